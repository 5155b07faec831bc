/*
 * Contract for member accounts: registration, login, uniqueness checks on username, real name and
 * ID card, profile and password updates, deletion and paged listing.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridUser;

import java.util.List;

public interface ScatteredGridUserSerivce {

	/**
	 * Returns the new id, or "-2", "-3", "-4" for a taken username, ID card or real name.
	 */
	String enroll(String trueName, String username, String idCard, String sex, String phone, String address);

	/**
	 * Returns the user id, or "-3" unknown user, "-4" disabled, "-2" wrong password.
	 */
	String login(String username, String pw);

	ScatteredGridUser find_username(String username, String ownerId);

	/**
	 * true means the username belongs to someone other than ownerid.
	 */
	boolean just_username(String ownerid, String username);

	ScatteredGridUser find_truename(String truename, String ownerid);

	ScatteredGridUser find_idcard(String idcard, String ownerid);

	ScatteredGridUser find_id(String id);

	int update_username(String username, String ownerid, String oldPw);

	int updata_exceptPw_user(String id, String username, String phone, String address, String tipInfo);

	int updata_exceptPw_admin(ScatteredGridUser user);

	boolean updata_Pw(String owner_id, String oldPw, String newPw);

	void dele(ScatteredGridUser user);

	int findAllScatteredGridUserPages();

	Long hasAudiences();

	List<ScatteredGridUser> showScatteredGridUser_by_page(int page);

	ScatteredGridUser activation(String ownerId);


}
