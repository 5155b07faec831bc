package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GoodsType;

import java.util.List;

import org.hibernate.Session;

/**
 * 商品类型的接口类
 */
public interface GoodsTypeDao {
	
	// 根据id查找商品类型
	public GoodsType find_id(Integer goodsTypeId, Session session);
	
	// 根据名称查找商品类型
	public GoodsType find_name(String goodsTypeName, Session session);
	
	// 修改商品类型
	public void update(GoodsType goodst, Session session);
	
	// 保存商品类型
	public void save(GoodsType goodst, Session session);
	
	// 删除商品类型
	public void dele(GoodsType goodst, Session session);

	// 得到所有商品类型
	public List<GoodsType> findAll(Session session);
	
}
