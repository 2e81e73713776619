package com.obmetra.main.secure;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * Stand-in for the QR code scanner that reads a camera's label (it needs a camera
 * device, which cannot be had here).
 * Shows only the title bar; Back closes it.
 */
public class CaptureActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.secure_scan_title);
	}
}
