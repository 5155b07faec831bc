/*
 * Persists and queries GridType entities with a Hibernate Session owned by the caller; each method
 * makes one session call or runs one HQL query and commits nothing itself. Single lookups return
 * the first match or null, and showAll returns the whole table unfiltered.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GridType;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 网格类型类的数据库操作的实现类
 */
public class GridTypeDaoImpl implements GridTypeDao {

	// 保存网格类型
	public void save(GridType gt, Session session) {
		session.save(gt);
	}

	// 保存已更新的网格类型
	public boolean update(GridType gt, Session session) {
		session.update(gt);
		// Always returns true; a failed update shows up as an exception from session.update, not
		// as a false result.
		return true;
	}

	// 根据是否可存放商品查找网格类型
	public GridType find_canshowgoods(Integer canshowgoods, Session session) {
		// Returns only the first grid type with the given canshowgoods value, so when several rows
		// share that value the one returned depends on the order the database gives back.
		Query quary = session.createQuery("from GridType where canshowgoods=:canshowgoods");
		quary.setParameter("canshowgoods", canshowgoods);
		List<GridType> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 根据网格类型名查找网格类型
	public GridType find_grid_type(String gridType, Session session) {
		Query quary = session.createQuery("from GridType where gridtypename=:gridtypename");
		quary.setParameter("gridtypename", gridType);
		List<GridType> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 根据id查找网格类型
	public GridType find_id(Integer gridTypeId, Session session) {
		return session.get(GridType.class, gridTypeId);
	}

	// 查找所有的网格类型
	public List<GridType> showAll(Session session) {
		Query quary = session.createQuery("from GridType");
		List<GridType> l = quary.list();
		return l;
	}

	// 删除网格类型
	public void dele(GridType gt, Session session) {
		session.delete(gt);
	}

}
