package com.obmetra.main.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
		findViewById(R.id.btn_left).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_title_name)).setText(R.string.settings_hosttime);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
