package com.galnoza.service.rmi;

import com.galnoza.model.data.Back2ClientData;
import com.galnoza.model.orm.bean.BjlCardArrayLog;

/**
 * saveCardArray returns Back2ClientData to the client, while startNextGame returns a plain int.
 */
public interface IBjlService {
	/**
	 *
	 * Introduction:
	 * This interface provides the service utility for client to save backuped cards array log to database.
	 * @param cardArrayLog
	 */
	public Back2ClientData saveCardArray(BjlCardArrayLog cardArrayLog);

	/**
	 * Invoked by the client when finish a game with results computated;
	 * to let the background process to enter a new game;
	 * @param tableName: the table which will start a new game;
	 */
	public int startNextGame(String tableName);
}
