/*
 * Reads and reverses records of goods operations (ScatteredGridDoGoodsNote) through three DAOs.
 * The listing, page-count and match-count methods either build HQL or pass filters to the note
 * DAO. Owner views filter by grid id; admin views filter by a grid name that ScatteredGridDao
 * resolves to a grid. Both always filter by operation type and accept an optional "start--end" day
 * range. Each method first stores a fresh session from getSession in the inherited field, and all
 * DAO calls within that method share it.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.ScatteredGridDao;
import com.BribeVel.scattered.Dao.ScatteredGridDoGoodsNoteDao;
import com.BribeVel.scattered.Dao.ScatteredGridGoodsDao;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.util.MySerivceParent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

public class ScatteredGridDoGoodsNoteSerivceImpl extends MySerivceParent
		implements ScatteredGridDoGoodsNoteSerivce {
	@Resource
	private ScatteredGridDoGoodsNoteDao scatteredGridDoGoodsNoteDao;
	@Resource
	private ScatteredGridGoodsDao scatteredGridGoodsDao;
	@Resource
	private ScatteredGridDao scatteredGridDao;

	/**
	 * Undoes a note: its do_amount is added back to the goods' residual_mount, then the note is
	 * deleted. For example, a residual of 5 and a note of 3 give 8. An unknown id leaves sgdgn
	 * null and the next line throws a NullPointerException; otherwise the result is always true.
	 */
	public boolean rollback(String id) {
		this.session = this.getSession();
		ScatteredGridDoGoodsNote sgdgn = this.scatteredGridDoGoodsNoteDao.find(
				id, this.session);
		ScatteredGridGoods sgg = sgdgn.getScatteredGridGoods();
		sgg.setResidual_mount(sgg.getResidual_mount() + sgdgn.getDo_amount());
		// The goods are updated before the note is deleted, so the note is removed only after its
		// amount has been put back.
		this.scatteredGridGoodsDao.update(sgg, this.session);
		this.scatteredGridDoGoodsNoteDao.dele(sgdgn, this.session);
		return true;
	}
	public ScatteredGridDoGoodsNote find(String id){
		this.session = this.getSession();
		return this.scatteredGridDoGoodsNoteDao.find(id, this.session);
	}

	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId, int page,
			int perFolioAmount, Integer doType, String time) {
		this.session = this.getSession();
		// The grid id is escaped through hqlLiteral. doType is an Integer and appears inside the
		// quotes as its decimal text.
		String hql = "from ScatteredGridDoGoodsNote where gridid='" + hqlLiteral(gridId)
				+ "' and do_type='" + doType + "'";
		// time 为 "开始日期--结束日期" 或单个日期
		if (time != null) {
			if (time.length() != 0) {
				String[] time_ = time.split("--");
				for (String t : time_) {
					// Each part is printed to standard output; this has no effect on the query.
					System.out.println(t.trim());
				}
				String starttime = "", endtime = "";
				// One part D covers D 00:00:00 to D 23:59:59, and two parts A--B cover A 00:00:00
				// to B 23:59:59. Parts after the second are ignored. "A--" splits to a single
				// part, because split drops trailing empty strings, so it counts as one day.
				if (time_.length == 1) {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[0].trim() + " 23:59:59";
				} else {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[1].trim() + " 23:59:59";
				}
				hql += " and do_time between '" + hqlLiteral(starttime) + "' and '"
						+ hqlLiteral(endtime) + "'";
			}
		}
		// Newest notes come first. The finished HQL goes to the DAO together with page and
		// perFolioAmount.
		hql += " order by do_time desc";
		return this.scatteredGridDoGoodsNoteDao.showNote_by_page(this.session,
				hql, page, perFolioAmount);
	}

	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridname, int page,
			int perFolioAmount, Integer do_type, String otherParams) {
		this.session = this.getSession();
		// The grid name is resolved first, and the grid's id then filters the notes through the
		// scatteredGrid association.
		ScatteredGrid sg = this.scatteredGridDao.find_grid_name(gridname,
				this.session);
		String hql = "from ScatteredGridDoGoodsNote s where s.do_type='"
				+ do_type + "'";
		if (sg != null)
			hql += " and s.scatteredGrid.gridid='" + sg.getGridid() + "'";
		else {
			// With no matching grid, a null or non-empty name gives an empty list. Only an empty
			// name falls through with no grid filter, so notes of every grid are listed.
			if(gridname==null||gridname.length()>0)
				return new ArrayList<ScatteredGridDoGoodsNote>();
		}
		// otherParams 为 "开始日期--结束日期" 或单个日期
		if (otherParams != null) {
			if (otherParams.length() != 0) {
				String[] time_ = otherParams.split("--");
				for (String t : time_) {
					System.out.println(t.trim());
				}
				String starttime = "", endtime = "";
				// Same day-range rule as in showNote_by_page, with the columns prefixed by the
				// alias s.
				if (time_.length == 1) {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[0].trim() + " 23:59:59";
				} else {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[1].trim() + " 23:59:59";
				}
				hql += " and s.do_time between '" + hqlLiteral(starttime) + "' and '"
						+ hqlLiteral(endtime) + "'";
			}
		}
		hql += " order by s.do_time desc";
		return this.scatteredGridDoGoodsNoteDao.showNote_by_page(this.session,
				hql, page, perFolioAmount);

	}

	/**
	 * The page count is the ceiling of matches divided by perFolioAmount: integer division plus
	 * one page for any remainder. For example, 23 notes at 10 per page give 2 + 1 = 3 pages, and 0
	 * notes give 0. A perFolioAmount of 0 throws ArithmeticException.
	 */
	public int findAllGoodsNotePages(String gridId, Integer perFolioAmount,
			Integer doType, String time) {
		this.session = this.getSession();
		Long num1;
		// A non-empty time is passed to the DAO overload that takes a time. Otherwise only the
		// grid and the type filter the count.
		if (time != null && time.length() > 0) {
			num1 = this.scatteredGridDoGoodsNoteDao.findCount(gridId,
					this.session, doType, time);
		} else
			num1 = this.scatteredGridDoGoodsNoteDao.findCount(gridId,
					this.session, doType);
		// The Long count is narrowed to int before the division.
		int num = num1.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	public int findAllGoodsNotePages_admin(String gridname, Integer perFolioAmount,
			Integer doType, String time) {
		this.session = this.getSession();
		ScatteredGrid sg = this.scatteredGridDao.find_grid_name(gridname,
				this.session);
		Long num1;
		// Same rule as showNote_by_page_admin: an unknown or null name gives no pages, and only an
		// empty name counts across all grids.
		if (sg == null && (gridname == null || gridname.length() > 0))
			return 0;
		// After the check above, sg can be null here only for an empty name, so the count runs
		// over all grids with null as the grid filter.
		if (sg == null) {
			if (time != null && time.length() > 0) {
				num1 = this.scatteredGridDoGoodsNoteDao.findCount_admin(
						this.session, doType, time, null);
			} else
				num1 = this.scatteredGridDoGoodsNoteDao.findCount_admin(
						this.session, doType, null);
		} else {
			if (time != null && time.length() > 0) {
				num1 = this.scatteredGridDoGoodsNoteDao.findCount_admin(
						this.session, doType, time, sg.getGridid());
			} else
				num1 = this.scatteredGridDoGoodsNoteDao.findCount_admin(
						this.session, doType, sg.getGridid());
		}
		// Same ceiling division as in findAllGoodsNotePages.
		int num = num1.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	/**
	 * Builds the same filters as showNote_by_page, but as a count query, and returns the number of
	 * matching notes instead of a page of them.
	 */
	public Long hasNotes(String gridid,Integer doType,String time){
		this.session = this.getSession();
		String hql = "select count(*) from ScatteredGridDoGoodsNote where gridid='" + hqlLiteral(gridid)
				+ "' and do_type='" + doType + "'";
		// time 为 "开始日期--结束日期" 或单个日期
		if (time != null) {
			if (time.length() != 0) {
				String[] time_ = time.split("--");
				for (String t : time_) {
					System.out.println(t.trim());
				}
				String starttime = "", endtime = "";
				if (time_.length == 1) {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[0].trim() + " 23:59:59";
				} else {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[1].trim() + " 23:59:59";
				}
				hql += " and do_time between '" + hqlLiteral(starttime) + "' and '"
						+ hqlLiteral(endtime) + "'";
			}
		}
		Long num1 = this.scatteredGridDoGoodsNoteDao.findCount(this.session, hql);
		return num1;
	}
	
	/**
	 * Counting counterpart of showNote_by_page_admin with the same grid-name rule. It returns 0
	 * where that method would return an empty list.
	 */
	public Long hasNotes_admin(String gridname,Integer dotype,String time,String findforother){
		this.session = this.getSession();
		ScatteredGrid sg = this.scatteredGridDao.find_grid_name(gridname,
				this.session);
		String hql = "select count(*) from ScatteredGridDoGoodsNote s where s.do_type='"
				+ dotype + "'";
		if (sg != null)
			hql += " and s.scatteredGrid.gridid='" + sg.getGridid() + "'";
		else {
			if(gridname==null||gridname.length()>0)
				return new Long(0L);
		}
		// time 为 "开始日期--结束日期" 或单个日期
		if (time != null) {
			if (time.length() != 0) {
				String[] time_ = time.split("--");
				for (String t : time_) {
					System.out.println(t.trim());
				}
				String starttime = "", endtime = "";
				if (time_.length == 1) {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[0].trim() + " 23:59:59";
				} else {
					starttime = time_[0].trim() + " 00:00:00";
					endtime = time_[1].trim() + " 23:59:59";
				}
				hql += " and s.do_time between '" + hqlLiteral(starttime) + "' and '"
						+ hqlLiteral(endtime) + "'";
			}
		}
		return this.scatteredGridDoGoodsNoteDao
				.findCount(this.session, hql);
	}

	/**
	 * Escapes a value for a single-quoted HQL literal by doubling backslashes and turning each '
	 * into '', so it's becomes it''s. Null stays null, and concatenating it adds the text null to
	 * the query.
	 */
	private static String hqlLiteral(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
