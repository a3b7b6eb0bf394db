/*
 * Serializable settlement result holding the player balance, the desk total and the advisor share.
 */
package com.galnoza.model.bean;

import java.io.Serializable;

public class GameBalance implements Serializable {
	public double userBalance, deskAmount, advisorAmount;
}
