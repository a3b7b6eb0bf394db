/*
 * One object serves every remote service interface, and each method maps to a query or entity
 * change through the inherited helpers, so each helper call commits on its own. Settlement flows
 * from the balance methods through settle into changeMoney, which adjusts the account and stores
 * the play log in one transaction. Methods that make several helper calls, such as reply and
 * saveAwardLog, commit each step separately.
 */
package com.galnoza.service.rmi.impl;

import com.galnoza.model.bean.ChipGroupItems;
import com.galnoza.model.bean.GameBalance;
import com.galnoza.model.data.Back2ClientData;
import com.galnoza.model.orm.BaseDao;
import com.galnoza.model.orm.bean.*;
import com.galnoza.service.rmi.*;

import java.util.*;

public class ServiceImpl extends BaseDao implements IUserService, ISystemService, ISessionMessageService, IComplainMessageService,
		IBalanceChessGameService, IBalanceHundredHappyService, IBalanceVideoGameService, IBjlService, IChainGunService, IHundredHappyDeskService {

	/**
	 * Returns null for an unknown name, so callers that dereference the result need an existing
	 * user.
	 */
	public UserAcct getUserAcct(String userName) {
		return find(UserAcct.class, userName);
	}

	public String getAgentAllUser(String userName) {
		// Lists direct children only, and an agent with no children gives an empty string.
		return String.join(",", list("select userName from UserAcct where parentName = ?1", userName));
	}

	public boolean isWeihu() {
		// The flag is on only when the row exists and holds exactly true.
		SystemSetting weihu = find(SystemSetting.class, "weihu");
		return weihu != null && "true".equals(weihu.content);
	}

	public String getLatestNotice() {
		SystemSetting notice = find(SystemSetting.class, "notice");
		return notice == null ? null : notice.content;
	}

	public boolean islock(String userName) {
		// An unknown user counts as unlocked.
		return !list("from UserAcct where userName = ?1 and isLock = true", userName).isEmpty();
	}

	public boolean isReachMaxWinloss(String userName) {
		// A maxWinLoss of 0 or less means no limit, while a limit of 500 with a winLoss of 500
		// already counts as reached.
		return !list("from UserAcct where userName = ?1 and maxWinLoss > 0 and winLoss >= maxWinLoss", userName).isEmpty();
	}

	public UserAcct changeMoney(String userName, double changeAmount, PlayLog playLog) {
		// The account is loaded in this session, so the changes are written at commit without a
		// save, and balance and winLoss move by the same amount.
		return call(s -> {
			UserAcct acct = s.find(UserAcct.class, userName);
			// For an unknown user nothing changes, the log is not stored and null is returned.
			if (acct != null) {
				acct.balance += changeAmount;
				acct.winLoss += changeAmount;
				if (playLog != null) s.persist(playLog);
			}
			return acct;
		});
	}

	public Object login(String userName, String password) {
		UserAcct acct = getUserAcct(userName);
		// Returns either this message or the account, so callers must test the type; an unknown
		// user and a wrong password produce the same message.
		if (acct == null || !Objects.equals(acct.password, password)) return "Wrong user name or password";
		return acct.isLock ? "User is locked" : acct;
	}

	public Object changePassword(String userName, String pwdOld, String pwdNew) {
		Object result = login(userName, pwdOld);
		if (!(result instanceof UserAcct acct)) return result;
		acct.password = pwdNew;
		// The account comes from an earlier transaction, so it is merged back.
		return save(acct);
	}

	public List<PlayLog> getPlayLog(String userName, String gamename) {
		return list("from PlayLog where userName = ?1 and gameName = ?2 order by id desc", userName, gamename);
	}

	public List<PlayLog> getHundredHappyLogs(String gamename, int count) {
		// Covers all users of the game, highest id first, at most count rows.
		return call(s -> query(s, "from PlayLog where gameName = ?1 order by id desc", gamename).setMaxResults(count).list());
	}

	public void setWhereFallline(String userName, int place) {
		update("update UserAcct set fallline = ?2 where userName = ?1", userName, place);
	}

	public boolean checkPlayer(String agentname, String fallPlayer) {
		// fallPlayer binds ?1, and the result is true only for a direct child of agentname.
		return !list("from UserAcct where userName = ?1 and parentName = ?2", fallPlayer, agentname).isEmpty();
	}

	public String get234LvParentName(String userName) {
		// Climbs parent links while the parent row exists and returns the topmost account; ann,
		// whose parent agent has no row, gives ann, and an unknown user gives userName.
		UserAcct acct = getUserAcct(userName);
		for (UserAcct parent; acct != null && acct.parentName != null && (parent = getUserAcct(acct.parentName)) != null; ) acct = parent;
		return acct == null ? userName : acct.userName;
	}

	public ArrayList<ChipGroupItems> getChipGroupItems(String userName) {
		ArrayList<ChipGroupItems> items = new ArrayList<>();
		// The string 10,50;100 gives the items 10,50 and 100, and the user must exist with
		// chipGroups set.
		for (String chips : getUserAcct(userName).chipGroups.split(";")) {
			ChipGroupItems item = new ChipGroupItems();
			item.chips = chips;
			items.add(item);
		}
		return items;
	}

	public int agreeDeclaration(String userName) {
		return update("update UserAcct set declaration = 1 where userName = ?1", userName);
	}

	public List<GameDefinition> getUsersGames(String userName) {
		// games holds ids such as 1,3, and each piece must parse as an integer.
		return list("from GameDefinition where id in ?1", Arrays.stream(getUserAcct(userName).games.split(",")).map(Integer::valueOf).toList());
	}

	public void enterGame(String userName, int gameid) {
		update("update UserAcct set gameId = ?2 where userName = ?1", userName, gameid);
	}

	public void exitGame(String userName, int gameid) {
		// Clears the field only while gameId still equals gameid, so a late exit from an old game
		// keeps a newer one.
		update("update UserAcct set gameId = 0 where userName = ?1 and gameId = ?2", userName, gameid);
	}

	public void lock(String userName) {
		update("update UserAcct set isLock = true where userName = ?1", userName);
	}

	public void deductMoney(String playerName, double withdraw) {
		// A single database-side subtraction that, unlike changeMoney, leaves winLoss and the logs
		// untouched.
		update("update UserAcct set balance = balance - ?2 where userName = ?1", playerName, withdraw);
	}

	public void red5MainAppStart() {
		// The result is discarded, so the call only queries the maintenance setting.
		isWeihu();
	}

	public int saveLeaveMessage(String fromName, String toName, String msgContent, int msgType, int isReplied) {
		// msgDate comes from the database clock, and the inserted row count is returned.
		return update("insert into SessionMessage (fromName, toName, msgContent, msgType, isReplied, msgDate) values (?1, ?2, ?3, ?4, ?5, current_timestamp)",
				fromName, toName, msgContent, msgType, isReplied);
	}

	public List<SessionMessage> queryLeaveMessageByDate(String userName, Date date) {
		// The date cast compares whole calendar days and ignores the time of day.
		return list("from SessionMessage where toName = ?1 and cast(msgDate as date) = ?2", userName, new java.sql.Date(date.getTime()));
	}

	public List<SessionMessage> getUnreadMessage(String userName, int msgType) {
		return list("from SessionMessage where toName = ?1 and msgType = ?2 and isReplied = 0", userName, msgType);
	}

	public int reply(String toName, String fromName, String msgContent) {
		// Marks the messages toName sent to fromName as replied, then stores fromName's answer to
		// toName, and the two steps commit separately.
		update("update SessionMessage set isReplied = 1 where fromName = ?1 and toName = ?2", toName, fromName);
		return saveLeaveMessage(fromName, toName, msgContent, 0, 0);
	}

	public int saveComplainMessage(String requester, String problemClass, String problemDescription) {
		return update("insert into ComplainMessage (requester, problemClass, problemDescription, isProcessed) values (?1, ?2, ?3, 0)",
				requester, problemClass, problemDescription);
	}

	public List<ComplainMessage> getComplainsByUserName(String userName) {
		return list("from ComplainMessage where requester = ?1", userName);
	}

	public List<ComplainMessage> getComplainsByIsProcessed(int isProcessed) {
		return list("from ComplainMessage where isProcessed = ?1", isProcessed);
	}

	public int processComplainMessage(int id, String processor, String processResult) {
		return update("update ComplainMessage set isProcessed = 1, processor = ?2, processResult = ?3 where id = ?1", id, processor, processResult);
	}

	public boolean balanceMajong(PlayLog majong1PlayLog, PlayLog majong2PlayLog, PlayLog majong3PlayLog, PlayLog majong4PlayLog) {
		// The non-short-circuit & settles all four logs even after one fails, and the result is
		// true only if every user exists.
		return balanceDarts(majong1PlayLog) & balanceDarts(majong2PlayLog) & balanceDarts(majong3PlayLog) & balanceDarts(majong4PlayLog);
	}

	public GameBalance balanceHundredHappy(double deskAmount, double alladvisorPerc, PlayLog playLog) {
		GameBalance result = new GameBalance();
		// For example, bet 30 and win 10 give houseWin 20, an advisor share of 2 at 0.1, and a
		// desk of 1000 that becomes 1018.
		double houseWin = playLog.betAmount - playLog.winAmount;
		result.advisorAmount = houseWin * alladvisorPerc;
		result.deskAmount = deskAmount + houseWin - result.advisorAmount;
		// The desk and advisor figures are only returned, and the user must exist or this line
		// throws.
		result.userBalance = settle(playLog).balance;
		return result;
	}

	public boolean balanceDarts(PlayLog dartsPlayLog) {
		// Returns false for an unknown user, whose log is then not stored.
		return settle(dartsPlayLog) != null;
	}

	public double balanceChainGun(PlayLog chaingunPlayLog) {
		return settle(chaingunPlayLog).balance;
	}

	public boolean balanceShark(PlayLog sharkPlayLog) {
		return balanceDarts(sharkPlayLog);
	}

	private UserAcct settle(PlayLog playLog) {
		// The change is win minus bet, so bet 30 and win 10 give -20.
		return changeMoney(playLog.userName, playLog.winAmount - playLog.betAmount, playLog);
	}

	public Back2ClientData saveCardArray(BjlCardArrayLog cardArrayLog) {
		Back2ClientData result = new Back2ClientData();
		result.data = save(cardArrayLog);
		return result;
	}

	public int startNextGame(String tableName) {
		return call(s -> {
			// The desk is managed, so the increment commits with the transaction; 7 returns 8, and
			// an unknown desk returns 0.
			HundredHappyDeskDefinition desk = s.find(HundredHappyDeskDefinition.class, tableName);
			return desk == null ? 0 : ++desk.gameNo;
		});
	}

	public List<ChainGunRoomDef> getAllChainGunRooms() {
		return list("from ChainGunRoomDef");
	}

	public List<ChainGunMachineDef> getAllMachinesIntheRoom(int roomId) {
		return list("from ChainGunMachineDef where roomId = ?1", roomId);
	}

	public int updateChainGunMachine(int currentBonus, int roomId, double futureBonus1, double futureBonus2,
			double futureBonus3, double futureBonus4, double futureBonus5, double futureBonus6, String isUsed) {
		// Updates every machine in the room, with roomId binding ?2, and returns the updated
		// count.
		return update("update ChainGunMachineDef set currentBonus = ?1, futureBonus1 = ?3, futureBonus2 = ?4, futureBonus3 = ?5, futureBonus4 = ?6,"
				+ " futureBonus5 = ?7, futureBonus6 = ?8, isUsed = ?9 where roomId = ?2",
				currentBonus, roomId, futureBonus1, futureBonus2, futureBonus3, futureBonus4, futureBonus5, futureBonus6, isUsed);
	}

	public int updateChainGunMachine(ChainGunMachineDef machine) {
		// The machine is merged and 1 is reported regardless.
		save(machine);
		return 1;
	}

	public int updateChainGunRoom(ChainGunRoomDef room) {
		save(room);
		return 1;
	}

	public int saveBonusAssignLog(List<ChainGunBonusAssignLog> assignLogs) {
		return call(s -> {
			// Runs in one transaction, so a failure stores none of the logs, and an empty list
			// returns 0.
			assignLogs.forEach(s::persist);
			return assignLogs.size();
		});
	}

	public int saveAwardLog(ChainGunAwardLog awardLog, boolean isSaveBonusAssignLog) {
		// Also logs the award as the machine's bonus, in a separate transaction.
		if (isSaveBonusAssignLog) {
			ChainGunBonusAssignLog assignLog = new ChainGunBonusAssignLog();
			assignLog.machineId = awardLog.machineId;
			assignLog.bonus = awardLog.award;
			save(assignLog);
		}
		// The id is read from the instance save returns, which holds the generated key.
		return save(awardLog).id;
	}

	public int saveChainGunPlaylog(ChainGunPlayLog playlog) {
		return save(playlog).id;
	}

	public int addHundredHappyDeskDefinition(HundredHappyDeskDefinition hundredHappyDesk) {
		return call(s -> {
			// Uses persist rather than merge, so an already stored desk name fails instead of
			// being overwritten as alterHundredHappyDeskDefinition would.
			s.persist(hundredHappyDesk);
			return 1;
		});
	}

	public List<HundredHappyDeskDefinition> getAllHundredHappyDeskDefinition() {
		return list("from HundredHappyDeskDefinition");
	}

	public int deleteHundredHappyDeskDefinition(String deskName) {
		return update("delete from HundredHappyDeskDefinition where deskName = ?1", deskName);
	}

	public int alterHundredHappyDeskDefinition(HundredHappyDeskDefinition hundredHappyDesk) {
		save(hundredHappyDesk);
		return 1;
	}

	public HundredHappyDeskDefinition getItemHundredHappyDeskDefinition(String deskName) {
		return find(HundredHappyDeskDefinition.class, deskName);
	}
}
