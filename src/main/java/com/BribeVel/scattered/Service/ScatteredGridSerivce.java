/*
 * Contract for grids: lookup by name, id or owner, creating a grid for an owner, renaming,
 * existence checks, paged listing by grid type and status, and the daily reset of pin uses.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGrid;

import java.util.List;

public interface ScatteredGridSerivce {

	ScatteredGrid find_gridname(String grid_name);

	String save(String owner_id, Integer gridtype_id);

	ScatteredGrid find_id(String id);

	ScatteredGrid find_ownerId(String ownerId);

	/**
	 * Returns 0 when another grid has the name, 1 after updating.
	 */
	int updata(ScatteredGrid sg);

	boolean updateGridName(String ownerid, String gridname);

	ScatteredGrid update(Integer gridtypeId, String gridId);

	boolean logout(String id);

	boolean activation(String id);

	int findTypeScatteredGridPages(Integer gridTypeId, Integer perFolioAmount, String statu);

	List<ScatteredGrid> showScatteredGrid_by_page(Integer gridTypeId, int page, Integer perFolioAmount, String statu);

	Long hasGrids(Integer gridTypeId, String statu);

	void justUpdataZhiDing(ScatteredGrid sg);

}
