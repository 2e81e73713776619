package com.obmetra.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
		findViewById(R.id.btn_left).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_title_name)).setText(R.string.settings_manage_users);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
