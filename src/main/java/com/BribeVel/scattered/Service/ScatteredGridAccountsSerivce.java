package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

/**
 * Account operations for scattered grid owners. The admin variants take the target rent type, grid
 * type and total price.
 */
public interface ScatteredGridAccountsSerivce {
	public ScatteredGridAccounts find_owner(String ownerId);
	
	public ScatteredGridAccounts find_truename(String truename);
	
	public ScatteredGridAccounts find_gridid(String gridId);
	
	public ScatteredGridAccounts enroll(String ownerId,String gridId,String truename,String idcard,String phone,String address,String password,Integer gridtypeId,Integer rendtypeId,float totalprice);
	
	public boolean update(String gridid, ScatteredGrid sg,
			String ownerid, ScatteredGridUser sguser);
	
	public ScatteredGridAccounts update_userInfo(ScatteredGridUser sguser);
	
	public ScatteredGridAccounts update_agreement_admin(String agreementId,Integer rendtypeId,Integer gridtypeId,float totalprice);
	
	public ScatteredGridAccounts zhuxiao(String accountId,String reason);
	
	public ScatteredGridAccounts xuyue_admin(String accountId, Integer to_rendtypeId, Integer to_gridtypeId ,float totalprice);
	
	public ScatteredGridAccounts jihuo_admin(String accountId, Integer to_rendtypeId, Integer to_gridtypeId ,float totalprice);
	
	/**
	 * Both checks are keyed by account id and return a boolean answer.
	 */
	public boolean isNoChangeStatu_timer(String accountId);

	public boolean isOverAgreementTimeToDo(String accountId);
}
