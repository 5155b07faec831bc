/*
 * Tests the administrator's catalogs: goods types, grid types and rent plans are added, refused on
 * a duplicate name or showable count, edited and deleted. Each of the three helpers looks a row up
 * by name in the list left by the last action run, so a deleted row shows as null.
 */
package com.BribeVel.scattered.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;

public class CatalogTest extends StrutsTestSupport {

	/**
	 * Searches goodstype_l from the last run and returns null when no type has the name.
	 */
	private GoodsType goodsType(String name) {
		for (GoodsType g : (List<GoodsType>) value("goodstype_l"))
			if (g.getType_name().equals(name))
				return g;
		return null;
	}

	private GridType gridType(String name) {
		for (GridType g : (List<GridType>) value("gridtype_l"))
			if (g.getGridtypename().equals(name))
				return g;
		return null;
	}

	private ScatteredGridRendtypeMake rendType(String name) {
		for (ScatteredGridRendtypeMake r : (List<ScatteredGridRendtypeMake>) value("rendTypeMake_l"))
			if (r.getType_called().equals(name))
				return r;
		return null;
	}

	@Test
	public void goodsTypesAreAddedRenamedAndDeleted() throws Exception {
		String name = unique("书"), other = unique("笔");
		assertEquals("success", run("goodsType_saveGoodsType", "goodsType.type_name", name));
		// A new goods type starts with an amount of 0.
		assertEquals(Integer.valueOf(0), goodsType(name).getAmount());
		run("goodsType_saveGoodsType", "goodsType.type_name", other);
		Integer id = goodsType(name).getId();

		// A duplicate name fails with the goods-type tip, and renaming to the other type's name
		// fails as well.
		assertEquals("fail", run("goodsType_saveGoodsType", "goodsType.type_name", name));
		assertEquals("商品种类名称已存在.", value("tip"));
		assertEquals("fail", run("goodsType_update", "goodsType.id", id.toString(), "goodsType.type_name", other));

		String renamed = unique("书籍");
		// The rename keeps the id; showAllGoodsType runs before the lookup so that goodstype_l
		// holds the renamed row.
		assertEquals("success", run("goodsType_update", "goodsType.id", id.toString(), "goodsType.type_name", renamed));
		run("goodsType_showAllGoodsType");
		assertEquals(id, goodsType(renamed).getId());

		assertEquals("success", run("goodsType_dele", "id", id.toString()));
		assertNull(goodsType(renamed));
	}

	@Test
	public void gridTypesAreAddedEditedAndDeleted() throws Exception {
		String name = unique("格"), other = unique("格");
		// Only the first value is kept; the test itself uses shows + 1 for the second type and
		// shows + 2 for the name clash.
		int shows = canshowgoods();
		canshowgoods();
		canshowgoods();
		assertEquals("success", run("gridType_save", "gridType.gridtypename", name, "gridType.canshowgoods", "" + shows,
				"gridType.unitprice", "50", "gridType.hard_disk_space", "5", "gridType.LZ_note", "2"));
		run("gridType_save", "gridType.gridtypename", other, "gridType.canshowgoods", "" + (shows + 1),
				"gridType.unitprice", "60", "gridType.hard_disk_space", "5", "gridType.LZ_note", "2");
		GridType gt = gridType(name);
		assertEquals(Integer.valueOf(2), gt.getLZ_note());

		// Two refusals, each with its tip: a taken name with a new showable count, then a new name
		// with a taken count.
		assertEquals("fail", run("gridType_save", "gridType.gridtypename", name, "gridType.canshowgoods", "" + (shows + 2)));
		assertEquals("格子种类名称已存在.", value("tip"));
		assertEquals("fail", run("gridType_save", "gridType.gridtypename", unique("格"), "gridType.canshowgoods", "" + shows));
		assertEquals("已有相同可展示商品数的格子种类.", value("tip"));

		String id = gt.getGridtype_id().toString();
		// Saving with the type's own name and count is no clash, and the unit price 55.5 is
		// written.
		assertEquals("success", run("gridType_update", "gridType.gridtype_id", id, "gridType.gridtypename", name,
				"gridType.canshowgoods", "" + shows, "gridType.unitprice", "55.5", "gridType.hard_disk_space", "8"));
		assertEquals(55.5f, gridType(name).getUnitprice(), 0f);
		// A rename to the other type's name returns gridtype_repeat, with the same tip as a
		// duplicate save.
		assertEquals("gridtype_repeat", run("gridType_update", "gridType.gridtype_id", id, "gridType.gridtypename", other,
				"gridType.canshowgoods", "" + shows));
		assertEquals("格子种类名称已存在.", value("tip"));

		// The result is not asserted; the type is gone from the list afterwards.
		run("gridType_dele", "gridtypeid", id);
		assertNull(gridType(name));
	}

	@Test
	public void rentPlansAreAddedEditedAndDeleted() throws Exception {
		String name = unique("月"), other = unique("季");
		// Two plans: one month at agio 1 and three months at 0.9.
		assertEquals("success", run("rendType_save", "scatteredGridRendtypeMake.type_called", name,
				"scatteredGridRendtypeMake.months", "1", "scatteredGridRendtypeMake.rendtype_agio", "1"));
		run("rendType_save", "scatteredGridRendtypeMake.type_called", other, "scatteredGridRendtypeMake.months", "3",
				"scatteredGridRendtypeMake.rendtype_agio", "0.9");
		// A taken alias fails even with a different month count.
		assertEquals("fail", run("rendType_save", "scatteredGridRendtypeMake.type_called", name,
				"scatteredGridRendtypeMake.months", "2"));
		assertEquals("租用方案别称已存在.", value("tip"));

		String id = rendType(name).getRendtype_id().toString();
		// Keeping its own alias, the plan's months change to 12.
		assertEquals("success", run("rendType_update", "scatteredGridRendtypeMake.rendtype_id", id,
				"scatteredGridRendtypeMake.type_called", name, "scatteredGridRendtypeMake.months", "12",
				"scatteredGridRendtypeMake.rendtype_agio", "0.7"));
		assertEquals(Integer.valueOf(12), rendType(name).getMonths());
		// Renaming to the other plan's alias fails.
		assertEquals("fail", run("rendType_update", "scatteredGridRendtypeMake.rendtype_id", id,
				"scatteredGridRendtypeMake.type_called", other, "scatteredGridRendtypeMake.months", "1"));

		run("rendType_dele", "rendtype_id", id);
		assertNull(rendType(name));
	}

}
