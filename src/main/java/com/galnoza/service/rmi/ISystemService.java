package com.galnoza.service.rmi;

/**
 * The call returns nothing, so the client gets no confirmation that resources are ready.
 */
public interface ISystemService {
	/**
	 * Interface method for client to acknowledge red5 server to prepare resources in advance(CPU wise).
	 */
	public void red5MainAppStart();
}
