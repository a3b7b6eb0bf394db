/*
 * Entity holding a named text setting, keyed by the name itself.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;
import java.io.Serializable;

@Entity
public class SystemSetting implements Serializable {
	@Id public String name;
	public String content;
}
