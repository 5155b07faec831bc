<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<p id="tip"><s:property value="tip"/></p>
<p id="marker"><s:if test="marker == 'workoff_fail'">售出失败：数量超过库存。</s:if><s:elseif test="marker == 'turnold_fail'">操作失败。</s:elseif><s:elseif test="marker == 'turnold_fail_full'">图片空间已满。</s:elseif></p>
