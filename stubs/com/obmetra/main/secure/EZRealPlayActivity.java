package com.obmetra.main.secure;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.videogo.openapi.bean.EZCameraInfo;
import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;

/**
 * Stand-in for the EZVIZ SDK's live view (a video renderer, which cannot be had here):
 * names the camera it was started for, from the extra "com.videogo.EXTRA_CAMERA_INFO".
 * Shows only the title bar; Back closes it.
 */
public class EZRealPlayActivity extends BaseActivity {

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
		EZCameraInfo info = (EZCameraInfo) getIntent().getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
		if (info != null) {
			title.setText(info.getCameraName());
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
