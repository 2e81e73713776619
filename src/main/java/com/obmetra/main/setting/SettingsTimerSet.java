package com.obmetra.main.setting;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * The gateway's time: so far only its title bar, whose back button closes it.
 */
public class SettingsTimerSet extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.settings_hosttime);
	}
}
