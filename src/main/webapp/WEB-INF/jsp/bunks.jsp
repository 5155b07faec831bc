<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>上架</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<h2>上架到空铺位</h2>
<p>铺位共 <s:property value="canShowGoods"/> 个，空的：<s:iterator value="canshowgoodsbunkid_l" var="b"><s:property value="#b"/> </s:iterator></p>
<form action="goods_putAwayGoods.action" method="post">
<input type="hidden" name="goods_id" value="<s:property value="goods_id"/>">
铺位 <select name="bunkid"><s:iterator value="canshowgoodsbunkid_l" var="b"><option><s:property value="#b"/></option></s:iterator></select>
<input type="submit" value="上架">
</form>
</body></html>
