<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>查询账户</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>查询账户</h2>
<p id="tip"><s:property value="tip"/></p>
<form action="accounts_find_accounts_truename.action" method="post">真实姓名 <input name="truename"> <input type="submit" value="查询"></form>
<form action="accounts_find_accounts_gridid.action" method="post">格子编号 <input name="grid_id" size="40"> <input type="submit" value="查询"></form>
<form action="accounts_find_accounts.action" method="post">用户编号 <input name="owner_id" size="40"> <input type="submit" value="查询"></form>
</body></html>
