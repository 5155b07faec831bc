<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>我的商品</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<h2>我的商品</h2>
<p><a href="goods_showAllGoods_by_page_user.action?goodstatu=0">未展示</a>
| <a href="goods_showAllGoods_by_page_user.action?goodstatu=1">展示中</a>
| <a href="goods_showAllGoods_by_page_user.action?goodstatu=2">二手</a>
| <a href="goods_showAllGoods_by_page_user.action?goodstatu=-11">违禁</a></p>
<s:include value="goodsMarker.jsp"/>
<p>状态 <s:property value="goodstatu"/>：共 <s:property value="hasGoods"/> 件，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><a href="goods_showAllGoods_by_page_user.action?goodstatu=<s:property value="goodstatu"/>&amp;page=<s:property value="#p"/>"><s:property value="#p"/></a> </s:iterator></p>
<form action="goods_findGoodsName.action" method="post">按名称查看 <input name="goodsname"> <input type="submit" value="查看"></form>
<table border="1">
<tr><th>封面</th><th>编号</th><th>名称</th><th>种类</th><th>价格</th><th>市场价</th><th>库存/数量</th><th>铺位</th><th>上传</th><th>操作</th></tr>
<s:iterator value="scatteredGridGoods_l">
<tr class="goods">
<td><s:if test="goods_photoname1 != null && goods_photoname1.length() > 0"><img width="60" src="/WGPhoto/photos/<s:property value="scatteredGrid.gridid"/>/<s:property value="goods_id"/>/<s:property value="goods_photoname1"/>"></s:if></td>
<td><s:property value="goods_id"/></td><td><a href="goods_findGoods.action?goods_id=<s:property value="goods_id"/>"><s:property value="goods_name"/></a></td>
<td><s:property value="goods_type_name"/></td><td><s:property value="goods_price"/></td><td><s:property value="market_price"/></td>
<td><s:property value="residual_mount"/>/<s:property value="goods_hasamount"/></td><td><s:property value="bunkid"/></td><td><s:property value="upload_time"/></td>
<td>
<a href="goods_findGoods_updata.action?goods_id=<s:property value="goods_id"/>">修改</a>
<s:if test='Status == "0"'><a href="goods_keepCanShowGoodsList.action?goods_id=<s:property value="goods_id"/>">上架</a></s:if>
<a href="goods_findGoods.action?goods_id=<s:property value="goods_id"/>&amp;marker2=1">转为闲置</a>
<s:if test='Status == "1"'>
<form action="goods_undercarriage.action" method="post"><input type="hidden" name="goodstatu" value="1"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="下架"></form>
</s:if>
<form action="goods_deleGoods_user.action" method="post"><input type="hidden" name="goodstatu" value="<s:property value="Status"/>"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="删除"></form>
<form action="goods_turnToTheOldGoods.action" method="post"><input type="hidden" name="goodstatu" value="2"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="转为二手"></form>
<form action="goods_zhidingSGoods_user.action" method="post"><input type="hidden" name="goodstatu" value="<s:property value="Status"/>"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>"><input type="submit" value="置顶"></form>
<form action="goods_workoffGoods.action" method="post"><input type="hidden" name="goodstatu" value="<s:property value="Status"/>"><input type="hidden" name="goods_id" value="<s:property value="goods_id"/>">
数量 <input name="amount" size="3" value="1"> 实价 <input name="do_truePrivce" size="5" value="<s:property value="goods_price"/>"><input type="submit" value="售出"></form>
</td></tr>
</s:iterator>
</table>
<h3>删除多件（未展示的）</h3>
<form action="goods_deleGoodsChoice_user.action" method="post">商品编号（以逗号分隔）<input name="choice" size="80"> <input type="submit" value="删除">（答 success 或 fail）</form>
</body></html>
