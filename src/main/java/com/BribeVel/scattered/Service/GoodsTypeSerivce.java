/*
 * Declares the goods-type operations: lookup by id, listing, deletion, and save and update calls
 * that report success as a boolean.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.GoodsType;

import java.util.List;

public interface GoodsTypeSerivce {
	public GoodsType find_id(Integer goodsTypeId);
	public boolean update(GoodsType goodst);
	public boolean save(GoodsType goodst);
	public void dele(Integer goodsTypeId);
	public List<GoodsType> findAll();
}
