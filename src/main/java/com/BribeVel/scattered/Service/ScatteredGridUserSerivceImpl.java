/*
 * Handles member accounts: registration with uniqueness checks, login, lookups that skip the
 * caller's own record, profile and password updates, and paging. Outcomes are reported as coded
 * strings or ints, and updates change loaded entities in place without a save call. Each method
 * assigns the inherited session from getSession(); page size comes from the perFolioAmount entry
 * of MyAppConfigs.appConfigs.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.ScatteredGridUserDao;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class ScatteredGridUserSerivceImpl extends MySerivceParent implements ScatteredGridUserSerivce {

	@Resource
	private ScatteredGridUserDao scatteredGridUserDao;

	public void dele(ScatteredGridUser user) {
		session = getSession();
		scatteredGridUserDao.dele(user, session);
	}

	/**
	 * The config value is cast to String and parsed, so a missing entry makes parseInt throw. 21
	 * members at 10 per page give 2 remainder 1, so 3 pages.
	 */
	public int findAllScatteredGridUserPages() { // 返回会员页数
		session = getSession();
		int perFolioAmount = Integer.parseInt((String) MyAppConfigs.appConfigs.get("perFolioAmount"));
		Long num01 = scatteredGridUserDao.findCount(session);
		int num = num01.intValue();
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0)
			pagenum += 1;
		return pagenum;
	}

	@Override
	public Long hasAudiences() {
		session = getSession();
		return scatteredGridUserDao.findCount(session);
	}

	/**
	 * true when a different user holds the name; false when it is free or is ownerid's own.
	 */
	public boolean just_username(String ownerid, String username) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_username(username, session);
		if (user != null && !user.getId().equals(ownerid)) // 判断是否重复
			return true;
		return false;
	}

	/**
	 * Returns null when the match is ownerid's own record, so a non-null result is a conflict;
	 * with null or empty ownerid any match is returned.
	 */
	@Override
	public ScatteredGridUser find_username(String username, String ownerid) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_usernameNotStatus(username, session);
		if (ownerid != null && ownerid.length() > 0 && user != null && user.getId().equals(ownerid))
			return null;
		return user;
	}

	/**
	 * Same rule as find_username, keyed by ID card.
	 */
	@Override
	public ScatteredGridUser find_idcard(String idcard, String ownerid) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_idcard_Nostatus(idcard, session);
		if (ownerid != null && ownerid.length() > 0 && user != null && user.getId().equals(ownerid))
			return null;
		return user;
	}

	/**
	 * Same rule as find_username, keyed by real name.
	 */
	@Override
	public ScatteredGridUser find_truename(String truename, String ownerid) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_truename_noStatus(truename, session);
		if (ownerid != null && ownerid.length() > 0 && user != null && user.getId().equals(ownerid))
			return null;
		return user;
	}

	/**
	 * Checks username, ID card, then real name and stops at the first taken one with "-2", "-3" or
	 * "-4", so only one conflict is reported. A new account gets initialPw from config and status
	 * "1", and its id is returned after save.
	 */
	@Override
	public String enroll(String trueName, String username, String idCard, String sex, String phone, String address) {
		session = getSession();
		ScatteredGridUser user01 = scatteredGridUserDao.find_username(username, session); // 判断是否重复
		if (user01 != null)
			return "-2";
		user01 = scatteredGridUserDao.find_idcard(idCard, session); // 判断是否重复
		if (user01 != null)
			return "-3";
		user01 = scatteredGridUserDao.find_truename(trueName, session); // 判断是否重复
		if (user01 != null)
			return "-4";

		ScatteredGridUser user = new ScatteredGridUser("isnew");
		user.setIdcard(idCard);
		user.setTruename(trueName);
		user.setUsername(username);
		user.setSex(sex);
		user.setPhone(phone);
		user.setAddress(address);
		user.setTipInfo("----");
		user.setPw((String) MyAppConfigs.appConfigs.get("initialPw"));
		user.setTipInfo("");
		user.setStatus("1");
		scatteredGridUserDao.save(user, session);
		return user.getId();
	}

	@Override
	public List<ScatteredGridUser> showScatteredGridUser_by_page(int page) { // 以页为标准查询説有会员
		session = getSession();
		int perFolioAmount = Integer.parseInt((String) MyAppConfigs.appConfigs.get("perFolioAmount"));
		List<ScatteredGridUser> l = scatteredGridUserDao.showScatteredGridUser_by_page(page, perFolioAmount, session);
		return l;
	}

	/**
	 * owner_id must exist, since user is read without a null check; the old password must match
	 * exactly.
	 */
	@Override
	public boolean updata_Pw(String owner_id, String oldPw, String newPw) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_id(owner_id, session);
		if (oldPw.equals(user.getPw())) { // 判断原密码是否匹配
			user.setPw(newPw);
			return true;
		}
		return false;
	}

	/**
	 * The name check runs first (0), then the password check (-1); only when both pass is the name
	 * set and 1 returned.
	 */
	@Override
	public int update_username(String username, String ownerid, String oldPw) {
		session = getSession();
		ScatteredGridUser user = scatteredGridUserDao.find_username(username, session);
		if (user != null && !user.getId().equals(ownerid)) // 判断名称是否重复
			return 0;
		user = scatteredGridUserDao.find_id(ownerid, session);
		if (!user.getPw().equals(oldPw)) // 判断密码是否匹配
			return -1;
		user.setUsername(username);
		return 1;
	}

	@Override
	public ScatteredGridUser find_id(String id) {
		session = getSession();
		return scatteredGridUserDao.find_id(id, session);
	}

	@Override
	public ScatteredGridUser activation(String ownerId) {
		return null;
	}

	/**
	 * Returns 2, 3 or 4 when username, real name or ID card belongs to another user, in that
	 * order, else copies six profile fields onto the stored user and returns 1. A null field skips
	 * its check but is still copied.
	 */
	@Override
	public int updata_exceptPw_admin(ScatteredGridUser user) {
		session = getSession();
		if (user.getUsername() != null) {
			ScatteredGridUser user01 = scatteredGridUserDao.find_username(user.getUsername(), session);
			if (user01 != null && !user01.getId().equals(user.getId()))
				return 2;
		}
		if (user.getTruename() != null) {
			ScatteredGridUser user01 = scatteredGridUserDao.find_truename(user.getTruename(), session);
			if (user01 != null && !user01.getId().equals(user.getId()))
				return 3;
		}
		if (user.getIdcard() != null) {
			ScatteredGridUser user01 = scatteredGridUserDao.find_idcard(user.getIdcard(), session);
			if (user01 != null && !user01.getId().equals(user.getId()))
				return 4;
		}
		ScatteredGridUser user01 = scatteredGridUserDao.find_id(user.getId(), session);
		user01.setIdcard(user.getIdcard());
		user01.setTruename(user.getTruename());
		user01.setAddress(user.getAddress());
		user01.setPhone(user.getPhone());
		user01.setSex(user.getSex());
		user01.setUsername(user.getUsername());
		user=user01;
		return 1;
	}

	/**
	 * Only username is checked for uniqueness (2); unlike the admin version, null arguments leave
	 * the stored value untouched.
	 */
	@Override
	public int updata_exceptPw_user(String id, String username, String phone, String address, String tipInfo) {
		session = getSession();
		if (username != null) { // 判断用户名是否重复
			ScatteredGridUser user01 = scatteredGridUserDao.find_username(username, session);
			if (user01 != null && !user01.getId().equals(id))
				return 2;
		}
		ScatteredGridUser user = scatteredGridUserDao.find_id(id, session);
		if (username != null)
			user.setUsername(username);
		if (phone != null)
			user.setPhone(phone);
		if (address != null)
			user.setAddress(address);
		if (tipInfo != null)
			user.setTipInfo(tipInfo);
		return 1;
	}

	/**
	 * Order matters: an unknown name gives "-3", status "0" gives "-4" before any password check,
	 * then a mismatch gives "-2". The stored password is trimmed before comparing; the given one
	 * is not.
	 */
	@Override
	public String login(String username, String pw) {
		session = getSession();
		ScatteredGridUser user01 = scatteredGridUserDao.find_usernameNotStatus(username, session); // 查找用户
		if (user01 == null)
			return "-3";
		if (user01.getStatus().equals("0"))
			return "-4";
		if (!pw.equals(user01.getPw().trim()))
			return "-2";
		return user01.getId();
	}

}
