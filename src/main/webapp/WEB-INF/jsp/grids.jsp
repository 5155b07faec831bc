<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>格子</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<s:action name="gridType_showAll" var="gridTypes"/>
<h2>格子</h2>
<form action="grid_showAllGrid_by_page_user.action" method="post">
格子种类 <select name="grid_type_id">
<s:iterator value="#gridTypes.gridtype_l"><option value="<s:property value="gridtype_id"/>" <s:if test="gridtype_id == grid_type_id">selected</s:if>><s:property value="gridtypename"/></option></s:iterator>
</select>
状态 <select name="statu">
<option value="all">未关闭的全部</option><option value="2">2 可修改期</option><option value="1">1 正在使用</option><option value="0">0 已关闭</option>
</select>
<input type="submit" value="查询">
</form>
<p>共 <s:property value="hasGrids"/> 个，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p">
<a href="grid_showAllGrid_by_page_user.action?grid_type_id=<s:property value="grid_type_id"/>&amp;statu=<s:property value="statu"/>&amp;page=<s:property value="#p"/>"><s:property value="#p"/></a>
</s:iterator></p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>网格主</th><th>状态</th><th>置顶次数</th><th>账户</th></tr>
<s:iterator value="scatteredGrid_l">
<tr class="grid"><td><s:property value="gridid"/></td><td><s:property value="grid_name"/></td><td><s:property value="owner_id"/></td>
<td><s:property value="status"/></td><td><s:property value="LZ_note"/></td>
<td><a href="accounts_find_accounts.action?owner_id=<s:property value="owner_id"/>">账户</a></td></tr>
</s:iterator>
</table>

<h3>按名称查找格子</h3>
<form action="grid_find_gridname.action" method="post">格子名称 <input name="girdname"> <input type="submit" value="查找"></form>

<h3>为网格主新建格子</h3>
<form action="grid_enroll.action" method="post">
用户编号 <input name="owner_id" size="40">
格子种类 <select name="grid_type_id">
<s:iterator value="#gridTypes.gridtype_l"><option value="<s:property value="gridtype_id"/>"><s:property value="gridtypename"/></option></s:iterator>
</select>
<input type="submit" value="新建">
</form>

<h3>格子能否注销</h3>
<form action="grid_logout.action" method="post">格子编号 <input name="grid_id" size="40"> <input type="submit" value="检查"></form>
</body></html>
