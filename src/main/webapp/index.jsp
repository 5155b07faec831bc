<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>网格商店</title></head>
<body>
<h1>网格商店</h1>
<h2>管理员</h2>
<ul>
<li><a href="goodsType_showAllGoodsType.action">商品种类</a></li>
<li><a href="gridType_showAll.action">格子种类</a></li>
<li><a href="rendType_showAll.action">租用方案</a></li>
<li><a href="accounts_enrollForm.action">登记账户</a></li>
<li><a href="accounts_findForm.action">查询账户</a></li>
<li><a href="user_showAudience_by_page.action">会员</a></li>
<li><a href="grid_showAllGrid_by_page_user.action?grid_type_id=0">格子</a></li>
<li><a href="goods_showAllGoods_by_page_admin.action?goodstatu=0">商品管理</a></li>
<li><a href="note_showDoGoodsNote_by_page_admin.action?gridname=">销售记录</a></li>
<li><a href="pref_showAllPreferential_admin.action?PStatus=1">优惠管理</a></li>
</ul>
<h2>网格主登录</h2>
<p id="tip"><s:property value="tip"/></p>
<p id="tiplogin"><s:property value="tiplogin"/></p>
<form action="user_login.action" method="get">
账号 <input name="username">
密码 <input type="password" name="pw">
<input type="submit" value="登录">
</form>
<s:if test="#session.owner_id != null"><p><a href="grid_showGridAllInfo_user.action">我的格子</a></p></s:if>
</body></html>
