package com.galnoza.service.rmi.impl;

import com.galnoza.model.bean.ChipGroupItems;
import com.galnoza.model.orm.BaseDao;
import com.galnoza.model.orm.bean.*;
import com.galnoza.service.rmi.*;

import java.util.*;

public class ServiceImpl extends BaseDao implements IUserService, ISystemService, ISessionMessageService, IComplainMessageService {

	public UserAcct getUserAcct(String userName) {
		return find(UserAcct.class, userName);
	}

	public String getAgentAllUser(String userName) {
		return String.join(",", list("select userName from UserAcct where parentName = ?1", userName));
	}

	public boolean isWeihu() {
		SystemSetting weihu = find(SystemSetting.class, "weihu");
		return weihu != null && "true".equals(weihu.content);
	}

	public String getLatestNotice() {
		SystemSetting notice = find(SystemSetting.class, "notice");
		return notice == null ? null : notice.content;
	}

	public boolean islock(String userName) {
		return !list("from UserAcct where userName = ?1 and isLock = true", userName).isEmpty();
	}

	public boolean isReachMaxWinloss(String userName) {
		return !list("from UserAcct where userName = ?1 and maxWinLoss > 0 and winLoss >= maxWinLoss", userName).isEmpty();
	}

	public UserAcct changeMoney(String userName, double changeAmount, PlayLog playLog) {
		return call(s -> {
			UserAcct acct = s.find(UserAcct.class, userName);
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
		if (acct == null || !Objects.equals(acct.password, password)) return "Wrong user name or password";
		return acct.isLock ? "User is locked" : acct;
	}

	public Object changePassword(String userName, String pwdOld, String pwdNew) {
		Object result = login(userName, pwdOld);
		if (!(result instanceof UserAcct acct)) return result;
		acct.password = pwdNew;
		return save(acct);
	}

	public List<PlayLog> getPlayLog(String userName, String gamename) {
		return list("from PlayLog where userName = ?1 and gameName = ?2 order by id desc", userName, gamename);
	}

	public List<PlayLog> getHundredHappyLogs(String gamename, int count) {
		return call(s -> query(s, "from PlayLog where gameName = ?1 order by id desc", gamename).setMaxResults(count).list());
	}

	public void setWhereFallline(String userName, int place) {
		update("update UserAcct set fallline = ?2 where userName = ?1", userName, place);
	}

	public boolean checkPlayer(String agentname, String fallPlayer) {
		return !list("from UserAcct where userName = ?1 and parentName = ?2", fallPlayer, agentname).isEmpty();
	}

	public String get234LvParentName(String userName) {
		UserAcct acct = getUserAcct(userName);
		for (UserAcct parent; acct != null && acct.parentName != null && (parent = getUserAcct(acct.parentName)) != null; ) acct = parent;
		return acct == null ? userName : acct.userName;
	}

	public ArrayList<ChipGroupItems> getChipGroupItems(String userName) {
		ArrayList<ChipGroupItems> items = new ArrayList<>();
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
		return list("from GameDefinition where id in ?1", Arrays.stream(getUserAcct(userName).games.split(",")).map(Integer::valueOf).toList());
	}

	public void enterGame(String userName, int gameid) {
		update("update UserAcct set gameId = ?2 where userName = ?1", userName, gameid);
	}

	public void exitGame(String userName, int gameid) {
		update("update UserAcct set gameId = 0 where userName = ?1 and gameId = ?2", userName, gameid);
	}

	public void lock(String userName) {
		update("update UserAcct set isLock = true where userName = ?1", userName);
	}

	public void deductMoney(String playerName, double withdraw) {
		update("update UserAcct set balance = balance - ?2 where userName = ?1", playerName, withdraw);
	}

	public void red5MainAppStart() {
		isWeihu();
	}

	public int saveLeaveMessage(String fromName, String toName, String msgContent, int msgType, int isReplied) {
		return update("insert into SessionMessage (fromName, toName, msgContent, msgType, isReplied, msgDate) values (?1, ?2, ?3, ?4, ?5, current_timestamp)",
				fromName, toName, msgContent, msgType, isReplied);
	}

	public List<SessionMessage> queryLeaveMessageByDate(String userName, Date date) {
		return list("from SessionMessage where toName = ?1 and cast(msgDate as date) = ?2", userName, new java.sql.Date(date.getTime()));
	}

	public List<SessionMessage> getUnreadMessage(String userName, int msgType) {
		return list("from SessionMessage where toName = ?1 and msgType = ?2 and isReplied = 0", userName, msgType);
	}

	public int reply(String toName, String fromName, String msgContent) {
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
}
