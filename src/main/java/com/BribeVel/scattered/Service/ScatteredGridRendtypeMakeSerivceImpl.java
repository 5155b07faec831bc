/*
 * Stores rental-type plans through the DAO while keeping each plan's type_called alias unique.
 * Each method assigns the inherited session from getSession() and hands it to the DAO; update
 * edits the loaded record in place and relies on the session to persist it.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.ScatteredGridRendtypeMakeDao;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class ScatteredGridRendtypeMakeSerivceImpl extends MySerivceParent implements ScatteredGridRendtypeMakeSerivce {

	@Resource
	private ScatteredGridRendtypeMakeDao scatteredGridRendtypeMakeDao;

	/**
	 * Returns -1 without saving when any plan already has this alias, else saves and returns 1.
	 */
	@Override
	public int save(ScatteredGridRendtypeMake sgrm) { // 添加租用类型
		session = getSession();
		if (scatteredGridRendtypeMakeDao.find_type_called(sgrm.getType_called(), session) != null) // 租用类型别称不能重复
			return -1;
		else
			scatteredGridRendtypeMakeDao.save(sgrm, session);
		return 1;
	}

	@Override
	public ScatteredGridRendtypeMake find_id(Integer rendtype_id) { // 根据id寻找租用信息
		session = getSession();
		return   scatteredGridRendtypeMakeDao.find_id(rendtype_id, session);
	}

	@Override
	public List<ScatteredGridRendtypeMake> showAll() { // 查询所有租用方案
		session = getSession();
		return scatteredGridRendtypeMakeDao.showAll(session);
	}

	/**
	 * An unknown id is ignored without error.
	 */
	@Override
	public void dele(Integer rendtypeId) { // 删除租用方案
		session = getSession();
		ScatteredGridRendtypeMake sgrm = scatteredGridRendtypeMakeDao.find_id(rendtypeId, session);
		if (sgrm != null)
			scatteredGridRendtypeMakeDao.dele(sgrm, session);
	}

	/**
	 * An alias held by a record with a different id blocks the update with -1. Otherwise the plan
	 * is reloaded by id, months, agio and alias are copied onto it and status is forced to "1"; an
	 * unknown id leaves sgrm01 null and the first setter throws.
	 */
	@Override
	public int update(ScatteredGridRendtypeMake sgrm) { // 修改租用方案
		session = getSession();
		ScatteredGridRendtypeMake sgrm01 = scatteredGridRendtypeMakeDao.find_type_called(sgrm.getType_called(),
				session);
		if (sgrm01 != null && sgrm01.getRendtype_id() != sgrm.getRendtype_id())
			return -1;
		sgrm01 = scatteredGridRendtypeMakeDao.find_id(sgrm.getRendtype_id(), session);
		sgrm01.setMonths(sgrm.getMonths());
		sgrm01.setRendtype_agio(sgrm.getRendtype_agio());
		sgrm01.setStatus("1");
		sgrm01.setType_called(sgrm.getType_called());
		return 1;
	}

}
