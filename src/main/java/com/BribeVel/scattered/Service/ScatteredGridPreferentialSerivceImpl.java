/*
 * Manages a grid's custom preferential entries: creating at most one per day, choosing which one
 * is active, withdrawing, blocking, restoring, deleting and pinning them, and counting and paging
 * them for an owner or an admin. Each method assigns the inherited session field from getSession()
 * and passes it to the DAOs, so all loads in one call share it. The grid keeps the active entry's
 * id in scattered_preferential_id, and entries carry a string status: "1" active, "0" inactive,
 * "-11" blocked. Most changes are setter calls on loaded entities with no save call, so they
 * persist only when the session flushes them.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.ScatteredGridDao;
import com.BribeVel.scattered.Dao.ScatteredGridPreferentialDao;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridPreferential;
import com.BribeVel.util.MySerivceParent;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.hibernate.Session;

public class ScatteredGridPreferentialSerivceImpl extends MySerivceParent implements ScatteredGridPreferentialSerivce {

	@Resource
	private ScatteredGridPreferentialDao scatteredGridPreferentialDao;
	@Resource
	private ScatteredGridDao scatteredGridDao;

	/**
	 * Returns false without saving when isDoToday reports an entry already made today. Otherwise
	 * it saves sgp under a fresh UUID id, and a non-empty remandDo also makes it the grid's active
	 * entry, demoting the previous one to "0". gridid must name an existing grid, because sg is
	 * used without a null check.
	 */
	@Override
	public boolean makePreferential(String remandDo, ScatteredGridPreferential sgp, String gridid) {
		session = getSession();
		if (isDoToday(gridid, session)) // 判断是否今日内已经制定过自己的特权
			return false;
		Date today = new Date();
		sgp.setId(UUID.randomUUID().toString());
		sgp.setDo_time(today.toLocaleString());
		sgp.setScatteredGrid(scatteredGridDao.find_id(gridid, session));
		scatteredGridPreferentialDao.save(sgp, session);
		ScatteredGrid sg = scatteredGridDao.find_id(gridid, session); // 从持久态对象中取出格子，方便更新格子中数据
		if (remandDo != null && remandDo.length() > 0) { // 判断是否自动选择最新的定制特权
			// The pointer can hold the owner id or grid id set elsewhere instead of an entry id;
			// then no entry is found and the demotion is skipped.
			ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id(sg.getScattered_preferential_id(),
					session);
			if (sgp01 != null) {
				sgp01.setStatus("0"); // 将格子原来的被使用定制特权状态改为（冷处理）
				sgp01.setDown_time(today.toLocaleString());
			}
			sg.setScattered_preferential_id(sgp.getId());
			sgp.setStatus("1"); // 将新的定制特权更改为被使用状态
			sgp.setUsed_time(today.toLocaleString()); // 特权的使用时间
			sgp.setLZ_datetime(today);
		}
		// Stamped on every accepted call, whether or not the new entry was activated.
		sg.setPreferential_do_time(today); // 更改格子中的最后一次定制时间
		return true;
	}

	/**
	 * Takes today's date text as the first space-separated token of Date.toLocaleString() and
	 * hands it with gridid to the DAO; true means an entry was already made today. A null session
	 * is replaced, so makePreferential can pass its own session and keep one unit of work.
	 */
	@Override
	public boolean isDoToday(String gridid, Session session) { // 是否今日已经定制过（true：今日已经定制过）
		if (session == null)
			session = getSession();
		Date today = new Date();
		String[] today_str = today.toLocaleString().split(" ");
		return scatteredGridDao.find_lastPreferentialDoTime(today_str[0], gridid, session);
	}

	/**
	 * Deletes only an existing entry that belongs to grid_id and is not the active one (status
	 * "1"); otherwise returns false and changes nothing.
	 */
	@Override
	public boolean dele(String id, String grid_id) {
		session = getSession();
		ScatteredGridPreferential sgp = scatteredGridPreferentialDao.find_id_notStatu(id, session);
		if (sgp == null || !sgp.getScatteredGrid().getGridid().equals(grid_id) || sgp.getStatus().equals("1")) // 是否该定制特权存在，
																												// 是否所属
																												// ，是否正在使用
			return false;
		scatteredGridPreferentialDao.dele(sgp, session); // 删除
		return true;
	}

	/**
	 * Makes entry id active for grid_id: checks grid and ownership, spends one manual swap,
	 * demotes the current active entry to "0", then marks the new one "1" with used time and
	 * LZ_datetime.
	 */
	@Override
	public boolean update(String id, String grid_id) {
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(grid_id, session);
		if (sg == null) // 是否存在该格子
			return false;
		ScatteredGridPreferential sgp = scatteredGridPreferentialDao.find_id_notStatu(id, session);
		if (sgp == null || !sgp.getScatteredGrid().getGridid().equals(grid_id)) // 是否存在该定制特权，是否所属
			return false;
		// Decremented once both checks pass; unlike zhidin, no zero count is checked here.
		sg.setLZ_preferential(sg.getLZ_preferential() - 1); // 手动换新次数--
		Date today = new Date();
		if (sg.getScattered_preferential_id().length() > 0) { // 是否有使用中的定制特权
			ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id_notStatu(
					sg.getScattered_preferential_id(), session);
			if (sgp01 != null) {
				sgp01.setStatus("0"); // 将格子原来的被使用定制特权状态改为（冷处理）
				sgp01.setDown_time(today.toLocaleString());
			}
		}

		sg.setScattered_preferential_id(id); // 改为新的定制特权
		sgp.setStatus("1");
		sgp.setUsed_time(today.toLocaleString());
		sgp.setLZ_datetime(today);
		return true;
	}

	@Override
	public ScatteredGridPreferential find_gridid(String gridId) {
		session = getSession();
		return scatteredGridPreferentialDao.find_gridid(gridId, session);
	}

	@Override
	public ScatteredGridPreferential find_id(String id) {
		session = getSession();
		return scatteredGridPreferentialDao.find_id(id, session);
	}

	@Override
	public Long hasPreferentials(String gridId) { // 查询页数据
		session = getSession();
		return scatteredGridPreferentialDao.findCount(gridId, session);
	}

	@Override
	public Long hasPreferentials_admin(String pStatus) { // 查询页数据（管理员）
		session = getSession();
		return scatteredGridPreferentialDao.findCount_admin(pStatus, session);
	}

	/**
	 * Rounds up to whole pages: 23 entries at 10 per page give 2 full pages and remainder 3, so 3.
	 * A zero perFolioAmount throws ArithmeticException.
	 */
	@Override
	public int findAllPreferentialPages(String grid_id, Integer perFolioAmount) { // 返回定制特权页数
		session = getSession();
		Long num01 = scatteredGridPreferentialDao.findCount(grid_id, session);
		int num = num01.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	@Override
	public int findAllPreferentialPages_admin(String pStatus, Integer perFolioAmount) { // 返回定制特权页数 (管理员)
		session = getSession();
		Long num01 = scatteredGridPreferentialDao.findCount_admin(pStatus, session);
		int num = num01.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	@Override
	public List<ScatteredGridPreferential> showAllPreferential_by_page(int page, String grid_id,
			Integer perFolioAmount) { // 分页查询页数据
		session = getSession();
		List<ScatteredGridPreferential> l = scatteredGridPreferentialDao.showPreferentialr_by_page(grid_id, page,
				perFolioAmount, session);
		return l;
	}

	@Override
	public List<ScatteredGridPreferential> showAllPreferential_by_page_admin(int page, String pStatus,
			Integer perFolioAmount) { // 分页查询页数据(管理员)
		session = getSession();
		List<ScatteredGridPreferential> l = scatteredGridPreferentialDao.showPreferentialr_by_page_admin(pStatus, page,
				perFolioAmount, session);
		return l;
	}

	/**
	 * Fails unless the grid exists and its pointer equals id. The pointer is then set to gridId
	 * rather than cleared, and the entry goes to "0" with a down time.
	 */
	@Override
	public boolean undercarriagePreferential(String id, String gridId) {
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(gridId, session);
		if (sg == null) // 判断格子是否存在
			return false;
		ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id(id, session);
		if (sgp01 == null || !sg.getScattered_preferential_id().equals(id)) // 判断该定制特权是否存在，且正在被使用
			return false;
		sg.setScattered_preferential_id(gridId);
		sgp01.setStatus("0"); // 卸载
		sgp01.setDown_time(new Date().toLocaleString());
		return true;
	}

	/**
	 * Works on any existing entry without checking that it belongs to gridId; moves the grid's
	 * pointer only if this entry is active there, and always sets "-11".
	 */
	@Override
	public boolean undercarriagePreferential_admin(String id, String gridId) { // 卸载定制特权(管理员)
		session = getSession();
		ScatteredGrid sg = scatteredGridDao.find_id(gridId, session);
		if (sg == null) // 判断格子是否存在
			return false;
		ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id_notStatu(id, session);
		if (sgp01 == null) // 判断该定制特权是否存在
			return false;
		if (sg.getScattered_preferential_id().equals(id)) // 判断是否被该格子使用着
			sg.setScattered_preferential_id(gridId);
		sgp01.setStatus("-11"); // 卸载 （-11屏蔽使用）
		sgp01.setDown_time(new Date().toLocaleString());
		return true;
	}

	/**
	 * Returns any existing entry to "0" whatever its status; timestamps and grid pointers stay as
	 * they are, so it is not re-activated.
	 */
	@Override
	public boolean resumePreferential_admin(String id) { // 恢复定制特权状态为0(管理员)
		session = getSession();
		ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id_notStatu(id, session);
		if (sgp01 == null)
			return false;
		sgp01.setStatus("0");
		return true;
	}

	/**
	 * Checks ownership, then spends one of the grid's LZ_preferential uses: with 1 it succeeds and
	 * leaves 0, with 0 it returns false. justUpdataZhiDing resets this count to 2 on a new day.
	 */
	@Override
	public boolean zhidin(String id, String grid_id) {
		session = getSession();
		ScatteredGridPreferential sgp01 = scatteredGridPreferentialDao.find_id_notStatu(id, session);
		if (sgp01 == null || !sgp01.getScatteredGrid().getGridid().equals(grid_id)) // 是否存在，是否所属
			return false;
		Integer lz = sgp01.getScatteredGrid().getLZ_preferential();
		if (lz <= 0)
			return false;
		sgp01.getScatteredGrid().setLZ_preferential(lz - 1);
		sgp01.setLZ_datetime(new Date());
		return true;
	}

}
