<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>商品管理</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>商品管理</h2>
<form action="goods_showAllGoods_by_page_admin.action" method="post">
格子名称（空为全部）<input name="gridname" value="<s:property value="gridname"/>">
<select name="goodstatu"><option value="0">未展示</option><option value="1">展示中</option><option value="2">二手</option><option value="-11">违禁</option></select>
<input type="submit" value="查询">
</form>
<form action="goods_showAllGoods_by_page_admin_gridid.action" method="post">
格子编号 <input name="gridid" size="40">
<select name="goodstatu"><option value="0">未展示</option><option value="1">展示中</option><option value="2">二手</option><option value="-11">违禁</option></select>
<input type="submit" value="查询">
</form>
<p id="tip"><s:property value="tip"/></p>
<p id="tip2"><s:property value="tip2"/></p>
<p>状态 <s:property value="goodstatu"/>：共 <s:property value="hasGoods"/> 件，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><form action="goods_showAllGoods_by_page_admin.action" method="post">
<input type="hidden" name="gridname" value="<s:property value="gridname"/>"><input type="hidden" name="goodstatu" value="<s:property value="goodstatu"/>">
<input type="hidden" name="page" value="<s:property value="#p"/>"><input type="submit" value="<s:property value="#p"/>"></form></s:iterator></p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>种类</th><th>价格</th><th>库存</th><th>状态</th><th>格子</th><th>操作</th></tr>
<s:iterator value="scatteredGridGoods_l">
<tr class="goods"><td><s:property value="goods_id"/></td>
<td><a href="goods_findGoods_admin.action?goods_id=<s:property value="goods_id"/>"><s:property value="goods_name"/></a></td>
<td><s:property value="goods_type_name"/></td><td><s:property value="goods_price"/></td><td><s:property value="residual_mount"/></td>
<td><s:property value="Status"/></td><td><s:property value="scatteredGrid.grid_name"/></td>
<td><form action="goods_contraband_admin.action" method="post"><input type="hidden" name="gridname" value="<s:property value="gridname"/>">
<input type="hidden" name="goodstatu" value="<s:property value="goodstatu"/>"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="设为违禁"></form>
<form action="goods_resume_admin.action" method="post"><input type="hidden" name="gridname" value="<s:property value="gridname"/>">
<input type="hidden" name="goodstatu" value="<s:property value="goodstatu"/>"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="恢复"></form></td></tr>
</s:iterator>
</table>
</body></html>
