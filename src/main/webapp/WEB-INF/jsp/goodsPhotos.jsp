<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- the covers and description of the goods #g --%>
<p><s:iterator value="{#g.goods_photoname1, #g.goods_photoname2, #g.goods_photoname3}" var="n"><s:if test="#n != null && #n.length() > 0">
<img class="cover" width="160" src="/WGPhoto/photos/<s:property value="#g.scatteredGrid.gridid"/>/<s:property value="#g.goods_id"/>/<s:property value="#n"/>">
</s:if></s:iterator></p>
<div id="goods_info"><s:property value="#g.goods_info" escapeHtml="false"/></div>
