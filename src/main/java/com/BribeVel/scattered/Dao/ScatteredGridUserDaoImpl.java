/*
 * Implements the user operations with HQL on a caller-owned Session and holds no state of its own.
 * Each finder returns the first matching user or null. find_username, find_idcard, find_truename
 * and find_id also exclude rows whose status is '0', while find_usernameNotStatus,
 * find_idcard_Nostatus and find_truename_noStatus match on the value alone. Paging and counting
 * both cover the whole table with no status filter.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridUser;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ScatteredGridUserDaoImpl implements ScatteredGridUserDao {

	@Override
	public void dele(ScatteredGridUser user, Session session) {
		session.delete(user);
	}

	@Override
	public ScatteredGridUser find_usernameNotStatus(String username, Session session) {
		// With no status test, a user whose status is '0' is still returned, so a username can be
		// found here yet missed by find_username.
		Query quary = session.createQuery("from ScatteredGridUser where username=:username");
		quary.setParameter("username", username);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_username(String username, Session session) {
		// status!='0' keeps every other status value, not just one. A row whose status is null
		// does not satisfy != either, so it is skipped.
		Query quary = session.createQuery("from ScatteredGridUser where username=:username and status!='0'");
		quary.setParameter("username", username);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_idcard(String idcard, Session session) {
		Query quary = session.createQuery("from ScatteredGridUser where idcard=:idcard and status!='0'");
		quary.setParameter("idcard", idcard);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_idcard_Nostatus(String idcard, Session session) {
		Query quary = session.createQuery("from ScatteredGridUser where idcard=:idcard");
		quary.setParameter("idcard", idcard);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_truename(String truename, Session session) {
		Query quary = session.createQuery("from ScatteredGridUser where truename=:truename and status!='0'");
		quary.setParameter("truename", truename);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_truename_noStatus(String truename, Session session) {
		Query quary = session.createQuery("from ScatteredGridUser where truename=:truename");
		quary.setParameter("truename", truename);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridUser find_id(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGridUser where id=:id and status!='0'");
		quary.setParameter("id", id);
		List<ScatteredGridUser> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public void save(ScatteredGridUser user, Session session) {
		session.save(user);
	}

	@Override
	public void updata(ScatteredGridUser user, Session session) {
		// Hibernate's update makes the caller's own instance the one the session writes back at
		// flush.
		session.update(user);
	}

	@Override
	public List<ScatteredGridUser> showScatteredGridUser_by_page(int page, int perFolioAmount, Session session) {
		List<ScatteredGridUser> l = new ArrayList<ScatteredGridUser>();
		// There is no order by clause, so which users land on a given page depends on the order in
		// which the database returns rows.
		Query q = session.createQuery("from ScatteredGridUser");
		if (q.list().size() > 0) {
			// Page 1 with perFolioAmount 15 starts at offset 0 and returns at most 15 users; page
			// 2 starts at offset 15.
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public Long findCount(Session session) {
		Query q = session.createQuery("select count(*) from ScatteredGridUser");
		// The count includes users of every status, matching the unfiltered rows that
		// showScatteredGridUser_by_page walks through.
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

}
