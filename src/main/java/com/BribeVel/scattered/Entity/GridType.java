/*
 * Persists a grid configuration plan: how many bunks can show goods, a unit price, picture space
 * in MB, how many grids use the plan and the LZ_note count. ScatteredGridAgreement points to it
 * through its lazy gridType link. Apart from getters and setters it has no behaviour.
 */
package com.BribeVel.scattered.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 格子种类（格子配置方案）
 */
@Entity
public class GridType {

	/**
	 * The database assigns this key on insert (IDENTITY), so it is null on a new plan until the
	 * plan is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer gridtype_id;

	private String gridtypename;// 种类名称

	private Integer canshowgoods;// 可展示商品的铺位数

	/**
	 * Primitive float, so an unset price reads as 0 rather than null; hard_disk_space behaves the
	 * same way.
	 */
	private float unitprice;// 单价

	private float hard_disk_space;// 图片空间（MB）

	private Integer amount;// 使用该种类的格子数

	private Integer LZ_note;// 每日置顶次数

	public Integer getGridtype_id() {
		return gridtype_id;
	}

	public void setGridtype_id(Integer gridtypeId) {
		gridtype_id = gridtypeId;
	}

	public String getGridtypename() {
		return gridtypename;
	}

	public void setGridtypename(String gridtypename) {
		this.gridtypename = gridtypename;
	}

	public Integer getCanshowgoods() {
		return canshowgoods;
	}

	public void setCanshowgoods(Integer canshowgoods) {
		this.canshowgoods = canshowgoods;
	}

	public float getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(float unitprice) {
		this.unitprice = unitprice;
	}

	public float getHard_disk_space() {
		return hard_disk_space;
	}

	public void setHard_disk_space(float hardDiskSpace) {
		hard_disk_space = hardDiskSpace;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getLZ_note() {
		return LZ_note;
	}

	public void setLZ_note(Integer lZNote) {
		LZ_note = lZNote;
	}

}
