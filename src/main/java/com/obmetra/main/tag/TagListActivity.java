package com.obmetra.main.tag;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.ic.room.DeviceListEditActivity;

/**
 * The scene panels ('D', 'E', 'F' with channel 0); a tap opens TagActivity with the panel as
 * "deviceInfo" (the control screen IntentAndState picks for a panel).
 */
public class TagListActivity extends DeviceListEditActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTitleTv.setText(R.string.settings_tags);
	}

	@Override
	protected boolean shows(DeviceInfo dev) {
		return TagUtil.isPanel(dev.zdmac.charAt(0)) && dev.zdmac.length() > 3 && dev.zdmac.charAt(3) == 0;
	}
}
