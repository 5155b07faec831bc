/*
 * Struts action for the account records of grid users: enrolment, lookup by true name, grid id or
 * owner id, admin edits of user data, agreement changes chosen by status, and cancellation through
 * zhuxiao. The framework binds request parameters through the setters. Each method stores the
 * service result in scatteredGridAccounts and returns "success" when it is non-null and "fail"
 * when it is null. On any exception it prints the stack trace, sets loginstatu to "input" and
 * returns "input". The getters then expose scatteredGridAccounts, tip and loginstatu to the view.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridPreferential;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.scattered.Service.ScatteredGridAccountsSerivce;
import com.BribeVel.scattered.Service.ScatteredGridSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionSupport;

import javax.annotation.Resource;

/*
 *   散户协议 action
 */
public class ScatteredGridAccountsAction extends ActionSupport {

	@Resource
	private ScatteredGridAccountsSerivce scatteredGridAccountsSerivce;

	@Resource
	private ScatteredGridSerivce scatteredGridSerivce;

	private String agreement_id;// 散户协议id

	/**
	 * update_agreement_admin reads this as "2" or "1", and any other non-null value takes the
	 * third branch.
	 */
	private String status;// 前台传过来的 状态码,为1，表示是续约

	private String girdname;

	// fk
	private String account_id;
	/**
	 * Lookup key for find_accounts_gridid.
	 */
	private String grid_id;
	/**
	 * Identifies the account in find_accounts, the three admin agreement methods and
	 * zhuxiaoAgreement.
	 */
	private String owner_id;

	private String idcard;// 身份证号
	private String truename;// 用户登簿真实姓名
	private String username;// 用户名
	private String qq_number;// qq号码
	private String sex;// 性别
	private String phone;// 联系电话
	private String address;// 联系地址

	private String tipInfo;// 信息

	/**
	 * Integer, so it stays null when the parameter is absent, and it is passed as is to enroll and
	 * the agreement methods.
	 */
	private Integer grid_type_id;

	private Integer rendtype_id;

	/**
	 * A primitive float, so it is 0 when no value is bound.
	 */
	private float totalprice;// 交纳保证金的数目

	private String tip;// 向页面传递的信息

	private String tip1;

	private float consume;

	/**
	 * Holds the output of whichever action method ran last. It is reassigned even when the service
	 * returns null.
	 */
	private ScatteredGridAccounts scatteredGridAccounts;

	private GridType gridType;

	private ScatteredGridUser scatteredGridUser;

	private ScatteredGridRendtypeMake scatteredGridRendtypeMake;

	private ScatteredGrid scatteredGrid;

	private ScatteredGridPreferential scatteredGridPreferential;

	private MyStringAppConfigs myStringAppConfigs;// 消息代码

	/**
	 * Written only in catch blocks, where it is set to "input" so the page can tell a failed call
	 * from a plain "fail".
	 */
	private String loginstatu;

	// 登记用户账户
	public String enrollAccounts() {
		try {
			String flag = "fail";
			// 判断 用户是否与该账户已经在发起信息过程中，若是，不能进行相关操作，该情况不考虑
			scatteredGridAccounts = scatteredGridAccountsSerivce.enroll(truename, username,
					idcard, qq_number, sex, phone, address, rendtype_id, grid_type_id, totalprice);
			if (scatteredGridAccounts != null) {
				flag = "success";
			}
			return flag;
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			return "input";
		}
	}

	// 查询用户信息
	public String find_accounts_truename() {
		try {
			// Cleared first so a message left from an earlier call is not shown after a successful
			// lookup.
			tip = "";
			scatteredGridAccounts = scatteredGridAccountsSerivce
					.find_truename(truename);
			if (scatteredGridAccounts != null) {
				return "success";
			} else {
				// The searched name is put into the message, for example truename "abc" gives a
				// tip containing "abc".
				tip = "没有真实姓名为：" + truename + "  的信息.";
				return "fail";
			}
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			// The catch path sets a fixed error tip as well as loginstatu.
			tip = "查询出错.";
			return "input";
		}
	}

	// 查询格网编号
	public String find_accounts_gridid() {
		try {
			tip = "";
			// Searches by grid_id alone. truename only takes part in the tip text below.
			scatteredGridAccounts = scatteredGridAccountsSerivce
					.find_gridid(grid_id);
			if (scatteredGridAccounts != null) {
				return "success";
			} else {
				tip = "没有真实姓名为：" + truename + "  的信息.";
				return "fail";
			}
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			tip = "没有真实姓名为：" + truename + "  的信息.";
			return "input";
		}
	}

