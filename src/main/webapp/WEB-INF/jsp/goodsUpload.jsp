<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>商品</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<s:action name="goodsType_showAllGoodsType" var="goodsTypes"/>
<%-- editing: from findGoods_updata (goods_id), or an edit sent back by uploadGoods (marker2) --%>
<s:set var="edit" value="goods_id != null || #parameters.marker2 != null"/>
<s:set var="g" value="scatteredGridGoods"/>
<h2><s:if test="#edit">修改商品</s:if><s:else>上传商品</s:else></h2>
<p id="tip"><s:property value="tip"/></p>
<form action="goods_uploadGoods.action" method="post" enctype="multipart/form-data">
<input type="hidden" name="goodstatu" value="0">
<s:if test="#edit">
<input type="hidden" name="marker2" value="1">
<input type="hidden" name="scatteredGridGoods.goods_id" value="<s:property value="#g.goods_id"/>">
</s:if>
<table>
<tr><td>名称</td><td><input name="scatteredGridGoods.goods_name" value="<s:property value="#g.goods_name"/>"></td></tr>
<tr><td>种类</td><td><select name="scatteredGridGoods.goods_type_id">
<s:iterator value="#goodsTypes.goodstype_l"><option value="<s:property value="id"/>" <s:if test="id == #g.goods_type_id">selected</s:if>><s:property value="type_name"/></option></s:iterator>
</select></td></tr>
<tr><td>数量</td><td><input name="scatteredGridGoods.goods_hasamount" value="<s:property value="#g.goods_hasamount"/>"></td></tr>
<s:if test="#edit"><tr><td>库存</td><td><input name="scatteredGridGoods.residual_mount" value="<s:property value="#g.residual_mount"/>"></td></tr></s:if>
<tr><td>价格</td><td><input name="price" size="6" value="<s:property value="price"/>">.<input name="decimal_price" size="2" value="<s:property value="decimal_price"/>"></td></tr>
<tr><td>市场价</td><td><input name="market_price" size="6" value="<s:property value="market_price"/>">.<input name="decimal_market_price" size="2" value="<s:property value="decimal_market_price"/>"></td></tr>
<tr><td>描述（文字或 HTML）</td><td><textarea name="scatteredGridGoods.goods_info" rows="6" cols="60"><s:property value="#g.goods_info"/></textarea>
<s:if test="#edit"><br><label><input type="checkbox" name="xgxq" value="1">替换描述</label></s:if></td></tr>
<tr><td>封面</td><td><input type="file" name="file"> <input type="file" name="file"> <input type="file" name="file">
<s:if test="#edit"><br><label><input type="checkbox" name="xgtu" value="1">替换封面</label></s:if></td></tr>
</table>
<input type="submit" value="保存">
</form>
<form action="goods_justGoodsname.action" method="post">
检查名称是否已被使用 <input name="goodsname"> <input type="submit" value="检查">（答 fail 为已被使用）
</form>
</body></html>
