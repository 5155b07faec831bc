/*
 * Declares persistence operations on ScatteredGridPreferential records, each run in a
 * caller-supplied Session. The finders return one record or null. The paged listings take a page
 * number counted from 1 and a page size, paired with counts over the same filter.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridPreferential;

import java.util.List;

import org.hibernate.Session;

public interface ScatteredGridPreferentialDao {
	public void save(ScatteredGridPreferential sgp, Session session);

	public void dele(ScatteredGridPreferential sgp, Session session);

	public ScatteredGridPreferential find_id(String id, Session session);

	public ScatteredGridPreferential find_id_notStatu(String id, Session session);

	public ScatteredGridPreferential find_gridid(String gridid, Session session);

	public Long findCount(String grid_id, Session session);

	public Long findCount_admin(String pStatus, Session session);

	public List<ScatteredGridPreferential> showPreferentialr_by_page(String grid_id, int page, int perFolioAmount, Session session);

	public List<ScatteredGridPreferential> showPreferentialr_by_page_admin(String pStatus, int page, int perFolioAmount, Session session);
}
