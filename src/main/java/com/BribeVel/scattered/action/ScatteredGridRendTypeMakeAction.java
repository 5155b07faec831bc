/*
 * Struts2 action that saves, lists, updates and deletes ScatteredGridRendtypeMake type records
 * through ScatteredGridRendtypeMakeSerivce. The record to save or update is bound from the request
 * into scatteredGridRendtypeMake, and delete uses rendtype_id. Integer service codes map to result
 * names: save fails only on -1, while update succeeds only on 1. In both failure cases tip gets
 * the rendtype_repeat message. Any exception yields "input" with loginstatu set to "input".
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.scattered.Service.ScatteredGridRendtypeMakeSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 类型管理应用层
 */
public class ScatteredGridRendTypeMakeAction extends ActionSupport {

	
	 
	
	@Resource
    private ScatteredGridRendtypeMakeSerivce scatteredGridRendtypeMakeSerivce;
	
	/**
	 * Form-bound record used by save and update.
	 */
	private ScatteredGridRendtypeMake scatteredGridRendtypeMake;
	
	
	
	//发布集合
	private List<ScatteredGridRendtypeMake> rendTypeMake_l;
	
	
	//RendType类型的ID
	private Integer rendtype_id;
	
	//提示信息
	private String tip;
	
	/**
	 * Holds the enum constant whose getValue() supplies tip.
	 */
	private MyStringAppConfigs myStringAppConfigs;
	
	//判断用户是否登录
	private String loginstatu;
	
	
	//保存薪水等级信息
	public String save(){
		
		try {
			loginstatu="";
			// Starts as "fail" and becomes "success" only in the default branch.
			String flag="fail";
			
			int result = scatteredGridRendtypeMakeSerivce.save(scatteredGridRendtypeMake);
			
			switch (result) {
			// A result of -1 keeps "fail" and sets the repeat tip; any other value, such as 0 or
			// 1, returns "success".
			case -1:   //薪水等级重复
				myStringAppConfigs=MyStringAppConfigs.rendtype_repeat;
				tip= myStringAppConfigs.getValue();
				break;

			default:
				flag="success";
				break;
			}
			
			
			return flag;
		} catch (Exception e) {
			loginstatu="input";
			return "input";
		}
		
		
	}
	
	
	
	//查找薪水等级类型
	public String showAll(){
		
		try {
			loginstatu="";
			
			rendTypeMake_l=scatteredGridRendtypeMakeSerivce.showAll();

			
			// size() throws if the service returns null, and the catch then turns that into
			// "input".
			System.out.println("rendTypeMake_l :   "+rendTypeMake_l.size());
			
			HttpServletRequest request = ServletActionContext.getRequest();
			// The list is published both as a request attribute and through getRendTypeMake_l.
			request.setAttribute("rendTypeMake_l", rendTypeMake_l);	
			
			return "success";
		} catch (Exception e) {
			loginstatu="input";
			return "input";
		}
		
		
	}
	
	
	//修改薪水类型
	public String update(){
		
		try {
			loginstatu="";
			
			int result = scatteredGridRendtypeMakeSerivce.update(scatteredGridRendtypeMake);

			
			switch (result) {
			// Only exactly 1 counts as success; any other value, such as 0 or -1, gets the repeat
			// tip and "fail".
			case 1:
				
				return "success";
				
			default:
				myStringAppConfigs=MyStringAppConfigs.rendtype_repeat;
				tip= myStringAppConfigs.getValue();
				break;
			}
			return "fail";
			
		} catch (Exception e) {
			loginstatu="input";
			return "input";
		}
		
		
	}
	
	//删除薪水类型
	public String dele(){
		
		try {
			loginstatu="";
			
			// The service result is not inspected, so this returns "success" unless the call
			// throws.
			scatteredGridRendtypeMakeSerivce.dele(rendtype_id);

			
			return "success";
			
		} catch (Exception e) {
			loginstatu="input";
			return "input";
		}
		
		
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




	public List<ScatteredGridRendtypeMake> getRendTypeMake_l() {
		return rendTypeMake_l;
	}

	public void setRendTypeMake_l(
			List<ScatteredGridRendtypeMake> rendTypeMakeL) {
		rendTypeMake_l = rendTypeMakeL;
	}




	public ScatteredGridRendtypeMake getScatteredGridRendtypeMake() {
		return scatteredGridRendtypeMake;
	}




	public void setScatteredGridRendtypeMake(
			ScatteredGridRendtypeMake scatteredGridRendtypeMake) {
		this.scatteredGridRendtypeMake = scatteredGridRendtypeMake;
	}




	public Integer getRendtype_id() {
		return rendtype_id;
	}




	public void setRendtype_id(Integer rendtypeId) {
		rendtype_id = rendtypeId;
	}




	public String getLoginstatu() {
		return loginstatu;
	}




	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}

	
	
	
	
}
