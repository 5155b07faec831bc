/*
 * Marks every request so that Jetty decodes its query string as ISO-8859-1, and otherwise passes
 * it on unchanged.
 */
package com.BribeVel.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Jetty 按 ISO-8859-1 解码查询串（如 Tomcat 的 URIEncoding="ISO-8859-1"），
 * login、find_truename 与按格子名查询销售记录再把参数转回 UTF-8
 */
public class QueryEncodingFilter implements Filter {

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		// Set before chain.doFilter, so the attribute is in place when the query parameters are
		// first read further down the chain.
		request.setAttribute("org.eclipse.jetty.server.Request.queryEncoding", "ISO-8859-1");
		chain.doFilter(request, response);
	}

}
