package com.obmetra.main.listener;

import com.videogo.openapi.bean.EZCameraInfo;

/**
 * Told when a row's delete button asks to remove its camera.
 */
public interface DeleteListener {
	void onDelete(EZCameraInfo info);
}
