package com.videogo.exception;

/**
 * Stand-in for the EZVIZ SDK's error type (the SDK cannot be had here): an SDK call failed with
 * the cloud's error code, e.g. 110002 when the session has expired.
 */
public class BaseException extends Exception {

	private static final long serialVersionUID = 1L;

	private int mErrorCode;

	public BaseException(String message, int errorCode) {
		super(message + " (" + errorCode + ")");
		mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}
}
