/*
 * Persists one grid, keyed by a UUID string, with its owner id, status, plan id, rating, LZ
 * counters and the agreement it currently runs under. The plan is stored only as the bare
 * gridtype_id integer. The current agreement is a lazy many-to-one joined through agreement_id.
 * preferential_do_time is written from a Date but read back as text, so callers compare strings
 * rather than dates.
 */
package com.BribeVel.scattered.Entity;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 格子
 */
@Entity
public class ScatteredGrid {

	/**
	 * No generator: the id must be set before saving, either by the one-argument constructor or
	 * through setGridid.
	 */
	@Id
	private String gridid;

	private String owner_id;// 网格主id

	private String grid_name;

	private String status;

	private Integer gridtype_id;

	private Float rendtype_evaluation;// 评价

	private String scattered_preferential_id;// 正在使用的优惠；没有时为格子或网格主的id

	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_time;// 置顶次数最近一次恢复的时间

	private Integer LZ_preferential;// 优惠可换新次数

	private Integer LZ_note;// 商品可置顶次数

	private String preferential_do_time;// 最近一次发布优惠的日期，与 isDoToday 比较的文本

	/**
	 * With LAZY fetch the agreement loads only on first access, so that access needs an open
	 * Hibernate session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "agreement_id")
	private ScatteredGridAgreement scatteredGridAgreement;// 当前合约

	public ScatteredGrid() {
	}

	// 新格子：生成新的id
	public ScatteredGrid(String isnew) {
		// The argument is ignored; calling this overload is what matters, and it assigns a random
		// UUID as the key.
		this.gridid = UUID.randomUUID().toString();
	}

	public String getPreferential_do_time() {
		return preferential_do_time;
	}

	// 保存该日期 toLocaleString() 的日期部分
	public void setPreferential_do_time(Date preferentialDoTime) {
		// Keeps only the text before the first space of the default-locale date-time string, which
		// is its date part, so the stored format follows the JVM's locale; null clears the field.
		preferential_do_time = preferentialDoTime == null ? null : preferentialDoTime.toLocaleString().split(" ")[0];
	}

	public String getGridid() {
		return gridid;
	}

	public void setGridid(String gridid) {
		this.gridid = gridid;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public void setOwner_id(String owner_id) {
		this.owner_id = owner_id;
	}

	public String getGrid_name() {
		return grid_name;
	}

	public void setGrid_name(String grid_name) {
		this.grid_name = grid_name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getGridtype_id() {
		return gridtype_id;
	}

	public void setGridtype_id(Integer gridtype_id) {
		this.gridtype_id = gridtype_id;
	}

	public Float getRendtype_evaluation() {
		return rendtype_evaluation;
	}

	public void setRendtype_evaluation(Float rendtype_evaluation) {
		this.rendtype_evaluation = rendtype_evaluation;
	}

	public String getScattered_preferential_id() {
		return scattered_preferential_id;
	}

	public void setScattered_preferential_id(String scattered_preferential_id) {
		this.scattered_preferential_id = scattered_preferential_id;
	}

	public Date getLZ_time() {
		return LZ_time;
	}

	public void setLZ_time(Date LZ_time) {
		this.LZ_time = LZ_time;
	}

	public Integer getLZ_preferential() {
		return LZ_preferential;
	}

	public void setLZ_preferential(Integer LZ_preferential) {
		this.LZ_preferential = LZ_preferential;
	}

	public Integer getLZ_note() {
		return LZ_note;
	}

	public void setLZ_note(Integer LZ_note) {
		this.LZ_note = LZ_note;
	}

	public ScatteredGridAgreement getScatteredGridAgreement() {
		return scatteredGridAgreement;
	}

	public void setScatteredGridAgreement(ScatteredGridAgreement scatteredGridAgreement) {
		this.scatteredGridAgreement = scatteredGridAgreement;
	}
}
