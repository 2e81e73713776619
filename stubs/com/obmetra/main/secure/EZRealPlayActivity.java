package com.obmetra.main.secure;

import android.os.Bundle;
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
		TextView title = initTitleBar(R.string.secure_camera);
		EZCameraInfo info = (EZCameraInfo) getIntent().getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
		if (info != null) {
			title.setText(info.getCameraName());
		}
	}
}
