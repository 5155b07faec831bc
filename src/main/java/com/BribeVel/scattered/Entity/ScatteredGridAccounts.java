/*
 * Persists an owner account that links one grid and one user and owns a list of agreements. The
 * grid and the user are lazy many-to-one links with SAVE_UPDATE cascade, and the agreements are
 * joined by their account_id column. Saving or updating an account through Hibernate therefore
 * also saves or updates its grid, its user and the listed agreements. The ownerid column is mapped
 * twice: the association writes it and a plain string field reads it.
 */
package com.BribeVel.scattered.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;

/**
 * 网格主账户：用户、格子与其所有合约
 */
@Entity
public class ScatteredGridAccounts {

	@Id
	private String account_id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gridid")
	@Cascade(CascadeType.SAVE_UPDATE)
	private ScatteredGrid scatteredGrid;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ownerid")
	@Cascade(CascadeType.SAVE_UPDATE)
	private ScatteredGridUser scatteredGridUser;

	/**
	 * Read-only mirror of the ownerid join column with no setter. It gives the owner id without
	 * loading the user, but it stays null on a newly built account until the account is reloaded.
	 */
	@Column(name = "ownerid", insertable = false, updatable = false)
	private String ownerid;

	private String rendtype_starttime;

	private String rendtype_endtime;// 最后一个合约的结束时间

	private Float hasused_space;// 已用图片空间（MB）

	/**
	 * The list starts empty rather than null, so a new account can take agreements with add before
	 * its first save; the cascade then saves them with it.
	 */
	@OneToMany
	@JoinColumn(name = "account_id")
	@Cascade(CascadeType.SAVE_UPDATE)
	private List<ScatteredGridAgreement> scatteredGridAgreement_l = new ArrayList<ScatteredGridAgreement>();

	public ScatteredGridAccounts() {
	}

	// 新账户：生成新的id
	public ScatteredGridAccounts(String isnew) {
		// The argument is ignored; this overload only assigns a random UUID, which the entity
		// needs because account_id has no generator.
		this.account_id = UUID.randomUUID().toString();
	}

	public String getAccount_id() {
		return account_id;
	}

	public void setAccount_id(String account_id) {
		this.account_id = account_id;
	}

	public ScatteredGrid getScatteredGrid() {
		return scatteredGrid;
	}

	public void setScatteredGrid(ScatteredGrid scatteredGrid) {
		this.scatteredGrid = scatteredGrid;
	}

	public ScatteredGridUser getScatteredGridUser() {
		return scatteredGridUser;
	}

	public void setScatteredGridUser(ScatteredGridUser scatteredGridUser) {
		this.scatteredGridUser = scatteredGridUser;
	}

	public String getOwnerid() {
		return ownerid;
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

	public Float getHasused_space() {
		return hasused_space;
	}

	public void setHasused_space(Float hasused_space) {
		this.hasused_space = hasused_space;
	}

	public List<ScatteredGridAgreement> getScatteredGridAgreement_l() {
		return scatteredGridAgreement_l;
	}

	public void setScatteredGridAgreement_l(List<ScatteredGridAgreement> scatteredGridAgreement_l) {
		this.scatteredGridAgreement_l = scatteredGridAgreement_l;
	}
}
