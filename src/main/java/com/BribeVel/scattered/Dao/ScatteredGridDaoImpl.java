/*
 * Handles persistence and queries for ScatteredGrid entities through a Hibernate Session the
 * caller provides. Lookups by grid id, owner id or name return the first match or null.
 * findAllCount and showAllScatteredGrid_by_page apply the same status rule, so a page list and its
 * total count agree. find_lastPreferentialDoTime turns an existence query into a boolean.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGrid;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 网格类的实现类
 */
public class ScatteredGridDaoImpl implements ScatteredGridDao {

	// 删除网格
	public boolean dele(ScatteredGrid sg, Session session) {
		session.delete(sg);
		return true;
	}

	// 根据网格id查找网格评价数据
	public float find_evaluation(String id, Session session) {
		// Selects only the rendtype_evaluation value for this grid and unboxes the first row to a
		// float, so the grid id is expected to match a row.
		Query q = session.createQuery("select sg.rendtype_evaluation from ScatteredGrid sg where sg.gridid=:gridid");
		q.setParameter("gridid", id);
		return (Float)q.list().get(0);
	}

	// 返回具有指定状态和指定网格类型的网格的总数量；状态长度大于1时统计所有状态不为0的网格
	public Long findAllCount(Integer grid_type_id, String statu,
			Session session) {
		Query q = null;
		// A one-character status such as "1" is matched exactly. Any longer string switches to
		// counting every grid whose status is not '0', and in that case no status parameter is
		// bound.
		if(statu.length()>1){
			q = session.createQuery("select count(*) from ScatteredGrid where status!='0' and gridtype_id=:gridtypeId");
		}else{
			q = session.createQuery("select count(*) from ScatteredGrid where status=:status and gridtype_id=:gridtypeId");
			q.setParameter("status", statu);
		}
		q.setParameter("gridtypeId", grid_type_id);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	// 根据网格id查找网格
	public ScatteredGrid find_id(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGrid where gridid=:gridid");
		quary.setParameter("gridid", id);
		List<ScatteredGrid> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 根据网格主id查找网格
	public ScatteredGrid find_ownerId(String ownerId, Session session) {
		Query quary = session.createQuery("from ScatteredGrid where owner_id=:ownerId");
		quary.setParameter("ownerId", ownerId);
		List<ScatteredGrid> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 根据网格名查找网格
	public ScatteredGrid find_grid_name(String gridName, Session session) {
		Query quary = session.createQuery("from ScatteredGrid where grid_name=:gridName");
		quary.setParameter("gridName", gridName);
		List<ScatteredGrid> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 保存网格
	public void save(ScatteredGrid sg, Session session) {
		session.save(sg);
		
	}

	// 返回具有指定状态和指定网格类型的所有网格，并加入分页
	public List<ScatteredGrid> showAllScatteredGrid_by_page(
			Integer grid_type_id, String statu, int page, int perFolioAmount,
			Session session) {
		List<ScatteredGrid> l =new ArrayList<ScatteredGrid>();
		Query q = null;
		if(statu.length()>1){
			q = session.createQuery("from ScatteredGrid where status!='0' and gridtype_id=:gridtypeId");
		}else{
			q = session.createQuery("from ScatteredGrid where status=:status and gridtype_id=:gridtypeId");
			q.setParameter("status", statu);
		}
		q.setParameter("gridtypeId", grid_type_id);
		// The first list call only checks whether any rows exist. If some do, the query runs again
		// with an offset of (page-1)*perFolioAmount, so page 3 at 10 per page skips 20 rows and
		// returns up to 10. No rows, or a page past the end, gives an empty list.
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	// 更新网格信息
	public boolean updata(ScatteredGrid sg, Session session) {
		session.update(sg);
		return true;
	}

	// 返回网格的最近一次优惠活动日期是否为指定日期
	public boolean find_lastPreferentialDoTime(String todayStr,
			String gridId, Session session) {
		// preferential_do_time is compared by exact equality with todayStr, so both must be
		// written in the same text format for a match.
		Query q = session.createQuery("from ScatteredGrid where gridid=:gridid and preferential_do_time=:doTime");
		q.setParameter("gridid", gridId);
		q.setParameter("doTime", todayStr);
		List<ScatteredGrid> l = q.list();
		if(l.size()!=0){
			return true;
		}else{
			return false;
		}
	}


}
