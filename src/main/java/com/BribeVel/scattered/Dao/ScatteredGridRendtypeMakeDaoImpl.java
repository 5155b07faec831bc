/*
 * Backs the rendtype declarations with direct Session calls and single-parameter HQL queries,
 * leaving all transaction handling to the caller. Each find_ method returns the first matching row
 * or null. If two records share a months value or a type_called, one of them is never returned by
 * that lookup.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ScatteredGridRendtypeMakeDaoImpl implements ScatteredGridRendtypeMakeDao {

	@Override
	public void save(ScatteredGridRendtypeMake sgrm, Session session) {
		session.save(sgrm);
	}

	@Override
	public ScatteredGridRendtypeMake find_id(Integer rendtypeId, Session session) {
		Query quary = session.createQuery("from ScatteredGridRendtypeMake where rendtype_id=:rendtypeId");
		quary.setParameter("rendtypeId", rendtypeId);
		List<ScatteredGridRendtypeMake> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {

			return null;
		}
	}

	@Override
	public ScatteredGridRendtypeMake find_months(Integer months, Session session) {
		Query quary = session.createQuery("from ScatteredGridRendtypeMake where months=:months");
		quary.setParameter("months", months);
		List<ScatteredGridRendtypeMake> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {

			return null;
		}
	}

	@Override
	public ScatteredGridRendtypeMake find_type_called(String typeCalled, Session session) {
		Query quary = session.createQuery("from ScatteredGridRendtypeMake where type_called=:typeCalled");
		quary.setParameter("typeCalled", typeCalled);
		List<ScatteredGridRendtypeMake> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<ScatteredGridRendtypeMake> showAll(Session session) {
		// There is no where or order by clause, so every record is returned in whatever order the
		// database yields.
		Query query = session.createQuery("from ScatteredGridRendtypeMake");
		List<ScatteredGridRendtypeMake> l = query.list();
		return l;
	}

	@Override
	public void dele(ScatteredGridRendtypeMake sgrm, Session session) {
		session.delete(sgrm);
	}

	@Override
	public void update(ScatteredGridRendtypeMake sgrm, Session session) {
		// Hibernate's update attaches the given instance to the session, so it fails if another
		// instance with the same identifier is already loaded there.
		session.update(sgrm);
	}

}
