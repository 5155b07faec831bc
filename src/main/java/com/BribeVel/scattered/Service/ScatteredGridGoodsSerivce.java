/*
 * Declares the goods operations of a grid: upload with images, paged listing and counting by
 * status, placement in display slots, removal from display, deletion, sale at the counter and
 * administrator actions. Owner-side methods take a grid id. The _admin overloads either drop the
 * grid filter or take a grid name, and the _admin_gridid versions take a grid id.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridGoods;

import java.io.File;
import java.util.List;

public interface ScatteredGridGoodsSerivce {
	public boolean just_goodsname(String goodsname, String goods_id);
	/**
	 * file and fileFileName are passed as parallel lists. The result is an int status code.
	 */
	public int uploadGoods(ScatteredGridGoods sgg, String gridid,
			List<File> file, List<String> fileFileName, String marker2,
			String ownerid, String xgtu, String xgxq);
	/**
	 * The findAllGoodsPages, showGoods_by_page and hasGoods families take the same scope and statu
	 * arguments. They return, in turn, a page count as int, one page as a list, and a raw count as
	 * Long.
	 */
	public int findAllGoodsPages(String grid_id, Integer perFolioAmount,
			String statu);
	public int findAllGoodsPages_admin(Integer perFolioAmount,
			String statu);
	public int findAllGoodsPages_admin(String gridname, Integer perFolioAmount,
			String statu);
	public List<ScatteredGridGoods> showGoods_by_page(String grid_id, int page,
			Integer perFolioAmount, String statu);
	public List<ScatteredGridGoods> showGoods_by_page_admin(int page,
			Integer perFolioAmount, String statu);
	public List<ScatteredGridGoods> showGoods_by_page_admin(
			String gridname, int page, Integer perFolioAmount, String statu);
	public List<ScatteredGridGoods> showAllExhibitGoods(String grid_id,
			Integer canshowgoods);
	/**
	 * bunkid picks the display slot. findCanShowBunkid lists the slots available for a grid given
	 * its canshowgoods value.
	 */
	public boolean putaway(String goodsid, String grid_id, Integer bunkid);
	public List<Integer> findCanShowBunkid(String gridId, Integer canshowgoods);
	public boolean undercarriage(String goodsid, String grid_id);
	public boolean dele(String goodsid, String grid_id);
	/**
	 * dele_choice receives the goods ids as a single string, sgg_ids, together with the grid and
	 * owner ids, and answers with one boolean.
	 */
	public boolean dele_choice(String gridId, String sgg_ids, String ownerId);
	public boolean turnToTheOldGoods(String goodsid,
			String gridId, String ownerid);
	public boolean contraband_admin(String goodsId);
	public boolean resume_admin(String goodsId);
	public ScatteredGridGoods findGoods(String goodsId);
	public ScatteredGridGoods findGoodsName(String goodsname);
	/**
	 * amount pieces sold at the counter, each at do_truePrivce.
	 */
	public boolean workoff(String goodsid, String gridId, Integer amount,
			float do_truePrivce);
	public Long hasGoods(String gridId, String statu);
	public  Long hasGoods_admin( String statu);
	public Long hasGoods_admin(String gridname, String statu);
	public Long hasGoods_admin_gridid(String gridId, String statu);
	public int findAllGoodsPages_admin_gridid(
			String gridId, Integer perFolioAmount,
			String statu);
	public  List<ScatteredGridGoods> showGoods_by_page_admin_gridid(
			String gridid, int page, Integer perFolioAmount, String statu);
	/**
	 * Takes a file list and a name list as uploadGoods does, plus goods_info, and returns an int
	 * status instead of the boolean the other state changes return.
	 */
	public int turnToTheUndercarriage(String goodsId, String gridid,
			List<File> file, List<String> fileFileName, String ownerid,
			String goods_info);
	public boolean zhiding(String goodsId) ;
}
