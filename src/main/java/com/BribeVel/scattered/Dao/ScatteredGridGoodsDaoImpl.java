/*
 * Reads and writes ScatteredGridGoods rows through Hibernate in a Session the caller supplies. It
 * keeps no state and never begins or commits a transaction, so each call runs inside the caller's
 * unit of work. Lookups return the first matching row or null, and counts come back as the single
 * Long of an HQL count(*). The paged listings use the same filters as the count methods, so a
 * caller can work out how many pages exist.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridGoods;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ScatteredGridGoodsDaoImpl implements ScatteredGridGoodsDao {

	@Override
	public List<ScatteredGridGoods> findAll(String gridid, Session session, String statu) {
		Query q = session.createQuery("from ScatteredGridGoods where Status=:statu and gridid=:gridid");
		q.setParameter("statu", statu);
		q.setParameter("gridid", gridid);
		List<ScatteredGridGoods> l = q.list();
		return l;
	}

	@Override
	public void dele(ScatteredGridGoods sgg, Session session) {
		session.delete(sgg);
	}

	@Override
	public ScatteredGridGoods find_id(String goodsid, Session session) {
		Query quary = session.createQuery("from ScatteredGridGoods where goods_id=:goodsid");
		quary.setParameter("goodsid", goodsid);
		List<ScatteredGridGoods> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridGoods find_name(String goodsname, Session session) {
		Query quary = session.createQuery("from ScatteredGridGoods where goods_name=:goodsname");
		quary.setParameter("goodsname", goodsname);
		List<ScatteredGridGoods> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public ScatteredGridGoods save(ScatteredGridGoods sgg, Session session) {
		// Hibernate's save makes this instance persistent in the session, so the same object is
		// returned, carrying any generated identifier.
		session.save(sgg);
		return sgg;
	}

	@Override
	public void update(ScatteredGridGoods sgg, Session session) {
		session.update(sgg);
	}

	@Override
	public Long findCount(String grid_id, Session session, String statu) {
		Query q = session.createQuery("select count(*) from ScatteredGridGoods where gridid=:gridid and Status=:statu");
		q.setParameter("gridid", grid_id);
		q.setParameter("statu", statu);
		// A count(*) query always yields exactly one row, so get(0) reads a value even when
		// nothing matches; that value is then 0.
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public Long findCount_admin(Session session, String statu) {
		Query q = session.createQuery("select count(*) from ScatteredGridGoods where Status=:statu");
		q.setParameter("statu", statu);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public Long findCount_admin(String gridid, Session session, String statu) {
		Query q = session.createQuery("select count(*) from ScatteredGridGoods where Status=:statu and gridid=:gridid");
		q.setParameter("statu", statu);
		q.setParameter("gridid", gridid);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public Long findCount_AmountIsZero(String gridId, Session session) {
		// Counts goods in the grid whose residual_mount equals the literal '0', whatever their
		// status.
		Query q = session.createQuery("select count(*) from ScatteredGridGoods where gridid=:gridid and residual_mount='0'");
		q.setParameter("gridid", gridId);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	@Override
	public List<ScatteredGridGoods> showGoods_by_page(String grid_id, int page, int perFolioAmount, Session session, String statu) {
		List<ScatteredGridGoods> l = new ArrayList<>();
		Query q = session.createQuery("from ScatteredGridGoods where gridid=:gridid and Status=:statu  order by LZ_datetime desc");
		q.setParameter("gridid", grid_id);
		q.setParameter("statu", statu);
		// The unpaged query runs first only to see whether any row matches. If none does, the
		// fresh empty list is returned without a second query.
		if (q.list().size() > 0) {
			// Pages count from 1. Page 3 with perFolioAmount 10 skips 20 rows and returns rows 21
			// to 30, newest LZ_datetime first.
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<ScatteredGridGoods> showGoods_by_page_admin(int page, int perFolioAmount, Session session, String statu) {
		List<ScatteredGridGoods> l = new ArrayList<>();
		// Across all grids, rows that share an LZ_datetime are further ordered by gridid
		// descending.
		Query q = session.createQuery("from ScatteredGridGoods where Status=:statu  order by LZ_datetime desc,gridid desc");
		q.setParameter("statu", statu);
		if (q.list().size() > 0) {
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<ScatteredGridGoods> showGoods_by_page_admin(String gridid, int page, int perFolioAmount, Session session, String statu) {
		List<ScatteredGridGoods> l = new ArrayList<>();
		Query q = session.createQuery("from ScatteredGridGoods where Status=:statu and gridid=:gridid order by LZ_datetime desc,gridid desc");
		q.setParameter("statu", statu);
		q.setParameter("gridid", gridid);
		if (q.list().size() > 0) {
			q.setFirstResult((page - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<ScatteredGridGoods> showAllExhibitGoods(String grid_id, Session session) {
		// Status is fixed to '1' here rather than passed in, and goods come back ordered by bunkid
		// ascending.
		Query q = session.createQuery("from ScatteredGridGoods where Status='1' and gridid=:gridid order by bunkid asc");
		q.setParameter("gridid", grid_id);
		List<ScatteredGridGoods> l = q.list();
		return l;
	}

	@Override
	public List<Integer> findHasShowBunkid(String gridId, Session session) {
		// Only bunkid is selected, so the list holds bare Integers. The grid is reached through
		// the scatteredGrid association rather than a gridid column.
		Query q = session.createQuery("select bgg.bunkid from ScatteredGridGoods bgg where bgg.Status='1' and bgg.scatteredGrid.gridid=:gridid order by bgg.bunkid asc");
		q.setParameter("gridid", gridId);
		List<Integer> l = q.list();
		return l;
	}

}
