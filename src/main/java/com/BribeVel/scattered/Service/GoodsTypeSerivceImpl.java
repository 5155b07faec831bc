/*
 * Implements goods-type handling over GoodsTypeDao. Each method first stores the session from
 * getSession in the inherited session field, then passes it to every DAO call it makes. Type names
 * act as unique keys: save and update look up the submitted name before anything is written.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.GoodsTypeDao;
import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class GoodsTypeSerivceImpl extends MySerivceParent implements
		GoodsTypeSerivce {

	@Resource
	private GoodsTypeDao goodsTypeDao;

	public void dele(Integer id) {
		this.session = this.getSession();
		GoodsType gt = this.goodsTypeDao.find_id(id,this.session);
		this.goodsTypeDao.dele(gt,this.session);
	}

	public GoodsType find_id(Integer goodsTypeId) {
		this.session = this.getSession();
		return this.goodsTypeDao.find_id(goodsTypeId,this.session);
	}

	public boolean save(GoodsType goodst) {
		this.session = this.getSession();
		GoodsType goodst01 = this.goodsTypeDao.find_name(goodst.getType_name(),this.session);
		// A name already held by a record with another id refuses the save. A new type always
		// starts with an amount of 0.
		if (goodst01 != null&&goodst01.getId()!=goodst.getId())return false;
		goodst.setAmount(0);
		this.goodsTypeDao.save(goodst,this.session);
		return true;
	}

	public boolean update(GoodsType goodst) {
		this.session = this.getSession();
		GoodsType goodst01 = this.goodsTypeDao.find_name(goodst.getType_name(),this.session);
		// If the name is already taken, the result is true only when it belongs to this same
		// record, and in that case nothing is changed.
		if (goodst01 != null) {
			if (goodst01.getId() != goodst.getId())
				return false;
			return true;
		}
		// Otherwise the stored record is loaded and only its name is copied onto it. No DAO save
		// call follows; only the loaded entity is modified.
		goodst01 = this.goodsTypeDao.find_id(goodst.getId(),this.session);
		goodst01.setType_name(goodst.getType_name());
		return true;
	}
	
	public List<GoodsType> findAll(){
		this.session = this.getSession();
		return this.goodsTypeDao.findAll(this.session);
	}

}
