/*
 * Struts action for grid types that calls GridTypeSerivce to save, update, list and delete. The
 * framework binds gridType and gridtypeid from the request through setters, and each method turns
 * the service result into a result name. Error cases pick one of the MyStringAppConfigs constants
 * and copy its text into tip for the page.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Service.GridTypeSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class GridTypeAction extends ActionSupport {

	private List<GridType> gridtype_l;// 格网种类

	private GridType gridType;// 格网种类

	private Integer gridtypeid;// 格网种类 的 id

	private String tip;// 向页面传送的消息

	private MyStringAppConfigs myStringAppConfigs;

	@Resource
	private GridTypeSerivce gridTypeSerivce;

	// 添加格网种类
	public String save() {
		// Starts as "fail" and becomes "success" only in the default branch.
		String flag = "fail";
		int result = gridTypeSerivce.save(gridType);
		// Example: a result of -1 selects gridtype_repeat and -2 selects canshowgoods_repeat, and
		// both keep "fail". Any other value, including 0 or a positive number, counts as success.
		switch (result) {
		case -1:
			myStringAppConfigs = MyStringAppConfigs.gridtype_repeat;
			break;
		case -2:
			myStringAppConfigs = MyStringAppConfigs.canshowgoods_repeat;
			break;
		default:
			flag = "success";
			break;
		}
		// myStringAppConfigs is set only by the two error cases, so a successful save leaves tip
		// unchanged.
		if (myStringAppConfigs != null) {
			tip = myStringAppConfigs.getValue();
		}
		return flag;

	}

	// 修改格网种类
	public String update() {

		if (gridTypeSerivce.update(gridType)) {
			return "success";
		} else {
			myStringAppConfigs = MyStringAppConfigs.gridtype_repeat;
			tip = myStringAppConfigs.getValue();
			// Returns a result name of its own, "gridtype_repeat", instead of "fail", so the
			// mapping must define that name.
			return "gridtype_repeat";
		}
	}

	// 显示所有种类
	public String showAll() {
		gridtype_l = gridTypeSerivce.showAll();
		// size() is called before the request attribute is set, so a null list from showAll throws
		// here.
		System.out.println("gridType_l :   " + gridtype_l.size());
		// 传入request 中
		HttpServletRequest request = ServletActionContext.getRequest();
		request.setAttribute("gridtype_l", gridtype_l);
		return "success";
	}

	public String dele() {

		// The result is "success" either way. A refused delete is shown only through tip, which is
		// filled with the amount_relating message.
		if (!gridTypeSerivce.dele(gridtypeid)) {
			myStringAppConfigs = MyStringAppConfigs.amount_relating;
			tip = myStringAppConfigs.getValue();
		}
		return "success";
	}

	public Integer getGridtypeid() {
		return gridtypeid;
	}

	public void setGridtypeid(Integer gridtypeid) {
		this.gridtypeid = gridtypeid;
	}

	public List<GridType> getGridtype_l() {
		return gridtype_l;
	}

	public void setGridtype_l(List<GridType> gridtypeL) {
		gridtype_l = gridtypeL;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public GridType getGridType() {
		return gridType;
	}

	public void setGridType(GridType gridType) {
		this.gridType = gridType;
	}

}
