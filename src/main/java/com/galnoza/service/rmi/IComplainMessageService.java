/*
 * Declares remote complaint-message operations: saving a requester's complaint, listing complaints
 * by user name or by processed flag, and recording a processor and result for one id.
 */
package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.ComplainMessage;

import java.util.List;

public interface IComplainMessageService {
	
	public int saveComplainMessage(String requester, String problemClass, String problemDescription);
	
	public List<ComplainMessage> getComplainsByUserName(String userName);
	
	public List<ComplainMessage> getComplainsByIsProcessed(int isProcessed);
	
	public int processComplainMessage(int id, String processor, String processResult);
}
