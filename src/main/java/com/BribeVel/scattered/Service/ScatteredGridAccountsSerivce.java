/*
 * Declares account operations: lookup by owner, true name or grid id, enrolment, user-info
 * changes, and administrator changes to agreements, each returning a ScatteredGridAccounts. Two
 * boolean checks take a day string for the agreement timer.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

public interface ScatteredGridAccountsSerivce {
	public ScatteredGridAccounts find_owner(String ownerId);
	
	public ScatteredGridAccounts find_truename(String truename);
	
	public ScatteredGridAccounts find_gridid(String gridId);
	
	/**
	 * Enrolment takes the user's personal details, the rent type and grid type ids and the total
	 * price in one call, and returns an account record.
	 */
	public ScatteredGridAccounts enroll(String truename,String username,String idcard,String qq_number,String sex,String phone,String address,Integer rendtype_id,Integer gridtype_id,float totalprice);
	
	public boolean update(String gridid, ScatteredGrid sg,
			String ownerid, ScatteredGridUser sguser);
	
	public ScatteredGridAccounts update_userInfo(ScatteredGridUser sguser);
	
	/**
	 * The _admin methods all take an owner id, a rent type id, a grid type id and a total price.
	 * zhuxiao instead takes an owner id with an agreement id.
	 */
	public ScatteredGridAccounts update_agreement_admin(String ownerId,Integer rendtypeId,Integer gridTypeId,float totalprice);
	
	public ScatteredGridAccounts zhuxiao(String ownerId,String agreementId);
	
	public ScatteredGridAccounts xuyue_admin(String ownerId, Integer rendtypeId, Integer gridTypeId ,float totalprice);
	
	public ScatteredGridAccounts jihuo_admin(String ownerId, Integer rendtypeId, Integer gridTypeId ,float totalprice);
	
	/**
	 * Both checks take the day (yyyy-MM-dd) that the agreement timer handles and return a boolean
	 * answer.
	 */
	public boolean isNoChangeStatu_timer(String nochangtime1);

	public boolean isOverAgreementTimeToDo(String nochangtime);
}
