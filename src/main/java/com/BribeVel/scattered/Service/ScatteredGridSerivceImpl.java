/*
 * Creates one grid per owner, looks grids up, renames them with a uniqueness check on grid_name,
 * counts and pages grids by type and status, and resets the daily pin allowance. Every method but
 * justUpdataZhiDing takes the inherited session from getSession(); renames set fields on loaded
 * entities and leave persistence to the session.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.GridTypeDao;
import com.BribeVel.scattered.Dao.ScatteredGridDao;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.MySerivceParent;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

public class ScatteredGridSerivceImpl extends MySerivceParent implements ScatteredGridSerivce {

	@Resource
	private ScatteredGridDao scatteredGridDao;
	@Resource
	private GridTypeDao gridTypeDao;

	@Override
	public ScatteredGrid find_gridname(String gridname) {
		session = getSession();
		return scatteredGridDao.find_grid_name(gridname, session);
	}

	/**
	 * Returns false only when the grid exists and has a non-empty owner_id; a missing grid or an
	 * ownerless one gives true.
	 */
	@Override
	public boolean logout(String id) {
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(id, session);
		if (sg != null && sg.getOwner_id().length() > 0) // 判断该格子是否存在，是否有持有者
			return false;
		return true;
	}

	@Override
	public boolean activation(String id) { // 格子是否存在
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(id, session);
		if (sg == null)
			return false;
		return true;
	}

	@Override
	public ScatteredGrid find_id(String id) { // 查询id 对应的格子
		session = getSession();
		return scatteredGridDao.find_id(id, session);
	}

	@Override
	public ScatteredGrid find_ownerId(String ownerId) {// 查询ownerid 对应的格子
		session = getSession();
		return scatteredGridDao.find_ownerId(ownerId, session);
	}

	/**
	 * gridtype_id must exist, since gt is used without a null check; the type's amount grows by
	 * one for each grid created.
	 */
	@Override
	public String save(String owner_id, Integer gridtype_id) { // 为该用户生成一个新的格子
		session = getSession();
		ScatteredGrid sg = new ScatteredGrid("isnew");
		sg.setOwner_id(owner_id);
		GridType gt = gridTypeDao.find_id(gridtype_id, session);
		sg.setRendtype_evaluation(0f);
		// Keeps the text before the first "-": owner id "ab-cd" gives 格子ab, and an id with no "-"
		// is used whole.
		sg.setGrid_name("格子" + owner_id.split("-")[0]);
		// Starts the pointer at the owner id rather than at any preferential entry id.
		sg.setScattered_preferential_id(owner_id);
		gt.setAmount(gt.getAmount() + 1);// 协议总数加1
		scatteredGridDao.save(sg, session);
		String id = sg.getGridid();
		return id;
	}

	@Override
	public ScatteredGrid update(Integer gridtypeId, String gridId) {
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(gridId, session);
		return sg;
	}

	/**
	 * Returns 0 when another grid already has sg's name, else passes the submitted object to the
	 * DAO and returns 1.
	 */
	@Override
	public int updata(ScatteredGrid sg) {
		session = getSession();
		ScatteredGrid sg01 = scatteredGridDao.find_grid_name(sg.getGrid_name(), session);
		if (sg01 != null && !sg01.getGridid().equals(sg.getGridid()))// 判断格子名字是否重复
			return 0;
		if (sg01 != null)
			session.evict(sg01);// 名字未改：查到的就是这个格子本身，换成提交的
		// sg comes from outside the session; the eviction above means the session no longer holds
		// a second instance with its id.
		scatteredGridDao.updata(sg, session);
		return 1;
	}

	@Override
	public boolean updateGridName(String ownerid, String gridname) {
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_grid_name(gridname, session);
		// A name already on this owner's own grid passes, so re-submitting the current name
		// succeeds.
		if (sg != null && !sg.getOwner_id().equals(ownerid)) // 判断格子名字是否重复
			return false;
		sg = scatteredGridDao.find_ownerId(ownerid, session);
		sg.setGrid_name(gridname);
		return true;
	}

	/**
	 * Rounds up: 10 grids at 4 per page give 2 full pages and remainder 2, so 3.
	 */
	@Override
	public int findTypeScatteredGridPages(Integer gridTypeId, Integer perFolioAmount, String statu) {
		session = getSession();
		Long num01 = scatteredGridDao.findAllCount(gridTypeId, statu, session);
		int num = num01.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	@Override
	public Long hasGrids(Integer gridTypeId, String statu) {
		session = getSession();
		return scatteredGridDao.findAllCount(gridTypeId, statu, session);
	}

	@Override
	public List<ScatteredGrid> showScatteredGrid_by_page(Integer gridTypeId, int page, Integer perFolioAmount,
			String statu) {
		session = getSession();
		List<ScatteredGrid> l = scatteredGridDao.showAllScatteredGrid_by_page(gridTypeId, statu, page, perFolioAmount,
				session);
		return l;
	}

	/**
	 * Runs at most once per day per grid: when LZ_time is not today, LZ_note is copied from the
	 * grid type of the grid's agreement, pin uses go back to 2 and LZ_time becomes now. No session
	 * is taken, so the caller's sg is changed in place.
	 */
	@Override
	public void justUpdataZhiDing(ScatteredGrid sg) {
		Date today = new Date();
		if (!DateUtil.isSameDay(sg.getLZ_time(), today)) {
			GridType gt = sg.getScatteredGridAgreement().getGridType();
			sg.setLZ_note(gt.getLZ_note());
			// 到明天置顶次数恢复
			sg.setLZ_preferential(2);
			sg.setLZ_time(today);
		}
	}

}
