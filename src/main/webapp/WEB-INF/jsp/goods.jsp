<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>商品</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<s:set var="g" value="scatteredGridGoods"/>
<p id="tip"><s:property value="tip"/></p>
<s:if test="#g == null"><p>没有这件商品。</p></s:if>
<s:else>
<h2><s:property value="#g.goods_name"/></h2>
<table border="1">
<tr><th>种类</th><th>价格</th><th>市场价</th><th>库存/数量</th><th>状态</th><th>铺位</th><th>上传</th><th>上架</th><th>下架</th></tr>
<tr id="goods"><td><s:property value="#g.goods_type_name"/></td><td><s:property value="#g.goods_price"/></td><td><s:property value="#g.market_price"/></td>
<td><s:property value="#g.residual_mount"/>/<s:property value="#g.goods_hasamount"/></td><td><s:property value="#g.Status"/></td><td><s:property value="#g.bunkid"/></td>
<td><s:property value="#g.upload_time"/></td><td><s:property value="#g.put_time"/></td><td><s:property value="#g.undercarriage_time"/></td></tr>
</table>
<s:include value="goodsPhotos.jsp"/>
<p><a href="goods_findGoods_updata.action?goods_id=<s:property value="#g.goods_id"/>">修改</a></p>
</s:else>
</body></html>
