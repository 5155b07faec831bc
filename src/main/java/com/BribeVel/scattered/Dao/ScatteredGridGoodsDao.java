package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridGoods;

import java.util.List;

import org.hibernate.Session;

/**
 * 网格商品的数据库操作的接口类
 */
public interface ScatteredGridGoodsDao {
	
	// 获得指定网格中指定状态的所有商品
	public List<ScatteredGridGoods> findAll(String gridId, Session session, String statu);
	
	// 删除商品
	public void dele(ScatteredGridGoods goods, Session session);

	// 根据商品id查找商品
	public ScatteredGridGoods find_id(String goodsId, Session session);

	// 根据商品名称查找商品
	public ScatteredGridGoods find_name(String goodsName, Session session);
	
	// 保存商品
	public ScatteredGridGoods save(ScatteredGridGoods goods, Session session);
	
	// 更新商品
	public void update(ScatteredGridGoods goods, Session session);

	// 返回指定状态的全部商品的数量
	public Long findCount(String gridId, Session session, String statu);

	// admin返回指定状态的全部商品的数量
	public Long findCount_admin(Session session, String statu);

	// admin返回指定状态的全部商品的数量
	public Long findCount_admin(String gridId, Session session, String statu);
	
	// 返回指定网格中库存为0的商品总数
	public Long findCount_AmountIsZero(String gridId, Session session);

	// 返回指定状态的全部商品，并加入分页
	public List<ScatteredGridGoods> showGoods_by_page(String gridId, int page,
			int perFolioAmount, Session session, String statu);

	// admin返回指定状态的全部商品，并加入分页
	public List<ScatteredGridGoods> showGoods_by_page_admin(String gridId,
			int page, int perFolioAmount, Session session, String statu);
	
	// admin返回指定状态的全部商品，并加入分页
	public List<ScatteredGridGoods> showGoods_by_page_admin(int page,
			int perFolioAmount, Session session, String statu);
	
	// 返回指定网格中所有展示中的商品
	public List<ScatteredGridGoods> showAllExhibitGoods(String gridId, Session session);
	
	// 获得指定网格中已展示商品的铺位id
	public List<Integer> findHasShowBunkid(String gridId,
			Session session);
	
}
