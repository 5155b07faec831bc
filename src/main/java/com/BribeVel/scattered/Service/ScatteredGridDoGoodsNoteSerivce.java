/*
 * Declares access to goods-operation notes: finding or rolling back one note, counting pages,
 * listing a page and counting matches. All are filtered by operation type and an optional time
 * range, and the _admin variants take a grid name in place of a grid id.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;

import java.util.List;

public interface ScatteredGridDoGoodsNoteSerivce {
	public boolean rollback(String id);
	public ScatteredGridDoGoodsNote find(String id);
	public int findAllGoodsNotePages(String gridId, Integer perFolioAmount,
			Integer doType, String time);
	public int findAllGoodsNotePages_admin(String gridname, Integer perFolioAmount,
			Integer doType, String time) ;
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String gridId, int page,
			int perFolioAmount, Integer doType, String time) ;
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String gridname, int page,
			int perFolioAmount, Integer do_type, String otherParams) ;
	
	/**
	 * hasNotes returns the raw match count as a Long, where the findAll…Pages methods return a
	 * number of pages.
	 */
	public Long hasNotes(String gridid,Integer doType,String time);
	public Long hasNotes_admin(String gridname,Integer doType,String time,String findforother);
}
