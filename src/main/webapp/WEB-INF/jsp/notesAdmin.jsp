<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>销售记录</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>销售记录</h2>
<form action="note_showDoGoodsNote_by_page_admin.action" method="get">
格子名称（空为全部）<input name="gridname" value="<s:property value="gridname"/>">
日期（2026-12-12，或 2026-12-01--2026-12-31）<input name="time" value="<s:property value="time"/>">
<input type="submit" value="查询">
</form>
<p id="tip"><s:property value="tip"/></p>
<p>共 <s:property value="hasNotes"/> 条，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><a href="<s:url action="note_showDoGoodsNote_by_page_admin"><s:param name="gridname" value="gridname"/><s:param name="time" value="time"/><s:param name="page" value="#p"/></s:url>"><s:property value="#p"/></a> </s:iterator></p>
<table border="1">
<tr><th>时间</th><th>格子</th><th>商品</th><th>数量</th><th>标价</th><th>实价</th><th>总价</th></tr>
<s:iterator value="scatteredGridDoGoodsNote_l">
<tr class="note"><td><s:property value="do_time"/></td><td><s:property value="scatteredGrid.grid_name"/></td><td><s:property value="scatteredGridGoods.goods_name"/></td>
<td><s:property value="do_amount"/></td><td><s:property value="do_privce"/></td><td><s:property value="do_truePrivce"/></td><td><s:property value="total_price"/></td></tr>
</s:iterator>
</table>
</body></html>
