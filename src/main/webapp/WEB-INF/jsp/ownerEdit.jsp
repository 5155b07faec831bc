<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改资料</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<s:set var="u" value="scatteredGridUser"/>
<s:set var="g" value="scatteredGrid"/>
<h2>修改资料</h2>
<p id="tip"><s:property value="tip"/></p>

<h3>格子名称、电话、地址与签名</h3>
<form action="user_updateGridInfo_user.action" method="post">
格子名称 <input name="scatteredGrid.grid_name" value="<s:property value="#g.grid_name"/>">
电话 <input name="scatteredGridUser.phone" value="<s:property value="#u.phone"/>">
地址 <input name="scatteredGridUser.address" value="<s:property value="#u.address"/>">
签名 <input name="scatteredGridUser.tipInfo" value="<s:property value="#u.tipInfo"/>">
<input type="submit" value="修改">
</form>
<p>（同样的修改，改完回到我的格子：）</p>
<form action="grid_update_user.action" method="post">
格子名称 <input name="scatteredGrid.grid_name" value="<s:property value="#g.grid_name"/>">
电话 <input name="scatteredGridUser.phone" value="<s:property value="#u.phone"/>">
地址 <input name="scatteredGridUser.address" value="<s:property value="#u.address"/>">
签名 <input name="scatteredGridUser.tipInfo" value="<s:property value="#u.tipInfo"/>">
<input type="submit" value="修改">
</form>

<h3>只改格子名称</h3>
<form action="grid_updata_byUser.action" method="post">
<s:include value="gridHidden.jsp"/>
格子名称 <input name="sg.grid_name" value="<s:property value="#g.grid_name"/>">
<input type="submit" value="修改">
</form>

<h3>修改账号（修改后请重新登录）</h3>
<form action="user_updateUserName.action" method="post">
新账号 <input name="username" value="<s:property value="#u.username"/>">
密码 <input type="password" name="oldPw">
<input type="submit" value="修改">
</form>
<form action="user_justUsername.action" method="post">
检查账号是否已被使用 <input name="username"> <input type="submit" value="检查">（答 fail 为已被使用）
</form>

<h3>修改账号、电话、地址与签名（不改密码，修改后请重新登录）</h3>
<form action="user_update_exceptPw_user.action" method="post">
账号 <input name="username" value="<s:property value="#u.username"/>">
电话 <input name="phone" value="<s:property value="#u.phone"/>">
地址 <input name="address" value="<s:property value="#u.address"/>">
签名 <input name="tipInfo" value="<s:property value="#u.tipInfo"/>">
<input type="submit" value="修改">
</form>

<h3>修改密码</h3>
<p id="tipPw"><s:property value="tipPw"/></p>
<form action="user_updataUserPw.action" method="post">
原密码 <input type="password" name="oldPw">
新密码 <input type="password" name="newPw">
<input type="submit" value="修改">
</form>
</body></html>
