package com.galnoza.service.rmi;

import com.galnoza.model.orm.bean.HundredHappyDeskDefinition;

import java.util.List;

/**
 * Desks are fetched and deleted by deskName alone, while add and alter take the whole definition
 * object.
 */
public interface IHundredHappyDeskService {
	
	/**
	 * Add one hundred happy desk definition.
	 * @param hundredHappyDesk
	 */
	public int addHundredHappyDeskDefinition(HundredHappyDeskDefinition hundredHappyDesk);
	
	/**
	 * Get all the hundred happy desk definition items.
	 */
	public List<HundredHappyDeskDefinition> getAllHundredHappyDeskDefinition();
	
	/**
	 * Delete one hundred happy desk definition item.
	 * @param deskName
	 */
	public int deleteHundredHappyDeskDefinition(String deskName);
	
	/**
	 * Alter one hundred happy desk settings.
	 * @param hundredHappyDesk
	 */
	public int alterHundredHappyDeskDefinition(HundredHappyDeskDefinition hundredHappyDesk);
	
	/**
	 * Get HundredHappyDesk by deskName.
	 * @param deskName
	 */
	public HundredHappyDeskDefinition getItemHundredHappyDeskDefinition(String deskName);
}
