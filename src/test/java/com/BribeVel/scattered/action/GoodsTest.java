/*
 * Tests an owner's goods in a grid: upload with covers and description images, edits, listings,
 * shelves, counter sales, deletion, second-hand and idle goods, pins, and the administrator's
 * contraband marks. Before each test a new owner is enrolled on a fresh grid type with bunks
 * showable places and then logged in, so the grid starts empty. The asserts show "0" for uploaded
 * or taken-down goods, "2" for second-hand ones and "-11" for contraband.
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.util.FileUtil;

public class GoodsTest extends StrutsTestSupport {

	private String owner, grid, username;

	private Integer goodsType, month;

	/**
	 * Set when JUnit creates the test instance, once per test method, so each test has its own
	 * count, which is also its grid's number of bunks.
	 */
	private int bunks = canshowgoods();

	@Before
	public void ownerLoggedIn() throws Exception {
		month = rendType(1);
		username = unique("货");
		owner = enroll(unique("货主"), username, month, gridType(bunks, "5", "1"));
		grid = account(owner).getScatteredGrid().getGridid();
		// The goods type that every upload in this class uses.
		goodsType = goodsType();
		login(username, "123456");
	}

	private String upload(String name, int amount) throws Exception {
		return upload(name, amount, goodsType);
	}

	private ScatteredGridGoods goods(String id) {
		return load(ScatteredGridGoods.class, id);
	}

	/**
	 * Lists the goods types and returns the amount held by this class's type, which rises with
	 * each upload of that type.
	 */
	private int typeCount() throws Exception {
		run("goodsType_showAllGoodsType");
		return ((List<GoodsType>) value("goodstype_l")).stream().filter(t -> t.getId().equals(goodsType)).findFirst()
				.get().getAmount();
	}

	/**
	 * The photo folder of one goods item within this test's grid.
	 */
	private String photos(String id) {
		return FileUtil.getScatteredGoodsPhotoPsth(grid, id);
	}

	@Test
	public void uploadStoresTheGoodsAndItsCovers() throws Exception {
		String name = unique("苹果");
		String id = upload(name, 10);
		ScatteredGridGoods g = goods(id);
		// A new upload is off the shelf ("0"), with its full amount left, a price of 12.5 and
		// three files in its photo folder.
		assertEquals("0", g.getStatus());
		assertEquals(Integer.valueOf(10), g.getResidual_mount());
		assertEquals(12.5f, g.getGoods_price(), 0f);
		assertEquals(grid, g.getGridid());
		assertEquals(3, new File(photos(id)).list().length);
		assertTrue(new File(photos(id), g.getGoods_photoname3()).exists());
		// The type's amount rises to 1 with the upload.
		assertEquals(1, typeCount());

		covers(1);
		// A second upload under the same name fails with the name tip, and goods_justGoodsname
		// answers fail for that name.
		assertEquals("fail", run("goods_uploadGoods", "scatteredGridGoods.goods_name", name,
				"scatteredGridGoods.goods_type_id", goodsType.toString(), "scatteredGridGoods.goods_hasamount", "1"));
		assertEquals("商品名称已存在.", value("tip"));
		run("goods_justGoodsname", "goodsname", name);
		assertEquals("fail", written());
	}

	@Test
	public void aGridWithNoSpaceLeftRefusesTheUpload() throws Exception {
		String full = unique("满");
		// A grid type with 0.001 of space leaves no room, so the first upload is refused with the
		// space tip.
		enroll(unique("满主"), full, month, gridType(canshowgoods(), "0.001", "1"));
		login(full, "123456");
		covers(1);
		assertEquals("fail", run("goods_uploadGoods", "scatteredGridGoods.goods_name", unique("梨"),
				"scatteredGridGoods.goods_type_id", goodsType.toString(), "scatteredGridGoods.goods_hasamount", "1"));
		assertEquals("图片空间已满，无法上传.", value("tip"));
	}

	@Test
	public void aNewGoodsTakesItsDescriptionImagesToItsOwnFolder() throws Exception {
		// A description image placed at the path that the src in goods_info names, before the
		// upload.
		String img = unique("d") + ".png";
		File uploaded = new File("../webapps/WangGe/uploadImg/desc", img);
		uploaded.getParentFile().mkdirs();
		assertTrue(uploaded.createNewFile());
		covers(1);
		assertEquals("success", run("goods_uploadGoods", "goodstatu", "0", "scatteredGridGoods.goods_name", unique("画"),
				"scatteredGridGoods.goods_type_id", goodsType.toString(), "scatteredGridGoods.goods_hasamount", "1",
				"scatteredGridGoods.goods_info", "<p>看图</p><img src=\"/WangGe/uploadImg/desc/" + img + "\" title=\"a\">"));
		// The grid holds only this goods item, so the first one listed is it.
		String id = ((List<ScatteredGridGoods>) value("scatteredGridGoods_l")).get(0).getGoods_id();
		String moved = "/WGPhoto/xqphotos/" + grid + "/" + id + "/desc/" + img;
		// The src is rewritten to the goods item's own desc folder under its grid and id, and the
		// file is moved there.
		assertEquals("<p>看图</p><img src=\"" + moved + "\" title=\"a\">", goods(id).getGoods_info());
		assertTrue(new File("../webapps" + moved).exists());
		assertFalse(uploaded.exists());
	}

	@Test
	public void editFillsTheFormAndSavesWithNewCovers() throws Exception {
		String id = upload(unique("桃"), 5);
		assertEquals("success", run("goods_findGoods_updata", "goods_id", id));
		ScatteredGridGoodsAction form = (ScatteredGridGoodsAction) action;
		// The form splits the stored 12.5 into 12 and 5, the parts that StringUtil.makeprice joins
		// again on save.
		assertEquals(Integer.valueOf(12), form.getPrice());
		assertEquals(Integer.valueOf(5), form.getDecimal_price());
		String name = unique("蜜桃");
		covers(1);
		assertEquals("success", run("goods_uploadGoods", "goodstatu", "0", "marker2", "1", "scatteredGridGoods.goods_id", id,
				"scatteredGridGoods.goods_name", name, "scatteredGridGoods.goods_type_id", goodsType.toString(),
				"scatteredGridGoods.goods_hasamount", "6", "scatteredGridGoods.residual_mount", "6", "price", "9",
				"decimal_price", "9", "market_price", "10", "decimal_market_price", "0", "xgtu", "1", "xgxq", "1",
				"scatteredGridGoods.goods_info", "新的描述"));
		ScatteredGridGoods g = goods(id);
		assertEquals(name, g.getGoods_name());
		// The parts 9 and 9 join to 9.9; the new covers replace the old ones, leaving one file and
		// an empty second photo name.
		assertEquals(9.9f, g.getGoods_price(), 0.001f);
		assertEquals("新的描述", g.getGoods_info());
		assertEquals("", g.getGoods_photoname2());
		assertEquals(1, new File(photos(id)).list().length);
		// Editing does not add to the type's count.
		assertEquals(1, typeCount());
	}

	@Test
	public void anEditOfAnotherGridsGoodsIsRefused() throws Exception {
		// The goods item is uploaded in this test's grid; the neighbour then logs in with a grid
		// of its own.
		String name = unique("邻物"), id = upload(name, 1), neighbour = unique("邻");
		enroll(unique("邻主"), neighbour, month, gridType(canshowgoods(), "5", "1"));
		login(neighbour, "123456");
		assertEquals("fail", run("goods_uploadGoods", "goodstatu", "0", "marker2", "1", "scatteredGridGoods.goods_id", id,
				"scatteredGridGoods.goods_name", unique("夺"), "scatteredGridGoods.goods_type_id", goodsType.toString(),
				"scatteredGridGoods.goods_hasamount", "1", "xgtu", "1"));
		// The refused edit leaves the name and all three photo files in place.
		assertEquals(name, goods(id).getGoods_name());
		assertEquals(3, new File(photos(id)).list().length);
	}

	@Test
	public void goodsAreListedByStatusAndViewed() throws Exception {
		String name = unique("李子");
		String id = upload(name, 3);
		assertEquals("success", run("goods_showAllGoods_by_page_user", "goodstatu", "0"));
		// The one goods item is counted under goodstatu "0" and not under "1".
		assertEquals(1L, value("hasGoods"));
		run("goods_showAllGoods_by_page_user", "goodstatu", "1");
		assertEquals(0L, value("hasGoods"));
		assertEquals("success", run("goods_findGoods", "goods_id", id));
		// marker2 "1" selects the success_2 result.
		assertEquals("success_2", run("goods_findGoods", "goods_id", id, "marker2", "1"));
		assertEquals("success", run("goods_findGoodsName", "goodsname", name));
		assertEquals("fail", run("goods_findGoodsName", "goodsname", unique("无")));
	}

	@Test
	public void goodsGoOnChosenBunksAndComeDown() throws Exception {
		String a = upload(unique("瓜"), 3), b = upload(unique("豆"), 3);
		assertEquals("success", run("goods_keepCanShowGoodsList"));
		// With nothing on show, every bunk is free.
		assertEquals(bunks, ((List<?>) value("canshowgoodsbunkid_l")).size());
		assertEquals("success", run("goods_putAwayGoods", "goods_id", a, "bunkid", "2"));
		run("goods_putAwayGoods", "goods_id", b, "bunkid", "3");
		// a is already on bunk 2, so putting it on bunk 1 fails with the shelf tip.
		assertEquals("fail", run("goods_putAwayGoods", "goods_id", a, "bunkid", "1"));
		assertEquals("上架失败.", value("tip"));
		run("goods_keepCanShowGoodsList");
		List<Integer> free = (List<Integer>) value("canshowgoodsbunkid_l");
		// Free bunks stay in ascending order with 2 and 3 taken, so 1 and 4 come first; these
		// asserts need at least 4 bunks.
		assertEquals(bunks - 2, free.size());
		assertEquals(Integer.valueOf(1), free.get(0));
		assertEquals(Integer.valueOf(4), free.get(1));

		assertEquals("success", run("goods_showAllExhibitGoods"));
		List<ScatteredGridGoods> shelf = (List<ScatteredGridGoods>) value("scatteredGridGoods_l");
		// The shelf has one slot per bunk, at index bunk - 1, with null for an empty bunk: bunk 1
		// is empty, a is on 2 and b is on 3.
		assertEquals(bunks, shelf.size());
		assertNull(shelf.get(0));
		assertEquals(a, shelf.get(1).getGoods_id());
		assertEquals(b, shelf.get(2).getGoods_id());

		// Taking a down with marker2 "yes" gives success_2, status "0" and bunk 0; a second
		// take-down fails with its tip.
		assertEquals("success_2", run("goods_undercarriage", "goods_id", a, "marker2", "yes"));
		assertEquals("0", goods(a).getStatus());
		assertEquals(Integer.valueOf(0), goods(a).getBunkid());
		assertEquals("fail", run("goods_undercarriage", "goods_id", a, "goodstatu", "0"));
		assertEquals("下架失败.", value("tip"));
	}

	@Test
	public void salesAtTheCounterAndTheirLimit() throws Exception {
		String id = upload(unique("枣"), 5);
		// Selling 2 of 5 leaves 3; asking for 4 of the 3 left fails with the marker workoff_fail
		// and changes nothing.
		assertEquals("success", run("goods_workoffGoods", "goods_id", id, "amount", "2", "do_truePrivce", "11",
				"goodstatu", "0"));
		assertEquals(Integer.valueOf(3), goods(id).getResidual_mount());
		assertEquals("fail", run("goods_workoffGoods", "goods_id", id, "amount", "4", "do_truePrivce", "11",
				"goodstatu", "0"));
		assertEquals("workoff_fail", value("marker"));
		assertEquals(Integer.valueOf(3), goods(id).getResidual_mount());
	}

	@Test
	public void deletionRefusedOnShowAndDoneWithItsSales() throws Exception {
		String shown = upload(unique("柿"), 2), sold = upload(unique("杏"), 2);
		String x = upload(unique("莓"), 1), y = upload(unique("榴"), 1);
		run("goods_putAwayGoods", "goods_id", shown, "bunkid", "1");
		// Goods on show cannot be deleted; goods with a sale can, and both the record and the
		// photo folder go.
		assertEquals("fail", run("goods_deleGoods_user", "goods_id", shown, "goodstatu", "1"));
		assertEquals("删除失败：展示中的商品不能删除.", value("tip"));

		run("goods_workoffGoods", "goods_id", sold, "amount", "1", "do_truePrivce", "1", "goodstatu", "0");
		assertEquals("success", run("goods_deleGoods_user", "goods_id", sold, "goodstatu", "0"));
		assertNull(goods(sold));
		assertFalse(new File(photos(sold)).exists());

		// Several ids joined by commas are deleted in one call, which writes success.
		run("goods_deleGoodsChoice_user", "choice", x + "," + y);
		assertEquals("success", written());
		assertNull(goods(x));
		assertNull(goods(y));
	}

	@Test
	public void secondHandIdleAndPins() throws Exception {
		String old = upload(unique("笋"), 1), idle = upload(unique("菇"), 1);
		// Turning goods second-hand sets "2" and removes the photo folder.
		assertEquals("success", run("goods_turnToTheOldGoods", "goods_id", old, "goodstatu", "2"));
		assertEquals("2", goods(old).getStatus());
		assertFalse(new File(photos(old)).exists());

		covers(2);
		// The turn to idle writes the new info and leaves five files in the folder after
		// covers(2).
		assertEquals("success", run("goods_turnToTheUndercarriage", "goods_id", idle, "goods_info", "闲置", "goodstatu", "0"));
		assertEquals("闲置", goods(idle).getGoods_info());
		assertEquals(5, new File(photos(idle)).list().length);

		// the grid's type gives one pin a day
		assertEquals("success", run("goods_zhidingSGoods_user", "goods_id", idle, "goodstatu", "0"));
		// The one pin uses up the grid's LZ_note, now 0, so the next pin fails.
		assertEquals(Integer.valueOf(0), load(ScatteredGrid.class, grid).getLZ_note());
		assertEquals("fail", run("goods_zhidingSGoods_user", "goods_id", old, "goodstatu", "2"));
	}

	@Test
	public void aTurnToIdleThatOverflowsTheSpaceIsRefusedWithItsTip() throws Exception {
		String old = upload(unique("瓜"), 1);
		run("goods_turnToTheOldGoods", "goods_id", old, "goodstatu", "2");
		// A 6 MB file set against the grid's 5 MB of space.
		File big = File.createTempFile("cover", ".png");
		try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
			f.setLength(6 * 1024 * 1024); // more than the grid's 5 MB
		}
		// beforeExecute hands the oversized file to the action as its upload before the action
		// runs.
		beforeExecute = a -> {
			((ScatteredGridGoodsAction) a).setFile(Arrays.asList(big));
			((ScatteredGridGoodsAction) a).setFileFileName(Arrays.asList("a.png"));
		};
		// The run itself answers success; the refusal shows in the unchanged status "2" and the
		// marker turnold_fail_full.
		assertEquals("success", run("goods_turnToTheUndercarriage", "goods_id", old, "goods_info", "闲置", "goodstatu", "0"));
		assertEquals("2", goods(old).getStatus());
		assertEquals("turnold_fail_full", value("marker"));
	}

	@Test
	public void theAdministratorFindsGoodsAndMarksThemContraband() throws Exception {
		String id = upload(unique("茶"), 2);
		// a name of its own: grids enrolled in the same second share one
		String gridName = unique("茶店");
		run("grid_update_user", "scatteredGrid.grid_name", gridName);
		// The administrator finds the goods by grid name or by grid id; an unknown grid name gives
		// a tip.
		assertEquals("success", run("goods_showAllGoods_by_page_admin", "gridname", gridName, "goodstatu", "0"));
		assertEquals(1L, value("hasGoods"));
		run("goods_showAllGoods_by_page_admin", "gridname", unique("无"), "goodstatu", "0");
		assertTrue(((String) value("tip")).startsWith("不存在"));
		assertEquals("success", run("goods_showAllGoods_by_page_admin_gridid", "gridid", grid, "goodstatu", "0"));
		assertEquals(1L, value("hasGoods"));
		assertEquals("success", run("goods_findGoods_admin", "goods_id", id));

		// Marking the goods contraband sets "-11", and the listing for that status counts it;
		// resume sets "2".
		assertEquals("success", run("goods_contraband_admin", "goods_id", id, "gridname", gridName, "goodstatu", "-11"));
		assertEquals("-11", goods(id).getStatus());
		assertEquals(1L, value("hasGoods"));
		assertEquals("success", run("goods_resume_admin", "goods_id", id, "gridname", gridName, "goodstatu", "2"));
		assertEquals("2", goods(id).getStatus());
		// An unknown goods id fails with tip2.
		assertEquals("fail", run("goods_contraband_admin", "goods_id", unique("无"), "goodstatu", "0"));
		assertEquals("设为“违禁物品”操作失败.", value("tip2"));
	}

}
