/*
 * Base for services that query through Hibernate: getSession returns the factory's current
 * session, which subclasses keep in the session field while they work.
 */
package com.BribeVel.util;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 服务层的父类：取得当前线程的 Hibernate session
 */
public class MySerivceParent {

	@Resource
	private SessionFactory sessionFactory;

	protected Session session;

	public Session getSession() {
		return sessionFactory.getCurrentSession();
	}

}
