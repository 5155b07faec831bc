<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>格子</title></head>
<body>
<p><a href="index.jsp">首页</a> | <a href="grid_showAllGrid_by_page_user.action?grid_type_id=0">格子</a></p>
<s:if test="owner_id != null">
<p id="answer">已为用户 <s:property value="owner_id"/> 新建格子 <s:property value="grid_id"/></p>
</s:if>
<s:elseif test="loginstatu == null">
<p id="answer">格子 <s:property value="grid_id"/> 没有网格主，可以注销。</p>
</s:elseif>
<s:else>
<p id="answer">格子 <s:property value="grid_id"/> 仍有网格主，不能注销。</p>
</s:else>
</body></html>
