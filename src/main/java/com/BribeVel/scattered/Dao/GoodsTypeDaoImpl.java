/*
 * Runs create, read, update and delete work for GoodsType entities through a Hibernate Session
 * that the caller passes in, so opening the session, handling the transaction and closing it stay
 * with the caller. Lookups by id or by name return the first matching row or null, and findAll
 * returns every row with no filter.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GoodsType;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 商品类型的数据库操作的实现类
 */
public class GoodsTypeDaoImpl implements GoodsTypeDao {

	// 删除商品种类
	public void dele(GoodsType goodst, Session session) {
		session.delete(goodst);
		
	}

	// 根据id查到商品种类
	public GoodsType find_id(Integer goodsTypeId, Session session) {
		// Looks up the id with an HQL query rather than a primary-key load, so a missing id gives
		// an empty list and the method returns null.
		Query quary = session.createQuery("from GoodsType where id=:id");
		quary.setParameter("id", goodsTypeId);
		List<GoodsType> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 保存商品种类
	public void save(GoodsType goodst, Session session) {
		session.save(goodst);
		
	}

	// 更新商品种类
	public void update(GoodsType goodst, Session session) {
		session.update(goodst);
		
	}

	// 根据名称查询商品种类
	public GoodsType find_name(String goodsTypeName, Session session) {
		Query quary = session.createQuery("from GoodsType where type_name=:typeName");
		quary.setParameter("typeName", goodsTypeName);
		List<GoodsType> l = quary.list();
		if(l.size()!=0){
			return l.get(0);
		}else{
			return null;
		}
	}

	// 得到所有商品类型
	public List<GoodsType> findAll(Session session) {
		Query quary = session.createQuery("from GoodsType");
		List<GoodsType> l = quary.list();
		return l;
	}

}
