/*
 * Starts the server by publishing one service object over RMI once for each interface it
 * implements, each bound under that interface's simple name.
 */
package com.galnoza;

import com.galnoza.service.rmi.impl.ServiceImpl;
import org.springframework.remoting.rmi.RmiServiceExporter;

import java.rmi.registry.Registry;

public class RmiServer {
	public static void main(String[] args) throws Exception {
		ServiceImpl service = new ServiceImpl();
		for (Class<?> type : service.getClass().getInterfaces()) {
			RmiServiceExporter exporter = new RmiServiceExporter();
			exporter.setService(service);
			exporter.setServiceInterface(type);
			exporter.setServiceName(type.getSimpleName());
			// The registry port comes from the system property rmi.port and defaults to the
			// standard RMI registry port.
			exporter.setRegistryPort(Integer.getInteger("rmi.port", Registry.REGISTRY_PORT));
			exporter.afterPropertiesSet();
		}
	}
}
