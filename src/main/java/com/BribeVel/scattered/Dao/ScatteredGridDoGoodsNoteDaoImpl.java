/*
 * Records and queries ScatteredGridDoGoodsNote entries, each linking an operation type (do_type)
 * to a grid, a goods id and an operation time, using a Hibernate Session supplied by the caller.
 * The count methods and the paged list methods come in matching pairs with identical filters, so a
 * caller can take a total from findCount or findCount_admin and then fetch one page. The admin
 * variants drop the grid filter when gridid is null or empty, and the variants that take a time
 * match do_time by prefix. Paged lists come back newest first by do_time.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 网格操作记录类的数据库操作的实现类
 */
public class ScatteredGridDoGoodsNoteDaoImpl implements ScatteredGridDoGoodsNoteDao {

	// 删除网格操作记录
	public void dele(ScatteredGridDoGoodsNote sggn, Session session) {
		session.delete(sggn);
	}

	// 保存网格操作记录
	public void save(ScatteredGridDoGoodsNote sggn, Session session) {
		session.save(sggn);
		
	}

	// 根据网格操作id查找网格操作
	public ScatteredGridDoGoodsNote find(String id, Session session) {
		Query quary = session.createQuery("from ScatteredGridDoGoodsNote where doid=:doid");
		quary.setParameter("doid", id);
		List<ScatteredGridDoGoodsNote> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 返回指定网格id和指定操作类型的网格操作的总数量
	public Long findCount(String gridId, Session session, Integer doType) {
		// count(*) always yields exactly one Long row, so get(0) exists even when no notes match;
		// the value is then 0.
		Query q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where gridid=:gridid and do_type=:doType");
		q.setParameter("gridid", gridId);
		q.setParameter("doType", doType);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}
	
	// 返回指定操作类型和操作日期的网格操作总数量，网格id为空时不按网格筛选
	public Long findCount_admin(Session session, Integer doType, String time, String gridid) {
		Query q = null;
		// A null or empty gridid widens the count to every grid, so one call can total an
		// operation type across all grids.
		if(gridid!=null&&gridid.length()>0) {
			q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where do_type=:doType and gridid=:gridid and do_time like :time");
			q.setParameter("gridid", gridid);
		} else
			q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where do_type=:doType and do_time like :time");
		q.setParameter("doType", doType);
		// Appending % turns do_time into a prefix match: a time argument that holds only the
		// leading part of the stored text counts every note whose do_time starts with it.
		q.setParameter("time", time+"%");
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	// 返回指定操作类型的网格操作总数量，网格id为空时不按网格筛选
	public Long findCount_admin(Session session, Integer doType, String gridid) {
		Query q = null;
		if(gridid!=null&&gridid.length()>0) {
			q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where do_type=:doType and gridid=:gridid");
			q.setParameter("gridid", gridid);
		} else
			q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where do_type=:doType");
		q.setParameter("doType", doType);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	// 返回指定网格id和指定操作类型的网格操作，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId,
			int page, int perFolioAmount, Session session, Integer doType) {
		List<ScatteredGridDoGoodsNote> l =new ArrayList<ScatteredGridDoGoodsNote>();
		Query q = session.createQuery("from ScatteredGridDoGoodsNote where gridid=:gridid and do_type=:doType order by do_time desc");
		q.setParameter("gridid", gridId);
		q.setParameter("doType", doType);
		// The unpaged list call only tests whether any rows exist. Paging then sets the offset to
		// (page-1)*perFolioAmount, so page 2 at 15 per page skips 15 notes and returns up to 15,
		// newest first.
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
	
	// 返回指定操作类型的网格操作，并加入分页，网格id为空时不按网格筛选
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridid, int page, int perFolioAmount, Session session, Integer doType) {
		List<ScatteredGridDoGoodsNote> l =new ArrayList<ScatteredGridDoGoodsNote>();
		Query q = null;
		// Follows the same rule as findCount_admin: with no gridid the page spans notes of this
		// type from every grid, which keeps the list consistent with that count.
		if(gridid!=null&&gridid.length()>0) {
			q = session.createQuery("from ScatteredGridDoGoodsNote where do_type=:doType and gridid=:gridid order by do_time desc");
			q.setParameter("gridid", gridid);
		} else
			q = session.createQuery("from ScatteredGridDoGoodsNote where do_type=:doType order by do_time desc");
		q.setParameter("doType", doType);
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	// 根据商品id查找网格操作
	public List<ScatteredGridDoGoodsNote> find_Goods_id(String goodsId,
			Session session) {
		List<ScatteredGridDoGoodsNote> l = new ArrayList<ScatteredGridDoGoodsNote>();
		Query q = session.createQuery("from ScatteredGridDoGoodsNote where goods_id=:goodsId");
		q.setParameter("goodsId", goodsId);
		// Returns an empty ArrayList rather than null when the goods id has no notes; otherwise
		// the query runs a second time to produce the result.
		if(q.list().size()>0){
			l = q.list() ;
		}
		return l;
	}

	// 返回指定网格id、指定操作类型和指定操作日期的网格操作的总数量
	public Long findCount(String gridId, Session session, Integer doType,
			String time) {
		Query q = session.createQuery("select count(*) from ScatteredGridDoGoodsNote where gridid=:gridid and do_type=:doType and do_time like :time");
		q.setParameter("gridid", gridId);
		q.setParameter("doType", doType);
		q.setParameter("time", time+"%");
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	// 返回指定网格id、指定操作类型和指定操作日期的网格操作，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId,
			int page, int perFolioAmount, Session session, Integer doType,
			String time) {
		List<ScatteredGridDoGoodsNote> l =new ArrayList<ScatteredGridDoGoodsNote>();
		// Combines the grid, type and do_time prefix filters of the matching findCount overload,
		// so totals from that count line up with these pages.
		Query q = session.createQuery("from ScatteredGridDoGoodsNote where gridid=:gridid and do_type=:doType and do_time like :time order by do_time desc");
		q.setParameter("gridid", gridId);
		q.setParameter("doType", doType);
		q.setParameter("time", time+"%");
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
	
	// 返回指定操作类型和操作日期的网格操作，并加入分页，网格id为空时不按网格筛选
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridid, int page, int perFolioAmount, Session session, Integer doType, String time) {
		List<ScatteredGridDoGoodsNote> l =new ArrayList<ScatteredGridDoGoodsNote>();
		Query q = null;
		// Mirrors the findCount_admin overload that takes a time: the grid filter applies only
		// when gridid is non-empty, and do_time is matched by prefix.
		if(gridid!=null&&gridid.length()>0) {
			q = session.createQuery("from ScatteredGridDoGoodsNote where do_type=:doType and gridid=:gridid and do_time like :time order by do_time desc");
			q.setParameter("gridid", gridid);
		} else
			q = session.createQuery("from ScatteredGridDoGoodsNote where do_type=:doType and do_time like :time order by do_time desc");
		q.setParameter("doType", doType);
		q.setParameter("time", time+"%");
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}


	// 通用方法-返回指定信息所有记录的总数量
	public Long findCount(Session session, String hql) {
		// The caller's HQL must produce a single Long as its first row, for example a select
		// count(*) query; any other first value makes the cast fail.
		Query q = session.createQuery(hql);
		Long num1 = (Long) q.list().get(0);
		return num1;
	}

	// 通用方法-返回指定信息所有记录，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(Session session,
			String hql, int page, int perFolioAmount) {
		List<ScatteredGridDoGoodsNote> l =new ArrayList<ScatteredGridDoGoodsNote>();
		// The caller's HQL must select ScatteredGridDoGoodsNote entities and carries its own
		// filters and ordering; this method only applies the page offset and page size.
		Query q = session.createQuery(hql);
		if(q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
	

}
