package com.galnoza.service.rmi;

import com.galnoza.model.bean.ChipGroupItems;
import com.galnoza.model.orm.bean.GameDefinition;
import com.galnoza.model.orm.bean.PlayLog;
import com.galnoza.model.orm.bean.UserAcct;

import java.util.ArrayList;
import java.util.List;

/**
 * login and changePassword return Object, so callers must check what they actually receive before
 * using it.
 */
public interface IUserService {
	
	/**
	 * @param userName userName
	 * @return UserAcct
	 */
	public UserAcct getUserAcct(String userName);
	
	
	/**
	 * 获取代理下所有用户名
	 * @param userName userName
	 * @return 该用户的wayName
	 */
	public String getAgentAllUser(String userName);
	
	/**
	 * Is now the server in weihu.
	 * @return true or false.
	 */
	public boolean isWeihu();
	
	/**
	 * Used for client to obtain the latest notice.
	 */
	public String getLatestNotice();
	
	
	/**
	* 获取用户是否被锁
	 * @param userName userName
	* @return true or false.
	 */
	public boolean islock(String userName);
	
	
	/**
	 *
	 *
	 * 判断当前用户盈亏是否达到上限
	 * 判断该会员分层下所有用户盈亏限制
	 * @param userName userName
	 * @return true or false.
	 */
	public boolean isReachMaxWinloss(String userName);
		
	/**
	 * 更改用户余额
	 * @param userName  userName
	 * @param changeAmount changeAmount
	 * @param playLog playLog
	 * @return UserAcct
	 */
	public UserAcct changeMoney(String userName, double changeAmount, PlayLog playLog);
	
	/**
	 * 玩家登录
	 * @param userName userName
	 * @param password password
	 * @return Object
	 */
	public Object login(String userName, String password);
	
	/**
	 * Change the existed user's password.
	 * @param userName
	 * @param pwdOld
	 * @param pwdNew
	 */
	public Object changePassword(String userName, String pwdOld, String pwdNew);
	
	/**
	 * 获取玩家下注记录
	 * @param userName userName
	 * @param gamename gamename
	 * @return List<PlayLog>
	 */
	public List<PlayLog> getPlayLog(String userName, String gamename);
	
	/**
	 * 百家乐玩家下注记录
	 * @param gamename  gamename
	 * @param count count
	 * @return List<PlayLog>
	 */
	public List<PlayLog> getHundredHappyLogs(String gamename, int count);
	
	/**
	 * Agent set user to the position where the user is fallined.
	 */
	public void setWhereFallline(String userName, int place);

	public boolean checkPlayer(String agentname, String fallPlayer);
	
	/**
	 * 查300万会员的顶级
	 * @param userName userName
	 * @return parentName
	 */
	public String get234LvParentName(String userName);

	/**
	 * The declared return type is ArrayList rather than List, so an implementation must return
	 * that concrete type.
	 */
	public ArrayList<ChipGroupItems> getChipGroupItems(String userName);
	
	
	/**
	 * 提交担保2000声明;
	 * @param userName userName
	 */
	public int agreeDeclaration(String userName);
	
	
	/*
	 * This method is used to get an user's accessible games.
	 */
	public List<GameDefinition> getUsersGames(String userName);
	
	
	/**
	 * A user enter one game arena.
	 */
	public void enterGame(String userName, int gameid);
	
	
	/**
	 * A user exit one game arena.
	 */
	public void exitGame(String userName, int gameid);
	
	/**
	 * lock returns nothing; islock is the way to read the state back as a boolean.
	 */
	public void lock(String userName);

	/**
	 * Takes only a player name and an amount and returns nothing, unlike changeMoney, which also
	 * takes a PlayLog and returns the UserAcct.
	 */
	public void deductMoney(String playerName, double withdraw);

}
