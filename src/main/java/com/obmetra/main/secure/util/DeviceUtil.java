/*
 * Reads capability flags from a device type string by splitting it on '-' and testing letters in
 * its second and third parts; a null or empty string, or one with fewer than three parts, yields
 * false from both checks.
 */
package com.obmetra.main.secure.util;

import android.text.TextUtils;

public class DeviceUtil
{
	public static boolean isSupportWifi(String deviceType)
	{
		boolean supportWifi = false;
		String arryString[];
		if (!TextUtils.isEmpty(deviceType))
		{
			arryString = deviceType.split("-");
			if (arryString != null && arryString.length >= 3)
			{
				// For example, "X-Y-W" passes, while "X-D-W" fails because its second part
				// contains D.
				if (arryString[2].contains("W") && !arryString[1].contains("D")
						&& !arryString[1].contains("R") && !arryString[1].contains("N"))
				{
					supportWifi = true;
				}
			}

		}
		return supportWifi;
	}
	
	/**
	 * 支持有线网络
	 * */
	
	public static boolean isSupportNetWork(String deviceType)
	{
		
		boolean isSupportNetWork = false;
		String arryString[];
		if (!TextUtils.isEmpty(deviceType))
		{
			arryString = deviceType.split("-");
			if (arryString != null && arryString.length >= 3)
			{
				if (!arryString[1].contains("F")&& !arryString[1].contains("A")
						)
				{
					isSupportNetWork = true;
				}

			}
		}
		return isSupportNetWork;
	}
}
