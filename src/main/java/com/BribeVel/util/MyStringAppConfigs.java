/*
 * Messages for pages, one constant per outcome, read with getValue. The tests show some actions
 * returning a constant's name as their result, such as gridtype_repeat or updata_success, while
 * the page tip holds its value.
 */
package com.BribeVel.util;

/**
 * 向页面传送的消息
 */
public enum MyStringAppConfigs {

	goodsType_repeat("商品种类名称已存在."),
	gridtype_repeat("格子种类名称已存在."),
	canshowgoods_repeat("已有相同可展示商品数的格子种类."),
	amount_relating("该格子种类正被格子使用，不能删除."),
	rendtype_repeat("租用方案别称已存在."),
	gridname_repeat("格子名称已存在."),
	updata_success("修改成功."),
	username_repeat("用户名已存在."),
	truename_repeat("真实姓名已存在."),
	idcard_repeat("身份证号已存在."),
	pw_error("密码错误."),
	updataPw_success("密码修改成功."),
	user_null("用户不存在."),
	user_logout("该用户已注销."),
	UPLOAD_PHOTO_PLACEFULLY("图片空间已满，无法上传."),
	goodsName_repeat("商品名称已存在."),
	upload_fail("上传失败."),
	undercarriage_fail("下架失败."),
	putaway_fail("上架失败."),
	dele_goods_fail("删除失败：展示中的商品不能删除."),
	rollback_fail("撤销失败."),
	todayHasSendPreferential("今天已经发布过优惠了."),
	preferential_id_fail("优惠操作失败.");

	private final String value;

	private MyStringAppConfigs(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
