package com.BribeVel.scattered.action;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

/**
 * Runs the actions through the real struts.xml and applicationContext.xml (on the wangge_test database), one
 * request a call, with one browser session for the whole test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class StrutsTestSupport extends StrutsSpringJUnit4TestCase<Object> {

	protected Map<String, Object> httpSession = new HashMap<String, Object>();

	protected Object action;

	// a name no earlier run has used
	protected static String unique(String prefix) {
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	// runs the action with the given parameters (name, value, ...) and returns its result code
	protected String run(String actionName, String... params) throws Exception {
		request.removeAllParameters();
		for (int i = 0; i < params.length; i += 2)
			request.addParameter(params[i], params[i + 1]);
		response = new MockHttpServletResponse();
		ActionProxy proxy = getActionProxy("/" + actionName + ".action");
		String result = proxy.execute();
		action = proxy.getAction();
		return result;
	}

	// what the action wrote itself
	protected String written() throws Exception {
		return response.getContentAsString().trim();
	}

	// a value of the last action that ran (the chained one where there is a chain)
	protected Object value(String expression) {
		return ActionContext.getContext().getValueStack().findValue(expression);
	}

	@Override
	protected void initSession(ActionContext actionContext) {
		actionContext.setSession(httpSession);
	}

}
