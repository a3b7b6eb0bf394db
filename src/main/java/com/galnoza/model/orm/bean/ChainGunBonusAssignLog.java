/*
 * Entity recording a bonus amount assigned to a machine, keyed by generated id.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class ChainGunBonusAssignLog extends IdBean {
	public int machineId;
	public double bonus;
}
