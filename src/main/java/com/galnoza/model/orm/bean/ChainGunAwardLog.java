/*
 * Entity recording an award paid to a user on one machine.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class ChainGunAwardLog extends IdBean {
	public String userName;
	public int machineId;
	public double award;
}
