package com.searchEngine.service;

/**
 * 搜索引擎的关键字
 */
public interface KeyWordService {

	// 记录一个系统关键字（已有时不重复记录）
	public void addSystemKeyWord(String word);

}
