/*
 * Declares one remote balance call that takes a desk amount, a percentage and a play log and
 * returns a GameBalance.
 */
package com.galnoza.service.rmi;

import com.galnoza.model.bean.GameBalance;
import com.galnoza.model.orm.bean.PlayLog;

public interface IBalanceHundredHappyService {
	
	/**
	 * 百家樂|龍虎|牛牛 Balance computation.
	 */
	public GameBalance balanceHundredHappy(double deskAmount, double alladvisorPerc, PlayLog playLog);
}
