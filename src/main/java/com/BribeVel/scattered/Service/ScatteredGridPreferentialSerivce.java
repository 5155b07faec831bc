/*
 * Declares the preferential operations for a grid: create, delete and update one, find one by grid
 * or id, and count and page them for the owner or by status for an admin. It also covers
 * undercarriage and resume, a daily check and zhidin.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridPreferential;

import java.util.List;

import org.hibernate.Session;

public interface ScatteredGridPreferentialSerivce {

	public boolean makePreferential(String remandDo,ScatteredGridPreferential sgp,String gridid);
	public boolean dele(String preferentialId,String gridid);
	public boolean update(String preferentialId,String gridid);
	public ScatteredGridPreferential find_gridid(String gridId);
	public ScatteredGridPreferential find_id(String preferentialId);
	
	public Long hasPreferentials(String gridid);
	public Long hasPreferentials_admin(String statu);
	public int findAllPreferentialPages(String gridid,Integer perFolioAmount);
	public int findAllPreferentialPages_admin(String statu,Integer perFolioAmount);
	public List<ScatteredGridPreferential> showAllPreferential_by_page(int page, String gridid,Integer perFolioAmount);
	public List<ScatteredGridPreferential> showAllPreferential_by_page_admin(int page, String statu,Integer perFolioAmount);
	public boolean undercarriagePreferential(String preferentialId,String gridid);
	public boolean undercarriagePreferential_admin(String preferentialId,String gridid);
	public boolean resumePreferential_admin(String preferentialId);
	
	/**
	 * This is the only method that takes the caller's Hibernate Session, so the check can run
	 * inside a session the caller already holds.
	 */
	public boolean isDoToday(String gridid,Session session);
	public boolean zhidin(String preferentialId, String gridId);
}
