<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- every field of the grid #g but its name: updata stores the submitted grid as a whole --%>
<input type="hidden" name="sg.gridid" value="<s:property value="#g.gridid"/>">
<input type="hidden" name="sg.owner_id" value="<s:property value="#g.owner_id"/>">
<input type="hidden" name="sg.status" value="<s:property value="#g.status"/>">
<input type="hidden" name="sg.gridtype_id" value="<s:property value="#g.gridtype_id"/>">
<input type="hidden" name="sg.rendtype_evaluation" value="<s:property value="#g.rendtype_evaluation"/>">
<input type="hidden" name="sg.scattered_preferential_id" value="<s:property value="#g.scattered_preferential_id"/>">
<input type="hidden" name="sg.LZ_preferential" value="<s:property value="#g.LZ_preferential"/>">
<input type="hidden" name="sg.LZ_note" value="<s:property value="#g.LZ_note"/>">
<s:if test="#g.LZ_time != null"><input type="hidden" name="sg.LZ_time" value="<s:date name="#g.LZ_time" format="yyyy-MM-dd'T'HH:mm:ss"/>"></s:if>
<s:if test="#g.preferential_do_time != null"><input type="hidden" name="sg.preferential_do_time" value="<s:property value="#g.preferential_do_time"/>"></s:if>
<s:if test="#g.scatteredGridAgreement != null"><input type="hidden" name="sg.scatteredGridAgreement.agreement_id" value="<s:property value="#g.scatteredGridAgreement.agreement_id"/>"></s:if>
