package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.PlayLog;

/**
 * Darts and shark report success as a boolean, while chain gun returns a double, so its result is
 * a value, not a flag.
 */
public interface IBalanceVideoGameService {
	
	/**
	 * Balance computation of one shoot in darts game arena.
	 * @param dartsPlayLog 
	 * @return Whether the computation is successful.
	 */
	public boolean balanceDarts(PlayLog dartsPlayLog);
	
	/**
	 * Balance computation of one shoot in chain gun game arena. 
	 * @param chaingunPlayLog
	 */
	public double balanceChainGun(PlayLog chaingunPlayLog);
	
	/**
	 * Balance computation of one shoot in shark game arena.
	 * @param sharkPlayLog
	 * @return Whether the computation is successful.
	 */
	public boolean balanceShark(final PlayLog sharkPlayLog);
}
