/*
 * Implements the preferential operations with HQL over a caller-owned Session and keeps no state
 * between calls. find_id and find_gridid return only a record whose status is '1', while
 * find_id_notStatu returns one whatever its status; each yields the first match or null. findCount
 * and showPreferentialr_by_page filter by grid only, and findCount_admin and
 * showPreferentialr_by_page_admin filter by status only. Each count therefore matches the rows its
 * paged listing walks through.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridPreferential;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ScatteredGridPreferentialDaoImpl implements ScatteredGridPreferentialDao {

	@Override
	public void save(ScatteredGridPreferential sgp, Session session) {
		session.save(sgp);
	}

	@Override
	public void dele(ScatteredGridPreferential sgp, Session session) {
		session.delete(sgp);
	}

	@Override
	public ScatteredGridPreferential find_id(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGridPreferential where id=:id and status='1'");
		quary.setParameter("id", id);
		List<ScatteredGridPreferential> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridPreferential find_id_notStatu(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGridPreferential where id=:id");
		quary.setParameter("id", id);
		List<ScatteredGridPreferential> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridPreferential find_gridid(String gridid, Session session) {
		// If a grid has more than one status '1' record, the one returned is whichever the
		// database lists first, as no order is given.
		Query quary = session.createQuery("from ScatteredGridPreferential where gridid=:gridid and status='1'");
		quary.setParameter("gridid", gridid);
		List<ScatteredGridPreferential> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public Long findCount(String grid_id, Session session) {
		Query q = session.createQuery("select count(*) from ScatteredGridPreferential where gridid=:gridid");
		q.setParameter("gridid", grid_id);
		// A count(*) query always returns one row, so the result is 0 rather than an empty list
		// when the grid has no records.
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public Long findCount_admin(String pStatus, Session session) {
		Query q = session.createQuery("select count(*) from ScatteredGridPreferential where status=:status");
		q.setParameter("status", pStatus);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public List<ScatteredGridPreferential> showPreferentialr_by_page(String grid_id, int page, int perFolioAmount, Session session) {
		List<ScatteredGridPreferential> l = new ArrayList<>();
		Query q = session.createQuery("from ScatteredGridPreferential where gridid=:gridid order by LZ_datetime desc");
		q.setParameter("gridid", grid_id);
		// The full query runs once to test for any match. Only then are the offset (page - 1) *
		// perFolioAmount and the limit applied and the query run again, so page 2 with 5 per page
		// returns rows 6 to 10, newest first.
		if (q.list().size() > 0) {
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<ScatteredGridPreferential> showPreferentialr_by_page_admin(String pStatus, int page, int perFolioAmount, Session session) {
		List<ScatteredGridPreferential> l = new ArrayList<>();
		Query q = session.createQuery("from ScatteredGridPreferential where status=:status order by LZ_datetime desc");
		q.setParameter("status", pStatus);
		if (q.list().size() > 0) {
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
}
