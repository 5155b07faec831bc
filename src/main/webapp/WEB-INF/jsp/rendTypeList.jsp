<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>租用方案</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>租用方案</h2>
<p id="tip"><s:property value="tip"/></p>
<table border="1">
<tr><th>编号</th><th>别称</th><th>月数</th><th>折扣</th><th></th><th>删除</th></tr>
<s:iterator value="rendTypeMake_l">
<tr>
<td><s:property value="rendtype_id"/><input form="rt<s:property value="rendtype_id"/>" type="hidden" name="scatteredGridRendtypeMake.rendtype_id" value="<s:property value="rendtype_id"/>"></td>
<td><input form="rt<s:property value="rendtype_id"/>" name="scatteredGridRendtypeMake.type_called" value="<s:property value="type_called"/>"></td>
<td><input form="rt<s:property value="rendtype_id"/>" name="scatteredGridRendtypeMake.months" size="4" value="<s:property value="months"/>"></td>
<td><input form="rt<s:property value="rendtype_id"/>" name="scatteredGridRendtypeMake.rendtype_agio" size="4" value="<s:property value="rendtype_agio"/>"></td>
<td><form id="rt<s:property value="rendtype_id"/>" action="rendType_update.action" method="post"><input type="submit" value="修改"></form></td>
<td><form action="rendType_dele.action" method="post">
<input type="hidden" name="rendtype_id" value="<s:property value="rendtype_id"/>">
<input type="submit" value="删除"></form></td>
</tr>
</s:iterator>
</table>
<h3>添加租用方案</h3>
<form action="rendType_save.action" method="post">
别称 <input name="scatteredGridRendtypeMake.type_called">
月数 <input name="scatteredGridRendtypeMake.months" size="4">
折扣 <input name="scatteredGridRendtypeMake.rendtype_agio" size="4">
<input type="submit" value="添加">
</form>
</body></html>
