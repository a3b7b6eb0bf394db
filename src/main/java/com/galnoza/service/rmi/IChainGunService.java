/*
 * Declares the remote chain gun operations: listing all room definitions and the machine
 * definitions of one room by id, updating machines and rooms, and saving bonus-assign, award and
 * play logs, where each update and save returns an int.
 */
package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.ChainGunAwardLog;
import com.galnoza.model.orm.bean.ChainGunBonusAssignLog;
import com.galnoza.model.orm.bean.ChainGunMachineDef;
import com.galnoza.model.orm.bean.ChainGunPlayLog;
import com.galnoza.model.orm.bean.ChainGunRoomDef;

import java.util.List;

public interface IChainGunService {
	
	/*
	 * Chain gun business logic service utilities!
	 */
	public List<ChainGunRoomDef> getAllChainGunRooms();
	
	public List<ChainGunMachineDef> getAllMachinesIntheRoom(int roomId);
	
	/**
	 * Overload that takes the current bonus, room id, six future bonus values and a used flag as
	 * separate arguments rather than a machine object.
	 */
	public int updateChainGunMachine(int currentBonus, int roomId, double futureBonus1, double futureBonus2,
														double futureBonus3, double futureBonus4, double futureBonus5, double futureBonus6, String isUsed);
	
	public int updateChainGunMachine(ChainGunMachineDef machine);
	
	public int updateChainGunRoom(ChainGunRoomDef room);
	
	public int saveBonusAssignLog(List<ChainGunBonusAssignLog> assignLogs);
	
	public int saveAwardLog(ChainGunAwardLog awardLog, boolean isSaveBonusAssignLog);
	
	public int saveChainGunPlaylog(ChainGunPlayLog playlog);
}
