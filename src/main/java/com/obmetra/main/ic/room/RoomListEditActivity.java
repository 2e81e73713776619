package com.obmetra.main.ic.room;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * Room management: so far only its title bar, whose back button closes it.
 */
public class RoomListEditActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.settings_room_manage);
	}
}
