<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>登记账户</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<s:action name="rendType_showAll" var="rendTypes"/>
<s:action name="gridType_showAll" var="gridTypes"/>
<h2>登记账户</h2>
<s:if test="truename != null">
<p id="tip">登记失败：账号、身份证号或真实姓名已被使用，没有登记任何账户。</p>
</s:if>
<form action="accounts_enrollAccounts.action" method="post">
<table>
<tr><td>真实姓名</td><td><input name="truename" value="<s:property value="truename"/>"></td></tr>
<tr><td>账号</td><td><input name="username" value="<s:property value="username"/>"></td></tr>
<tr><td>身份证号</td><td><input name="idcard" value="<s:property value="idcard"/>"></td></tr>
<tr><td>QQ</td><td><input name="qq_number" value="<s:property value="qq_number"/>"></td></tr>
<tr><td>性别</td><td><select name="sex"><option>男</option><option>女</option></select></td></tr>
<tr><td>电话</td><td><input name="phone" value="<s:property value="phone"/>"></td></tr>
<tr><td>地址</td><td><input name="address" value="<s:property value="address"/>"></td></tr>
<tr><td>租用方案</td><td><select name="rendtype_id">
<s:iterator value="#rendTypes.rendTypeMake_l"><option value="<s:property value="rendtype_id"/>"><s:property value="type_called"/>（<s:property value="months"/>个月，折扣<s:property value="rendtype_agio"/>）</option></s:iterator>
</select></td></tr>
<tr><td>格子种类</td><td><select name="grid_type_id">
<s:iterator value="#gridTypes.gridtype_l"><option value="<s:property value="gridtype_id"/>"><s:property value="gridtypename"/>（单价<s:property value="unitprice"/>）</option></s:iterator>
</select></td></tr>
<tr><td>总价</td><td><input name="totalprice" value="<s:property value="totalprice"/>"></td></tr>
</table>
<input type="submit" value="登记">
</form>
</body></html>
