<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>格子种类</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>格子种类</h2>
<p id="tip"><s:property value="tip"/></p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>可展示商品数</th><th>单价</th><th>图片空间(MB)</th><th>每日置顶次数</th><th>格子数</th><th></th><th>删除</th></tr>
<s:iterator value="gridtype_l">
<tr>
<td><s:property value="gridtype_id"/><input form="gt<s:property value="gridtype_id"/>" type="hidden" name="gridType.gridtype_id" value="<s:property value="gridtype_id"/>"></td>
<td><input form="gt<s:property value="gridtype_id"/>" name="gridType.gridtypename" value="<s:property value="gridtypename"/>"></td>
<td><input form="gt<s:property value="gridtype_id"/>" name="gridType.canshowgoods" size="4" value="<s:property value="canshowgoods"/>"></td>
<td><input form="gt<s:property value="gridtype_id"/>" name="gridType.unitprice" size="6" value="<s:property value="unitprice"/>"></td>
<td><input form="gt<s:property value="gridtype_id"/>" name="gridType.hard_disk_space" size="6" value="<s:property value="hard_disk_space"/>"></td>
<td><s:property value="LZ_note"/></td>
<td><s:property value="amount"/></td>
<td><form id="gt<s:property value="gridtype_id"/>" action="gridType_update.action" method="post"><input type="submit" value="修改"></form></td>
<td><form action="gridType_dele.action" method="post">
<input type="hidden" name="gridtypeid" value="<s:property value="gridtype_id"/>">
<input type="submit" value="删除"></form></td>
</tr>
</s:iterator>
</table>
<h3>添加格子种类</h3>
<form action="gridType_save.action" method="post">
名称 <input name="gridType.gridtypename">
可展示商品数 <input name="gridType.canshowgoods" size="4">
单价 <input name="gridType.unitprice" size="6">
图片空间(MB) <input name="gridType.hard_disk_space" size="6">
每日置顶次数 <input name="gridType.LZ_note" size="4">
<input type="submit" value="添加">
</form>
</body></html>
