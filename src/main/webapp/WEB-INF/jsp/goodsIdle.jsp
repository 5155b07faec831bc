<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>转为闲置</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<s:set var="g" value="scatteredGridGoods"/>
<h2>把 <s:property value="#g.goods_name"/> 转为闲置</h2>
<form action="goods_turnToTheUndercarriage.action" method="post" enctype="multipart/form-data">
<input type="hidden" name="goodstatu" value="0">
<input type="hidden" name="goods_id" value="<s:property value="#g.goods_id"/>">
新封面 <input type="file" name="file"> <input type="file" name="file"> <input type="file" name="file"><br>
描述 <textarea name="goods_info" rows="6" cols="60"><s:property value="#g.goods_info"/></textarea><br>
<input type="submit" value="转为闲置">
</form>
</body></html>
