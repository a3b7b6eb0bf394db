/*
 * Entity recording one user's bet and win in a named game.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class PlayLog extends IdBean {
	public String userName, gameName;
	public double betAmount, winAmount;
}
