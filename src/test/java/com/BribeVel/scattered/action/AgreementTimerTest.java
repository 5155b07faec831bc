/*
 * Tests how the daily timer moves agreements, users and grids between the statuses "2", "1" and
 * "0", including the hand-over from an ended agreement to its follow-up. Each test enrols its own
 * account on a one-month plan and a grid type made in catalog.
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.util.DateUtil;

public class AgreementTimerTest extends StrutsTestSupport {

	private Integer month, type;

	@Before
	public void catalog() throws Exception {
		month = rendType(1);
		type = gridType(canshowgoods(), "5", "1");
	}

	/**
	 * Reads day as yyyy-MM-dd, shifts it by n through DateUtil.nextNumDay2, and writes it back in
	 * the same format; it is used for the days after an agreement ends.
	 */
	private static String after(String day, int n) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").format(DateUtil.nextNumDay2(new SimpleDateFormat("yyyy-MM-dd").parse(day), n));
	}

	private ScatteredGridAgreement current(String owner) {
		return account(owner).getScatteredGrid().getScatteredGridAgreement();
	}

	/**
	 * Asserts one status on the user, the grid and the grid's current agreement at once.
	 */
	private void assertStatus(String status, String owner) {
		ScatteredGridAccounts a = account(owner);
		assertEquals(status, a.getScatteredGridUser().getStatus());
		assertEquals(status, a.getScatteredGrid().getStatus());
		assertEquals(status, a.getScatteredGrid().getScatteredGridAgreement().getAccount_status());
	}

	@Test
	public void anEnrolledAgreementIsInUseOnceItsChangeableDayComes() throws Exception {
		String owner = enroll(unique("甲"), unique("u"), month, type);
		// day(0) leaves the enrolled account at "2", and day(1), its changeable day, puts it in
		// use.
		timer(day(0));
		assertStatus("2", owner);
		timer(day(1));
		assertStatus("1", owner);
	}

	@Test
	public void anAgreementEndingWithoutFollowUpClosesTheAccount() throws Exception {
		String username = unique("u");
		String owner = enroll(unique("乙"), username, month, type);
		Integer goodsType = goodsType();
		login(username, "123456");
		String[] goods = { upload(unique("货"), 1, goodsType), upload(unique("货"), 1, goodsType) };
		run("goods_putAwayGoods", "goods_id", goods[0], "bunkid", "1");

		// The first run puts the account in use; the second, on the agreement's end day, closes
		// it.
		timer(day(1));
		timer(current(owner).getNochangtime());
		assertStatus("0", owner);
		// Both goods, the one on bunk 1 and the one never shown, end with status "2" and bunk 0.
		for (String g : goods) {
			assertEquals("2", load(ScatteredGridGoods.class, g).getStatus());
			assertEquals(Integer.valueOf(0), load(ScatteredGridGoods.class, g).getBunkid());
		}
	}

	@Test
	public void aRenewedAgreementHandsOverToItsFollowUpOnce() throws Exception {
		String owner = enroll(unique("丙"), unique("u"), month, type);
		timer(day(1));
		// a follow-up of three months, which the timer restarts from the day of the hand-over
		run("accounts_update_agreement_admin", "owner_id", owner, "status", "1", "rendtype_id", rendType(3).toString(),
				"grid_type_id", type.toString(), "totalprice", "50");
		ScatteredGridAgreement first = current(owner);
		// end is the first agreement's last day, on which the follow-up takes over.
		String end = first.getNochangtime();

		timer(end);
		ScatteredGridAgreement next = current(owner);
		// On the hand-over day the follow-up becomes the grid's agreement in "2", and the
		// account's end date becomes its end.
		assertEquals("2", next.getAccount_status());
		assertEquals("2", account(owner).getScatteredGridUser().getStatus());
		assertEquals(next.getRendtype_endtime(), account(owner).getRendtype_endtime());

		// the following days: the ended one stays closed, the follow-up is in use with its dates
		for (int n = 1; n <= 3; n++) {
			// next holds the dates read on the hand-over day; finding the same dates on later days
			// shows the timer does not restart the follow-up again, while the first agreement
			// stays "0".
			timer(after(end, n));
			ScatteredGridAgreement now = current(owner);
			assertEquals(next.getAgreement_id(), now.getAgreement_id());
			assertEquals("1", now.getAccount_status());
			assertEquals("1", account(owner).getScatteredGridUser().getStatus());
			assertEquals(next.getRendtype_starttime(), now.getRendtype_starttime());
			assertEquals(next.getNochangtime(), now.getNochangtime());
			for (ScatteredGridAgreement s : account(owner).getScatteredGridAgreement_l())
				if (s.getAgreement_id().equals(first.getAgreement_id()))
					assertEquals("0", s.getAccount_status());
		}
		// At the follow-up's own end, with nothing after it, the account closes.
		timer(next.getNochangtime());
		assertStatus("0", owner);
	}

}
