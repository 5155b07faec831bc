/*
 * Struts2 action for grid-owner accounts: login and logout, profile, grid-name and password
 * changes, uniqueness checks answered over AJAX, and a paged user list. Login puts owner_id,
 * grid_id, canShowGoods, username and an entry keyed by the username's own value into the session,
 * and utilExit removes them; most handlers then read owner_id back from the session. Most handlers
 * clear tip and loginstatu, call a service, leave results in fields the view reads through
 * getters, and return a result name. On an exception most put the message in tip, set loginstatu
 * to "input" and return "input". Handlers that print a flag straight to the response return null,
 * so Struts renders no result for them.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridPreferential;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.scattered.Service.ScatteredGridAccountsSerivce;
import com.BribeVel.scattered.Service.ScatteredGridSerivce;
import com.BribeVel.scattered.Service.ScatteredGridUserSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ScatteredGridUserAction extends ActionSupport {

	@Resource
	private ScatteredGridUserSerivce scatteredGridUserSerivce;
	@Resource
	private ScatteredGridAccountsSerivce scatteredGridAccountsSerivce;
	@Resource
	private ScatteredGridSerivce scatteredGridSerivce;

	private ScatteredGridAccounts scatteredGridAccounts;

	private GridType gridType;

	private ScatteredGrid scatteredGrid;
	private ScatteredGridUser scatteredGridUser;
	private ScatteredGridPreferential scatteredGridPreferential;

	private String girdname;

	private String id;
	private String pw;
	private String oldPw;
	private String newPw;
	private String idcard;
	private String truename;
	private String owner_id;
	private String phone;
	private String address;
	private String tipInfo;
	private String username;
	private String sex;
	/**
	 * Requested page number from the request, clamped in showAudience_by_page to 1..hasPages, or
	 * set to 0 when there are no pages at all.
	 */
	private int page;
	private int hasPages;
	private int perFolioAmount;
	private List<ScatteredGridUser> user_l;
	private Long hasAudiences;
	private List<Integer> page_l;
	private Integer canShowGoods;
	private String gridName;





	/**
	 * tip carries general messages; tipPw is used only by updataUserPw and tiplogin only by login,
	 * so each view can show its own message.
	 */
	private String tip;
	private String tipPw;
	
	private String tiplogin;
	
	/**
	 * Holds the message constant picked by the last handler; its getValue() text is copied into
	 * tip, tipPw or tiplogin.
	 */
	private MyStringAppConfigs myStringAppConfigs;

	
	
	/**
	 * Cleared to "" at the start of most handlers and set to "input" when one catches an
	 * exception, so the view can tell that the request failed.
	 */
	private String loginstatu;
	
	/**
	 * The service code decides the outcome: 0 means the new name is taken, -1 means oldPw did not
	 * match, and any other value means the name was changed. On success the session is cleared,
	 * which logs the user out.
	 */
	public String updateUserName(){

		try {
			tip="";
			loginstatu="";
			Map m=ActionContext.getContext().getSession();
			String ownerid=(String)m.get("owner_id");
			// owner_id comes from the session, so it is null when nobody is logged in, and the
			// service is called with that null.
			int result=scatteredGridUserSerivce.update_username(username, ownerid,oldPw);
			if(result==0){
				myStringAppConfigs=MyStringAppConfigs.username_repeat;
				tip=myStringAppConfigs.getValue();
				return "fail";
			}
			else if(result==-1){
				tip="密码错误.";
				return "fail";
			}else{
				utilExit();
				return "success";
			}	
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}
		
	}
	/**
	 * Each key is removed only if present, so calling this with nobody logged in changes nothing.
	 */
	public void utilExit(){
		Map m=ActionContext.getContext().getSession();
		if(m.get("owner_id")!=null){
			m.remove("owner_id");
		}
		if(m.get("grid_id")!=null){
			m.remove("grid_id");
		}
		if(m.get("canShowGoods")!=null){
			m.remove("canShowGoods");
		}
		if(m.get("username")!=null){
			// This must run before "username" itself is removed, because it looks up the entry
			// whose key is the stored username value; for user "li", it removes the session key
			// "li".
			if(m.get(m.get("username"))!=null){
				m.remove(m.get("username"));
			}
			m.remove("username");
		}
		
	}
	

	/**
	 * AJAX check: prints "fail" when just_username reports the name as already used for this
	 * owner, otherwise "success". If an exception is thrown, nothing is printed and only tip and
	 * loginstatu are set.
	 */
	public String justUsername(){
		try {
			loginstatu="";
			tip="";
			String flag="success";
			Map m=ActionContext.getContext().getSession();
			String ownerid=(String)m.get("owner_id");
			if(scatteredGridUserSerivce.just_username(ownerid,username)){
				myStringAppConfigs=MyStringAppConfigs.username_repeat;
				tip=myStringAppConfigs.getValue();
				flag="fail";
			}
			HttpServletResponse response=ServletActionContext.getResponse();
		    response.setCharacterEncoding("UTF-8");
		    PrintWriter out=response.getWriter();
		    out.println(flag);
		    out.flush();
		    out.close();
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
		}
		return null;
	}
	public String login(){
		
		try {
			loginstatu="";
			tiplogin="";
			tip="";
			Map m=ActionContext.getContext().getSession();
			String flag="fail";
			
			// Reinterprets the bytes the container decoded as ISO-8859-1 as UTF-8, so non-Latin
			// names submitted as UTF-8 arrive intact. A null username throws here and ends in
			// "input".
			username=new String(username.getBytes("ISO8859-1"),"utf-8");
			
			// The service returns either an owner id or one of the codes "-2", "-3" or "-4". For
			// example "-3" selects user_null as the login message and leaves flag as "fail".
			owner_id=scatteredGridUserSerivce.login(username, pw);
			if(owner_id.equals("-2")){
				myStringAppConfigs=MyStringAppConfigs.pw_error;
				tiplogin=myStringAppConfigs.getValue();
			}else if(owner_id.equals("-3")){
				myStringAppConfigs=MyStringAppConfigs.user_null;
				tiplogin=myStringAppConfigs.getValue();
			}else if(owner_id.equals("-4")){
				myStringAppConfigs=MyStringAppConfigs.user_logout;
				tiplogin=myStringAppConfigs.getValue();
			}else{
				flag="success";
				m.put("username", username);
				m.put("owner_id", owner_id);
				m.put(username, username);
				ScatteredGrid sg=scatteredGridSerivce.find_ownerId(owner_id);
				// canShowGoods is taken from the grid type of the owner's grid agreement. A grid
				// with no agreement or type throws, and the request ends in "input".
				m.put("canShowGoods",sg.getScatteredGridAgreement().getGridType().getCanshowgoods());
				m.put("grid_id",sg.getGridid());
				scatteredGridSerivce.justUpdataZhiDing(sg);
				
			}
			return flag;
		} catch (Exception e) {
			// Every exception during login, including a null username or a missing grid, shows
			// this same fixed message in tiplogin.
			tiplogin="网络问题出错";
			loginstatu="input";
			return "input";
		}
	}
	/**
	 * Clears the session login keys through utilExit. logout below leaves the session untouched.
	 */
	public String exit(){
		try {
			loginstatu="";
			utilExit();
			return "success";
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}
	}
	/**
	 * Loads the account record for the logged-in owner into scatteredGridAccounts for the view.
	 */
	public String showGridAccountAllInfo(){
		try {
			loginstatu="";
			Map m=ActionContext.getContext().getSession();
			owner_id=(String)m.get("owner_id");
			scatteredGridAccounts=scatteredGridAccountsSerivce.find_owner(owner_id);
			return "success";
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


		
	}
	/**
	 * Only when updateGridName accepts the new name are the submitted address, phone and tip info
	 * set on the user object returned by find_id. A rejected name returns "fail" with the
	 * gridname_repeat message.
	 */
	public String updateGridInfo_user(){
		try {
			loginstatu="";
			tip="";
			Map m=ActionContext.getContext().getSession();
			owner_id=(String)m.get("owner_id");
			boolean result=scatteredGridSerivce.updateGridName(owner_id, scatteredGrid.getGrid_name());
			if(result){
				ScatteredGridUser user=scatteredGridUserSerivce.find_id(owner_id);
				user.setAddress(scatteredGridUser.getAddress());
				user.setPhone(scatteredGridUser.getPhone());
				user.setTipInfo(scatteredGridUser.getTipInfo());
				return "success";
			}else{
				myStringAppConfigs=MyStringAppConfigs.gridname_repeat;
				tip=myStringAppConfigs.getValue();
				return "fail";
			}
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


	}
	/**
	 * Fills both scatteredGridUser and scatteredGrid for the logged-in owner, so the edit form can
	 * show the user fields and the grid name together.
	 */
	public String showAllUpdateGridInfo_user(){
		try {
			loginstatu="";
			tip="";
			Map m=ActionContext.getContext().getSession();
			owner_id=(String)m.get("owner_id");
			scatteredGridUser=scatteredGridUserSerivce.find_id(owner_id);
			scatteredGrid=scatteredGridSerivce.find_ownerId(owner_id);
			return "success";
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


	}
	/**
	 * Maps service codes 1 to 4 to both a result name and a message, for example 3 gives
	 * "truename_repeat". For any other code flag stays "" and tip comes from whatever constant the
	 * field already holds; if it is null, getValue throws and the request ends in "input".
	 */
	public String updata_exceptPw_admin(){
		try {
			loginstatu="";
			tip="";
			String flag="";
			int result=scatteredGridUserSerivce.updata_exceptPw_admin(scatteredGridUser);
			switch (result) {
			case 1:
				flag="updata_success";
				myStringAppConfigs=MyStringAppConfigs.updata_success;
				break;
			case 2:
				flag="username_repeat";
				myStringAppConfigs=MyStringAppConfigs.username_repeat;
				break;
			case 3:
				flag="truename_repeat";
				myStringAppConfigs=MyStringAppConfigs.truename_repeat;
				break;
			case 4:
				flag="idcard_repeat";
				myStringAppConfigs=MyStringAppConfigs.idcard_repeat;
				break;
			}
			tip=myStringAppConfigs.getValue();
			return flag;
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


	}
	/**
	 * Only codes 1 and 2 are mapped here. Code 1 also clears the session, because the username
	 * stored there may no longer match the record.
	 */
	public String update_exceptPw_user(){
		try {
			loginstatu="";
			tip="";
			String flag="";
			Map m=ActionContext.getContext().getSession();
			owner_id=(String)m.get("owner_id");
			int result=scatteredGridUserSerivce.updata_exceptPw_user(owner_id, username,phone, address, tipInfo);
			switch (result) {
			case 1:
				flag="updata_success";
				myStringAppConfigs=MyStringAppConfigs.updata_success;
				break;
			case 2:
				flag="username_repeat";
				myStringAppConfigs=MyStringAppConfigs.username_repeat;
				break;
			}
			tip=myStringAppConfigs.getValue();
			if(result==1)
				utilExit();
			return flag;
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


	}
	/**
	 * On success oldPw is blanked, so the form does not echo the old password back. Either way the
	 * message goes to tipPw, not tip.
	 */
	public String updataUserPw(){
		try {
			loginstatu="";
			tip="";
			String flag="";
			Map m=ActionContext.getContext().getSession();
			owner_id=(String)m.get("owner_id");
			if(scatteredGridUserSerivce.updata_Pw(owner_id,oldPw, newPw)){
				flag="success";
				oldPw="";
				myStringAppConfigs=MyStringAppConfigs.updataPw_success;
			}else{
				flag="fail";
				myStringAppConfigs=MyStringAppConfigs.pw_error;
			}
			tipPw=myStringAppConfigs.getValue();
			return flag;
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


	}
	/**
	 * Returns "success" without touching the session; exit is the handler that clears it.
	 */
	public String logout(){
		return "success";
	}
	public String showAudience_by_page(){
		
		try {
			loginstatu="";
			tip="";
			// The page size is read from the string app configs and parsed, so a missing or
			// non-numeric "perFolioAmount" throws and the request ends in "input".
			perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount"));
			hasAudiences=scatteredGridUserSerivce.hasAudiences();
			hasPages=PageUtil.findAllPages(perFolioAmount, hasAudiences);
			page_l=PageUtil.getPageList(hasPages);
			// Clamping example: with hasPages 3, page -1 becomes 1 and page 7 becomes 3. With
			// hasPages 0, page is forced to 0 whatever was requested.
			if(page<=0){
				page=1;
			}
			if(hasPages==0){
				page=0;
			}else{
				if(page<=0){
					page=1;
				}else if(page>hasPages){
					page=hasPages;
				}
			}
			// The service receives the clamped page, which is 0 when there are no users.
			user_l=scatteredGridUserSerivce.showScatteredGridUser_by_page(page);
			return "success";
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}

	}
	/**
	 * Unlike find_idcard and find_username, "success" here means a record was found. On a hit
	 * owner_id is replaced with that record's id; owner_id is the request parameter, not the
	 * session value. Unlike the other two checks, an exception returns "input".
	 */
	public String find_truename(){
		try {
			String flag="success";
			loginstatu="";
			tip="";
			// Same ISO-8859-1 to UTF-8 re-decoding as in login, so that a Chinese real name
			// matches the stored one.
			truename=new String(truename.getBytes("ISO8859-1"),"utf-8");
			scatteredGridUser=scatteredGridUserSerivce.find_truename(truename, owner_id);
			if(scatteredGridUser==null){
				tip="没有“"+truename+"”的信息";
				flag="fail";
			}else{
				owner_id=scatteredGridUser.getId();
			}
		    HttpServletResponse response=ServletActionContext.getResponse();
		    response.setCharacterEncoding("UTF-8");
		    PrintWriter out=response.getWriter();
		    out.println(flag);
		    out.flush();
		    out.close();
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


		return null;
	}
	/**
	 * Looks up by the id request parameter; setId has no matching getter, so id serves only as
	 * input here.
	 */
	public String find_id(){
		try {
			loginstatu="";
			tip="";
			scatteredGridUser=scatteredGridUserSerivce.find_id(id);
			return "success";
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
			return "input";
		}


		
	}
	/**
	 * Prints "success" when no record with this idcard exists for owner_id, meaning the value is
	 * free to use. Otherwise it prints "fail".
	 */
	public String find_idcard(){
		try {
			String flag="fail";
			loginstatu="";
			tip="";
			scatteredGridUser=scatteredGridUserSerivce.find_idcard(idcard, owner_id);
			if(scatteredGridUser==null){
				flag="success";
			}
		    HttpServletResponse response=ServletActionContext.getResponse();
		    response.setCharacterEncoding("UTF-8");
		    PrintWriter out=response.getWriter();
		    out.println(flag);
		    out.flush();
		    out.close();
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
		}
		return null;
	}
	public String find_username(){
		try {
			String flag="fail";
			loginstatu="";
			tip="";
			// The username is re-decoded before the lookup, just as in login, so the check
			// compares the same form of the name that login stores in the session.
			username=new String(username.getBytes("ISO8859-1"),"utf-8");
			scatteredGridUser=scatteredGridUserSerivce.find_username(username, owner_id);
			if(scatteredGridUser==null){
				flag="success";
			}
		    HttpServletResponse response=ServletActionContext.getResponse();
		    response.setCharacterEncoding("UTF-8");
		    PrintWriter out=response.getWriter();
		    out.println(flag);
		    out.flush();
		    out.close();
		} catch (Exception e) {
			tip=e.getLocalizedMessage();
			loginstatu="input";
		}
		return null;
	}
	public String getPw() {
		return pw;
	}
	public void setPw(String pw) {
		this.pw = pw;
	}
	public ScatteredGridUser getScatteredGridUser() {
		return scatteredGridUser;
	}
	public void setScatteredGridUser(ScatteredGridUser scatteredGridUser) {
		this.scatteredGridUser = scatteredGridUser;
	}
	public String getOldPw() {
		return oldPw;
	}
	public void setOldPw(String oldPw) {
		this.oldPw = oldPw;
	}
	public String getNewPw() {
		return newPw;
	}
	public void setNewPw(String newPw) {
		this.newPw = newPw;
	}
	public String getIdcard() {
		return idcard;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public String getTruename() {
		return truename;
	}
	public void setTruename(String truename) {
		this.truename = truename;
	}
	public String getOwner_id() {
		return owner_id;
	}
	public void setOwner_id(String ownerId) {
		this.owner_id = ownerId;
	}

	public void setId(String id) {
		this.id = id;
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
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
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
	public List<ScatteredGridUser> getUser_l() {
		return user_l;
	}
	public void setUser_l(List<ScatteredGridUser> userL) {
		user_l = userL;
	}
	/**
	 * The view reads the message fields through these getters after the handler returns.
	 */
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
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public GridType getGridType() {
		return gridType;
	}
	public void setGridType(GridType gridType) {
		this.gridType = gridType;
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
	public String getGridName() {
		return gridName;
	}
	public void setGridName(String gridName) {
		this.gridName = gridName;
	}
	public String getTipPw() {
		return tipPw;
	}
	public void setTipPw(String tipPw) {
		this.tipPw = tipPw;
	}
	public Integer getCanShowGoods() {
		return canShowGoods;
	}
	public void setCanShowGoods(Integer canShowGoods) {
		this.canShowGoods = canShowGoods;
	}
	public String getGirdname() {
		return girdname;
	}
	public void setGirdname(String girdname) {
		this.girdname = girdname;
	}
	/**
	 * Lets the view tell a request that threw ("input") from one that completed normally ("").
	 */
	public String getLoginstatu() {
		return loginstatu;
	}
	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}
	public Long getHasAudiences() {
		return hasAudiences;
	}
	public void setHasAudiences(Long hasAudiences) {
		this.hasAudiences = hasAudiences;
	}
	public List<Integer> getPage_l() {
		return page_l;
	}
	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}
	public ScatteredGridAccounts getScatteredGridAccounts() {
		return scatteredGridAccounts;
	}
	public void setScatteredGridAccounts(ScatteredGridAccounts scatteredGridAccounts) {
		this.scatteredGridAccounts = scatteredGridAccounts;
	}



	/**
	 * Holds only the login page message, set by login from pw_error, user_null, user_logout or the
	 * fixed network-error text.
	 */
	public String getTiplogin() {
		return tiplogin;
	}



	public void setTiplogin(String tiplogin) {
		this.tiplogin = tiplogin;
	}

	
	
}
