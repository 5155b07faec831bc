/*
 * Stores, removes and queries ScatteredGridAgreement rows through a Hibernate Session owned by the
 * caller. The four list queries share one shape: each filters by account_status and by either
 * nochangtime or nochangtime1. The plain variants test for equality, and the variants whose names
 * end in an underscore use a strict less-than. Both values are bound as String parameters, and a
 * filter that matches nothing yields an empty list.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridAgreement;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 网格申请类的数据库操作的实现类
 */
public class ScatteredGridAgreementDaoImpl implements ScatteredGridAgreementDao {

	// 保存网格申请类
	public void save(ScatteredGridAgreement agreement, Session session) {
		session.save(agreement);
	}

	// 删除网格申请类
	public void dele(ScatteredGridAgreement agreement, Session session) {
		session.delete(agreement);
		
	}

	// 根据网格申请类id查找对应网格申请类
	public ScatteredGridAgreement find_id(String agreementId, Session session) {
		return session.get(ScatteredGridAgreement.class, agreementId);
	}

	// 根据id查找对应网格申请类
	public ScatteredGridAgreement find_owner(String id, Session session) {
		// Filters on the id property through HQL, so it reaches the same row as find_id but by a
		// query instead of a primary-key load, and returns null when the list is empty.
		Query quary = session.createQuery("from ScatteredGridAgreement where id=:id");
		quary.setParameter("id", id);
		List<ScatteredGridAgreement> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 查询在指定时间节点，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime1(
			String nochangtime1, String accountStatus, Session session) {
		
		Query quary = session.createQuery("from ScatteredGridAgreement where nochangtime1=:nochangtime1" +
				" and account_status=:accountStatus");
		quary.setParameter("nochangtime1", nochangtime1);
		quary.setParameter("accountStatus", accountStatus);
		List<ScatteredGridAgreement> l = quary.list();
		return l;
		
	}

	// 查询在指定时间节点之前，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime1_(
			String nochangtime1, String accountStatus, Session session) {
		
		// The strict less-than leaves out rows equal to the given value, so a record stamped
		// exactly at the passed value is returned only by showAll_nochangtime1, not by this
		// method.
		Query quary = session.createQuery("from ScatteredGridAgreement where nochangtime1<:nochangtime1" +
				" and account_status=:accountStatus");
		quary.setParameter("nochangtime1", nochangtime1);
		quary.setParameter("accountStatus", accountStatus);
		List<ScatteredGridAgreement> l = quary.list();
		return l;
		
	}

	// 查询在指定时间节点之前，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime_(
			String nochangtime, String accountStatus, Session session) {
		
		// Applies the same strict before-filter as showAll_nochangtime1_, but to the nochangtime
		// column instead of nochangtime1.
		Query quary = session.createQuery("from ScatteredGridAgreement where nochangtime<:nochangtime" +
				" and account_status=:accountStatus");
		quary.setParameter("nochangtime", nochangtime);
		quary.setParameter("accountStatus", accountStatus);
		List<ScatteredGridAgreement> l = quary.list();
		return l;
		
	}

	// 查询在指定时间节点，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime(String nochangtime,
			String accountStatus, Session session) {
		Query quary = session.createQuery("from ScatteredGridAgreement where nochangtime=:nochangtime" +
				" and account_status=:accountStatus");
		quary.setParameter("nochangtime", nochangtime);
		quary.setParameter("accountStatus", accountStatus);
		List<ScatteredGridAgreement> l = quary.list();
		return l;
		
	}
	
}
