package com.videogo.openapi.bean.req;

/**
 * Stand-in for the EZVIZ SDK's camera list request (the SDK cannot be had here): which page of
 * the account's cameras to ask for.
 */
public class GetCameraInfoList {

	private int pageSize;
	private int pageStart;

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageStart(int pageStart) {
		this.pageStart = pageStart;
	}
}
