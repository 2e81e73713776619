package com.obmetra.main.ic.model;

/**
 * A room of the gateway. A device's roomIndex is the roomId of its room.
 */
public class RoomModle {
	public char roomId;
	public int roomType;
	public String roomName;
}
