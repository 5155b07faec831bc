<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>出错</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>出错了</h2>
<p id="tip"><s:property value="tip"/></p>
<p><s:property value="tiplogin"/></p>
<s:fielderror/>
</body></html>
