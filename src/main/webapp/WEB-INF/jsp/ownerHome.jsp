<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>我的格子</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<p id="tip"><s:property value="tip"/><s:property value="tip1"/></p>
<s:set var="u" value="scatteredGridUser"/>
<s:set var="g" value="scatteredGrid"/>
<h2><s:property value="#g.grid_name"/></h2>
<table border="1">
<tr><th>网格主</th><th>账号</th><th>电话</th><th>地址</th><th>签名</th><th>QQ</th><th>状态</th></tr>
<tr id="user"><td><s:property value="#u.truename"/></td><td><s:property value="#u.username"/></td><td><s:property value="#u.phone"/></td>
<td><s:property value="#u.address"/></td><td><s:property value="#u.tipInfo"/></td><td><s:property value="#u.qq_number"/></td><td><s:property value="#u.status"/></td></tr>
</table>
<table border="1">
<tr><th>格子编号</th><th>格子名称</th><th>状态</th><th>格子种类</th><th>今日置顶次数</th><th>优惠换新次数</th></tr>
<tr id="grid"><td><s:property value="#g.gridid"/></td><td><s:property value="#g.grid_name"/></td><td><s:property value="#g.status"/></td>
<td><s:property value="#g.gridtype_id"/></td><td><s:property value="#g.LZ_note"/></td><td><s:property value="#g.LZ_preferential"/></td></tr>
</table>
<h3>正在使用的优惠</h3>
<p id="preferential"><s:property value="scatteredGridPreferential.content"/></p>
</body></html>
