package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGrid;

import java.util.List;

import org.hibernate.Session;

/**
 * 网格类的接口类
 */
public interface ScatteredGridDao {
	
	// 保存网格类
	public void save(ScatteredGrid sg, Session session);

	// 根据网格id查找网格评价数据
	public float find_evaluation(String id, Session session);

	// 根据网格id查找网格
	public ScatteredGrid find_id(String id, Session session);
	
	// 根据网格主id查找网格
	public ScatteredGrid find_ownerId(String ownerId, Session session);
	
	// 根据网格名查找网格
	public ScatteredGrid find_grid_name(String gridName, Session session);

	// 更新网格信息
	public boolean updata(ScatteredGrid sg, Session session);

	// 删除网格
	public boolean dele(ScatteredGrid sg, Session session);

	// 返回具有指定状态和指定网格类型的网格的总数量
	public Long findAllCount(Integer grid_type_id, String statu, Session session);
	
	// 返回具有指定状态和指定网格类型的所有网格，并加入分页
	public List<ScatteredGrid> showAllScatteredGrid_by_page(Integer grid_type_id, String statu,
			int page, int perFolioAmount, Session session);

	// 返回网格的最近一次优惠活动日期是否为指定日期
	public boolean find_lastPreferentialDoTime(String todayStr,
			String gridId, Session session);
	
}
