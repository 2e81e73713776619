package com.obmetra.main.user;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * The users of the gateway: so far only its title bar, whose back button closes it.
 */
public class UserList extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.settings_manage_users);
	}
}
