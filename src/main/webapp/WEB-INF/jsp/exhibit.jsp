<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>展示</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<h2>展示</h2>
<s:include value="goodsMarker.jsp"/>
<p>今日（<s:property value="lz_u_time"/>）还可置顶 <span id="lz"><s:property value="lz"/></span> 次</p>
<table border="1">
<tr><th>铺位</th><th>封面</th><th>商品</th><th>价格</th><th>库存</th><th>操作</th></tr>
<s:iterator value="scatteredGridGoods_l" var="g" status="st">
<tr class="bunk"><td><s:property value="#st.count"/></td>
<s:if test="#g == null"><td></td><td>（空）</td><td></td><td></td><td></td></s:if>
<s:else>
<td><s:if test="#g.goods_photoname1 != null && #g.goods_photoname1.length() > 0"><img width="60" src="/WGPhoto/photos/<s:property value="#g.scatteredGrid.gridid"/>/<s:property value="#g.goods_id"/>/<s:property value="#g.goods_photoname1"/>"></s:if></td>
<td><a href="goods_findGoods.action?goods_id=<s:property value="#g.goods_id"/>"><s:property value="#g.goods_name"/></a></td>
<td><s:property value="#g.goods_price"/></td><td><s:property value="#g.residual_mount"/></td>
<td><form action="goods_undercarriage.action" method="post"><input type="hidden" name="marker2" value="yes"><input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>"><input type="submit" value="下架"></form>
<form action="goods_workoffGoods.action" method="post"><input type="hidden" name="marker2" value="yes"><input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>">
数量 <input name="amount" size="3" value="1"> 实价 <input name="do_truePrivce" size="5" value="<s:property value="#g.goods_price"/>"><input type="submit" value="售出"></form>
<form action="goods_zhidingSGoods_user.action" method="post"><input type="hidden" name="goodstatu" value="1"><input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>"><input type="submit" value="置顶"></form></td>
</s:else></tr>
</s:iterator>
</table>
</body></html>
