/*
 * Struts2 action that lists goods notes page by page and rolls one note back by id. One listing
 * covers the session's grid and another lets an admin filter by grid name and time. Both listings
 * count the matching notes, derive the page count, clamp the requested page and then fetch that
 * page, each with dotype set to 3. rollback sets isback so that an owner listing run with isback
 * true keeps the failure tip instead of clearing it. Each method catches any exception, sets
 * loginstatu to "input" and returns INPUT.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;
import com.BribeVel.scattered.Service.ScatteredGridDoGoodsNoteSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class ScatteredGridDoGoodsNoteAction extends ActionSupport {
	
	@Resource
	private ScatteredGridDoGoodsNoteSerivce ScatteredGridDoGoodsNoteSerivce;
	
	
	private List<ScatteredGridDoGoodsNote> scatteredGridDoGoodsNote_l;
	private String doid;
	private String gridname;
	private String goods_id;
	private int page;
	private int hasPages;
	private int perFolioAmount;
	/**
	 * Overwritten with 3 by both listing methods, so a value bound from the request never reaches
	 * the service.
	 */
	private int dotype;
	private List<Integer> page_l;
	/**
	 * Count of matching notes. The admin count may return null, which is handled as zero matches.
	 */
	private Long hasNotes;
	private MyStringAppConfigs myStringAppConfigs;
	private String tip;
	/**
	 * One-shot flag: a true value keeps the current tip through the next owner listing, which then
	 * resets it to false.
	 */
	private boolean isback=false;
	private String time;
	/**
	 * Passed only to the admin count query, not to the admin page fetch.
	 */
	private String findforother;
	
	private String loginstatu;
	
	public String showDoGoodsNote_by_page(){
		try{
			Map m=ActionContext.getContext().getSession();
			// The grid comes from the session, so owners only see their own grid's notes.
			String gridid=(String)m.get("grid_id");
			this.dotype=3;
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount"));
			// Keeps the tip once after rollback has set isback; otherwise the tip is cleared so no
			// earlier message lingers.
			if(this.isback){
				this.isback=false;
			}else{
				this.tip="";
			}
			this.hasNotes=this.ScatteredGridDoGoodsNoteSerivce.hasNotes(gridid,this.dotype,this.time);
			this.hasPages=PageUtil.findAllPages(perFolioAmount,this.hasNotes);
			this.page_l=new ArrayList<Integer>();
			this.page_l=PageUtil.getPageList(this.hasPages);
			
			// Clamping example: with 4 pages, page 0 becomes 1 and page 9 becomes 4. With 0 pages,
			// the page is 0.
			if(this.page<=0){
				this.page=1;
			}
			if(this.hasPages==0){
				this.page=0;
			}else{
				if(this.page<=0){
					this.page=1;
				}else if(this.page>this.hasPages){
					this.page=this.hasPages;
				}
			}
			
			// Fetches the clamped page with the same grid, dotype and time filter used for the
			// count.
			this.scatteredGridDoGoodsNote_l=this.ScatteredGridDoGoodsNoteSerivce.showNote_by_page(gridid, page,perFolioAmount,this.dotype,this.time);
			
			this.loginstatu="";
			return SUCCESS;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
		
	}
	
	public String showDoGoodsNote_by_page_admin(){
		try{
			
			// The tip is always cleared here, regardless of isback.
			this.tip="";
			this.dotype=3;
			this.page_l=new ArrayList<Integer>();
			
			
			//re-decode the ISO8859-1 request parameter as UTF-8
			if(this.gridname!=null)
				this.gridname=new String(this.gridname.getBytes("ISO8859-1"),"utf-8");
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount"));
			// The page size comes from the "perFolioAmount" config entry, not the admin-specific
			// key. A failed parse or the charset conversion above throwing ends in the catch.
			this.hasNotes=this.ScatteredGridDoGoodsNoteSerivce.hasNotes_admin(this.gridname,this.dotype,this.time,this.findforother);
			// A null count gives an empty result without a page fetch. The tip becomes "no grid
			// named X", with "(T)" appended when a time T is given, or just the time when no name
			// was given.
			if(this.hasNotes==null){
				this.hasNotes=new Long(0);
				this.hasPages=0;
				this.scatteredGridDoGoodsNote_l=null;
				this.page=0;
				
				if(this.gridname!=null&&this.gridname.length()>0){
					this.tip="没有名称为\""+this.gridname+"\"的格子  ";
					
					if(this.time!=null&&this.time.length()>0){
						this.tip+="("+this.time+")";
					}
					
				}else{
					this.tip=this.time;
				}
				
				return SUCCESS;
			}
			// With a non-null count, paging proceeds as in the owner listing.
			this.hasPages=PageUtil.findAllPages(perFolioAmount,this.hasNotes);
			this.page_l=PageUtil.getPageList(this.hasPages);
			
			if(this.page<=0){
				this.page=1;
			}
			if(this.hasPages==0){
				this.page=0;
			}else{
				if(this.page<=0){
					this.page=1;
				}else if(this.page>this.hasPages){
					this.page=this.hasPages;
				}
			}
			// The page is fetched by grid name and time only; findforother is not passed here.
			this.scatteredGridDoGoodsNote_l=this.ScatteredGridDoGoodsNoteSerivce.showNote_by_page_admin(this.gridname, page,perFolioAmount,this.dotype,this.time);
			
			this.loginstatu="";
			return SUCCESS;
		}catch(Exception e){
			this.loginstatu="input";
			// Clears the filters so the input view starts empty.
			this.gridname="";
			this.time="";
			this.findforother="";
			return INPUT;
			
		}
	}
	
	public String rollback(){
		try{
			String flag="success";
			this.tip=null;
			// Set before the service call, so isback is true whether or not the rollback succeeds.
			this.isback=true;
			// A false result gives the "fail" result with the rollback-failure message in tip.
			// Success returns "success" with tip null.
			if(!this.ScatteredGridDoGoodsNoteSerivce.rollback(this.doid)){
				flag="fail";
				this.myStringAppConfigs=MyStringAppConfigs.rollback_fail;
				this.tip=this.myStringAppConfigs.getValue();
			}
			
			this.loginstatu="";
			return flag;
		}catch(Exception e){
			this.loginstatu="input";
			return INPUT;
		}
		
	}

	public List<ScatteredGridDoGoodsNote> getScatteredGridDoGoodsNote_l() {
		return scatteredGridDoGoodsNote_l;
	}

	public void setScatteredGridDoGoodsNote_l(
			List<ScatteredGridDoGoodsNote> scatteredGridDoGoodsNoteL) {
		scatteredGridDoGoodsNote_l = scatteredGridDoGoodsNoteL;
	}
	
	public String getDoid() {
		return doid;
	}

	public void setDoid(String doid) {
		this.doid = doid;
	}
	
	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goodsId) {
		goods_id = goodsId;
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

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}

	public int getDotype() {
		return dotype;
	}

	public void setDotype(int dotype) {
		this.dotype = dotype;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Long getHasNotes() {
		return hasNotes;
	}

	public void setHasNotes(Long hasNotes) {
		this.hasNotes = hasNotes;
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

	public String getFindforother() {
		return findforother;
	}

	public void setFindforother(String findforother) {
		this.findforother = findforother;
	}

	public boolean isIsback() {
		return isback;
	}

	public void setIsback(boolean isback) {
		this.isback = isback;
	}
}
