package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;

import java.util.List;

import org.hibernate.Session;

/**
 * 网格操作记录类的数据库操作的接口类
 */
public interface ScatteredGridDoGoodsNoteDao {

	// 保存网格操作记录
	public void save(ScatteredGridDoGoodsNote sggn, Session session);
	
	// 删除网格操作记录
	public void dele(ScatteredGridDoGoodsNote sggn, Session session);
	
	// 根据网格操作id查找网格操作
	public ScatteredGridDoGoodsNote find(String id, Session session);

	// 根据商品id查找网格操作
	public List<ScatteredGridDoGoodsNote> find_Goods_id(String goodsId,
			Session session);

	// 返回指定网格id和指定操作类型的网格操作的总数量
	public Long findCount(String gridId, Session session, Integer doType);

	// 返回所有指定上下架操作的操作总数量
	public Long findCount_admin(Session session, Integer doType, String gridid);

	// 返回所有指定上下架操作的操作总数量
	public Long findCount_admin(Session session, Integer doType, String time,
			String gridid);

	// 返回所有指定上下架操作的操作
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridid,
			int page, int perFolioAmount, Session session, Integer doType);

	// 返回指定网格id和指定操作类型的网格操作，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId,
			int page, int perFolioAmount, Session session, Integer doType);

	// 返回指定网格id、指定操作类型和指定操作日期的网格操作的总数量
	public Long findCount(String gridId, Session session, Integer doType,
			String time);

	// 返回所有指定上下架操作的操作
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridid,
			int page, int perFolioAmount, Session session, Integer doType,
			String time);

	// 通用方法-返回指定信息所有记录的总数量
	public Long findCount(Session session, String hql);

	// 通用方法-返回指定信息所有记录，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(Session session, String hql, int page, int perFolioAmount);

	// 返回指定网格id、指定操作类型和指定操作日期的网格操作，并加入分页
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId,
			int page, int perFolioAmount, Session session, Integer doType,
			String time);
	
}
