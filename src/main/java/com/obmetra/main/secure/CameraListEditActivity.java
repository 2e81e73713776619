/*
 * Edit-mode version of the camera list, showing the same cameras and letting the user delete
 * devices or reach CameraAddSelectActivity through the right title button. Loading works as on the
 * plain list, with LoadCameraTask refilling the shared cameras list on each onResume. onDelete
 * starts DeleteDeviceTask, which shows a wait dialog that cannot be cancelled and deletes the
 * device by serial off the main thread. On success the task removes that entry from cameras and
 * refreshes the adapter.
 */
package com.obmetra.main.secure;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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
import com.obmetra.main.listener.DeleteListener;
import com.obmetra.main.secure.adapter.CameraAdapter;
import com.obmetra.main.secure.ui.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class CameraListEditActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, DeleteListener {

	private ListView lvCamera;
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
		setContentView(R.layout.secure_list);
		initTitleBar();
		lvCamera = (ListView) findViewById(R.id.secure_list);
		lvCamera.setOnItemClickListener(this);
		ezvizAPI = EZOpenSDK.getInstance();
		mIntent = new Intent();
	}

	@Override
	protected void onResume() {
		new LoadCameraTask().execute();
		super.onResume();
	}

	private void initTitleBar() {
		mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);
		mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.back);
		mBtnLeft.setOnClickListener(this);
		mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
		mTitleTv.setText(R.string.secure_camera);
		mBtnRight = (Button) mTitleBar.findViewById(R.id.btn_right);
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText(R.string.add);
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
					CameraAddSelectActivity.class);
			startActivity(mIntent);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onDelete(EZCameraInfo info) {
		// Each call starts a separate task, so two deletes can run at once, each with its own
		// dialog and info.
		new DeleteDeviceTask().execute(info);
	}

	/**
	 * 用于预览列表的工作任务
	 */
	private class LoadCameraTask extends
			AsyncTask<Void, Void, List<EZCameraInfo>> {
		@Override
		protected List<EZCameraInfo> doInBackground(Void... params) {
			List<EZCameraInfo> result = null;

			try {
				result = ezvizAPI.getCameraList(0, 100);
			} catch (BaseException e) {
				// Unlike the plain list, errors here are only logged and result stays null, so no
				// logout happens and the list keeps what it already showed.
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
				if (mAdapter == null) {
					// Unlike the plain list, this passes the activity as the DeleteListener
					// argument and true as the last flag.
					mAdapter = new CameraAdapter(getApplicationContext(),
							cameras, CameraListEditActivity.this, true);
				} else {
					mAdapter.notifyDataSetChanged();
				}
				lvCamera.setAdapter(mAdapter);
			}
			super.onPostExecute(result);
		}
	}

	private class DeleteDeviceTask extends
			AsyncTask<EZCameraInfo, Void, Boolean> {
		/**
		 * Each task owns its dialog, so the dismiss in onPostExecute closes only the one this task
		 * showed.
		 */
		private Dialog mWaitDialog;
		private EZCameraInfo info;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mWaitDialog = new WaitDialog(CameraListEditActivity.this,
                    android.R.style.Theme_Translucent_NoTitleBar);
			mWaitDialog.setCancelable(false);
			mWaitDialog.show();
		}

		@Override
		protected Boolean doInBackground(EZCameraInfo... params) {
			// Kept in a field because onPostExecute needs the same object to remove it from
			// cameras.
			info = params[0];
			try {
				return ezvizAPI.deleteDevice(info.getDeviceSerial());
			} catch (BaseException e) {
				// Any SDK error is reported as false, which leaves the list unchanged and shows
				// delFail.
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			mWaitDialog.dismiss();
			if (result) {
				// Removes the object that was passed to onDelete, then refreshes the adapter so
				// the row disappears without a full reload.
				cameras.remove(info);
				showMessage(R.string.delSucc);
				mAdapter.notifyDataSetChanged();

			} else {
				showMessage(R.string.delFail);
			}
			super.onPostExecute(result);
		}
	}

}
