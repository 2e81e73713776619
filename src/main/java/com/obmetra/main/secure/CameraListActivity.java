/*
 * Shows the account's cameras in a list and opens live view for the one tapped. Each onResume
 * starts LoadCameraTask, which fetches the list off the main thread and then refills the shared
 * cameras list that the adapter displays. The adapter is built on the first successful load and
 * only notified after that. Tapping a row starts EZRealPlayActivity with that camera's info, and
 * the title bar's right button opens CameraListEditActivity.
 */
package com.obmetra.main.secure;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.secure.adapter.CameraAdapter;

import java.util.ArrayList;
import java.util.List;

public class CameraListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	private ListView lvCamera;
	/**
	 * Backing list handed to the adapter; each load clears and refills it in place, so the same
	 * adapter instance keeps seeing the current data.
	 */
	private List<EZCameraInfo> cameras = new ArrayList<EZCameraInfo>();
	private CameraAdapter mAdapter;
	private EZOpenSDK ezvizAPI;
	// ============ Title Bar ============
	private RelativeLayout mTitleBar;
	private Button mBtnLeft;
	private Button mBtnRight;
	private TextView mTitleTv;

	private Intent mIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.secure_list);
		initTitleBar();
		lvCamera = (ListView) findViewById(R.id.secure_list);
		lvCamera.setOnItemClickListener(this);
		ezvizAPI = EZOpenSDK.getInstance();
		mIntent = new Intent();
	}

	@Override
	protected void onResume() {
		// Reloading on every resume means changes made on the edit screen show up when the user
		// returns here.
		new LoadCameraTask().execute();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initTitleBar() {
		mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);
		mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.homepage);
		mBtnLeft.setOnClickListener(this);
		mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
		mTitleTv.setText(R.string.secure_camera);
		mBtnRight = (Button) mTitleBar.findViewById(R.id.btn_right);
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText(R.string.edit);
		mBtnRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			mIntent.setClass(getApplicationContext(),
					CameraListEditActivity.class);
			startActivity(mIntent);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mIntent.setClass(getApplicationContext(), EZRealPlayActivity.class);
		// Rows exist only after a successful load has created the adapter, so mAdapter is set
		// whenever a row can be tapped.
		mIntent.putExtra("com.videogo.EXTRA_CAMERA_INFO", mAdapter.getItem(position));
		mIntent.putExtra("_BY", false);
		startActivity(mIntent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return false;
	}

	/**
	 * 用于预览列表的工作任务
	 */
	private class LoadCameraTask extends AsyncTask<Void, Void, List<EZCameraInfo>> {
		@Override
		protected List<EZCameraInfo> doInBackground(Void... params) {
			// Stays null when the SDK throws, which makes onPostExecute leave the current list
			// untouched.
			List<EZCameraInfo> result = null;

			try {
				// Requests the first page of up to 100 cameras.
				result = ezvizAPI.getCameraList(0, 100);
			} catch (BaseException e) {
				int errorCode = e.getErrorCode();
				// These error codes force a logout and a new login
				if (errorCode == 110001
						|| errorCode == 110002
						|| errorCode == 110003) {
					ezvizAPI.logout();
					ezvizAPI.openLoginPage();
					// Closes this list after opening the login page; result stays null, so
					// onPostExecute shows nothing new.
					finish();
				}
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(List<EZCameraInfo> result) {
			if (result != null) {
				cameras.clear();
				for (EZCameraInfo cameraInfo : result) {
					cameras.add(cameraInfo);
				}
				// Example: the first resume creates the adapter over cameras, and a later resume
				// that returns 3 cameras clears and refills the same list, so notifyDataSetChanged
				// makes the existing adapter redraw those 3.
				if (mAdapter == null) {
					mAdapter = new CameraAdapter(getApplicationContext(), cameras, null, false);
				} else {
					mAdapter.notifyDataSetChanged();
				}
				lvCamera.setAdapter(mAdapter);
			}
			super.onPostExecute(result);
		}
	}
}
