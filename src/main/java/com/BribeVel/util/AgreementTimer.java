/*
 * Runs the daily agreement updates on one daemon thread. start queues an immediate run and a daily
 * fixed-rate run. runToday turns the current date into a yyyy-MM-dd string. run installs a
 * throwaway ActionContext, opens a transaction, calls the two service steps and then restores the
 * previous context.
 */
package com.BribeVel.util;

import com.BribeVel.scattered.Service.ScatteredGridAccountsSerivce;
import com.opensymphony.xwork2.ActionContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * 合约计时器：应用启动时运行一次，之后每天零点过后运行一次。先把可修改期已过的合约改为“正在使用”，
 * 再处理已到期的合约，两者在同一个事务中
 */
public class AgreementTimer {

	@Resource
	private SessionFactory sessionFactory;

	@Resource
	private ScatteredGridAccountsSerivce scatteredGridAccountsSerivce;

	private ScheduledExecutorService executor;

	@PostConstruct
	public void start() {
		executor = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "agreement-timer");
			// A daemon thread, so a pending run does not keep the JVM alive at shutdown.
			t.setDaemon(true);
			return t;
		});
		executor.execute(this::runToday);
		// toMyForm2 returns tomorrow at 00:00, so the first delay ends one minute after the next
		// midnight; started at 23:30, the delay is 31 minutes.
		long justAfterMidnight = DateUtil.toMyForm2(new Date()).getTime() + TimeUnit.MINUTES.toMillis(1);
		// With a single thread, a run that overruns only delays the next one and never overlaps
		// it.
		executor.scheduleAtFixedRate(this::runToday, justAfterMidnight - System.currentTimeMillis(),
				TimeUnit.DAYS.toMillis(1), TimeUnit.MILLISECONDS);
	}

	@PreDestroy
	public void stop() {
		// shutdownNow cancels the daily schedule and interrupts a run in progress.
		executor.shutdownNow();
	}

	private void runToday() {
		try {
			run(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		} catch (RuntimeException e) {
			// The exception is caught and printed here because an exception escaping a
			// scheduleAtFixedRate task would cancel all later runs.
			e.printStackTrace();
		}
	}

	// 以 day（yyyy-MM-dd）为当天运行；服务里读 ActionContext 的 session，计时器给它一个自己的
	public void run(String day) {
		// Saves whatever context this thread already has, so the finally block can put it back.
		ActionContext previous = ActionContext.getContext();
		ActionContext context = new ActionContext(new HashMap<String, Object>());
		context.setSession(new HashMap<String, Object>());
		ActionContext.setContext(context);
		Transaction tx = sessionFactory.getCurrentSession().beginTransaction();
		try {
			// If either step throws, both are rolled back, so a day is never left half processed.
			scatteredGridAccountsSerivce.isNoChangeStatu_timer(day);
			scatteredGridAccountsSerivce.isOverAgreementTimeToDo(day);
			tx.commit();
		} catch (RuntimeException e) {
			// The rollback runs only while the transaction is still active, so a commit that
			// already ended it does not raise a second error.
			if (tx.isActive())
				tx.rollback();
			throw e;
		} finally {
			ActionContext.setContext(previous);
		}
	}

}
