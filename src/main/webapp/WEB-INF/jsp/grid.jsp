<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>格子</title></head>
<body>
<p><a href="index.jsp">首页</a> | <a href="grid_showAllGrid_by_page_user.action?grid_type_id=0">格子</a></p>
<%-- the grid found by name, or the grid just saved --%>
<s:set var="g" value="scatteredGrid != null ? scatteredGrid : sg"/>
<p id="tip"><s:property value="tip"/></p>
<s:if test="#g != null">
<h2>格子 <s:property value="#g.grid_name"/></h2>
<table border="1">
<tr><th>编号</th><th>名称</th><th>网格主</th><th>状态</th><th>格子种类</th><th>当前合约</th><th>置顶次数</th><th>优惠换新次数</th><th>最近发布优惠</th></tr>
<tr id="grid"><td><s:property value="#g.gridid"/></td><td><s:property value="#g.grid_name"/></td><td><s:property value="#g.owner_id"/></td>
<td><s:property value="#g.status"/></td><td><s:property value="#g.gridtype_id"/></td><td><s:property value="#g.scatteredGridAgreement.agreement_id"/></td>
<td><s:property value="#g.LZ_note"/></td><td><s:property value="#g.LZ_preferential"/></td><td><s:property value="#g.preferential_do_time"/></td></tr>
</table>
<p><a href="accounts_find_accounts.action?owner_id=<s:property value="#g.owner_id"/>">账户</a></p>
<h3>改名</h3>
<form action="grid_updata_byAdmin.action" method="post">
<s:include value="gridHidden.jsp"/>
新名称 <input name="sg.grid_name" value="<s:property value="#g.grid_name"/>">
<input type="submit" value="修改">
</form>
</s:if>
</body></html>
