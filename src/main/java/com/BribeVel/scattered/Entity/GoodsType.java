/*
 * Persists one goods category with a name and an amount field, keyed by an integer the database
 * assigns; it has only getters and setters.
 */
package com.BribeVel.scattered.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 商品种类
 */
@Entity
public class GoodsType {

	/**
	 * IDENTITY generation leaves the id null on a new instance until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String type_name;// 种类名称

	private Integer amount;// 该种类的商品计数

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String typeName) {
		type_name = typeName;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

}
