package com.galnoza.model.orm.bean;

import jakarta.persistence.Entity;

@Entity
public class BjlCardArrayLog extends IdBean {
	public String tableName, cards;
}
