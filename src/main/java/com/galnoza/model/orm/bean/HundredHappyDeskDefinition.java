/*
 * Entity for a desk keyed by its name, with bet limits and a running game number.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;
import java.io.Serializable;

@Entity
public class HundredHappyDeskDefinition implements Serializable {
	@Id public String deskName;
	public double minBet, maxBet;
	public int gameNo;
}
