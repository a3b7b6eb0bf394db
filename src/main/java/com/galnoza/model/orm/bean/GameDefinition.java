/*
 * Entity naming a game, which a user's games field lists by comma-separated id.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class GameDefinition extends IdBean {
	public String gameName;
}
