/*
 * Entity logging a table name with its card string, keyed by generated id.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class BjlCardArrayLog extends IdBean {
	public String tableName, cards;
}
