<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>会员资料</title></head>
<body>
<p><a href="index.jsp">首页</a> | <a href="user_showAudience_by_page.action">会员</a></p>
<s:set var="u" value="scatteredGridUser"/>
<p id="tip"><s:property value="tip"/></p>
<s:if test="#u == null"><p>没有这位会员（或已注销）。</p></s:if>
<s:else>
<h2>会员 <s:property value="#u.truename"/></h2>
<form action="user_updata_exceptPw_admin.action" method="post">
<input type="hidden" name="scatteredGridUser.id" value="<s:property value="#u.id"/>">
<table>
<tr><td>账号</td><td><input name="scatteredGridUser.username" value="<s:property value="#u.username"/>"></td></tr>
<tr><td>真实姓名</td><td><input name="scatteredGridUser.truename" value="<s:property value="#u.truename"/>"></td></tr>
<tr><td>身份证号</td><td><input name="scatteredGridUser.idcard" value="<s:property value="#u.idcard"/>"></td></tr>
<tr><td>性别</td><td><input name="scatteredGridUser.sex" value="<s:property value="#u.sex"/>"></td></tr>
<tr><td>电话</td><td><input name="scatteredGridUser.phone" value="<s:property value="#u.phone"/>"></td></tr>
<tr><td>地址</td><td><input name="scatteredGridUser.address" value="<s:property value="#u.address"/>"></td></tr>
</table>
<input type="submit" value="修改">
</form>
<p><a href="accounts_find_accounts.action?owner_id=<s:property value="#u.id"/>">账户</a></p>
</s:else>
</body></html>
