/*
 * Declares remote operations for saving, querying by date, fetching unread and replying to leave
 * messages between named users.
 */
package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.SessionMessage;

import java.util.Date;
import java.util.List;

public interface ISessionMessageService {
	
	public int saveLeaveMessage(String fromName, String toName, String msgContent, int msgType, int isReplied);
	
	public List<SessionMessage> queryLeaveMessageByDate(String userName, Date date);
	
	public List<SessionMessage> getUnreadMessage(String userName, int msgType);
	
	/**
	 * The argument order is toName then fromName, the reverse of saveLeaveMessage.
	 */
	public int reply(String toName, String fromName, String msgContent);
}
