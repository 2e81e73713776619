package com.obmetra.main.datas;

import java.util.ArrayList;

/**
 * A scene: its id, its name and its entries, each a device with the command and delay it runs.
 */
public class ScreenZg {
	public char sceneId;
	public String zgname;
	public ArrayList<DeviceInfo> zgdevicelist = new ArrayList<DeviceInfo>();
}
