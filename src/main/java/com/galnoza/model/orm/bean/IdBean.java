/*
 * Mapped superclass that gives entities a generated int primary key without a table of its own.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;
import java.io.Serializable;

@MappedSuperclass
public class IdBean implements Serializable {
	@Id @GeneratedValue public int id;
}
