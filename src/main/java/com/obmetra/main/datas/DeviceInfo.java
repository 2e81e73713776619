package com.obmetra.main.datas;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One device of the gateway. zdmac char 0 is the device type; for a panel unit char 1 is its
 * scene id and char 3 its channel.
 */
public class DeviceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String zdmac;
	public String zdname;
	public int zdstatus;
	public char zdcmd;
	public char zdtype;
	public int engle;
	public int roomType;
	public char roomIndex;
	public char delayTime;
	public ArrayList<DeviceInfo> transf_unit_list;
}
