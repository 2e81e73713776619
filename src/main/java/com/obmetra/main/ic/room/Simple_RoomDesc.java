package com.obmetra.main.ic.room;

/**
 * One list row: an icon and two lines of text.
 */
public class Simple_RoomDesc {
	public int res_id;
	public String desc;
	public String desc1;

	public Simple_RoomDesc(int res_id, String desc, String desc1) {
		this.res_id = res_id;
		this.desc = desc;
		this.desc1 = desc1;
	}
}
