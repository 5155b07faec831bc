/*
 * Handles goods in a grid for the grid owner and for an administrator, as a Struts2 action: it
 * uploads goods, pages goods lists, looks up goods, shelves and removes goods, deletes goods and
 * changes their status. Request parameters arrive through the setters. Each action method reads
 * "grid_id" and "owner_id" from the session where it needs them and hands the work to
 * ScatteredGridGoodsSerivce, with ScatteredGridSerivce used for grid lookups. It then stores the
 * results in fields that the views read through the getters, and returns a result name. The fields
 * loginstatu, tip, tip2, marker, marker2 and wantdo carry status to the views; when wantdo is true
 * on entry, a listing method keeps marker or tip2 instead of clearing it.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.scattered.Service.ScatteredGridGoodsSerivce;
import com.BribeVel.scattered.Service.ScatteredGridSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.BribeVel.util.StringUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ScatteredGridGoodsAction extends ActionSupport {
	/**
	 * Injected service behind every goods query and change made here.
	 */
	@Resource
	private ScatteredGridGoodsSerivce scatteredGridGoodsSerivce;
	/**
	 * Injected service used only by showAllExhibitGoods to load the grid record.
	 */
	@Resource
	private ScatteredGridSerivce scatteredGridSerivce;
	
	/**
	 * Bound from the upload form, and replaced by the lookup methods with the goods they find for
	 * the view.
	 */
	private ScatteredGridGoods scatteredGridGoods;
	
	/*--商品图片信息--*/
	private List<File> file;
	/**
	 * File names parallel to the file list; both are passed together to the service on upload and
	 * on turnToTheUndercarriage.
	 */
	private List<String> fileFileName;
	private List<String> fileContentType; 
	
	/*分页变量*/
	private List<Integer> page_l;
	private String statu;
	/**
	 * Requested page number; the listing methods clamp it to 1..hasPages, or to 0 when there are
	 * no pages.
	 */
	private int page;
	private int hasPages;
	private int perFolioAmount;//每页显示数量
	
	/**
	 * Passed unchanged to every count and page query as the status filter.
	 */
	private String goodstatu;//商品状态筛选条件
	/**
	 * Passed as-is to dele_choice together with the session grid and owner ids.
	 */
	private String choice;//有选择的操作
	private List<ScatteredGridGoods> scatteredGridGoods_l;

	private List<Integer>canshowgoodsbunkid_l;
	private Integer canShowGoods;
	/*所需参数*/
	private String goods_id;//商品id
	private Integer bunkid;//展区号
	/**
	 * Read from the request by showAllGoods_by_page_admin_gridid; findGoods and findGoods_updata
	 * overwrite it with the session grid id.
	 */
	private String gridid;//商铺id
	private String gridname;//商铺编号
	private String goodsname;//商品名称
	/**
	 * Sale price that workoff receives together with amount.
	 */
	private float do_truePrivce;//转为闲置实际售价
	/**
	 * Whole and decimal parts of the sale and market prices; uploadGoods joins them with
	 * StringUtil.makeprice, and findGoods_updata splits the stored floats back into them.
	 */
	private Integer price;
	private Integer market_price;
	private Integer decimal_price;
	private Integer decimal_market_price;
	private Integer amount;//订单数
	/**
	 * Number of matching goods; when the admin count query returns null it is replaced by 0.
	 */
	private Long hasGoods;
	private String goods_info;//商品描述
	private String tip2;//alert message
	private String tip;//alert message
	private MyStringAppConfigs myStringAppConfigs;
	/**
	 * Failure marker set by turnToTheOldGoods, turnToTheUndercarriage and workoffGoods;
	 * showAllGoods_by_page_user clears it unless wantdo is true.
	 */
	private String marker;
	/**
	 * When true on entry to a listing method, that method keeps marker or tip2 and resets wantdo
	 * to false.
	 */
	private boolean wantdo=false;
	/**
	 * The value "yes" makes undercarriage and workoffGoods return their "_2" results, and
	 * findGoods returns "success_2" for any non-empty value; methods that read it clear it
	 * afterwards.
	 */
	private String marker2;
	
	/**
	 * Set to "" on normal completion and to "input" when a method catches an exception.
	 */
	private String loginstatu;
	private Integer lz;
	private String lz_u_time;//俩瘦变更日
	
	/*修改商品图片*/
	private String xgtu;//前台传来的所需修改的图片数组下标
	private String xgxq;//前台传来的所需修改的图片数组下标
	

	/**
	 * Builds both prices from their integer parts, then uploads the goods under the session grid
	 * and owner. Result codes -3, -2 and -1 pick a message for tip, and 1 gives "success". Any
	 * other code returns "fail" and leaves tip unchanged.
	 */
	public String uploadGoods(){
		String gridid="";
		String ownerid="";
		try{
			Map m=ActionContext.getContext().getSession();
			gridid=(String) m.get("grid_id");
			ownerid=(String) m.get("owner_id");
			String flag="fail";
			
			scatteredGridGoods.setGoods_price(StringUtil.makeprice(price,decimal_price));
			scatteredGridGoods.setMarket_price(StringUtil.makeprice(market_price,decimal_market_price));
			
			int result=this.scatteredGridGoodsSerivce.uploadGoods(scatteredGridGoods, gridid, file, fileFileName, marker2,ownerid,this.xgtu,this.xgxq);
			// marker2 is cleared as soon as the service has it, so the next form display starts
			// without it.
			marker2="";
			switch(result){
				case -3:
					myStringAppConfigs=MyStringAppConfigs.UPLOAD_PHOTO_PLACEFULLY;
					tip=myStringAppConfigs.getValue();
					break;
				case -2:
					myStringAppConfigs=MyStringAppConfigs.goodsName_repeat;
					tip=myStringAppConfigs.getValue();
					break;
				case -1:
					myStringAppConfigs=MyStringAppConfigs.upload_fail;
					tip=myStringAppConfigs.getValue();
					break;
			case 1:
				flag="success";
				break;
		}
			this.xgtu="";
			this.xgxq="";
			loginstatu="";
		return flag;
		}catch(Exception e){
			// Any exception, for example a null scatteredGridGoods when no form was bound, leads
			// to the "input" result.
			e.printStackTrace();
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * Answers an asynchronous name check: the response body is "fail" when just_goodsname returns
	 * true and "success" otherwise. The method returns null, so Struts renders no view. If an
	 * exception occurs, nothing is written and the exception text goes to tip.
	 */
	public String justGoodsname(){
		try{
			tip="";
			String flag="success";
			
			if(this.scatteredGridGoodsSerivce.just_goodsname(goodsname,goods_id)){
				flag="fail";
			}
			
			HttpServletResponse response=ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out=response.getWriter();
			out.println(flag);
			out.flush();
			out.close();
			
			loginstatu="";
			
		}catch(Exception e){
			tip=e.getLocalizedMessage();
			loginstatu="input";
		}
		return null;
	}
	
	/**
	 * Pages the session grid's goods for the owner. Example: 25 goods with 10 per page gives
	 * hasPages = 3 if findAllPages rounds up; a requested page of 7 is clamped to 3, and a page of
	 * 0 becomes 1.
	 */
	public String showAllGoods_by_page_user(){
		try{
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			if(wantdo){
				wantdo=false;
			}else{
			  this.marker="";
			}
			// The page size is a string in MyAppConfigs.appConfigs under "perFolioAmount"; if it
			// is absent or not numeric, parseInt throws and the result is "input".
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount"));
			
			this.hasGoods=this.scatteredGridGoodsSerivce.hasGoods(gridid, goodstatu);
			this.hasPages=PageUtil.findAllPages(perFolioAmount, hasGoods);
			
			page_l=new ArrayList<Integer>();
			page_l=PageUtil.getPageList(hasPages);
			if(page<=0)
				page=1;
			
			// With no pages the page becomes 0, and showGoods_by_page is still called with page 0.
			if(hasPages==0){
				page=0;
			}else if(page<=0){
				page=1;
			}else if(page>hasPages){
				page=hasPages;
			}
			scatteredGridGoods_l=this.scatteredGridGoodsSerivce.showGoods_by_page(gridid, page, perFolioAmount, goodstatu);
		
			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * Pages one grid's goods for the admin, using the request's gridid.
	 */
	public String showAllGoods_by_page_admin_gridid(){
		try{
			this.tip="";
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
			
			page_l=new ArrayList<Integer>();
			
			this.hasGoods=this.scatteredGridGoodsSerivce.hasGoods_admin_gridid(gridid,goodstatu);
			// A null count stops the method with an empty page list and page 0, and
			// scatteredGridGoods_l is left unset.
			if(this.hasGoods==null){
				this.hasGoods=new Long(0);
				hasPages=0;
				page=0;
				return "success";
			}
			this.hasPages=PageUtil.findAllPages(perFolioAmount, hasGoods);
			page_l=PageUtil.getPageList(hasPages);
			if(page<=0)
				page=1;
			
			if(hasPages==0){
				page=0;
			}else if(page<=0){
				page=1;
			}else if(page>hasPages){
				page=hasPages;
			}
			this.scatteredGridGoods_l=this.scatteredGridGoodsSerivce.showGoods_by_page_admin_gridid(gridid, page, perFolioAmount,goodstatu);
		
			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			this.gridname="";
			return "input";
		}
	}
	
	/**
	 * Pages goods for the admin, limited to one grid when gridname is non-empty and covering all
	 * grids otherwise. Unlike the other listings, the page count comes from the service here, not
	 * from PageUtil.
	 */
	public String showAllGoods_by_page_admin(){
		try{
			tip="";
			if(wantdo){
				wantdo=false;
			}else{
				tip2="";
			}
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
			
			page_l=new ArrayList<Integer>();
			
			if(this.gridname!=null&&this.gridname.length()>0){
				this.hasGoods=this.scatteredGridGoodsSerivce.hasGoods_admin(gridname,goodstatu);
				// Here a null count is taken to mean no grid has this name, and tip names that
				// grid.
				if(this.hasGoods==null){
					this.hasGoods=new Long(0);
					hasPages=0;
					page=0;
					tip="不存在\""+this.gridname+"\"格子";
					return "success";
				}
				this.hasPages=this.scatteredGridGoodsSerivce.findAllGoodsPages_admin(gridname, perFolioAmount, goodstatu);
			}else{
				// A null gridname is changed to "" so that the view and the second branch check
				// below see the same value.
				this.gridname="";
				this.hasGoods=this.scatteredGridGoodsSerivce.hasGoods_admin(goodstatu);
				this.hasPages=this.scatteredGridGoodsSerivce.findAllGoodsPages_admin(perFolioAmount, goodstatu);
			}
			
			page_l=PageUtil.getPageList(hasPages);
			if(page<=0)
				page=1;
			
			if(hasPages==0){
				page=0;
			}else if(page<=0){
				page=1;
			}else if(page>hasPages){
				page=hasPages;
			}
			
			// Uses the same condition as above so that the page query matches the count that was
			// taken.
			if(this.gridname!=null&&this.gridname.length()>0){
				this.scatteredGridGoods_l=this.scatteredGridGoodsSerivce.showGoods_by_page_admin(gridname, page, perFolioAmount, goodstatu);
			}else{
				this.scatteredGridGoods_l=this.scatteredGridGoodsSerivce.showGoods_by_page_admin(page, perFolioAmount,goodstatu);
			}
		
			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			this.gridname="";
			return "input";
		}
	}
	
	/**
	 * Loads the session grid to get its LZ note and the number of goods it may display, then
	 * fetches the exhibited goods within that number.
	 */
	public String showAllExhibitGoods(){
		try{
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			
			this.lz=this.scatteredGridSerivce.find_id(gridid).getLZ_note();	
			// Keeps the text before the first space of the locale-formatted current time, which is
			// the date part only in locales that put a space between date and time.
			this.lz_u_time=(new Date()).toLocaleString().split(" ")[0];
			
			// A grid with no agreement or grid type fails with a NullPointerException here, which
			// gives "input".
			this.canShowGoods=this.scatteredGridSerivce.find_id(gridid).getScatteredGridAgreement().getGridType().getCanshowgoods();
			this.scatteredGridGoods_l=this.scatteredGridGoodsSerivce.showAllExhibitGoods(gridid,this.canShowGoods);
		
			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * Pins goods only after checking that they belong to the session grid. Missing goods, goods
	 * without a grid, or a different grid id all return "fail" before zhiding is called.
	 */
	public String zhidingSGoods_user(){
		try{
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			ScatteredGridGoods goods=this.scatteredGridGoodsSerivce.findGoods(goods_id);
			if(goods==null||goods.getScatteredGrid()==null||!goods.getScatteredGrid().getGridid().equals(gridid)){
				return "fail";
			}
			
			boolean flag=this.scatteredGridGoodsSerivce.zhiding(goods_id);
			
			if(flag){
				return "success";
			}else{
				return "fail";
			}
		}catch(Exception e){
			return "input";
		}
	}
	
	public String keepCanShowGoodsList(){
		try{
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			// The display limit comes from the session key "canShowGoods", not from the grid
			// record; when the key is absent, null is passed to the service.
			this.canShowGoods=(Integer) m.get("canShowGoods");
			this.canshowgoodsbunkid_l=this.scatteredGridGoodsSerivce.findCanShowBunkid(gridid,this.canShowGoods);
		
			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * The service takes the session grid id with the goods id, so the ownership check happens
	 * there.
	 */
	public String undercarriage(){
		try{
			loginstatu="";
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			if(this.scatteredGridGoodsSerivce.undercarriage(goods_id,gridid)){
				if(marker2!=null&&marker2.equals("yes")){
					marker2="";
					return "success_2";
				}else{
				  return "success";
				}
			}else{
				myStringAppConfigs=MyStringAppConfigs.undercarriage_fail;
				tip=myStringAppConfigs.getValue();
				
				// On failure marker2 is cleared whatever its value, so "fail" has no "_2" variant
				// here.
				marker2="";
				return "fail";
			}
			
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	public String putAwayGoods(){
		try{
			loginstatu="";
			
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			// bunkid is the exhibit slot the goods are placed in.
			if(this.scatteredGridGoodsSerivce.putaway(goods_id,gridid,bunkid)){
				return "success";
			}else{
				myStringAppConfigs=MyStringAppConfigs.putaway_fail;
				tip=myStringAppConfigs.getValue();
				return "fail";
			}
			
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	public String deleGoods_user(){
		try{
			loginstatu="";
			
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			if(this.scatteredGridGoodsSerivce.dele(goods_id,gridid)){
				return "success";
			}else{
				myStringAppConfigs=MyStringAppConfigs.dele_goods_fail;
				tip=myStringAppConfigs.getValue();
				return "fail";
			}
			
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * Deletes the goods listed in choice and writes "success" or "fail" as the response body. The
	 * method returns null, so no view is rendered.
	 */
	public String deleGoodsChoice_user(){
		try{
			loginstatu="";
			String flag="success";
			
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			String ownerid=(String) m.get("owner_id");
			
			//删除选择的商品
			if(!this.scatteredGridGoodsSerivce.dele_choice(gridid, choice,ownerid)){
				flag="fail";
			}
			
			//设置输出内容
			HttpServletResponse response=ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			try {
				PrintWriter out=response.getWriter();
				out.println(flag);
				out.flush();
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
		return null;
		
		
	}
	
	public String findGoodsName(){
		try{
			loginstatu="";
			this.tip="";
			String flag="success";
			this.scatteredGridGoods=this.scatteredGridGoodsSerivce.findGoodsName(goodsname);
			
			if(this.scatteredGridGoods==null){
				// The message quotes the searched name back to the user.
				this.tip="没有名称为“"+goodsname+"”的商品";
				flag="fail";
			}
			
			return flag;
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	
	/**
	 * Looks up any goods by id without an ownership check and exposes the session grid id for the
	 * view to compare against.
	 */
	public String findGoods(){
		try{
			loginstatu="";
			
			String flag="success";
			Map m=ActionContext.getContext().getSession();
			this.gridid=(String)m.get("grid_id");
			
			this.scatteredGridGoods=this.scatteredGridGoodsSerivce.findGoods(goods_id);
			//是否能查询到指定id的商品
			if(this.scatteredGridGoods==null){
				flag="fail";
			}else{
				if(this.marker2!=null&&this.marker2.length()>0){
					flag="success_2";
				}
			}
			
			marker2="";
			return flag;
			
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	/**
	 * 查询本人商品并拆分价格以填充修改表单
	 */
	public String findGoods_updata(){
		// Fills the edit form only for the owner's goods; any other goods return "fail" before the
		// price fields are touched. Goods with no grid throw here and give "input".
		try{
			loginstatu="";
			
			String flag="fail";
			Map m=ActionContext.getContext().getSession();
			this.gridid=(String)m.get("grid_id");
			
			this.scatteredGridGoods=this.scatteredGridGoodsSerivce.findGoods(goods_id);
			//是否本人商品
			if(this.scatteredGridGoods!=null&&this.scatteredGridGoods.getScatteredGrid().getGridid().equals(gridid)){
				flag="success";
			}else{
				return flag;
			}
			
			//设置价格：填充表单
			String str="";
			int gt=0;
			str=Float.toString(this.scatteredGridGoods.getGoods_price());
			gt=str.indexOf(".");
			this.price=Integer.parseInt(str.substring(0, gt));
			this.decimal_price=Integer.parseInt(str.substring(gt+1,str.length()));
			
			str=Float.toString(this.scatteredGridGoods.getMarket_price());
			gt=str.indexOf(".");
			this.market_price=Integer.parseInt(str.substring(0, gt));
			this.decimal_market_price=Integer.parseInt(str.substring(gt+1,str.length()));
			return flag;
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	/**
	 * Admin lookup by id, with no grid check; marker2 is cleared so that a later owner page does
	 * not inherit it.
	 */
	public String findGoods_admin(){
		try{
			loginstatu="";
			
			String flag="success";
			
			this.scatteredGridGoods=this.scatteredGridGoodsSerivce.findGoods(goods_id);
			
			if(this.scatteredGridGoods==null){
				flag="fail";
			}
			
			marker2="";
			return flag;
			
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	
	public String resume_admin(){
		try{
			tip2="";
			loginstatu="";
			
			// On failure, wantdo and tip2 are set so that showAllGoods_by_page_admin shows tip2
			// instead of clearing it.
			if(this.scatteredGridGoodsSerivce.resume_admin(goods_id)){
				
				return "success";
			}else{
				wantdo=true;
				tip2="恢复使用操作失败.";
				return "fail";
			}
			
		}catch(Exception e){
			loginstatu="input";
			tip2="恢复使用操作失败.";
			wantdo=true;
			return "input";
		}
	}
	
	
	public String contraband_admin(){
		
		try{
			tip2="";
			loginstatu="";
			
			// Uses the same failure signalling as resume_admin, with its own message.
			if(this.scatteredGridGoodsSerivce.contraband_admin(goods_id)){
				
				return "success";
			}else{
				wantdo=true;
				tip2="设为“违禁物品”操作失败.";
				return "fail";
			}
			
		}catch(Exception e){
			loginstatu="input";
			tip2="设为“违禁物品”操作失败.";
			wantdo=true;
			return "input";
		}
		
	}
	
	/**
	 * 转作二手商品
	 */
	public String turnToTheOldGoods(){
		
		// Always returns "success" when no exception occurs. A failed conversion only sets marker
		// and wantdo, so the owner listing shows the failure marker.
		try{
			loginstatu="";
			
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			String ownerid=(String) m.get("owner_id");
			
			if(!this.scatteredGridGoodsSerivce.turnToTheOldGoods(goods_id,gridid,ownerid)){
				this.marker="turnold_fail";
				wantdo=true;	
			}

			return "success";
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
		
	}
	
	/**
	 * 两瘦-转为闲置品
	 */
	public String turnToTheUndercarriage(){
		
		try{
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			String ownerid=(String) m.get("owner_id");
			
			// The uploaded files and goods_info go to the service with the goods. Result 0 and
			// result -1 set different failure markers, and any other value leaves marker
			// unchanged.
			int result=this.scatteredGridGoodsSerivce.turnToTheUndercarriage(goods_id,gridid,this.file,this.fileFileName,ownerid,this.goods_info);

			if(result==0){
				this.marker="turnold_fail";
			}else if(result==-1){
				this.marker="turnold_fail_full";
			}
			// wantdo is set whatever the result, so showAllGoods_by_page_user keeps whatever
			// marker holds.
			wantdo=true;

			loginstatu="";
			return "success";
		}catch(Exception e){
			loginstatu="input";
			return "input";
		}
	}
	
	
	/**
	 * 两瘦-消耗
	 */
	public String workoffGoods(){
	
		// wantdo is set first so that the listing keeps the workoff_fail marker. marker2 "yes"
		// picks the "_2" variant of both success and failure.
		try{
			loginstatu="";
			
			this.wantdo=true;
			
			Map m=ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			if(this.scatteredGridGoodsSerivce.workoff(goods_id, gridid, this.amount,this.do_truePrivce)){
				if(marker2!=null&&marker2.equals("yes")){
					marker2="";
					return "success_2";
				}else{
					return "success";
				}
			}else{
				this.marker="workoff_fail";
				if(marker2==null||!marker2.equals("yes")){
					return "fail";
				}else{
					marker2="";	
					return "fail_2";
				}
			}
		}catch(Exception e){
			loginstatu="";
			return "input";
		}
	}
	
	
	
	/**
	 * The accessors below are how Struts binds request parameters into the fields and how the
	 * views read the results.
	 */
	public ScatteredGridGoods getScatteredGridGoods() {
		return scatteredGridGoods;
	}
	public void setScatteredGridGoods(ScatteredGridGoods scatteredGridGoods) {
		this.scatteredGridGoods = scatteredGridGoods;
	}
	public List<File> getFile() {
		return file;
	}
	public void setFile(List<File> file) {
		this.file = file;
	}
	public List<String> getFileFileName() {
		return fileFileName;
	}
	public void setFileFileName(List<String> fileFileName) {
		this.fileFileName = fileFileName;
	}
	public List<String> getFileContentType() {
		return fileContentType;
	}
	public void setFileContentType(List<String> fileContentType) {
		this.fileContentType = fileContentType;
	}
	public String getGoods_info() {
		return goods_info;
	}
	public void setGoods_info(String goodsInfo) {
		goods_info = goodsInfo;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
	public MyStringAppConfigs getMyStringAppConfigs() {
		return myStringAppConfigs;
	}
	public void setMyStringAppConfigs(MyStringAppConfigs myStringAppConfigs) {
		this.myStringAppConfigs = myStringAppConfigs;
	}

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getHasPages() {
		return hasPages;
	}
	public void setHasPages(int hasPages) {
		this.hasPages = hasPages;
	}
	public int getPerFolioAmount() {
		return perFolioAmount;
	}
	public void setPerFolioAmount(int perFolioAmount) {
		this.perFolioAmount = perFolioAmount;
	}
	public List<ScatteredGridGoods> getScatteredGridGoods_l() {
		return scatteredGridGoods_l;
	}
	public void setScatteredGridGoods_l(
			List<ScatteredGridGoods> scatteredGridGoodsL) {
		scatteredGridGoods_l = scatteredGridGoodsL;
	}
	public Integer getCanShowGoods() {
		return canShowGoods;
	}
	public void setCanShowGoods(Integer canShowGoods) {
		this.canShowGoods = canShowGoods;
	}
	public List<Integer> getCanshowgoodsbunkid_l() {
		return canshowgoodsbunkid_l;
	}
	public void setCanshowgoodsbunkid_l(List<Integer> canshowgoodsbunkidL) {
		canshowgoodsbunkid_l = canshowgoodsbunkidL;
	}
	public String getXgtu() {
		return xgtu;
	}
	public void setXgtu(String xgtu) {
		this.xgtu = xgtu;
	}
	public String getXgxq() {
		return xgxq;
	}
	public void setXgxq(String xgxq) {
		this.xgxq = xgxq;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goodsId) {
		goods_id = goodsId;
	}
	public Integer getBunkid() {
		return bunkid;
	}
	public void setBunkid(Integer bunkid) {
		this.bunkid = bunkid;
	}
	public List<Integer> getPage_l() {
		return page_l;
	}
	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
	}
	public Integer getDecimal_price() {
		return decimal_price;
	}
	public void setDecimal_price(Integer decimalPrice) {
		decimal_price = decimalPrice;
	}
	public Integer getDecimal_market_price() {
		return decimal_market_price;
	}
	public void setDecimal_market_price(Integer decimalMarketPrice) {
		decimal_market_price = decimalMarketPrice;
	}
	public Integer getPrice() {
		return price;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public Integer getMarket_price() {
		return market_price;
	}
	public void setMarket_price(Integer marketPrice) {
		market_price = marketPrice;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodstatu() {
		return goodstatu;
	}

	public void setGoodstatu(String goodstatu) {
		this.goodstatu = goodstatu;
	}

	public String getChoice() {
		return choice;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public Long getHasGoods() {
		return hasGoods;
	}

	public void setHasGoods(Long hasGoods) {
		this.hasGoods = hasGoods;
	}

	public String getMarker2() {
		return marker2;
	}

	public void setMarker2(String marker2) {
		this.marker2 = marker2;
	}

	public String getGridid() {
		return gridid;
	}

	public void setGridid(String gridid) {
		this.gridid = gridid;
	}

	public String getLoginstatu() {
		return loginstatu;
	}

	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}

	public String getGridname() {
		return gridname;
	}

	public void setGridname(String gridname) {
		this.gridname = gridname;
	}

	public String getTip2() {
		return tip2;
	}

	public void setTip2(String tip2) {
		this.tip2 = tip2;
	}

	public Integer getLz() {
		return lz;
	}

	public void setLz(Integer lz) {
		this.lz = lz;
	}

	public String getLz_u_time() {
		return lz_u_time;
	}

	public void setLz_u_time(String lzUTime) {
		lz_u_time = lzUTime;
	}

	/**
	 * Bound from the request as a float, so a non-numeric value cannot be bound to it.
	 */
	public float getDo_truePrivce() {
		return do_truePrivce;
	}

	public void setDo_truePrivce(float doTruePrivce) {
		do_truePrivce = doTruePrivce;
	}

	public boolean isWantdo() {
		return wantdo;
	}

	/**
	 * Lets a request set wantdo directly, which makes the next listing keep marker or tip2.
	 */
	public void setWantdo(boolean wantdo) {
		this.wantdo = wantdo;
	}
}
