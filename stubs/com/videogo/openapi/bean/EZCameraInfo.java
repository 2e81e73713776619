package com.videogo.openapi.bean;

import java.io.Serializable;

/**
 * Stand-in for the EZVIZ SDK's camera record (the SDK cannot be had here): one camera of the
 * account, its name and the serial of the device it belongs to.
 */
public class EZCameraInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cameraName;
	private String deviceSerial;

	public String getCameraName() {
		return cameraName;
	}

	public void setCameraName(String cameraName) {
		this.cameraName = cameraName;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
}
