/*
 * Persists one offer published for a grid: its text, a status code, publish, use and withdrawal
 * times as strings, an LZ_datetime timestamp and a lazy link to the grid. As in the other
 * grid-owned entities here, the association writes the gridid column and a read-only string field
 * mirrors it.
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
 * 格子的优惠（网格主发布的优惠信息）
 */
@Entity
public class ScatteredGridPreferential {

	/**
	 * No generator: the id must be set with setId before saving.
	 */
	@Id
	private String id;

	@Lob
	@Column(columnDefinition = "text")
	private String content;// 优惠的内容

	/**
	 * The initializer makes a new offer start as "0"; an offer loaded from the database takes the
	 * stored value instead.
	 */
	private String status = "0";// 1 使用中，0 未使用，-11 被管理员废弃

	/**
	 * The publish, use and withdrawal times are plain strings whose format is set by the caller.
	 */
	private String do_time;// 发布时间

	private String used_time;

	private String down_time;

	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_datetime;// 置顶时间

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gridid")
	private ScatteredGrid scatteredGrid;

	/**
	 * Read-only mirror of the gridid column, null on a new offer until it is reloaded.
	 */
	@Column(name = "gridid", insertable = false, updatable = false)
	private String gridid;

	public String getGridid() {
		return gridid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDo_time() {
		return do_time;
	}

	public void setDo_time(String do_time) {
		this.do_time = do_time;
	}

	public String getUsed_time() {
		return used_time;
	}

	public void setUsed_time(String used_time) {
		this.used_time = used_time;
	}

	public String getDown_time() {
		return down_time;
	}

	public void setDown_time(String down_time) {
		this.down_time = down_time;
	}

	public Date getLZ_datetime() {
		return LZ_datetime;
	}

	public void setLZ_datetime(Date LZ_datetime) {
		this.LZ_datetime = LZ_datetime;
	}

	public ScatteredGrid getScatteredGrid() {
		return scatteredGrid;
	}

	public void setScatteredGrid(ScatteredGrid scatteredGrid) {
		this.scatteredGrid = scatteredGrid;
	}
}