	// 管理员查询账户信息
	public String find_accounts() {
		try {
			String flag = "fail";
			// Looks the account up by owner_id. A null result returns "fail" and sets no tip.
			scatteredGridAccounts = scatteredGridAccountsSerivce
					.find_owner(owner_id);
			if (scatteredGridAccounts != null) {
				flag = "success";
			}
			return flag;
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			return "input";
		}
	}

	// 管理员修改用户资料userinfo
	public String update_userInfo_admin() {
		try {
			String flag = "fail";
			// The whole bound scatteredGridUser object is passed, so its fields must be filled by
			// request binding before this runs.
			scatteredGridAccounts = scatteredGridAccountsSerivce
					.update_userInfo(scatteredGridUser);
			if (scatteredGridAccounts != null) {
				flag = "success";
			}
			return flag;
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			return "input";
		}
	}

	// 管理员修改协议信息
	public String update_agreement_admin() {
		try {
			String flag = "fail";
			// "2" is checked before "1", and every other value falls to jihuo_admin. A null status
			// throws NullPointerException here, which the catch turns into "input".
			if (status.equals("2")) {
				scatteredGridAccounts = scatteredGridAccountsSerivce
						.update_agreement_admin(owner_id, rendtype_id,
								grid_type_id, totalprice);
				if (scatteredGridAccounts != null) {
					flag = "success";
				}
			} else if (status.equals("1")) {
				// Takes the same four arguments as update_agreement_admin, so only the status
				// value decides which service call is made.
				scatteredGridAccounts = scatteredGridAccountsSerivce
						.xuyue_admin(owner_id, rendtype_id, grid_type_id,
								totalprice);
				if (scatteredGridAccounts != null) {
					flag = "success";
				}
			} else {
				// 激活，之前没有
				scatteredGridAccounts = scatteredGridAccountsSerivce
						.jihuo_admin(owner_id, rendtype_id, grid_type_id,
								totalprice);
				if (scatteredGridAccounts != null) {
					flag = "success";
				}
			}
			return flag;
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			return "input";
		}
	}

	// 注销协议
	public String zhuxiaoAgreement() {
		try {
			String flag = "fail";
			// Needs both the owner and the agreement id. A null return gives "fail".
			scatteredGridAccounts = scatteredGridAccountsSerivce.zhuxiao(
					owner_id, agreement_id);
			if (scatteredGridAccounts != null) {
				flag = "success";
			}
			return flag;
		} catch (Exception e) {
			loginstatu = "input";
			e.printStackTrace();
			return "input";
		}
	}

	public String getAccount_id() {
		return account_id;
	}

	public void setAccount_id(String accountId) {
		account_id = accountId;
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

	public Integer getRendtype_id() {
		return rendtype_id;
	}

	public void setRendtype_id(Integer rendtypeId) {
		rendtype_id = rendtypeId;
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

	public ScatteredGridSerivce getScatteredGridSerivce() {
		return scatteredGridSerivce;
	}

	public void setScatteredGridSerivce(
			ScatteredGridSerivce scatteredGridSerivce) {
		this.scatteredGridSerivce = scatteredGridSerivce;
	}

	public ScatteredGridAccounts getScatteredGridAccounts() {
		return scatteredGridAccounts;
	}

	public void setScatteredGridAccounts(
			ScatteredGridAccounts scatteredGridAccounts) {
		this.scatteredGridAccounts = scatteredGridAccounts;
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

	public float getConsume() {
		return consume;
	}

	public void setConsume(float consume) {
		this.consume = consume;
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

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public float getTotalprice() {
		return totalprice;
	}

	public void setTotalprice(float totalprice) {
		this.totalprice = totalprice;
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

	public String getGirdname() {
		return girdname;
	}

	public void setGirdname(String girdname) {
		this.girdname = girdname;
	}

	public String getTip1() {
		return tip1;
	}

	public void setTip1(String tip1) {
		this.tip1 = tip1;
	}

	public ScatteredGridPreferential getScatteredGridPreferential() {
		return scatteredGridPreferential;
	}

	public void setScatteredGridPreferential(
			ScatteredGridPreferential scatteredGridPreferential) {
		this.scatteredGridPreferential = scatteredGridPreferential;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public void setTipInfo(String tipInfo) {
		this.tipInfo = tipInfo;
	}

	public String getLoginstatu() {
		return loginstatu;
	}

	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}

	public String getAgreement_id() {
		return agreement_id;
	}

	public void setAgreement_id(String agreementId) {
		agreement_id = agreementId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getQq_number() {
		return qq_number;
	}

	public void setQq_number(String qqNumber) {
		qq_number = qqNumber;
	}

}
