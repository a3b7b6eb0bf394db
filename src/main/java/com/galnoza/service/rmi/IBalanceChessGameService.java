package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.PlayLog;

/**
 * Takes exactly four play logs, one per parameter, so each call covers four logs of one shoe.
 */
public interface IBalanceChessGameService {
	/**
	 * Balance computation of one shoe's playlogs in Majong game arena.
	 * @param majong1PlayLog
	 * @param majong2PlayLog
	 * @param majong3PlayLog
	 * @param majong4PlayLog
	 * @return Whether the computation is successful.
	 */
	public boolean balanceMajong(final PlayLog majong1PlayLog, final PlayLog majong2PlayLog,
			final PlayLog majong3PlayLog, final PlayLog majong4PlayLog);
}
