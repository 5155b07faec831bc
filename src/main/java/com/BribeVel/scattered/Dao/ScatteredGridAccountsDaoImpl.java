/*
 * Saves, deletes and looks up ScatteredGridAccounts rows through a Hibernate Session supplied by
 * the caller. find_id loads by primary key, while find_owner searches the ownerid column and
 * returns the first match or null.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridAccounts;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 网格主账户的数据库操作的实现类
 */
public class ScatteredGridAccountsDaoImpl implements ScatteredGridAccountsDao  {

	// 保存网格主的账户
	public void save(ScatteredGridAccounts account, Session session) {
		session.save(account);
		
	}

	// 删除网格主账户
	public void dele(ScatteredGridAccounts account, Session session) {
		session.delete(account);
		
	}

	// 根据账户id寻找网格主账户实体
	public ScatteredGridAccounts find_id(String accountId, Session session) {
		// Session.get returns null when no row has this key.
		return session.get(ScatteredGridAccounts.class, accountId);
	}

	// 根据网格主id寻找网格主账户信息
	public ScatteredGridAccounts find_owner(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGridAccounts where ownerid=:ownerid");
		quary.setParameter("ownerid", id);
		List<ScatteredGridAccounts> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

}
