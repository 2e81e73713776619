package com.obmetra.main.secure;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * Stand-in for a camera's Wi-Fi set-up (it talks to the camera device, which
 * cannot be had here).
 * Shows only the title bar; Back closes it.
 */
public class AutoWifiNetConfigActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.secure_wifi_title);
	}
}
