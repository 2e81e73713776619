/*
 * Shows the devices from the shared ShService whose roomIndex matches the room it was given, and
 * opens a control screen when one is tapped. While the screen is resumed, its handler is the one
 * the service posts to, so gateway reports that change devices rebuild the list. onPause takes
 * that handler back off the service. Subclasses choose which devices appear, their row text and
 * what a tap starts, and the refresh and click code stays shared.
 */
package com.obmetra.main.ic.room;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.IntentAndState;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;

import java.util.ArrayList;

/**
 * The devices of one room (roomIndex equal to the int extra "roommask"); a tap opens the device's
 * control screen. The list follows the service (messages 22, 23, 25, 80). Other device lists
 * extend it and override shows, label and open.
 */
public class DeviceListEditActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	protected ShService mShService;
	protected TextView mTitleTv;
	private int mRoomMask;
	/**
	 * Runs parallel to the adapter's rows, so row i shows label(mDevices.get(i)). onItemClick
	 * depends on the two staying the same length and order.
	 */
	private ArrayList<DeviceInfo> mDevices = new ArrayList<DeviceInfo>();
	private ArrayAdapter<String> mAdapter;

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 22:
			case 23:
			case 25:
			case 80:
				refresh();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_list);
		mTitleTv = initTitleBar(R.string.settings_device_manage);
		mShService = ((ShApplication) getApplication()).getShService();
		// This is -1 when the extra is absent. roomIndex is a char (0..65535), so no device then
		// matches and the list stays empty.
		mRoomMask = getIntent().getIntExtra("roommask", -1);

		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView listView = (ListView) findViewById(R.id.roomlist);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The service holds only one handler at a time, so this takes updates over from whichever
		// screen set one before. The refresh that follows picks up changes made while this screen
		// was paused.
		mShService.set_activity_handler(mHandler);
		refresh();
	}

	@Override
	protected void onPause() {
		mShService.set_activity_handler(null);
		super.onPause();
	}

	private void refresh() {
		mDevices.clear();
		mAdapter.clear();
		for (DeviceInfo dev : mShService.mydevicelist) {
			if (shows(dev)) {
				mDevices.add(dev);
				mAdapter.add(label(dev));
			}
		}
	}

	protected boolean shows(DeviceInfo dev) {
		return dev.roomIndex == mRoomMask;
	}

	protected String label(DeviceInfo dev) {
		return dev.zdname;
	}

	protected void open(DeviceInfo dev) {
		startActivity(IntentAndState.getDeviceIntent(this, dev, "roomDevice"));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		open(mDevices.get(position));
	}
}
