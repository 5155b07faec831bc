/*
 * Struts2 action that lets a logged-in user create, delete, pin, update and take down their own
 * "preferential" posts, and lets an admin list, force down and restore posts. User actions read
 * grid_id from the session map and pass it, with the request-bound id or sgp, to
 * ScatteredGridPreferentialSerivce. The service's boolean result becomes the "success" or "fail"
 * result name, and any exception becomes "input" with loginstatu set to "input". Both listing
 * methods page the same way: count, read the page size from MyAppConfigs, compute total pages and
 * the page list, clamp page, then query. The admin failure paths set tip2 and wantdo so that
 * showAllPreferential_admin keeps that message once instead of blanking it.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.ScatteredGridPreferential;
import com.BribeVel.scattered.Service.ScatteredGridPreferentialSerivce;
import com.BribeVel.scattered.Service.ScatteredGridSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * Each public getter and setter below is how Struts fills request parameters and exposes results
 * to the view.
 */
public class ScatteredGridPreferentialAction extends ActionSupport {
	
	
	@Resource
	private ScatteredGridPreferentialSerivce scatteredGridPreferentialSerivce;
	@Resource
	private ScatteredGridSerivce scatteredGridSerivce;	
	
	/**
	 * Post bound from the submitted form and handed to makePreferential together with remandDo.
	 */
	private ScatteredGridPreferential sgp;
	
	
	/**
	 * Key of the target post for delete, pin, update, take-down and restore.
	 */
	private String id;
	
	/**
	 * Request-bound grid id, read only by undercarriagePreferential_admin; the user methods take
	 * the grid id from the session instead.
	 */
	private String grid_id;
	
	/**
	 * Passed to makePreferential; set to null on failure so the fail view gets no value back.
	 */
	private String remandDo;
	
	/**
	 * "1" when isDoToday says the user already posted today, "0" when they may still post; set
	 * only by showAllPreferential_user.
	 */
	private String isSendPrefereToday;
	
	private int page;                        //页数
	private int hasPages;                     //总页数
	private int perFolioAmount;               //每页显示的信息条数
	private List<ScatteredGridPreferential> scatteredGridPreferential_l;  //查询到返回的信息
	
	private List<Integer> page_l;                              //页数列表
	
	/**
	 * Row count from the service; it drives findAllPages.
	 */
	private Long hasPreferentials;       //这个集合有多少
	
	/**
	 * Status filter that the admin listing passes to both the count and the page query.
	 */
	private String PStatus;
	
	private String tip;
	
	/**
	 * Admin-side message; showAllPreferential_admin clears it unless wantdo is true on entry.
	 */
	private String tip2;
	
	private MyStringAppConfigs myStringAppConfigs;
	
	/**
	 * Set to true by a failed admin take-down or restore; the admin listing consumes it and resets
	 * it to false.
	 */
	private boolean wantdo=false;
	

	
	//判断用户是否登录
	private String loginstatu;
	
	/**
	 * The LZ_preferential value of the logged-in user's grid record, exposed to the user listing
	 * view.
	 */
	private Integer lz;
	
	
	//发表留言
	public String savePreferential(){
		
		try {
			loginstatu="";
			
			Map m = ActionContext.getContext().getSession();
			// The grid id comes from the session, so a missing login yields null and is passed to
			// the service as is.
			String gridid=(String)m.get("grid_id");
			
			// false means the service refused the post; the tip then uses the
			// todayHasSendPreferential message.
			if(scatteredGridPreferentialSerivce.makePreferential(remandDo,sgp,gridid)==true){
				tip="";
				return "success";
			}else{
				remandDo=null;
				
				myStringAppConfigs=MyStringAppConfigs.todayHasSendPreferential;
				tip= myStringAppConfigs.getValue();
				loginstatu="";
				return "fail";
			}
		} catch (Exception e) {
			// Any exception, including a failed session lookup or service error, ends here with
			// result "input".
			loginstatu="input";
			return "input";
		}
		
	}
	
