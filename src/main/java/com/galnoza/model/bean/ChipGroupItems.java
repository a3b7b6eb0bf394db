/*
 * Carries one chip group string, one entry of a user's semicolon-separated list.
 */
package com.galnoza.model.bean;

import java.io.Serializable;

public class ChipGroupItems implements Serializable {
	public String chips;
}
