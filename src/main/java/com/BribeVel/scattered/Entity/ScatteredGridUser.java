/*
 * Persists an owner user with login name, real name, ID card number, sex, phone, address,
 * signature text, password, the qq_number field and a status code, keyed by a UUID string.
 * ScatteredGridAccounts reaches users through a lazy many-to-one on its ownerid column. Saving an
 * account therefore also saves or updates its user.
 */
package com.BribeVel.scattered.Entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 网格主（用户）
 */
@Entity
public class ScatteredGridUser {

	/**
	 * No generator: the id must come from the one-argument constructor or from setId.
	 */
	@Id
	private String id;

	private String username;// 账号

	private String truename;// 真实姓名

	private String idcard;// 身份证号

	private String sex;

	private String phone;

	private String address;

	private String tipInfo;// 签名信息

	private String pw;// 密码

	private String qq_number;

	/**
	 * The status is a string code, so it is compared as text.
	 */
	private String status;// 0 注销，1 正在使用，2 可修改期

	public ScatteredGridUser() {
	}

	// 新用户：生成新的id
	public ScatteredGridUser(String isnew) {
		// The argument is ignored; this overload assigns a random UUID because id has no
		// generator.
		this.id = UUID.randomUUID().toString();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public void setTipInfo(String tipInfo) {
		this.tipInfo = tipInfo;
	}

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

	public String getQq_number() {
		return qq_number;
	}

	public void setQq_number(String qq_number) {
		this.qq_number = qq_number;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
