/*
 * Entity for a complaint, where isProcessed stays 0 until a processor records a result.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class ComplainMessage extends IdBean {
	public String requester, problemClass, problemDescription, processor, processResult;
	public int isProcessed;
}
