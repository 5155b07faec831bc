/*
 * Exercises the grid owner's own actions through the real action mappings. It covers login and its
 * refusals, the session keys a login sets and exit removes, editing the grid and personal details,
 * and changing the username and password. Before each test a fresh one-month rent type, grid type
 * and enrolled account are made, so every test has its own owner who logs in with "123456". The
 * actions read the owner from the session that the support class keeps for the whole test, so
 * tests log in before using them.
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

public class OwnerTest extends StrutsTestSupport {

	/**
	 * Set anew before each test: owner holds the enrolled owner's id, and username holds the login
	 * name given at enrolment.
	 */
	private String owner, username;

	/**
	 * Reused when a test enrols further accounts, so those accounts get the same rent and grid
	 * terms.
	 */
	private Integer month, type;

	@Before
	public void enrolled() throws Exception {
		month = rendType(1);
		// canshowgoods() hands out a number no other grid type of the run has, which gridType
		// needs; "5" is the space and "2" the pin count.
		type = gridType(canshowgoods(), "5", "2");
		username = unique("主");
		// enroll returns the owner's id, which the account lookups use, while login goes by
		// username.
		owner = enroll(unique("刘"), username, month, type);
	}

	@Test
	public void loginKeepsTheOwnerInTheSessionAndExitTakesHimOut() throws Exception {
		assertEquals("success", login(username, "123456"));
		ScatteredGrid g = account(owner).getScatteredGrid();
		assertEquals(owner, httpSession.get("owner_id"));
		assertEquals(g.getGridid(), httpSession.get("grid_id"));
		// The session holds the grid type's canshowgoods as an Integer, hence the boxing before
		// comparing.
		assertEquals(Integer.valueOf(anyShows(g)), httpSession.get("canShowGoods"));

		assertEquals("success", run("grid_showGridAllInfo_user"));
		assertEquals(g.getGrid_name(), ((ScatteredGridAction) action).getScatteredGrid().getGrid_name());
		assertEquals(username, ((ScatteredGridAction) action).getScatteredGridUser().getUsername());
		// Another owner's id passed as a parameter does not change what is shown: the logged-in
		// username is still found, so the action goes by the session.
		run("grid_showGridAllInfo_user", "owner_id", enroll(unique("钱"), unique("u"), month, type));
		assertEquals(username, ((ScatteredGridAction) action).getScatteredGridUser().getUsername());
		assertEquals("success", run("user_showGridAccountAllInfo"));
		assertEquals(owner, ((ScatteredGridUserAction) action).getScatteredGridAccounts().getOwnerid());

		assertEquals("success", run("user_exit"));
		assertNull(httpSession.get("owner_id"));
		assertNull(httpSession.get("grid_id"));
		// With the session keys gone, the owner-only action answers "input".
		assertEquals("input", run("grid_showGridAllInfo_user"));
		assertEquals("success", run("user_logout"));
	}

	/**
	 * Follows grid, then agreement, then grid type; account() initialises this chain, so it can be
	 * read after its Hibernate session closes.
	 */
	private int anyShows(ScatteredGrid g) {
		return g.getScatteredGridAgreement().getGridType().getCanshowgoods();
	}

	@Test
	public void loginRefusals() throws Exception {
		// Each refusal returns "fail" with a message under tiplogin: a wrong password, an unknown
		// name, then a closed agreement.
		assertEquals("fail", login(username, "bad"));
		assertEquals("密码错误.", value("tiplogin"));
		assertEquals("fail", login(unique("无"), "123456"));
		assertEquals("用户不存在.", value("tiplogin"));
		String closed = account(owner).getScatteredGrid().getScatteredGridAgreement().getAgreement_id();
		// Closing the owner's current agreement through the administrator action makes the
		// otherwise right password fail.
		run("accounts_zhuxiaoAgreement", "owner_id", owner, "agreement_id", closed);
		assertEquals("fail", login(username, "123456"));
		assertEquals("该用户已注销.", value("tiplogin"));
		assertNull(httpSession.get("owner_id"));
	}

	@Test
	public void gridNamePhoneAddressAndTipAreEdited() throws Exception {
		// A second account supplies a grid name already taken, for the duplicate-name checks
		// below.
		String other = account(enroll(unique("何"), unique("u"), month, type)).getScatteredGrid().getGrid_name();
		login(username, "123456");
		assertEquals("success", run("user_showAllUpdateGridInfo_user"));
		String name = unique("店");
		assertEquals("success", run("user_updateGridInfo_user", "scatteredGrid.grid_name", name,
				"scatteredGridUser.phone", "139", "scatteredGridUser.address", "新址", "scatteredGridUser.tipInfo", "欢迎"));
		ScatteredGridUser u = account(owner).getScatteredGridUser();
		assertEquals(name, account(owner).getScatteredGrid().getGrid_name());
		assertEquals("新址", u.getAddress());
		assertEquals("欢迎", u.getTipInfo());
		// This form reports the duplicate name under tip, while grid_update_user below reports it
		// under tip1.
		assertEquals("fail", run("user_updateGridInfo_user", "scatteredGrid.grid_name", other, "scatteredGridUser.phone", "1"));
		assertEquals("格子名称已存在.", value("tip"));

		String name2 = unique("店");
		assertEquals("success", run("grid_update_user", "scatteredGrid.grid_name", name2, "scatteredGridUser.phone", "138"));
		assertEquals(name2, account(owner).getScatteredGrid().getGrid_name());
		assertEquals("138", account(owner).getScatteredGridUser().getPhone());
		assertEquals("fail", run("grid_update_user", "scatteredGrid.grid_name", other, "scatteredGridUser.phone", "1"));
		assertEquals("格子名称已存在.", value("tip1"));
	}

	@Test
	public void gridNameAloneIsEditedWithEveryField() throws Exception {
		login(username, "123456");
		ScatteredGrid g = account(owner).getScatteredGrid();
		String name = unique("店");
		// This action binds the whole grid from sg.* fields, so every field is resent with the
		// current agreement id, and the rename must keep that agreement.
		assertEquals("updata_success", run("grid_updata_byUser", "sg.gridid", g.getGridid(), "sg.grid_name", name,
				"sg.owner_id", owner, "sg.status", "2", "sg.gridtype_id", type.toString(), "sg.rendtype_evaluation", "0",
				"sg.scattered_preferential_id", owner, "sg.LZ_preferential", "1", "sg.LZ_note", "2",
				"sg.scatteredGridAgreement.agreement_id", g.getScatteredGridAgreement().getAgreement_id()));
		assertEquals("修改成功.", value("tip"));
		ScatteredGrid renamed = account(owner).getScatteredGrid();
		assertEquals(name, renamed.getGrid_name());
		assertEquals(g.getScatteredGridAgreement().getAgreement_id(), renamed.getScatteredGridAgreement().getAgreement_id());
	}

	@Test
	public void usernameAndPasswordChangeAndWorkAtTheNextLogin() throws Exception {
		String taken = unique("u");
		enroll(unique("吕"), taken, month, type);
		login(username, "123456");
		// The answer is written straight to the response, so written() reads it; a taken name
		// gives "fail".
		run("user_justUsername", "username", taken);
		assertEquals("fail", written());

		assertEquals("fail", run("user_updataUserPw", "oldPw", "bad", "newPw", "x"));
		assertEquals("密码错误.", value("tipPw"));
		assertEquals("success", run("user_updataUserPw", "oldPw", "123456", "newPw", "pw2"));
		assertEquals("密码修改成功.", value("tipPw"));

		// A taken name fails even with the right password, and a fresh name fails with 123456,
		// which no longer matches after the change to pw2.
		assertEquals("fail", run("user_updateUserName", "username", taken, "oldPw", "pw2"));
		assertEquals("用户名已存在.", value("tip"));
		assertEquals("fail", run("user_updateUserName", "username", unique("u"), "oldPw", "123456"));
		assertEquals("密码错误.", value("tip"));
		String renamed = unique("新");
		assertEquals("success", run("user_updateUserName", "username", renamed, "oldPw", "pw2"));
		// A successful rename empties the session, and from then on only the new name logs in with
		// pw2.
		assertNull(httpSession.get("owner_id"));
		assertEquals("fail", login(username, "pw2"));
		assertEquals("success", login(renamed, "pw2"));

		// the details without the password; a change logs the owner out too
		assertEquals("username_repeat", run("user_update_exceptPw_user", "username", taken, "phone", "1"));
		login(renamed, "pw2");
		// Renames back to the original username, now free, and changes the phone to 137.
		assertEquals("updata_success", run("user_update_exceptPw_user", "username", username, "phone", "137",
				"address", "址", "tipInfo", "签"));
		assertNull(httpSession.get("owner_id"));
		// The account is found by owner id, which the renames leave unchanged.
		assertEquals("137", account(owner).getScatteredGridUser().getPhone());
		assertEquals("success", login(username, "pw2"));
	}

}
