package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridGoods;

import java.io.File;
import java.util.List;

/**
 * Goods operations for one grid, plus admin views across grids. Methods ending in _admin take no
 * owner check parameter.
 */
public interface ScatteredGridGoodsSerivce {
	public boolean just_goodsname(String gridId, String goodsName);
	/**
	 * Images and imageNames are passed as parallel lists. The result is an int status code.
	 */
	public int uploadGoods(ScatteredGridGoods goods, String gridId,
			List<File> images, List<String> imageNames, String goodsTypeId,
			String unit, String remark, String ownerId);
	public int findAllGoodsPages(String gridId, Integer perFolioAmount,
			String time);
	/**
	 * Overloaded admin page count: without a grid name it covers all grids, and the gridid variant
	 * filters by id instead of name.
	 */
	public int findAllGoodsPages_admin(Integer perFolioAmount,
			String time);
	public int findAllGoodsPages_admin(String gridname, Integer perFolioAmount,
			String time);
	public List<ScatteredGridGoods> showGoods_by_page(String gridId, int page,
			Integer goodsTypeId, String time);
	public List<ScatteredGridGoods> showGoods_by_page_admin(int page,
			Integer do_type, String otherParams);
	public List<ScatteredGridGoods> showGoods_by_page_admin(
			String gridname, int page, Integer goodsTypeId, String time);
	public List<ScatteredGridGoods> showAllExhibitGoods(String gridId,
			Integer goodsTypeId);
	/**
	 * bunkId picks the display slot. findCanShowBunkid lists the slots available for a grid given
	 * its canshowgoods value.
	 */
	public boolean putaway(String gridId, String goodsId, Integer bunkId);
	public List<Integer> findCanShowBunkid(String gridId, Integer canshowgoods);
	public boolean undercarriage(String gridId, String goodsId);
	public boolean dele(String gridId, String goodsId);
	/**
	 * sgg_ids carries several goods ids in one string.
	 */
	public boolean dele_choice(String gridId, String sgg_ids, String ownerId);
	public boolean turnToTheOldGoods(String gridId,
			String goodsId, String oldGoodsId);
	public boolean contraband_admin(String goodsId);
	public boolean resume_admin(String goodsId);
	public ScatteredGridGoods findGoods(String goodsId);
	public ScatteredGridGoods findGoodsName(String goodsId);
	/**
	 * amount and totalprice describe a single sale of the goods.
	 */
	public boolean workoff(String gridId, String goodsId, Integer amount,
			float totalprice);
	public Long hasGoods(String gridId, String time);
	public  Long hasGoods_admin( String time);
	public Long hasGoods_admin(String gridname, String time);
	public Long hasGoods_admin_gridid(String gridId, String time);
	public int findAllGoodsPages_admin_gridid(
			String gridId, Integer perFolioAmount,
			String time);
	public  List<ScatteredGridGoods> showGoods_by_page_admin_gridid(
			String gridname, int page, Integer goodsTypeId, String time);
	public int turnToTheUndercarriage(String gridId, String sgg_id,
			List<File> images, List<String> imageNames, String unit,
			String remark);
	public boolean zhiding(String goodsId) ;
}
