/*
 * Declares lookups, a full listing and writes for ScatteredGridRendtypeMake records. Records are
 * found by rendtype id, by typeCalled or by month count, and every call runs in a Session the
 * caller supplies.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;

import java.util.List;

import org.hibernate.Session;

public interface ScatteredGridRendtypeMakeDao {
	public void save(ScatteredGridRendtypeMake sgrm, Session session);

	public ScatteredGridRendtypeMake find_id(Integer rendtypeId, Session session);

	public ScatteredGridRendtypeMake find_type_called(String typeCalled, Session session);

	public ScatteredGridRendtypeMake find_months(Integer months, Session session);

	List<ScatteredGridRendtypeMake> showAll(Session session);

	public void dele(ScatteredGridRendtypeMake sgrm, Session session);

	public void update(ScatteredGridRendtypeMake sgrm, Session session);
}
