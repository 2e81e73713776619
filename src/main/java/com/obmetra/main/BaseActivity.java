package com.obmetra.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.smarthouse.aldomo.R;

/**
 * Base of every screen. Subclasses hand themselves on as the click listener and set mActivity
 * before calling super.onCreate.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	protected Activity mActivity;
	protected InputMethodManager inputManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mActivity == null) {
			mActivity = this;
		}
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void showMessage(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	/** The title bar: its title, and its back button, which onClick turns into finish(). */
	protected TextView initTitleBar(int titleId) {
		findViewById(R.id.btn_left).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.tv_title_name);
		title.setText(titleId);
		return title;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			finish();
		}
	}
}
