<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>商品</title></head>
<body>
<p><a href="index.jsp">首页</a> | <a href="goods_showAllGoods_by_page_admin.action?goodstatu=0">商品管理</a></p>
<s:set var="g" value="scatteredGridGoods"/>
<s:if test="#g == null"><p>没有这件商品。</p></s:if>
<s:else>
<h2><s:property value="#g.goods_name"/></h2>
<p id="goods">格子：<s:property value="#g.scatteredGrid.grid_name"/>　种类：<s:property value="#g.goods_type_name"/>　价格：<s:property value="#g.goods_price"/>
　库存：<s:property value="#g.residual_mount"/>　状态：<s:property value="#g.Status"/></p>
<s:include value="goodsPhotos.jsp"/>
<form action="goods_contraband_admin.action" method="post"><input type="hidden" name="goodstatu" value="<s:property value="#g.Status"/>"><input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>"><input type="submit" value="设为违禁"></form>
<form action="goods_resume_admin.action" method="post"><input type="hidden" name="goodstatu" value="-11"><input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>"><input type="submit" value="恢复"></form>
</s:else>
</body></html>
