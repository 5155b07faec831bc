<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>我的账户</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<s:set var="a" value="scatteredGridAccounts"/>
<h2>我的账户</h2>
<p>开始：<s:property value="#a.rendtype_starttime"/>　到期：<s:property value="#a.rendtype_endtime"/>　已用图片空间(MB)：<s:property value="#a.hasused_space"/></p>
<p>状态：2 可修改期，1 正在使用，0 已结束，3 已注销，-1 已取消</p>
<table border="1">
<tr><th>状态</th><th>租用方案</th><th>月数</th><th>格子种类</th><th>总价</th><th>开始</th><th>结束</th><th>注销时间</th></tr>
<s:iterator value="#a.scatteredGridAgreement_l">
<tr class="agreement"><td><s:property value="account_status"/></td><td><s:property value="type_called"/></td><td><s:property value="months"/></td>
<td><s:property value="gridType.gridtypename"/></td><td><s:property value="rendtype_totalprice"/></td>
<td><s:property value="rendtype_starttime"/></td><td><s:property value="rendtype_endtime"/></td><td><s:property value="logout_time"/></td></tr>
</s:iterator>
</table>
</body></html>
