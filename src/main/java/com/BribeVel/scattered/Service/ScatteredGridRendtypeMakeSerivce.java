/*
 * Contract for rental-type plans: add, find by id, list, delete and update; save and update return
 * -1 on a taken alias, 1 on success.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;

import java.util.List;

public interface ScatteredGridRendtypeMakeSerivce {

	//添加
	int save(ScatteredGridRendtypeMake sgrm);

	//查询
	ScatteredGridRendtypeMake find_id(Integer rendtype_id);

	//查询所有
	List<ScatteredGridRendtypeMake> showAll();

	//删除
	void dele(Integer rendtype_id);

	//更新
	int update(ScatteredGridRendtypeMake sgrm);
	
}
