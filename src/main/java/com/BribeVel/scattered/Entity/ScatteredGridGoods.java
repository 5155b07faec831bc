/*
 * Persists one goods item held in a grid. It records the name and category, prices, the uploaded
 * and remaining quantities, the bunk it is shown on and a status code. It also holds a long
 * description, three cover file names and several time stamps. The grid is a lazy many-to-one on
 * the gridid column, and a second read-only field exposes that column as a string, so the grid id
 * can be read without loading the grid.
 */
package com.BribeVel.scattered.Entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 格子中的商品
 */
@Entity
public class ScatteredGridGoods {

	/**
	 * No generator: goods_id must be set with setGoods_id before saving.
	 */
	@Id
	private String goods_id;

	private String goods_name;

	/**
	 * The category id and name are plain copied values, not a link to GoodsType, so a change to a
	 * GoodsType row does not reach goods_type_name here.
	 */
	private Integer goods_type_id;

	private String goods_type_name;

	/**
	 * Both prices are primitive floats, so an unset price reads as 0.
	 */
	private float goods_price;

	private float market_price;

	private Integer goods_hasamount;// 上传数量

	/**
	 * residual_mount and goods_hasamount are independent columns, and this class does not tie one
	 * to the other.
	 */
	private Integer residual_mount;// 库存

	private Integer bunkid;// 展示的铺位，0 为不在货架上

	private String Status;// 0 未展示，1 展示中，2 二手，-11 违禁

	@Lob
	@Column(columnDefinition = "longtext")
	private String goods_info;// 商品描述

	/**
	 * Three cover slots. FileUtil.upload pads its result to three names with empty strings, which
	 * matches these slots.
	 */
	private String goods_photoname1;

	private String goods_photoname2;

	private String goods_photoname3;

	/**
	 * These time fields are plain strings whose format is whatever the caller writes.
	 */
	private String upload_time;

	private String put_time;

	private String undercarriage_time;

	/**
	 * A timestamp column holding date and time, unlike the string time fields above.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_datetime;// 置顶时间

	private Float rendtype_evaluation;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gridid")
	private ScatteredGrid scatteredGrid;

	/**
	 * Read-only copy of the gridid column; the grid link changes only through setScatteredGrid.
	 */
	@Column(name = "gridid", insertable = false, updatable = false)
	private String gridid;

	public String getGridid() {
		return gridid;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public Integer getGoods_type_id() {
		return goods_type_id;
	}

	public void setGoods_type_id(Integer goods_type_id) {
		this.goods_type_id = goods_type_id;
	}

	public String getGoods_type_name() {
		return goods_type_name;
	}

	public void setGoods_type_name(String goods_type_name) {
		this.goods_type_name = goods_type_name;
	}

	public float getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(float goods_price) {
		this.goods_price = goods_price;
	}

	public float getMarket_price() {
		return market_price;
	}

	public void setMarket_price(float market_price) {
		this.market_price = market_price;
	}

	public Integer getGoods_hasamount() {
		return goods_hasamount;
	}

	public void setGoods_hasamount(Integer goods_hasamount) {
		this.goods_hasamount = goods_hasamount;
	}

	public Integer getResidual_mount() {
		return residual_mount;
	}

	public void setResidual_mount(Integer residual_mount) {
		this.residual_mount = residual_mount;
	}

	public Integer getBunkid() {
		return bunkid;
	}

	public void setBunkid(Integer bunkid) {
		this.bunkid = bunkid;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}

	public String getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(String goods_info) {
		this.goods_info = goods_info;
	}

	public String getGoods_photoname1() {
		return goods_photoname1;
	}

	public void setGoods_photoname1(String goods_photoname1) {
		this.goods_photoname1 = goods_photoname1;
	}

	public String getGoods_photoname2() {
		return goods_photoname2;
	}

	public void setGoods_photoname2(String goods_photoname2) {
		this.goods_photoname2 = goods_photoname2;
	}

	public String getGoods_photoname3() {
		return goods_photoname3;
	}

	public void setGoods_photoname3(String goods_photoname3) {
		this.goods_photoname3 = goods_photoname3;
	}

	public String getUpload_time() {
		return upload_time;
	}

	public void setUpload_time(String upload_time) {
		this.upload_time = upload_time;
	}

	public String getPut_time() {
		return put_time;
	}

	public void setPut_time(String put_time) {
		this.put_time = put_time;
	}

	public String getUndercarriage_time() {
		return undercarriage_time;
	}

	public void setUndercarriage_time(String undercarriage_time) {
		this.undercarriage_time = undercarriage_time;
	}

	public Date getLZ_datetime() {
		return LZ_datetime;
	}

	public void setLZ_datetime(Date LZ_datetime) {
		this.LZ_datetime = LZ_datetime;
	}

	public Float getRendtype_evaluation() {
		return rendtype_evaluation;
	}

	public void setRendtype_evaluation(Float rendtype_evaluation) {
		this.rendtype_evaluation = rendtype_evaluation;
	}

	public ScatteredGrid getScatteredGrid() {
		return scatteredGrid;
	}

	public void setScatteredGrid(ScatteredGrid scatteredGrid) {
		this.scatteredGrid = scatteredGrid;
	}
}
