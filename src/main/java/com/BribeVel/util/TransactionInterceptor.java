/*
 * Wraps each action call in one Hibernate transaction on the current session. It begins the
 * transaction, runs the action and its result, then commits; on an exception it rolls back and
 * rethrows. A call that finds a transaction already active joins it and leaves commit and rollback
 * to the outer call.
 */
package com.BribeVel.util;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import javax.annotation.Resource;

import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * 一个请求一个事务：在 action 之前开始，结果页面输出之后提交，出现异常时回滚；
 * chain 到的 action 加入调用者的事务
 */
public class TransactionInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = 1L;

	@Resource
	private SessionFactory sessionFactory;

	public String intercept(ActionInvocation invocation) throws Exception {
		Transaction tx = sessionFactory.getCurrentSession().getTransaction();
		if (tx.isActive())
			return invocation.invoke();
		tx.begin();
		try {
			String result = invocation.invoke();
			// Code run inside the invocation may already have ended the transaction, and then
			// nothing is committed here.
			if (tx.isActive())
				tx.commit();
			return result;
		} catch (Exception e) {
			if (tx.isActive())
				tx.rollback();
			throw e;
		}
	}

}