	//删除留言
	public String delePreferential_user(){
		
		try {
			loginstatu="";
			
			Map m = ActionContext.getContext().getSession();
			String gridid=(String)m.get("grid_id");
			
			// The service gets both the post id and the session grid id.
			if(scatteredGridPreferentialSerivce.dele(id,gridid)==true){
				tip="";
				return "success";
			}else{
				myStringAppConfigs=MyStringAppConfigs.preferential_id_fail;
				tip= myStringAppConfigs.getValue();
				return "fail";
			}
			
		} catch (Exception e) {
			loginstatu="input";
			return "input";
		}
		
	}
	
		//查询用户所有留言
		public String showAllPreferential_user(){
			
			try {
				loginstatu="";
				tip=null;
				
				Map m = ActionContext.getContext().getSession();
				// Every query in this method is scoped to this session grid id.
				String gridid=(String)m.get("grid_id");
				
					
				//判断此用户今日是否已经发表一条表白贴
				if(scatteredGridPreferentialSerivce.isDoToday(gridid,null)==true){
					isSendPrefereToday="1";     //用户已发信息,就是今天不能在发了.
				}else{
					isSendPrefereToday="0";     //用户未发,就是今天还能发送信息
				}
					
				//1.判断登陆者是否LZ
				lz=scatteredGridSerivce.find_id(gridid).getLZ_preferential();
					
				//2.找到用户发起的有多少个主题
				hasPreferentials=scatteredGridPreferentialSerivce.hasPreferentials(gridid);
				
				//3.取得每页数
				perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount"));
				
				//4.正式计算出总页数
				hasPages=PageUtil.findAllPages(perFolioAmount, hasPreferentials);
				
				//5 ,通过总页来得到一个页数list
				page_l=PageUtil.getPageList(hasPages);
				
				//6.判断输入的页数
				if(page<=0){page=1;}
				// With 0 total pages, page becomes 0; otherwise it is clamped into 1..hasPages,
				// e.g. 7 posts at 5 per page gives 2 pages, so a request for page 9 becomes 2 and
				// page -3 becomes 1.
				if(hasPages==0){
					page=0;
				}else{
					if(page<=0){ page=1; }else{if(page>hasPages){page=hasPages;} }
				}
				
				//7.正式查询
				scatteredGridPreferential_l=scatteredGridPreferentialSerivce.showAllPreferential_by_page(page, gridid, perFolioAmount);
				
				// The view reads the list, page data, lz and isSendPrefereToday through the
				// getters.
				return "success";
			} catch (Exception e) {
				loginstatu="input";
				return "input";
			}
			
		}
		
		//管理员查询所有用户留言
		public String showAllPreferential_admin(){
			
			try {
				loginstatu="";
				tip=null;
				
				// A true flag means a failed admin action just set tip2; the listing keeps that
				// message once and resets the flag.
				if(wantdo==true){
					wantdo=false;
				}else{
					tip2="";
				}
				
				
				//1.找到用户发起的有多少个主题
				hasPreferentials=scatteredGridPreferentialSerivce.hasPreferentials_admin(PStatus);
				
				//2.取得每页数
				perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
				
				//3.正式计算出总页数
				hasPages=PageUtil.findAllPages(perFolioAmount, hasPreferentials);
				
				//4 ,通过总页来得到一个页数list
				page_l=PageUtil.getPageList(hasPages);
				
				//5.判断输入的页数
				if(page<=0){page=1;}
				// Same clamping as the user listing, e.g. 12 posts at 10 per page gives 2 pages,
				// so page 0 becomes 1.
				if(hasPages==0){
					page=0;
				}else{
					if(page<=0){ page=1; }else{if(page>hasPages){page=hasPages;} }
				}
				
				//6.正式查询
				scatteredGridPreferential_l=scatteredGridPreferentialSerivce.showAllPreferential_by_page_admin(page, PStatus, perFolioAmount);
				
				return "success";
			} catch (Exception e) {
				loginstatu="input";
				return "input";
			}
			
		}
		
