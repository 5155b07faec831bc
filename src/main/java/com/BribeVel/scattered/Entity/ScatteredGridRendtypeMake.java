/*
 * Persists a rental scheme with a months count, a discount factor, a nickname and a status string,
 * under a database-assigned integer key. ScatteredGridAgreement has fields of the same names and
 * types for months, discount and nickname, so an agreement can hold copies of a scheme's values.
 */
package com.BribeVel.scattered.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 租用方案
 */
@Entity
public class ScatteredGridRendtypeMake {

	/**
	 * IDENTITY key: null on a new scheme until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer rendtype_id;

	private String type_called;// 方案别称

	private Integer months;// 租用月数

	/**
	 * Primitive float, so an unset discount reads 0.
	 */
	private float rendtype_agio;// 折扣

	private String status;

	public Integer getRendtype_id() {
		return rendtype_id;
	}

	public void setRendtype_id(Integer rendtypeId) {
		rendtype_id = rendtypeId;
	}

	public String getType_called() {
		return type_called;
	}

	public void setType_called(String typeCalled) {
		type_called = typeCalled;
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

	public void setRendtype_agio(float rendtypeAgio) {
		rendtype_agio = rendtypeAgio;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
