package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GridType;

import java.util.List;

import org.hibernate.Session;

/**
 * 网格类型类的数据库操作的接口类
 */
public interface GridTypeDao {

	// 根据id查找网格类型
	public GridType find_id(Integer gridTypeId, Session session);
	
	// 保存网格类型
	public void save(GridType gt, Session session);
	
	// 更新网格类型
	public boolean update(GridType gt, Session session);

	// 根据网格类型名查找网格类型
	public GridType find_grid_type(String gridType, Session session);

	// 根据是否可存放商品查找网格类型
	public GridType find_canshowgoods(Integer canshowgoods, Session session);

	// 查询所有网格类型
	public List<GridType> showAll(Session session);

	// 删除网格类型
	public void dele(GridType gt, Session session);
	
}
