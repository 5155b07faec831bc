/*
 * Covers an owner's sales notes and special offers, and the administrator's views of both, through
 * the real actions. Before each test a new owner is enrolled on a fresh grid type that allows one
 * pin. That owner is then logged in, given a unique grid name and one uploaded goods of 10 units.
 * Sales are made with goods_workoffGoods and read back from the notes list that the last action
 * leaves on the value stack. Offers are posted, withdrawn, put back, pinned and deleted, and
 * load() reads each entity's stored state afresh from the database.
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.scattered.Entity.ScatteredGridPreferential;

public class SalesAndOffersTest extends StrutsTestSupport {

	/**
	 * Set before each test: the owner id, that owner's grid id, the unique grid name the
	 * administrator search uses, and the uploaded goods' id.
	 */
	private String owner, grid, gridName, goods;

	@Before
	public void ownerWithGoods() throws Exception {
		String username = unique("卖");
		owner = enroll(unique("卖家"), username, rendType(1), gridType(canshowgoods(), "5", "1"));
		grid = account(owner).getScatteredGrid().getGridid();
		Integer type = goodsType();
		login(username, "123456");
		gridName = unique("小店");
		run("grid_update_user", "scatteredGrid.grid_name", gridName);
		// upload attaches three covers and stocks 10 units, the amount the rollback test counts
		// from.
		goods = upload(unique("茶"), 10, type);
	}

	/**
	 * Reads the notes list left by the last notes action; the unchecked cast needs that action to
	 * expose this list.
	 */
	private List<ScatteredGridDoGoodsNote> notes() {
		return (List<ScatteredGridDoGoodsNote>) value("scatteredGridDoGoodsNote_l");
	}

	@Test
	public void salesAreListedByDayAndSpanAndRolledBack() throws Exception {
		// Sales of 2 and then 3 units, more than a second apart; the list shows the 3-unit sale
		// first.
		run("goods_workoffGoods", "goods_id", goods, "amount", "2", "do_truePrivce", "4", "goodstatu", "0");
		Thread.sleep(1100);
		run("goods_workoffGoods", "goods_id", goods, "amount", "3", "do_truePrivce", "5", "goodstatu", "0");

		assertEquals("success", run("note_showDoGoodsNote_by_page"));
		// hasNotes is a count, compared as a long.
		assertEquals(2L, value("hasNotes"));
		assertEquals(Integer.valueOf(3), notes().get(0).getDo_amount());
		// The time filter takes one day or a span "from--to": today and yesterday-to-tomorrow each
		// find both sales, and yesterday alone finds none.
		run("note_showDoGoodsNote_by_page", "time", day(0));
		assertEquals(2, notes().size());
		run("note_showDoGoodsNote_by_page", "time", day(-1) + "--" + day(1));
		assertEquals(2L, value("hasNotes"));
		run("note_showDoGoodsNote_by_page", "time", day(-1));
		assertEquals(0L, value("hasNotes"));

		run("note_showDoGoodsNote_by_page");
		String doid = notes().get(0).getDoid();
		// Rolling back the 3-unit note deletes it and returns its amount: 10 - 2 - 3 + 3 = 8 left
		// in stock.
		assertEquals("success", run("note_rollback", "doid", doid));
		assertEquals(1L, value("hasNotes"));
		assertEquals(Integer.valueOf(8), load(ScatteredGridGoods.class, goods).getResidual_mount());
		assertNull(load(ScatteredGridDoGoodsNote.class, doid));
	}

	@Test
	public void theAdministratorListsTheSalesOfAGridByName() throws Exception {
		run("goods_workoffGoods", "goods_id", goods, "amount", "1", "do_truePrivce", "5", "goodstatu", "0");
		// a GET: the name comes ISO-8859-1 decoded
		assertEquals("success", run("note_showDoGoodsNote_by_page_admin", "gridname",
				new String(gridName.getBytes("UTF-8"), "ISO8859-1"), "time", day(0)));
		// The name search finds this grid's single sale, and the note carries the grid id.
		assertEquals(1L, value("hasNotes"));
		assertEquals(grid, notes().get(0).getGridid());
		// An unknown name gives a count of 0 and an empty list rather than null; with no filter at
		// all the action still succeeds.
		run("note_showDoGoodsNote_by_page_admin", "gridname", unique("无"));
		assertEquals(0L, value("hasNotes"));
		assertTrue(notes().isEmpty());
		assertEquals("success", run("note_showDoGoodsNote_by_page_admin"));
	}

	/**
	 * The offer as stored now, or null once deleted.
	 */
	private ScatteredGridPreferential offer(String id) {
		return load(ScatteredGridPreferential.class, id);
	}

	@Test
	public void offersArePostedOnceADayWithdrawnPutBackAndPinned() throws Exception {
		// Posting marks today's offer as sent ("1") and the new offer active (status "1"), and the
		// owner's grid page then shows it.
		assertEquals("success", run("pref_savePreferential", "sgp.content", "八折", "remandDo", "1"));
		ScatteredGridPreferential p = ((List<ScatteredGridPreferential>) value("scatteredGridPreferential_l")).get(0);
		assertEquals("1", value("isSendPrefereToday"));
		assertEquals("1", p.getStatus());
		run("grid_showGridAllInfo_user");
		assertEquals("八折", ((ScatteredGridAction) action).getScatteredGridPreferential().getContent());

		// A second post the same day is refused, and an active offer cannot be deleted until it is
		// withdrawn, as done at the end.
		assertEquals("fail", run("pref_savePreferential", "sgp.content", "九折", "remandDo", "1"));
		assertEquals("今天已经发布过优惠了.", value("tip"));
		assertEquals("fail", run("pref_delePreferential_user", "id", p.getId()));
		assertEquals("优惠操作失败.", value("tip"));

		// the grid has one switch: a pin takes it
		assertEquals("success", run("pref_zhiding_user", "id", p.getId()));
		assertEquals(0, value("lz"));
		assertEquals("fail", run("pref_zhiding_user", "id", p.getId()));

		// Withdrawing sets status "0" and points the grid's offer reference back at the grid id;
		// putting the old offer back in use restores status "1" and points the grid at the offer
		// again.
		assertEquals("success", run("pref_undercarriagePreferential_user", "id", p.getId()));
		assertEquals("0", offer(p.getId()).getStatus());
		assertEquals(grid, load(ScatteredGrid.class, grid).getScattered_preferential_id());
		assertEquals("success", run("pref_updateUseOld", "id", p.getId()));
		assertEquals("1", offer(p.getId()).getStatus());
		assertEquals(p.getId(), load(ScatteredGrid.class, grid).getScattered_preferential_id());

		run("pref_undercarriagePreferential_user", "id", p.getId());
		assertEquals("success", run("pref_delePreferential_user", "id", p.getId()));
		assertNull(offer(p.getId()));
	}

	@Test
	public void anotherGridsOfferIsNeitherPutInUseNorPinned() throws Exception {
		run("pref_savePreferential", "sgp.content", "满减", "remandDo", "1");
		String id = ((List<ScatteredGridPreferential>) value("scatteredGridPreferential_l")).get(0).getId();
		String neighbour = unique("邻");
		// The neighbour's grid type also allows one pin, so its LZ_preferential staying at 1 shows
		// no pin was spent.
		String theirs = account(enroll(unique("邻家"), neighbour, rendType(1), gridType(canshowgoods(), "5", "1")))
				.getScatteredGrid().getGridid();
		login(neighbour, "123456");
		// Logged in as the neighbour, neither another grid's offer nor an unknown id can be put in
		// use or pinned. The checks after this confirm the offer stays active and both grids keep
		// their pin.
		assertEquals("fail", run("pref_updateUseOld", "id", id));
		assertEquals("fail", run("pref_zhiding_user", "id", id));
		assertEquals("fail", run("pref_updateUseOld", "id", unique("无")));
		assertEquals("fail", run("pref_zhiding_user", "id", unique("无")));
		assertEquals("1", offer(id).getStatus());
		assertEquals(Integer.valueOf(1), load(ScatteredGrid.class, grid).getLZ_preferential());
		assertEquals(Integer.valueOf(1), load(ScatteredGrid.class, theirs).getLZ_preferential());
		assertEquals(id, load(ScatteredGrid.class, grid).getScattered_preferential_id());
	}

	@Test
	public void theAdministratorWithdrawsAnOfferByForceAndResumesIt() throws Exception {
		run("pref_savePreferential", "sgp.content", "满减", "remandDo", "1");
		String id = ((List<ScatteredGridPreferential>) value("scatteredGridPreferential_l")).get(0).getId();
		// The administrator lists offers by status, and the one just posted is among the active
		// ones.
		assertEquals("success", run("pref_showAllPreferential_admin", "PStatus", "1"));
		assertTrue((Long) value("hasPreferentials") >= 1);

		// A forced withdrawal stores the status passed, here "-11", and points the grid back at
		// its own id, as the owner's withdrawal does.
		assertEquals("success", run("pref_undercarriagePreferential_admin", "id", id, "grid_id", grid, "PStatus", "-11"));
		assertEquals("-11", offer(id).getStatus());
		assertEquals(grid, load(ScatteredGrid.class, grid).getScattered_preferential_id());
		// Resuming sets the status passed, here "0"; an unknown id fails with its message under
		// tip2.
		assertEquals("success", run("pref_resumePreferential_admin", "id", id, "PStatus", "0"));
		assertEquals("0", offer(id).getStatus());
		assertEquals("fail", run("pref_resumePreferential_admin", "id", unique("无"), "PStatus", "0"));
		assertEquals("恢复失败.", value("tip2"));
	}

}
