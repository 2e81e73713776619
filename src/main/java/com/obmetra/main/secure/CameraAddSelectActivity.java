/*
 * Offers three ways to add a camera from one screen: the scan row opens CaptureActivity, the find
 * row opens AutoWifiNetConfigActivity, and the input row hands off to the EzvizAPI add-device
 * page, while the title bar's left button closes the screen. All four views send their clicks to
 * the one onClick, which dispatches on view id. For that reason initTitleBar and initView can only
 * run after setContentView has inflated the layout.
 */
package com.obmetra.main.secure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.videogo.openapi.EzvizAPI;
import com.obmetra.main.BaseActivity;

public class CameraAddSelectActivity extends BaseActivity {

	private RelativeLayout rlScan, rlFind, rlInput;
	private EzvizAPI mEzvizAPI = null;
	// ============ Title Bar ============
	private RelativeLayout mTitleBar;
	private Button mBtnLeft;
	private TextView mTitleTv;

	private Intent mIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.secure_add_select);
		// Held in a field because the input-row case in onClick calls through it.
		mEzvizAPI = EzvizAPI.getInstance();
		initTitleBar();
		initView();
		// Reused by the scan case, while the find case builds a fresh Intent of its own.
		mIntent = new Intent();
	}

	private void initView() {
		rlScan = (RelativeLayout) findViewById(R.id.secure_scan_add);
		rlFind = (RelativeLayout) findViewById(R.id.secure_find_add);
		rlInput = (RelativeLayout) findViewById(R.id.secure_input_add);
		rlScan.setOnClickListener(this);
		rlFind.setOnClickListener(this);
		rlInput.setOnClickListener(this);
	}

	private void initTitleBar() {
		mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);
		mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.back);
		mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
		mTitleTv.setText(R.string.secure_add);
		mBtnLeft.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		case R.id.secure_scan_add:
			mIntent.setClass(getApplicationContext(), CaptureActivity.class);
			startActivity(mIntent);
			break;

		case R.id.secure_find_add:
			final Intent intent = new Intent(getApplicationContext(), AutoWifiNetConfigActivity.class);
			startActivity(intent);
			break;

		case R.id.secure_input_add:
			mEzvizAPI.gotoAddDevicePage();
			break;
		}
	}

}
