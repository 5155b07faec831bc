/*
 * Implements grid-type handling over GridTypeDao, storing the session from getSession in the
 * inherited field before each DAO call. On save, both the type name and the canshowgoods value
 * must be unused. A type whose amount is above zero can't be deleted.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.GridTypeDao;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class GridTypeSerivceImpl extends MySerivceParent implements
		GridTypeSerivce {
	@Resource
	private GridTypeDao gridTypeDao;

	public GridType find_id(Integer gridTypeId) {
		this.session = this.getSession();
		return this.gridTypeDao.find_id(gridTypeId, this.session);
	}

	/**
	 * Returns -1 when the name is already used, -2 when another type has the same canshowgoods
	 * value, and 1 after saving with an amount of 0. The name check runs first, so a clash on both
	 * gives -1.
	 */
	public int save(GridType gt) {
		this.session = this.getSession();
		if (this.gridTypeDao.find_grid_type(gt.getGridtypename(), this.session) != null)
			return -1;
		if (this.gridTypeDao.find_canshowgoods(gt.getCanshowgoods(), this.session) != null)
			return -2;
		gt.setAmount(0);
		this.gridTypeDao.save(gt, this.session);
		return 1;
	}

	public boolean update(GridType gt) {
		this.session = this.getSession();
		GridType gt01 = this.gridTypeDao.find_grid_type(gt.getGridtypename(),
				this.session);
		// A name held by a different grid type refuses the update, while the same name on the same
		// id passes. Unlike save, canshowgoods is not checked for uniqueness here.
		if (gt01 != null && gt01.getGridtype_id() != gt.getGridtype_id())
			return false;

		// The stored record is reloaded and four fields are copied onto it; its amount is left as
		// it was.
		gt01 = this.gridTypeDao.find_id(gt.getGridtype_id(), this.session);
		gt01.setCanshowgoods(gt.getCanshowgoods());
		gt01.setGridtypename(gt.getGridtypename());
		gt01.setUnitprice(gt.getUnitprice());
		gt01.setHard_disk_space(gt.getHard_disk_space());
		return true;
	}

	public List<GridType> showAll() {
		this.session = this.getSession();
		return this.gridTypeDao.showAll(this.session);
	}

	public boolean dele(Integer gridTypeId) {
		this.session = this.getSession();
		GridType gt = this.gridTypeDao.find_id(gridTypeId, this.session);
		// A type whose amount is above 0 is kept and false is returned.
		if (gt.getAmount().intValue() > 0)
			return false;
		this.gridTypeDao.dele(gt, this.session);
		return true;
	}
}
