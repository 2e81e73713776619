package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the EZVIZ SDK and its cloud account (neither can be had here). The account's
 * cameras live in this object, keyed by device serial in the order they were added; it starts
 * signed in and holds no cameras. While signed out, account calls fail with 110002 (session
 * expired), as the cloud's do. Thread-safe: the screens call it from AsyncTask threads.
 */
public class EZOpenSDK {

	private static final int ERROR_SESSION_EXPIRED = 110002;

	private static final EZOpenSDK sInstance = new EZOpenSDK();

	private final LinkedHashMap<String, EZCameraInfo> mCameras = new LinkedHashMap<String, EZCameraInfo>();
	private boolean mSignedIn = true;

	public static EZOpenSDK getInstance() {
		return sInstance;
	}

	/** Puts a camera into the account (what binding a device to it does); same serial replaces. */
	public synchronized void addCameraToAccount(EZCameraInfo info) {
		mCameras.put(info.getDeviceSerial(), info);
	}

	/** The account's cameras on page pageStart (0 = first), at most pageSize of them. */
	public synchronized List<EZCameraInfo> getCameraList(int pageStart, int pageSize)
			throws BaseException {
		checkSignedIn();
		List<EZCameraInfo> all = new ArrayList<EZCameraInfo>(mCameras.values());
		int from = Math.min(pageStart * pageSize, all.size());
		int to = Math.min(from + pageSize, all.size());
		return new ArrayList<EZCameraInfo>(all.subList(from, to));
	}

	/** True once the camera with this serial is removed; false when the account has none such. */
	public synchronized boolean deleteDevice(String deviceSerial) throws BaseException {
		checkSignedIn();
		return mCameras.remove(deviceSerial) != null;
	}

	public synchronized void logout() {
		mSignedIn = false;
	}

	/** The sign-in page: here the user signs in at once. */
	public synchronized void openLoginPage() {
		mSignedIn = true;
	}

	private void checkSignedIn() throws BaseException {
		if (!mSignedIn) {
			throw new BaseException("session expired", ERROR_SESSION_EXPIRED);
		}
	}
}
