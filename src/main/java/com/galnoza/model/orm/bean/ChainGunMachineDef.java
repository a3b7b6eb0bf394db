/*
 * Entity for one machine in a room, holding its current bonus, six future bonus values and a
 * used-marker string.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class ChainGunMachineDef extends IdBean {
	public int roomId, currentBonus;
	public double futureBonus1, futureBonus2, futureBonus3, futureBonus4, futureBonus5, futureBonus6;
	public String isUsed;
}
