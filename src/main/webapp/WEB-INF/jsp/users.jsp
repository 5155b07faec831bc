<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>会员</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>会员</h2>
<p>共 <s:property value="hasAudiences"/> 位，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><a href="user_showAudience_by_page.action?page=<s:property value="#p"/>"><s:property value="#p"/></a> </s:iterator></p>
<table border="1">
<tr><th>账号</th><th>真实姓名</th><th>身份证号</th><th>性别</th><th>电话</th><th>地址</th><th>状态</th><th></th><th></th></tr>
<s:iterator value="user_l">
<tr class="user"><td><s:property value="username"/></td><td><s:property value="truename"/></td><td><s:property value="idcard"/></td>
<td><s:property value="sex"/></td><td><s:property value="phone"/></td><td><s:property value="address"/></td><td><s:property value="status"/></td>
<td><a href="user_find_id.action?id=<s:property value="id"/>">资料</a></td>
<td><a href="accounts_find_accounts.action?owner_id=<s:property value="id"/>">账户</a></td></tr>
</s:iterator>
</table>
<h3>查询是否已被使用</h3>
<p>真实姓名：答 success 为已有此人；身份证号与账号：答 success 为未被使用。</p>
<form action="user_find_truename.action" method="get">真实姓名 <input name="truename"> <input type="submit" value="查询"></form>
<form action="user_find_idcard.action" method="get">身份证号 <input name="idcard"> <input type="submit" value="查询"></form>
<form action="user_find_username.action" method="get">账号 <input name="username"> <input type="submit" value="查询"></form>
</body></html>
