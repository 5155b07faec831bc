package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;

import java.util.List;

public interface ScatteredGridDoGoodsNoteSerivce {
	public boolean rollback(String id);
	public ScatteredGridDoGoodsNote find(String id);
	public int findAllGoodsNotePages(String accountId, Integer perFolioAmount,
			Integer doType, String time);
	public int findAllGoodsNotePages_admin(String accountId, Integer perFolioAmount,
			Integer doType, String time) ;
	public List<ScatteredGridDoGoodsNote> showNote_by_page(String accountId, int page,
			int perFolioAmount, Integer doType, String time) ;
	public List<ScatteredGridDoGoodsNote> showNote_by_page_admin(String accountId, int page,
			int perFolioAmount, Integer do_type, String otherParams) ;
	
	public Long hasNotes(String accountId,Integer doType,String time);
	public Long hasNotes_admin(String accountId,Integer doType,String time,String findforother);
}
