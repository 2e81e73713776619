package com.obmetra.main.secure;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
		Button btnLeft = (Button) findViewById(R.id.btn_left);
		btnLeft.setVisibility(View.VISIBLE);
		btnLeft.setText(R.string.back);
		btnLeft.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.tv_title_name);
		title.setText(R.string.secure_scan_title);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
