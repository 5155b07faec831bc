/*
 * Adds a keyword with type "system" unless a row with the same word exists: it counts matches with
 * HQL, then saves a new KeyWord in the current session.
 */
package com.searchEngine.service;

import com.BribeVel.util.MySerivceParent;
import com.searchEngine.entity.KeyWord;

public class KeyWordServiceImpl extends MySerivceParent implements KeyWordService {

	public void addSystemKeyWord(String word) {
		session = getSession();
		Long n = (Long) session.createQuery("select count(*) from KeyWord where word=:word")
				.setParameter("word", word).uniqueResult();
		// count(*) comes back as a Long; any match means the word is already recorded, so nothing
		// is saved.
		if (n > 0)
			return;
		KeyWord kw = new KeyWord();
		kw.setWord(word);
		kw.setType("system");
		session.save(kw);
	}

}
