/*
 * Struts2 action for grid records: it registers a grid, handles owner and admin edits, looks a
 * grid up by name, logs a grid out, and serves the owner's detail view and a paged list. Request
 * parameters arrive through the setters. Each action method calls the injected services and leaves
 * its results in fields that the view reads through the getters, and the returned string picks the
 * result. update_user and showGridAllInfo_user take the owner and grid ids from the session, and
 * update_user calls showGridAllInfo_user afterwards to reload what it shows. Every method's catch
 * sets loginstatu to "input" and returns INPUT, so any service, parsing or null failure ends on
 * the input result.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridPreferential;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.scattered.Service.GridTypeSerivce;
import com.BribeVel.scattered.Service.ScatteredGridAccountsSerivce;
import com.BribeVel.scattered.Service.ScatteredGridPreferentialSerivce;
import com.BribeVel.scattered.Service.ScatteredGridSerivce;
import com.BribeVel.scattered.Service.ScatteredGridUserSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class ScatteredGridAction extends ActionSupport{
	@Resource
	private ScatteredGridAccountsSerivce scatteredGridAccountsSerivce;
	@Resource
	private ScatteredGridSerivce scatteredGridSerivce;
	@Resource
	private ScatteredGridUserSerivce scatteredGridUserSerivce;
	@Resource
	private GridTypeSerivce gridTypeSerivce;
	@Resource
	private ScatteredGridPreferentialSerivce scatteredGridPreferentialSerivce;
	
	/**
	 * Grid bound from the request and passed unchanged to updata by both updata_byUser and
	 * updata_byAdmin.
	 */
	private ScatteredGrid sg;
	/**
	 * Set by enroll from the id that save returns, and read by logout as the grid to log out.
	 */
	private String grid_id;
	private String owner_id;
	private Integer grid_type_id;
	private String statu;
	private Long hasGrids;//total number of grids matching the query
	private int page;
	private int hasPages;
	private int perFolioAmount;
	private List<Integer> page_l;
	private String gridstatu;

	private List<ScatteredGrid> scatteredGrid_l;
	/**
	 * Message text for the view, filled from a MyStringAppConfigs value or from fixed text built
	 * in find_gridname.
	 */
	private String tip;
	private String girdname;
	private String phone;
	private String address;
	private String tipInfo;
	/**
	 * Message slot used by update_user: a non-empty value on entry changes where the grid name
	 * comes from, and on exit it holds the repeat-name message or null.
	 */
	private String tip1;
	
	private GridType gridType;
	private ScatteredGridUser scatteredGridUser;
	private ScatteredGridRendtypeMake scatteredGridRendtypeMake;
	private ScatteredGrid scatteredGrid;
	private ScatteredGridPreferential scatteredGridPreferential;
	
	/**
	 * Last message constant chosen. Its getValue fills tip or tip1, so it must be assigned before
	 * that read.
	 */
	private MyStringAppConfigs myStringAppConfigs;
	
	private String loginstatu;
	
	public String enroll(){
		
		try{
			
			// save returns the new grid's id, which is kept in grid_id so the success view can
			// read it through getGrid_id.
			this.grid_id=this.scatteredGridSerivce.save(this.owner_id, this.grid_type_id);
			
			this.loginstatu="";
			return SUCCESS;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}

	public String updata_byUser(){
		try{
			
			String flag="";
			// updata returns a code: 0 means the grid name is already taken and 1 means the update
			// went through. The code picks both the result name and the message constant.
			int result=this.scatteredGridSerivce.updata(sg);
			
			switch(result){
				case 0:flag="gridname_repeat";this.myStringAppConfigs=MyStringAppConfigs.gridname_repeat;break;
				case 1:flag="updata_success";this.myStringAppConfigs=MyStringAppConfigs.updata_success;break;
				// Code 2, or any unlisted code, leaves flag as "" and myStringAppConfigs
				// unchanged, so the tip repeats whatever message was set before. If none was set,
				// getValue throws and the catch returns INPUT.
				case 2:break;
			}
			
			this.tip=this.myStringAppConfigs.getValue();
			
			this.loginstatu="";
			return flag;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}
	
	/**
	 * Same body as updata_byUser, with the same updata call and code mapping, so any change to the
	 * code handling has to be made in both.
	 */
	public String updata_byAdmin(){
		try{
			
			String flag="";
			
			
			int result=this.scatteredGridSerivce.updata(sg);
			
			switch(result){
				case 0:flag="gridname_repeat";this.myStringAppConfigs=MyStringAppConfigs.gridname_repeat;break;
				case 1:flag="updata_success";this.myStringAppConfigs=MyStringAppConfigs.updata_success;break;
				case 2:break;
			}
			
			this.tip=this.myStringAppConfigs.getValue();
			
			this.loginstatu="";
			return flag;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}
	
	public String find_gridname(){
		
		try{
			// A non-null result stays in scatteredGrid for the view. A null result gives the
			// "fail" result with a tip saying no grid has that name.
			this.scatteredGrid=this.scatteredGridSerivce.find_gridname(girdname);
			if(this.scatteredGrid!=null){
				
				return SUCCESS;
			}else{
				
				this.tip="没有格子名字为："+this.girdname+"  的信息.";
				
				return "fail";
			}
		}catch(Exception e){
			this.loginstatu="input";
			// Any lookup exception leaves a generic query-error tip for the input view.
			this.tip="查询出错.";
			
			return INPUT;
		}
		
	}
	
	
	public String logout(){
		try{
			// logout reports the outcome as a boolean, and false yields "fail". The success path
			// leaves loginstatu as it was.
			if(this.scatteredGridSerivce.logout(this.grid_id)){
				
				return SUCCESS;
			}else{
				
				this.loginstatu="";
				return "fail";
			}
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}
	
	public String update_user(){
		try{
			// The owner and grid ids come from the session, not from request parameters, so the
			// update always targets the logged-in owner's grid.
			Map m=ActionContext.getContext().getSession();
			this.owner_id=(String)m.get("owner_id");
			String gridid=(String)m.get("grid_id");
			
			// With a non-empty tip1 and a non-null girdname, a new ScatteredGrid carrying only
			// that name replaces the bound one. Otherwise the bound scatteredGrid supplies
			// girdname, and if it is null this throws and INPUT is returned.
			if(this.tip1!=null&&this.tip1.length()>0){
				if(this.girdname!=null){
					this.scatteredGrid=new ScatteredGrid();
					this.scatteredGrid.setGrid_name(girdname);
				}
			}else{
				this.girdname=this.scatteredGrid.getGrid_name();
			}
			
			// A false result from update is treated as a repeated grid name. In both outcomes
			// showGridAllInfo_user reloads the owner, grid and preferential record so the view
			// shows stored data. tip1 is cleared on success and set to the repeat message on
			// failure.
			if(this.scatteredGridAccountsSerivce.update(gridid,this.scatteredGrid,this.owner_id,this.scatteredGridUser)){
				this.tip1=null;
				this.showGridAllInfo_user();
				return SUCCESS;
			}else{
				this.myStringAppConfigs=MyStringAppConfigs.gridname_repeat;
				this.tip1=this.myStringAppConfigs.getValue();
				this.showGridAllInfo_user();
				this.loginstatu="";
				return "fail";
			}
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}
	/*show all information of the current owner's grid*/
	public String showGridAllInfo_user(){
		try{
			
			Map m=ActionContext.getContext().getSession();
			this.owner_id=(String)m.get("owner_id");
			
			// Owner and grid are both looked up by the session's owner_id.
			this.scatteredGridUser=this.scatteredGridUserSerivce.find_id(owner_id);
			
			this.scatteredGrid=this.scatteredGridSerivce.find_ownerId(owner_id);
			
			// The preferential record is found through the grid's own preferential id, so the grid
			// must be loaded first. If find_ownerId returns null, this line throws and the method
			// returns INPUT.
			this.scatteredGridPreferential=this.scatteredGridPreferentialSerivce.find_id(this.scatteredGrid.getScattered_preferential_id());
			
			this.loginstatu="";
			
			return SUCCESS;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
	}
	
	/**
	 * show grids by page use to mange
	 */
	public String showAllGrid_by_page_user(){
		try{
			// The page size comes from the "perFolioAmount_admin" config entry. A missing or
			// non-numeric value makes parseInt throw, which ends on INPUT.
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
			this.page_l=new ArrayList<Integer>();
			// Without both a non-zero type id and a non-empty status, the service is not called
			// and the view gets zero grids, zero pages, page 0 and an empty list.
			if(this.grid_type_id==null || this.grid_type_id==0 || this.statu==null || this.statu.length()==0){
				this.hasGrids=new Long(0);
				this.hasPages=0;
				this.page=0;
				this.scatteredGrid_l=new ArrayList<ScatteredGrid>();
				return SUCCESS;
			}
			// The total match count gives the page count, and from that the list of page numbers
			// for the pager.
			this.hasGrids=this.scatteredGridSerivce.hasGrids(this.grid_type_id,this.statu);
			this.hasPages=PageUtil.findAllPages(perFolioAmount,this.hasGrids);
			this.page_l=PageUtil.getPageList(this.hasPages);
			
			// Clamps the requested page. For example, with 3 pages, page 7 becomes 3 and page -2
			// becomes 1. With 0 pages, the page is always 0.
			if(this.page<=0)
				this.page=1;
			
			if(this.hasPages==0)
				this.page=0;
			else{
				if(this.page<=0)
					this.page=1;
				else if(this.page>this.hasPages) 
					this.page=this.hasPages;
			}
			// Fetches only the clamped page, using the same type, status and page size as the
			// count.
			this.scatteredGrid_l=this.scatteredGridSerivce.showScatteredGrid_by_page(this.grid_type_id,this.page,perFolioAmount,this.statu);
			
			this.loginstatu="";
			return SUCCESS;
		}catch(Exception e){
			this.loginstatu="input";
			e.printStackTrace();
			return INPUT;
		}
	}

	/**
	 * The accessors let Struts2 fill fields from request parameters and let the view read the
	 * results.
	 */
	public ScatteredGrid getSg() {
		return sg;
	}

	public void setSg(ScatteredGrid sg) {
		this.sg = sg;
	}
	
	public String getGrid_id() {
		return grid_id;
	}

	public void setGrid_id(String gridId) {
		grid_id = gridId;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public void setOwner_id(String ownerId) {
		owner_id = ownerId;
	}

	public Integer getGrid_type_id() {
		return grid_type_id;
	}

	public void setGrid_type_id(Integer gridTypeId) {
		grid_type_id = gridTypeId;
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

	public List<ScatteredGrid> getScatteredGrid_l() {
		return scatteredGrid_l;
	}

	public void setScatteredGrid_l(List<ScatteredGrid> scatteredGridL) {
		scatteredGrid_l = scatteredGridL;
	}
	
	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public GridTypeSerivce getGridTypeSerivce() {
		return gridTypeSerivce;
	}

	public void setGridTypeSerivce(GridTypeSerivce gridTypeSerivce) {
		this.gridTypeSerivce = gridTypeSerivce;
	}
	
	public String getGirdname() {
		return girdname;
	}

	public void setGirdname(String girdname) {
		this.girdname = girdname;
	}
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public void setTipInfo(String tipInfo) {
		this.tipInfo = tipInfo;
	}
	
	public String getTip1() {
		return tip1;
	}

	public void setTip1(String tip1) {
		this.tip1 = tip1;
	}

	public GridType getGridType() {
		return gridType;
	}

	public void setGridType(GridType gridType) {
		this.gridType = gridType;
	}

	public ScatteredGridUser getScatteredGridUser() {
		return scatteredGridUser;
	}

	public void setScatteredGridUser(ScatteredGridUser scatteredGridUser) {
		this.scatteredGridUser = scatteredGridUser;
	}
	
	public ScatteredGridRendtypeMake getScatteredGridRendtypeMake() {
		return scatteredGridRendtypeMake;
	}

	public void setScatteredGridRendtypeMake(
			ScatteredGridRendtypeMake scatteredGridRendtypeMake) {
		this.scatteredGridRendtypeMake = scatteredGridRendtypeMake;
	}
	
	public ScatteredGrid getScatteredGrid() {
		return scatteredGrid;
	}

	public void setScatteredGrid(ScatteredGrid scatteredGrid) {
		this.scatteredGrid = scatteredGrid;
	}
	
	public ScatteredGridPreferential getScatteredGridPreferential() {
		return scatteredGridPreferential;
	}

	public void setScatteredGridPreferential(
			ScatteredGridPreferential scatteredGridPreferential) {
		this.scatteredGridPreferential = scatteredGridPreferential;
	}

	public MyStringAppConfigs getMyStringAppConfigs() {
		return myStringAppConfigs;
	}

	public void setMyStringAppConfigs(MyStringAppConfigs myStringAppConfigs) {
		this.myStringAppConfigs = myStringAppConfigs;
	}
	
	public String getLoginstatu() {
		return loginstatu;
	}

	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}

	public String getGridstatu() {
		return gridstatu;
	}

	public void setGridstatu(String gridstatu) {
		this.gridstatu = gridstatu;
	}

	/**
	 * Boxed Long, so it stays null until a listing sets it.
	 */
	public Long getHasGrids() {
		return hasGrids;
	}

	public void setHasGrids(Long hasGrids) {
		this.hasGrids = hasGrids;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

}
