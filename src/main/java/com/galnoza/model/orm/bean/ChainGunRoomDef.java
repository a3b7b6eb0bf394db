/*
 * Entity naming a room, which machines reference through their roomId.
 */
package com.galnoza.model.orm.bean;

import jakarta.persistence.*;

@Entity
public class ChainGunRoomDef extends IdBean {
	public String roomName;
}
