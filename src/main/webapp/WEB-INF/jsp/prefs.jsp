<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>优惠</title></head>
<body>
<s:include value="ownerMenu.jsp"/>
<h2>优惠</h2>
<p id="tip"><s:property value="tip"/></p>
<p>优惠换新次数还有 <span id="lz"><s:property value="lz"/></span> 次。</p>
<s:if test='isSendPrefereToday == "1"'><p id="today">今天已经发布过优惠了。</p></s:if>
<s:else>
<form action="pref_savePreferential.action" method="post">
<textarea name="sgp.content" rows="3" cols="60"></textarea><br>
<label><input type="checkbox" name="remandDo" value="1" checked>立即使用</label>
<input type="submit" value="发布">
</form>
</s:else>
<p>共 <s:property value="hasPreferentials"/> 条，第 <s:property value="page"/>/<s:property value="hasPages"/> 页：
<s:iterator value="page_l" var="p"><a href="pref_showAllPreferential_user.action?page=<s:property value="#p"/>"><s:property value="#p"/></a> </s:iterator></p>
<p>状态：1 使用中，0 未使用，-11 被管理员废弃</p>
<table border="1">
<tr><th>内容</th><th>状态</th><th>发布</th><th>使用</th><th>停用</th><th>操作</th></tr>
<s:iterator value="scatteredGridPreferential_l">
<tr class="preferential"><td><s:property value="content"/></td><td><s:property value="status"/></td><td><s:property value="do_time"/></td>
<td><s:property value="used_time"/></td><td><s:property value="down_time"/></td>
<td>
<s:if test='status == "1"'><form action="pref_undercarriagePreferential_user.action" method="post"><input type="hidden" name="id" value="<s:property value="id"/>"><input type="submit" value="停用"></form>
<form action="pref_zhiding_user.action" method="post"><input type="hidden" name="id" value="<s:property value="id"/>"><input type="submit" value="置顶"></form></s:if>
<s:else><form action="pref_updateUseOld.action" method="post"><input type="hidden" name="id" value="<s:property value="id"/>"><input type="submit" value="使用"></form>
<form action="pref_delePreferential_user.action" method="post"><input type="hidden" name="id" value="<s:property value="id"/>"><input type="submit" value="删除"></form></s:else>
</td></tr>
</s:iterator>
</table>
</body></html>
