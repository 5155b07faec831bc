/*
 * Struts action for creating, listing, updating and deleting goods types through GoodsTypeSerivce.
 * The framework fills goodsType and id through their setters before an action method runs, and the
 * method's result string picks the view. A save registers the type name with KeyWordService, and
 * only after the service accepts the record. When a save is rejected, a message is written into
 * tip for the page.
 */
package com.BribeVel.scattered.action;

import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.scattered.Service.GoodsTypeSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionSupport;
import com.searchEngine.service.KeyWordService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class GoodsTypeAction extends ActionSupport {

	@Resource
	private GoodsTypeSerivce goodsTypeSerivce;
	
	@Resource
	private KeyWordService keyWordService;

	private List<GoodsType> goodstype_l;// 商品种类

	private GoodsType goodsType;// 商品种类

	private Integer id;// 商品 的 id

	private String tip;// 向页面传送的消息

	private MyStringAppConfigs myStringAppConfigs;

	// 添加商品种类
	public String saveGoodsType() {

		// save returning false is the only path that sets tip; the goodsType_repeat constant's
		// text becomes the page message.
		if (goodsTypeSerivce.save(goodsType)) {
			// 向搜索引擎新增关键字
			keyWordService.addSystemKeyWord(goodsType.getType_name());
			return "success";
		} else {
			myStringAppConfigs = MyStringAppConfigs.goodsType_repeat;
			tip = myStringAppConfigs.getValue();
			return "fail";
		}

	}

	// 显示所有商品种类
	public String showAllGoodsType() {
		// The list is kept in goodstype_l for getGoodstype_l and is also copied into the request
		// below under the same name.
		goodstype_l = goodsTypeSerivce.findAll();
		// 传入request 中
		HttpServletRequest request = ServletActionContext.getRequest();
		request.setAttribute("goodstype_l", goodstype_l);
		return "success";
	}

	/**
	 * Maps the outcome to a result: true gives "success", false gives "fail", and any exception
	 * thrown by the service gives "input".
	 */
	public String update() {
		try {
			if (goodsTypeSerivce.update(goodsType)) {
				return "success";
			} else {
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}

	// 删除
	public String dele() {
		try {
			// The service's return value is ignored, so this returns "success" unless dele throws,
			// which gives "input".
			goodsTypeSerivce.dele(id);
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	public List<GoodsType> getGoodstype_l() {
		return goodstype_l;
	}

	public void setGoodstype_l(List<GoodsType> goodstypeL) {
		goodstype_l = goodstypeL;
	}

	public GoodsType getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(GoodsType goodsType) {
		this.goodsType = goodsType;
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

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
