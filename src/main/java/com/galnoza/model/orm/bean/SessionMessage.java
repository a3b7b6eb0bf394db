/*
 * Entity for a message between users, carrying a replied flag and a date set by the database.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;
import java.util.Date;

@Entity
public class SessionMessage extends IdBean {
	public String fromName, toName, msgContent;
	public int msgType, isReplied;
	public Date msgDate;
}
