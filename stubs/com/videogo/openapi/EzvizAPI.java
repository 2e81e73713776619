package com.videogo.openapi;

/**
 * Stand-in for the EZVIZ SDK's older entry point (the SDK cannot be had here): it only opens the
 * SDK's own add-device page, which here is one line on System.out.
 */
public class EzvizAPI {

	private static final EzvizAPI sInstance = new EzvizAPI();

	public static EzvizAPI getInstance() {
		return sInstance;
	}

	public void gotoAddDevicePage() {
		System.out.println("EZVIZ add-device page opened");
	}
}
