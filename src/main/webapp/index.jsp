<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>网格商店</title></head>
<body>
<h1>网格商店</h1>
<h2>管理员</h2>
<ul>
<li><a href="goodsType_showAllGoodsType.action">商品种类</a></li>
<li><a href="gridType_showAll.action">格子种类</a></li>
<li><a href="rendType_showAll.action">租用方案</a></li>
</ul>
</body></html>
