/*
 * Persists one goods operation record: quantity, type code, listed and actual prices, a total and
 * a time, linked lazily to the goods and the grid. Each link column is mapped twice. The
 * many-to-one writes the column, and a read-only string field exposes the raw id without loading
 * the related row. do_time is set from a Date and kept as yyyy-MM-dd HH:mm:ss text.
 */
package com.BribeVel.scattered.Entity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * 商品操作记录（收银台的销售）
 */
@Entity
public class ScatteredGridDoGoodsNote {

	/**
	 * There is no generator and no id-making constructor, so doid must be set with setDoid before
	 * the record is saved.
	 */
	@Id
	private String doid;

	private Integer do_amount;// 数量

	private Integer do_type;// 3 实体店系统收银

	private float do_privce;// 标价

	private float do_truePrivce;// 实际售价

	/**
	 * Stored, not derived: nothing here multiplies do_amount by a price, so callers set
	 * total_price themselves.
	 */
	private float total_price;

	private String do_time;// yyyy-MM-dd HH:mm:ss

	// 删除商品时先删商品、后删其记录，所以这里不建外键约束
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "goods_id", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private ScatteredGridGoods scatteredGridGoods;

	/**
	 * Read-only view of the goods_id column. Since the join has no constraint, the value may name
	 * goods that no longer have a row.
	 */
	@Column(name = "goods_id", insertable = false, updatable = false)
	private String goods_id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gridid")
	private ScatteredGrid scatteredGrid;

	/**
	 * Read-only view of the gridid column, filled on load and null on a new record until it is
	 * reloaded.
	 */
	@Column(name = "gridid", insertable = false, updatable = false)
	private String gridid;

	public String getDo_time() {
		return do_time;
	}

	public void setDo_time(Date doTime) {
		// Formats to whole seconds in the JVM's default time zone; null clears the field.
		do_time = doTime == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(doTime);
	}

	public String getGoods_id() {
		return goods_id;
	}

	public String getGridid() {
		return gridid;
	}

	public String getDoid() {
		return doid;
	}

	public void setDoid(String doid) {
		this.doid = doid;
	}

	public Integer getDo_amount() {
		return do_amount;
	}

	public void setDo_amount(Integer do_amount) {
		this.do_amount = do_amount;
	}

	public Integer getDo_type() {
		return do_type;
	}

	public void setDo_type(Integer do_type) {
		this.do_type = do_type;
	}

	public float getDo_privce() {
		return do_privce;
	}

	public void setDo_privce(float do_privce) {
		this.do_privce = do_privce;
	}

	public float getDo_truePrivce() {
		return do_truePrivce;
	}

	public void setDo_truePrivce(float do_truePrivce) {
		this.do_truePrivce = do_truePrivce;
	}

	public float getTotal_price() {
		return total_price;
	}

	public void setTotal_price(float total_price) {
		this.total_price = total_price;
	}

	public ScatteredGridGoods getScatteredGridGoods() {
		return scatteredGridGoods;
	}

	public void setScatteredGridGoods(ScatteredGridGoods scatteredGridGoods) {
		this.scatteredGridGoods = scatteredGridGoods;
	}

	public ScatteredGrid getScatteredGrid() {
		return scatteredGrid;
	}

	public void setScatteredGrid(ScatteredGrid scatteredGrid) {
		this.scatteredGrid = scatteredGrid;
	}
}
