/*
 * Declares persistence operations on ScatteredGridUser records, each run in a caller-supplied
 * Session. Most finders come in two forms: one skips rows whose status is '0' and one ignores
 * status, so the caller chooses whether such users count as found. The count and the paged listing
 * cover every row.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridUser;

import java.util.List;

import org.hibernate.Session;

public interface ScatteredGridUserDao {
	public void save(ScatteredGridUser user, Session session);

	public ScatteredGridUser find_username(String username, Session session);

	public ScatteredGridUser find_usernameNotStatus(String username, Session session);

	public ScatteredGridUser find_truename(String truename, Session session);

	public ScatteredGridUser find_truename_noStatus(String truename, Session session);

	public ScatteredGridUser find_idcard(String idcard, Session session);

	public ScatteredGridUser find_idcard_Nostatus(String idcard, Session session);

	public ScatteredGridUser find_id(String id, Session session);

	public void updata(ScatteredGridUser user, Session session);

	public void dele(ScatteredGridUser user, Session session);

	// 计算ScatteredGridUser表的条数
	public Long findCount(Session session);

	public List<ScatteredGridUser> showScatteredGridUser_by_page(int page, int perFolioAmount, Session session);
}
