/*
 * Persists one rental agreement: the account it belongs to, a status code, the grid plan it uses,
 * months, discount, unit and total price, and its start, end and logout times as text. The two
 * dates the agreement timer acts on, nochangtime and nochangtime1, are set from Date values but
 * stored as yyyy-MM-dd strings. That is the same format AgreementTimer uses for the day it passes
 * to the service. Keys are random UUIDs from the one-argument constructor.
 */
package com.BribeVel.scattered.Entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * 合约
 */
@Entity
public class ScatteredGridAgreement {

	/**
	 * No generator: the id must come from the one-argument constructor or from setAgreement_id
	 * before saving.
	 */
	@Id
	private String agreement_id;

	private String account_id;// 所属账户

	/**
	 * The status is a string code, so comparisons must use string equality, for example "1" rather
	 * than the integer 1.
	 */
	private String account_status;// 0 关闭，1 正在使用，2 可修改期，3 注销，-1 非正常关闭

	/**
	 * Lazy link: reading the plan's fields needs an open Hibernate session, or Hibernate throws a
	 * LazyInitializationException.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gridtype_id")
	private GridType gridType;// 格子配置方案

	private String type_called;// 租用方案别称

	private Integer months;

	/**
	 * The price fields are primitive floats that read 0 when unset. Nothing here derives
	 * rendtype_totalprice from months, unit price and discount, so callers set each value
	 * themselves.
	 */
	private float rendtype_agio;

	private float unitprice;

	private float rendtype_totalprice;

	private float consume;

	private String rendtype_starttime;

	private String rendtype_endtime;

	private String logout_time;

	private String nochangtime;// 合约结束的明天（yyyy-MM-dd），计时器在这一天关闭合约

	private String nochangtime1;// 可修改期结束的日期（yyyy-MM-dd），计时器在这一天把合约改为正在使用

	public ScatteredGridAgreement() {
	}

	// 新合约：生成新的id
	public ScatteredGridAgreement(String isnew) {
		// The argument is ignored; this overload assigns a random UUID because agreement_id has no
		// generator.
		this.agreement_id = UUID.randomUUID().toString();
	}

	public String getNochangtime() {
		return nochangtime;
	}

	public void setNochangtime(Date nochangtime) {
		// Only the day survives: the time of day is dropped after conversion in the JVM's default
		// time zone, and null clears the field.
		this.nochangtime = nochangtime == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(nochangtime);
	}

	public String getNochangtime1() {
		return nochangtime1;
	}

	public void setNochangtime1(Date nochangtime1) {
		// Same yyyy-MM-dd conversion as setNochangtime, with null clearing the field.
		this.nochangtime1 = nochangtime1 == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(nochangtime1);
	}

	public String getAgreement_id() {
		return agreement_id;
	}

	public void setAgreement_id(String agreement_id) {
		this.agreement_id = agreement_id;
	}

	public String getAccount_id() {
		return account_id;
	}

	public void setAccount_id(String account_id) {
		this.account_id = account_id;
	}

	public String getAccount_status() {
		return account_status;
	}

	public void setAccount_status(String account_status) {
		this.account_status = account_status;
	}

	public GridType getGridType() {
		return gridType;
	}

	public void setGridType(GridType gridType) {
		this.gridType = gridType;
	}

	public String getType_called() {
		return type_called;
	}

	public void setType_called(String type_called) {
		this.type_called = type_called;
	}

	public Integer getMonths() {
		return months;
	}

	public void setMonths(Integer months) {
		this.months = months;
	}

	public float getRendtype_agio() {
		return rendtype_agio;
	}

	public void setRendtype_agio(float rendtype_agio) {
		this.rendtype_agio = rendtype_agio;
	}

	public float getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(float unitprice) {
		this.unitprice = unitprice;
	}

	public float getRendtype_totalprice() {
		return rendtype_totalprice;
	}

	public void setRendtype_totalprice(float rendtype_totalprice) {
		this.rendtype_totalprice = rendtype_totalprice;
	}

	public float getConsume() {
		return consume;
	}

	public void setConsume(float consume) {
		this.consume = consume;
	}

	public String getRendtype_starttime() {
		return rendtype_starttime;
	}

	public void setRendtype_starttime(String rendtype_starttime) {
		this.rendtype_starttime = rendtype_starttime;
	}

	public String getRendtype_endtime() {
		return rendtype_endtime;
	}

	public void setRendtype_endtime(String rendtype_endtime) {
		this.rendtype_endtime = rendtype_endtime;
	}

	public String getLogout_time() {
		return logout_time;
	}

	public void setLogout_time(String logout_time) {
		this.logout_time = logout_time;
	}
}
