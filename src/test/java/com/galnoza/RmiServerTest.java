/*
 * Starts the RMI server on a free port and seeds account ann, then calls the service object
 * directly to check bindings, accounts, messages, complaints, settlement, desks and machine
 * updates, all against one shared database.
 */
package com.galnoza;

import com.galnoza.model.orm.BaseDao;
import com.galnoza.model.orm.bean.*;
import com.galnoza.service.rmi.impl.ServiceImpl;
import org.junit.*;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;

import static org.junit.Assert.*;

public class RmiServerTest extends BaseDao {
	static int port;
	ServiceImpl service = new ServiceImpl();

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, which is released before the registry takes it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// RmiServer reads this value through Integer.getInteger.
		System.setProperty("rmi.port", "" + port);
		RmiServer.main(null);
		UserAcct user = new UserAcct();
		user.userName = "ann";
		user.password = "pw";
		user.parentName = "agent";
		user.chipGroups = "10,50;100";
		save(user);
	}

	@Test
	public void servicesAreBound() throws Exception {
		// Ten names are expected, one for each interface ServiceImpl implements.
		assertEquals(10, LocateRegistry.getRegistry(port).list().length);
	}

	@Test
	public void accounts() {
		assertEquals("Wrong user name or password", service.login("ann", "bad"));
		assertEquals("ann", service.getAgentAllUser("agent"));
		assertEquals("100", service.getChipGroupItems("ann").get(1).chips);
	}

	@Test
	public void leaveMessagesAndComplaints() {
		service.saveLeaveMessage("bob", "ann", "hi", 0, 0);
		// reply inserts one row and marks bob's message to ann as replied.
		assertEquals(1, service.reply("bob", "ann", "hello"));
		assertEquals(1, service.queryLeaveMessageByDate("ann", new java.util.Date()).get(0).isReplied);
		assertEquals("hello", service.getUnreadMessage("bob", 0).get(0).msgContent);
		service.saveComplainMessage("ann", "pay", "late");
		int id = service.getComplainsByUserName("ann").get(0).id;
		assertEquals(1, service.processComplainMessage(id, "boss", "done"));
		assertEquals("done", service.getComplainsByIsProcessed(1).get(0).processResult);
	}

	@Test
	public void settlement() {
		PlayLog log = new PlayLog();
		log.userName = "ann";
		log.gameName = "bjl";
		log.betAmount = 30;
		log.winAmount = 10;
		// houseWin is 20 and the advisor share is 2, so the desk becomes 1018 and ann's balance
		// moves from 0 to -20.
		var result = service.balanceHundredHappy(1000, 0.1, log);
		assertEquals(-20, result.userBalance, 1e-9);
		assertEquals(1000 + 20 - 2, result.deskAmount, 1e-9);
		// settle stored this play log.
		assertEquals(30, service.getHundredHappyLogs("bjl", 1).get(0).betAmount, 1e-9);
	}

	@Test
	public void desksAndNextGame() {
		HundredHappyDeskDefinition desk = new HundredHappyDeskDefinition();
		desk.deskName = "d1";
		desk.gameNo = 7;
		service.addHundredHappyDeskDefinition(desk);
		assertEquals(8, service.startNextGame("d1"));
		assertEquals(0, service.startNextGame("none"));
		// The increment was committed to the database, not only returned.
		assertEquals(8, service.getItemHundredHappyDeskDefinition("d1").gameNo);
		assertEquals(1, service.deleteHundredHappyDeskDefinition("d1"));
	}

	@Test
	public void chainGunRoomUpdate() {
		// Two machines land in room 3 and one in room 4.
		for (int room : new int[] {3, 3, 4}) {
			ChainGunMachineDef machine = new ChainGunMachineDef();
			machine.roomId = room;
			service.updateChainGunMachine(machine);
		}
		// Only the two machines in room 3 are updated.
		assertEquals(2, service.updateChainGunMachine(5, 3, 1, 2, 3, 4, 5, 6, "Y"));
		assertEquals(6, service.getAllMachinesIntheRoom(3).get(1).futureBonus6, 1e-9);
	}
}
