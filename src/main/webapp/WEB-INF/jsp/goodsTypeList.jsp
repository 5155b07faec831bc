<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>商品种类</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>商品种类</h2>
<p id="tip"><s:property value="tip"/></p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>商品数</th><th>改名</th><th>删除</th></tr>
<s:iterator value="goodstype_l">
<tr>
<td><s:property value="id"/></td>
<td><s:property value="type_name"/></td>
<td><s:property value="amount"/></td>
<td><form action="goodsType_update.action" method="post">
<input type="hidden" name="goodsType.id" value="<s:property value="id"/>">
<input name="goodsType.type_name" value="<s:property value="type_name"/>">
<input type="submit" value="改名"></form></td>
<td><form action="goodsType_dele.action" method="post">
<input type="hidden" name="id" value="<s:property value="id"/>">
<input type="submit" value="删除"></form></td>
</tr>
</s:iterator>
</table>
<h3>添加商品种类</h3>
<form action="goodsType_saveGoodsType.action" method="post">
名称 <input name="goodsType.type_name">
<input type="submit" value="添加">
</form>
</body></html>
