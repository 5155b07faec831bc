package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridAccounts;

import org.hibernate.Session;

/**
 * 网格主账户的数据库操作的接口类
 */
public interface ScatteredGridAccountsDao {
	// 保存网格主的账户
	public void save(ScatteredGridAccounts account, Session session);
	
	// 删除网格主账户
	public void dele(ScatteredGridAccounts account, Session session);
	
	// 根据账户id寻找网格主账户实体
	public ScatteredGridAccounts find_id(String accountId, Session session);

	// 根据网格主id寻找网格主账户信息
	public ScatteredGridAccounts find_owner(String id, Session session);
	
}
