<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>优惠管理</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>优惠管理</h2>
<form action="pref_showAllPreferential_admin.action" method="get">
状态 <select name="PStatus"><option value="1">1 使用中</option><option value="0">0 未使用</option><option value="-11">-11 已废弃</option></select>
<input type="submit" value="查询">
</form>
<p id="tip2"><s:property value="tip2"/></p>
<p>状态 <s:property value="PStatus"/>：共 <s:property value="hasPreferentials"/> 条，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><a href="pref_showAllPreferential_admin.action?PStatus=<s:property value="PStatus"/>&amp;page=<s:property value="#p"/>"><s:property value="#p"/></a> </s:iterator></p>
<table border="1">
<tr><th>格子</th><th>内容</th><th>状态</th><th>发布</th><th>操作</th></tr>
<s:iterator value="scatteredGridPreferential_l">
<tr class="preferential"><td><s:property value="scatteredGrid.grid_name"/></td><td><s:property value="content"/></td><td><s:property value="status"/></td><td><s:property value="do_time"/></td>
<td><form action="pref_undercarriagePreferential_admin.action" method="post"><input type="hidden" name="PStatus" value="<s:property value="PStatus"/>">
<input type="hidden" name="id" value="<s:property value="id"/>"><input type="hidden" name="grid_id" value="<s:property value="gridid"/>"><input type="submit" value="强制废弃"></form>
<form action="pref_resumePreferential_admin.action" method="post"><input type="hidden" name="PStatus" value="<s:property value="PStatus"/>">
<input type="hidden" name="id" value="<s:property value="id"/>"><input type="submit" value="恢复"></form></td></tr>
</s:iterator>
</table>
</body></html>