		//帖子置顶
		public String zhiding_user(){
			
			try {
				tip="";
				Map m = ActionContext.getContext().getSession();
				String gridid=(String)m.get("grid_id");
				// tip is already blank, so success leaves it empty and only failure gets the fixed
				// message.
				if(scatteredGridPreferentialSerivce.zhidin(id,gridid)==true){
					return "success";
				}else{
					tip="操作出错！";
					return "fail";
				}
				
			} catch (Exception e) {
				// Unlike the other handlers, this catch leaves loginstatu unchanged.
				return "input";
			}
			
		}
		
		
		
		
		//激活转换
		public String updateUseOld(){
			
			try {
				loginstatu="";
				
				Map m = ActionContext.getContext().getSession();
				String gridid=(String)m.get("grid_id");
				
				// The service gets the post id and the session grid id; false gives the
				// preferential_id_fail tip.
				if(scatteredGridPreferentialSerivce.update(id,gridid)==true){
					tip="";
					return "success";
				}else{
					myStringAppConfigs=MyStringAppConfigs.preferential_id_fail;
					tip= myStringAppConfigs.getValue();
					return "fail";
				}
				
			} catch (Exception e) {
				loginstatu="input";
				return "input";
			}
			
		}
		
		//用户管理贴子状态,界面,让贴子下架
		public String undercarriagePreferential_user(){
			
			try {
				loginstatu="";

				Map m = ActionContext.getContext().getSession();
				String gridid=(String)m.get("grid_id");

				// false from the service gives the same preferential_id_fail tip as delete.
				if(scatteredGridPreferentialSerivce.undercarriagePreferential(id,gridid)==true){
					tip="";
					return "success";
				}else{
					myStringAppConfigs=MyStringAppConfigs.preferential_id_fail;
					tip= myStringAppConfigs.getValue();
					return "fail";
				}
			} catch (Exception e) {
				loginstatu="input";
				return "input";
			}
			
		}
		
		//管理员管理贴子状态,界面,让贴子下架
		public String undercarriagePreferential_admin(){
			
			try {
				loginstatu="";
				tip2="";
				
				// The admin take-down uses the request-bound grid_id instead of the session value.
				if(scatteredGridPreferentialSerivce.undercarriagePreferential_admin(id,grid_id)==true){
					tip="";
					return "success";
				}else{
					tip2="强制废弃失败.";
					wantdo=true;
					return "fail";
				}
			} catch (Exception e) {
				// An exception sets the same tip2 and wantdo as a false result, so the admin
				// listing shows the failure either way.
				loginstatu="input";
				tip2="强制废弃失败.";
				wantdo=true;
				return "input";
			}
			
		}
		
		
		//恢复管理员的消极处理
		public String resumePreferential_admin(){
			
			try {
				tip2="";
				loginstatu="";
				
				// Restore takes only the post id, with no grid id.
				if(scatteredGridPreferentialSerivce.resumePreferential_admin(id)==true){
					return "success";
				}else{
					tip2="恢复失败.";
					wantdo=true;
					return "fail";
				}
				
			} catch (Exception e) {
				loginstatu="input";
				tip2="恢复失败.";
				wantdo=true;
				return "input";
			}
			
		}
		
	

	public ScatteredGridPreferential getSgp() {
		return sgp;
	}

	public void setSgp(ScatteredGridPreferential sgp) {
		this.sgp = sgp;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getGrid_id() {
		return grid_id;
	}
	public void setGrid_id(String gridId) {
		grid_id = gridId;
	}


	public List<ScatteredGridPreferential> getScatteredGridPreferential_l() {
		return scatteredGridPreferential_l;
	}


	public void setScatteredGridPreferential_l(
			List<ScatteredGridPreferential> scatteredGridPreferentialL) {
		scatteredGridPreferential_l = scatteredGridPreferentialL;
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




	public String getRemandDo() {
		return remandDo;
	}




	public void setRemandDo(String remandDo) {
		this.remandDo = remandDo;
	}




	public String getIsSendPrefereToday() {
		return isSendPrefereToday;
	}




	public void setIsSendPrefereToday(String isSendPrefereToday) {
		this.isSendPrefereToday = isSendPrefereToday;
	}





	public List<Integer> getPage_l() {
		return page_l;
	}





	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}





	public Long getHasPreferentials() {
		return hasPreferentials;
	}





	public void setHasPreferentials(Long hasPreferentials) {
		this.hasPreferentials = hasPreferentials;
	}





	public String getLoginstatu() {
		return loginstatu;
	}





	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}





	public String getPStatus() {
		return PStatus;
	}





	public void setPStatus(String pStatus) {
		PStatus = pStatus;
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
	
	
	
	

	public boolean isWantdo() {
		return wantdo;
	}

	public void setWantdo(boolean wantdo) {
		this.wantdo = wantdo;
	}
}
