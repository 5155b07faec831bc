<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>操作未完成</title></head>
<body>
<p><a href="index.jsp">首页</a><s:if test="#session.owner_id != null"> | <a href="grid_showGridAllInfo_user.action">我的格子</a></s:if></p>
<h2>操作未完成</h2>
<p id="tip"><s:property value="tip"/></p>
<s:if test="owner_id != null && owner_id.length() > 0">
<p><a href="accounts_find_accounts.action?owner_id=<s:property value="owner_id"/>">返回账户</a></p>
</s:if>
</body></html>
