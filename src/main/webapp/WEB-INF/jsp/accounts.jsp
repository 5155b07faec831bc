<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>账户</title></head>
<body>
<p><a href="index.jsp">首页</a> | <a href="accounts_findForm.action">查询账户</a></p>
<s:set var="a" value="scatteredGridAccounts"/>
<s:set var="u" value="#a.scatteredGridUser"/>
<s:set var="g" value="#a.scatteredGrid"/>
<h2>账户 <s:property value="#a.account_id"/></h2>
<p>开始：<s:property value="#a.rendtype_starttime"/>　到期：<s:property value="#a.rendtype_endtime"/>　已用空间(MB)：<s:property value="#a.hasused_space"/></p>

<h3>用户</h3>
<table border="1">
<tr><th>编号</th><th>账号</th><th>真实姓名</th><th>身份证号</th><th>性别</th><th>电话</th><th>地址</th><th>QQ</th><th>签名</th><th>密码</th><th>状态</th></tr>
<tr id="user"><td><s:property value="#u.id"/></td><td><s:property value="#u.username"/></td><td><s:property value="#u.truename"/></td>
<td><s:property value="#u.idcard"/></td><td><s:property value="#u.sex"/></td><td><s:property value="#u.phone"/></td>
<td><s:property value="#u.address"/></td><td><s:property value="#u.qq_number"/></td><td><s:property value="#u.tipInfo"/></td>
<td><s:property value="#u.pw"/></td><td><s:property value="#u.status"/></td></tr>
</table>

<h3>格子</h3>
<table border="1">
<tr><th>编号</th><th>名称</th><th>状态</th><th>格子种类</th><th>置顶次数</th><th>优惠换新次数</th></tr>
<tr id="grid"><td><s:property value="#g.gridid"/></td>
<td><form action="grid_find_gridname.action" method="post"><input type="hidden" name="girdname" value="<s:property value="#g.grid_name"/>">
<input type="submit" value="<s:property value="#g.grid_name"/>"></form></td>
<td><s:property value="#g.status"/></td><td><s:property value="#g.scatteredGridAgreement.gridType.gridtypename"/></td>
<td><s:property value="#g.LZ_note"/></td><td><s:property value="#g.LZ_preferential"/></td></tr>
</table>

<h3>合约</h3>
<p>状态：2 可修改期，1 正在使用，0 已结束，3 已注销，-1 已取消</p>
<table border="1">
<tr><th>编号</th><th></th><th>状态</th><th>租用方案</th><th>月数</th><th>格子种类</th><th>单价</th><th>总价</th><th>开始</th><th>结束</th><th>注销时间</th><th>可修改期至</th><th>注销</th></tr>
<s:iterator value="#a.scatteredGridAgreement_l">
<tr class="agreement"><td><s:property value="agreement_id"/></td>
<td><s:if test="agreement_id == #g.scatteredGridAgreement.agreement_id">当前</s:if></td>
<td><s:property value="account_status"/></td><td><s:property value="type_called"/></td><td><s:property value="months"/></td>
<td><s:property value="gridType.gridtypename"/></td><td><s:property value="unitprice"/></td><td><s:property value="rendtype_totalprice"/></td>
<td><s:property value="rendtype_starttime"/></td><td><s:property value="rendtype_endtime"/></td><td><s:property value="logout_time"/></td>
<td><s:property value="nochangtime1"/></td>
<td><form action="accounts_zhuxiaoAgreement.action" method="post">
<input type="hidden" name="owner_id" value="<s:property value="#u.id"/>">
<input type="hidden" name="agreement_id" value="<s:property value="agreement_id"/>">
<input type="submit" value="注销"></form></td></tr>
</s:iterator>
</table>

<h3>修改用户资料</h3>
<form action="accounts_update_userInfo_admin.action" method="post">
<input type="hidden" name="owner_id" value="<s:property value="#u.id"/>">
<input type="hidden" name="scatteredGridUser.id" value="<s:property value="#u.id"/>">
账号 <input name="scatteredGridUser.username" value="<s:property value="#u.username"/>">
真实姓名 <input name="scatteredGridUser.truename" value="<s:property value="#u.truename"/>">
身份证号 <input name="scatteredGridUser.idcard" value="<s:property value="#u.idcard"/>">
性别 <input name="scatteredGridUser.sex" size="2" value="<s:property value="#u.sex"/>">
电话 <input name="scatteredGridUser.phone" value="<s:property value="#u.phone"/>">
地址 <input name="scatteredGridUser.address" value="<s:property value="#u.address"/>">
QQ <input name="scatteredGridUser.qq_number" value="<s:property value="#u.qq_number"/>">
<input type="submit" value="修改">
</form>

<h3>修改合约</h3>
<s:action name="rendType_showAll" var="rendTypes"/>
<s:action name="gridType_showAll" var="gridTypes"/>
<form action="accounts_update_agreement_admin.action" method="post">
<input type="hidden" name="owner_id" value="<s:property value="#u.id"/>">
<select name="status">
<option value="2">更改当前合约（可修改期内）</option>
<option value="1">续约（使用中）</option>
<option value="0">激活（账户已关闭）</option>
</select>
租用方案 <select name="rendtype_id">
<s:iterator value="#rendTypes.rendTypeMake_l"><option value="<s:property value="rendtype_id"/>"><s:property value="type_called"/>（<s:property value="months"/>个月）</option></s:iterator>
</select>
格子种类 <select name="grid_type_id">
<s:iterator value="#gridTypes.gridtype_l"><option value="<s:property value="gridtype_id"/>"><s:property value="gridtypename"/></option></s:iterator>
</select>
总价 <input name="totalprice" size="8">
<input type="submit" value="提交">
</form>
</body></html>
