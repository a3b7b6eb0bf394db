/*
 * Account keyed by user name, where settlement moves balance and winLoss together and games and
 * chipGroups hold delimited lists.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;
import java.io.Serializable;

@Entity
public class UserAcct implements Serializable {
	@Id public String userName;
	public String password, parentName, games, chipGroups;
	public double balance, winLoss, maxWinLoss;
	public boolean isLock;
	public int fallline, declaration, gameId;
}
