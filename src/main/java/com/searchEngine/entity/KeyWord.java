/*
 * Stores one search keyword per row with a type tag; KeyWordServiceImpl writes these rows with the
 * type "system".
 */
package com.searchEngine.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 搜索引擎的关键字
 */
@Entity
public class KeyWord {

	/**
	 * There is no setter: the database identity column fills in the id when the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String word;

	private String type;// system：系统关键字

	public Integer getId() {
		return id;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
