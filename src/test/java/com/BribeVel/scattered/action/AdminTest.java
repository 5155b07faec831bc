/*
 * Administrator-side tests run through Struts actions: enrolling accounts, finding them, editing
 * users and grids, and changing, renewing, activating and cancelling agreements. Each test enrols
 * its own accounts, then moves the daily timer to a given day to shift agreements between
 * statuses. In the asserts, "2" marks an account not yet in use, "1" in use and "0" closed; a
 * cancelled agreement reads "3" and a dropped follow-up "-1".
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

public class AdminTest extends StrutsTestSupport {

	/**
	 * Ids of a one-month and a three-month rent plan and of two grid types, made afresh before
	 * each test.
	 */
	private Integer month, quarter, small, big;

	@Before
	public void catalog() throws Exception {
		month = rendType(1);
		quarter = rendType(3);
		// The two grid types differ in their second and third arguments, and each takes the value
		// of a separate canshowgoods call.
		small = gridType(canshowgoods(), "5", "2");
		big = gridType(canshowgoods(), "10", "3");
	}

	/**
	 * Returns the account's first agreement with the given account_status, or null when none has
	 * it; the tests use it to pick the current ("1") and the follow-up ("2") agreement after a
	 * renewal.
	 */
	private ScatteredGridAgreement agreement(ScatteredGridAccounts a, String status) {
		for (ScatteredGridAgreement s : a.getScatteredGridAgreement_l())
			if (s.getAccount_status().equals(status))
				return s;
		return null;
	}

	@Test
	public void enrollMakesUserGridAndAgreement() throws Exception {
		String name = unique("张"), username = unique("u");
		// enroll returns the new owner id, which is used below to reload the account.
		String owner = enroll(name, username, quarter, small);
		ScatteredGridAccounts a = account(owner);
		// An enrolled user starts with the password 123456, the same one the goods tests log in
		// with.
		assertEquals("123456", a.getScatteredGridUser().getPw());
		// Enrolment leaves both user and grid in "2"; they turn "1" when the timer reaches the
		// changeable day, here day(1).
		assertEquals("2", a.getScatteredGridUser().getStatus());
		assertEquals("2", a.getScatteredGrid().getStatus());
		assertEquals(small, a.getScatteredGrid().getGridtype_id());
		// The grid points at the account's only agreement, which carries the plan's 3 months and
		// the account's end date.
		ScatteredGridAgreement sga = a.getScatteredGrid().getScatteredGridAgreement();
		assertEquals(a.getScatteredGridAgreement_l().get(0).getAgreement_id(), sga.getAgreement_id());
		assertEquals(Integer.valueOf(3), sga.getMonths());
		assertEquals(day(1), sga.getNochangtime1());
		assertEquals(a.getRendtype_endtime(), sga.getRendtype_endtime());

		// a taken username, idcard or true name enrols nothing
		String idcard = a.getScatteredGridUser().getIdcard();
		// Each row sets one field to a value already taken (the user name, then the id card, then
		// the true name) and keeps the other two fresh.
		String[][] taken = { { unique("王"), username, unique("id") }, { unique("王"), unique("u"), idcard },
				{ name, unique("u"), unique("id") } };
		for (String[] t : taken) {
			assertEquals("fail", run("accounts_enrollAccounts", "truename", t[0], "username", t[1], "idcard", t[2],
					"rendtype_id", month.toString(), "grid_type_id", small.toString(), "totalprice", "1"));
			// A refused enrolment leaves no accounts object on the action.
			assertNull(((ScatteredGridAccountsAction) action).getScatteredGridAccounts());
		}
	}

	@Test
	public void accountsAreFoundByTrueNameGridAndOwner() throws Exception {
		String name = unique("赵");
		String owner = enroll(name, unique("u"), month, small);
		String grid = account(owner).getScatteredGrid().getGridid();
		// The account is found by true name, by grid id and by owner id; an unknown true name
		// fails and sets a tip.
		assertEquals("success", run("accounts_find_accounts_truename", "truename", name));
		assertEquals(owner, ((ScatteredGridAccountsAction) action).getScatteredGridAccounts().getOwnerid());
		assertEquals("success", run("accounts_find_accounts_gridid", "grid_id", grid));
		assertEquals("success", run("accounts_find_accounts", "owner_id", owner));
		assertEquals("fail", run("accounts_find_accounts_truename", "truename", unique("无")));
		assertTrue(((String) value("tip")).startsWith("没有真实姓名为"));
	}

	@Test
	public void userDetailsEditedByTheAdministratorAreWritten() throws Exception {
		String owner = enroll(unique("钱"), unique("u"), month, small);
		ScatteredGridUser u = account(owner).getScatteredGridUser();
		String username = unique("u");
		// The edit sends the unchanged true name and id card back; after a reload, the new user
		// name and address are written while the password and status stay as they were.
		assertEquals("success", run("accounts_update_userInfo_admin", "owner_id", owner, "scatteredGridUser.id", owner,
				"scatteredGridUser.username", username, "scatteredGridUser.truename", u.getTruename(),
				"scatteredGridUser.idcard", u.getIdcard(), "scatteredGridUser.sex", "女", "scatteredGridUser.phone", "139",
				"scatteredGridUser.address", "新地址", "scatteredGridUser.qq_number", "9"));
		ScatteredGridUser reloaded = account(owner).getScatteredGridUser();
		assertEquals(username, reloaded.getUsername());
		assertEquals("新地址", reloaded.getAddress());
		assertEquals("123456", reloaded.getPw());
		assertEquals("2", reloaded.getStatus());
	}

	@Test
	public void planChangeRenewalActivationAndTheirRefusals() throws Exception {
		String owner = enroll(unique("孙"), unique("u"), month, small);
		// status 2: the plan and the grid type change
		assertEquals("success", run("accounts_update_agreement_admin", "owner_id", owner, "status", "2",
				"rendtype_id", quarter.toString(), "grid_type_id", big.toString(), "totalprice", "270"));
		// After the change made in status "2", the grid, its agreement and that agreement's grid
		// type all carry the big type, the plan's 3 months are taken, and the used space is back
		// to 0.
		ScatteredGridAccounts a = account(owner);
		assertEquals(big, a.getScatteredGrid().getGridtype_id());
		assertEquals(Integer.valueOf(3), a.getScatteredGrid().getScatteredGridAgreement().getMonths());
		assertEquals(big, a.getScatteredGrid().getScatteredGridAgreement().getGridType().getGridtype_id());
		assertEquals(0f, a.getHasused_space(), 0f);
		// renew only when in use, activate only when closed
		assertEquals("fail", run("accounts_update_agreement_admin", "owner_id", owner, "status", "1", "rendtype_id",
				month.toString(), "grid_type_id", small.toString(), "totalprice", "50"));
		assertEquals("fail", run("accounts_update_agreement_admin", "owner_id", owner, "status", "0", "rendtype_id",
				month.toString(), "grid_type_id", small.toString(), "totalprice", "50"));

		// Moving the timer to day(1) puts the account in use, status "1"; after that a change is
		// refused and a renewal is accepted.
		timer(day(1));
		assertEquals("1", account(owner).getScatteredGridUser().getStatus());
		assertEquals("fail", run("accounts_update_agreement_admin", "owner_id", owner, "status", "2", "rendtype_id",
				month.toString(), "grid_type_id", small.toString(), "totalprice", "50"));
		assertEquals("success", run("accounts_update_agreement_admin", "owner_id", owner, "status", "1",
				"rendtype_id", month.toString(), "grid_type_id", small.toString(), "totalprice", "50"));
		a = account(owner);
		// The renewal adds a second agreement in "2" that follows the current one: it starts where
		// the current one ends, and the account's end date moves to its end.
		assertEquals(2, a.getScatteredGridAgreement_l().size());
		ScatteredGridAgreement next = agreement(a, "2");
		assertEquals(a.getRendtype_endtime(), next.getRendtype_endtime());
		assertEquals(agreement(a, "1").getRendtype_endtime(), next.getRendtype_starttime());
	}

	@Test
	public void cancellingWithAndWithoutFollowUp() throws Exception {
		String owner = enroll(unique("周"), unique("u"), month, small);
		// A renewal is accepted only for an account in use, so the timer runs first; the renewal's
		// result is not asserted, but the agreement lookups below depend on it.
		timer(day(1));
		run("accounts_update_agreement_admin", "owner_id", owner, "status", "1", "rendtype_id", quarter.toString(),
				"grid_type_id", big.toString(), "totalprice", "1");
		ScatteredGridAccounts a = account(owner);
		// current is the agreement in use ("1"), and next is the follow-up ("2") made by the
		// renewal.
		String current = agreement(a, "1").getAgreement_id(), next = agreement(a, "2").getAgreement_id();

		// the current one with a follow-up: the follow-up starts
		assertEquals("success", run("accounts_zhuxiaoAgreement", "owner_id", owner, "agreement_id", current));
		a = account(owner);
		// Cancelling the current agreement hands the grid to the follow-up, with its big grid
		// type, and puts the user back in "2".
		assertEquals(next, a.getScatteredGrid().getScatteredGridAgreement().getAgreement_id());
		assertEquals(big, a.getScatteredGrid().getGridtype_id());
		assertEquals("2", a.getScatteredGridUser().getStatus());

		// the current one without: the account closes, and only then can it be activated
		assertEquals("success", run("accounts_zhuxiaoAgreement", "owner_id", owner, "agreement_id", next));
		a = account(owner);
		assertEquals("0", a.getScatteredGridUser().getStatus());
		assertEquals("0", a.getScatteredGrid().getStatus());
		// With no follow-up, the cancelled agreement is marked "3" and both user and grid close to
		// "0", the state in which activation through status "0" is accepted.
		assertEquals("3", a.getScatteredGrid().getScatteredGridAgreement().getAccount_status());
		assertEquals("success", run("accounts_update_agreement_admin", "owner_id", owner, "status", "0",
				"rendtype_id", month.toString(), "grid_type_id", small.toString(), "totalprice", "50"));
		assertEquals("2", account(owner).getScatteredGridUser().getStatus());

		// a follow-up one is dropped and the account ends with the current one again
		timer(day(1));
		// A new follow-up on the reactivated account; the timer run just before puts the account
		// in use so that the renewal is taken.
		run("accounts_update_agreement_admin", "owner_id", owner, "status", "1", "rendtype_id", month.toString(),
				"grid_type_id", small.toString(), "totalprice", "1");
		a = account(owner);
		// The current agreement's end, read before the follow-up is cancelled.
		String end = a.getScatteredGrid().getScatteredGridAgreement().getRendtype_endtime();
		assertEquals("success", run("accounts_zhuxiaoAgreement", "owner_id", owner, "agreement_id",
				agreement(a, "2").getAgreement_id()));
		a = account(owner);
		// The dropped follow-up stays in the list with "-1", and the account's end goes back to
		// the current agreement's end.
		assertNotNull(agreement(a, "-1"));
		assertEquals(end, a.getRendtype_endtime());
	}

	@Test
	public void membersAreListedLookedUpAndEdited() throws Exception {
		String name = unique("吴"), other = unique("郑");
		String owner = enroll(name, unique("u"), month, small);
		String otherOwner = enroll(other, unique("u"), month, small);
		ScatteredGridUser u = account(owner).getScatteredGridUser();
		ScatteredGridUser o = account(otherOwner).getScatteredGridUser();

		assertEquals("success", run("user_showAudience_by_page", "page", "1"));
		// At least the two members enrolled here are counted, and one page lists at most 10 of
		// them.
		assertTrue((Long) value("hasAudiences") >= 2);
		assertTrue(((List<?>) value("user_l")).size() <= 10);
		assertEquals("success", run("user_find_id", "id", owner));
		assertEquals(name, ((ScatteredGridUserAction) action).getScatteredGridUser().getTruename());

		// A full edit form for the first member, as name and value pairs; indexes 3, 5 and 7 hold
		// the user name, true name and id card.
		String[] edit = { "scatteredGridUser.id", owner, "scatteredGridUser.username", u.getUsername(),
				"scatteredGridUser.truename", u.getTruename(), "scatteredGridUser.idcard", u.getIdcard(),
				"scatteredGridUser.sex", "女", "scatteredGridUser.phone", "1", "scatteredGridUser.address", "改" };
		// Each row gives an index into edit, the other member's value to put there, and the result
		// that clash must give.
		String[][] taken = { { "3", o.getUsername(), "username_repeat" }, { "5", o.getTruename(), "truename_repeat" },
				{ "7", o.getIdcard(), "idcard_repeat" } };
		for (String[] t : taken) {
			// A fresh copy for each row, so each attempt clashes on one field only and edit itself
			// stays intact for the accepted save below.
			String[] e = edit.clone();
			e[Integer.parseInt(t[0])] = t[1];
			assertEquals(t[2], run("user_updata_exceptPw_admin", e));
		}
		// These are the member's own stored values, so no field clashes with anyone else.
		assertEquals("updata_success", run("user_updata_exceptPw_admin", edit));
		assertEquals("改", account(owner).getScatteredGridUser().getAddress());

		// the lookups write their answer; the true name comes as the container decodes a query string
		run("user_find_truename", "truename", new String(name.getBytes("UTF-8"), "ISO8859-1"));
		// The true-name lookup answers success for a known name and fail for an unknown one; the
		// id-card and user-name lookups answer fail for a value in use and success for a free one.
		assertEquals("success", written());
		run("user_find_truename", "truename", unique("无"));
		assertEquals("fail", written());
		run("user_find_idcard", "idcard", u.getIdcard());
		assertEquals("fail", written());
		run("user_find_username", "username", unique("u"));
		assertEquals("success", written());
	}

	@Test
	public void gridsAreListedFoundRenamedMadeAndChecked() throws Exception {
		// A grid type of its own, so the listings below hold only this test's grid.
		Integer type = gridType(canshowgoods(), "5", "2");
		String owner = enroll(unique("冯"), unique("u"), month, type);
		ScatteredGrid g = account(owner).getScatteredGrid();

		assertEquals("success", run("grid_showAllGrid_by_page_user", "grid_type_id", type.toString(), "statu", "all"));
		// There is one grid of this type in all and none in "1", because the enrolled grid is
		// still "2"; without filters the listing still succeeds.
		assertEquals(1L, value("hasGrids"));
		run("grid_showAllGrid_by_page_user", "grid_type_id", type.toString(), "statu", "1");
		assertEquals(0L, value("hasGrids"));
		assertEquals("success", run("grid_showAllGrid_by_page_user"));

		// Lookup by grid name: the enrolled name is found, while an unknown one fails and sets a
		// tip.
		assertEquals("success", run("grid_find_gridname", "girdname", g.getGrid_name()));
		assertEquals("fail", run("grid_find_gridname", "girdname", unique("无")));
		assertTrue(((String) value("tip")).startsWith("没有格子名字为"));

		// the form carries every field of the grid, the new name visible
		String name = unique("新名");
		// Name and value pairs for the admin save; form[3] holds the new name and form[15] the
		// LZ_preferential value, both changed further down.
		String[] form = { "sg.gridid", g.getGridid(), "sg.grid_name", name, "sg.owner_id", owner, "sg.status",
				g.getStatus(), "sg.gridtype_id", type.toString(), "sg.rendtype_evaluation", "0",
				"sg.scattered_preferential_id", g.getScattered_preferential_id(), "sg.LZ_preferential", "1",
				"sg.LZ_note", "2", "sg.LZ_time", "2026-12-01T08:00:00", "sg.scatteredGridAgreement.agreement_id",
				g.getScatteredGridAgreement().getAgreement_id() };
		// The save keeps the owner, type and agreement as sent and writes LZ_note 2 from the form.
		assertEquals("updata_success", run("grid_updata_byAdmin", form));
		ScatteredGrid renamed = account(owner).getScatteredGrid();
		assertEquals(name, renamed.getGrid_name());
		assertEquals(owner, renamed.getOwner_id());
		assertEquals(type, renamed.getGridtype_id());
		assertEquals(Integer.valueOf(2), renamed.getLZ_note());
		assertEquals(g.getScatteredGridAgreement().getAgreement_id(), renamed.getScatteredGridAgreement().getAgreement_id());
		// A second save with only LZ_preferential changed; keeping the grid's own name is no
		// clash.
		form[15] = "3";
		assertEquals("updata_success", run("grid_updata_byAdmin", form)); // the name unchanged
		assertEquals(Integer.valueOf(3), account(owner).getScatteredGrid().getLZ_preferential());
		// A second grid of the same type, whose name clashes once it is put into form[3].
		String otherName = account(enroll(unique("陈"), unique("u"), month, type)).getScatteredGrid().getGrid_name();
		form[3] = otherName;
		assertEquals("gridname_repeat", run("grid_updata_byAdmin", form));

		// Logging out the enrolled grid fails, a grid enrolled for a new owner id gets a grid id,
		// and logging out an unknown grid id succeeds.
		assertEquals("fail", run("grid_logout", "grid_id", g.getGridid()));
		assertEquals("success", run("grid_enroll", "owner_id", unique("o"), "grid_type_id", type.toString()));
		assertNotNull(((ScatteredGridAction) action).getGrid_id());
		assertEquals("success", run("grid_logout", "grid_id", unique("g")));
	}

}
