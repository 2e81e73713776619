package com.obmetra.main.tag;

import android.os.Bundle;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * A panel channel's tag: so far only its title bar, whose back button closes it.
 */
public class TagEditActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_screen);
		initTitleBar(R.string.settings_tags);
	}
}
