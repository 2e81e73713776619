/*
 * Lists the devices from the ShService whose zdmac starts with 'T', each shown with an icon, its
 * name and a state text, and opens AirconditionerBrandList for the tapped device. refresh rebuilds
 * two index-aligned lists: mAirConditionerList holds the devices, and list_simple holds the icon
 * and row text built from each one. The adapter takes its count and items from the first list and
 * its display data from the second, so the same refresh must fill both. refresh runs once in
 * onCreate and again whenever the service posts one of the handled message codes.
 */
package com.obmetra.main.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.IntentAndState;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.datas.Utils;
import com.obmetra.main.ic.room.Simple_RoomDesc;

import java.util.ArrayList;

public class SettingsAirconditionerList extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private RelativeLayout mTitleBar;
	private TextView mTitleTv;
	private Button mBtnLeft, mBtnRight;
	private ListView mListView;
	/**
	 * Row i of the list shows list_simple entry i, and a click on that row opens entry i of this
	 * list.
	 */
	private ArrayList<DeviceInfo> mAirConditionerList = new ArrayList<DeviceInfo>();
	private ArrayList<Simple_RoomDesc> list_simple = new ArrayList<Simple_RoomDesc>();
	private ShService mService;
	private MyAdapter adapter;

	@SuppressLint("HandlerLeak")
	Handler mhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			// Codes 20 to 23, 25 and 80 all trigger the same full rebuild; any other code is
			// ignored.
			case 20:
			case 25:
				refresh();
				break;
			case 21:
				refresh();
				break;
			case 22:
				refresh();
				break;
			case 23: {
				refresh();
				break;
			}
			case 80:
				refresh();
				break;

			default:
				break;
			}

		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_list);
		mService = ((ShApplication) getApplication()).getShService();
		initView();
		refresh();
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.roomlist);
		adapter = new MyAdapter();
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
		mTitleTv = (TextView) findViewById(R.id.tv_title_name);
		mTitleTv.setText(R.string.settings_aircondition_manage);

		mBtnLeft = (Button) findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.back);
		mBtnLeft.setOnClickListener(this);

		mBtnRight = (Button) findViewById(R.id.btn_right);
		mBtnRight.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mService != null) {
			// Service messages reach this screen only after the first resume; the first list comes
			// from the refresh in onCreate.
			mService.set_activity_handler(mhandler);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	protected void onDestroy() {
		super.onDestroy();
		mhandler = null;
	}

	private void initData() {
		if (mService != null) {
			for (DeviceInfo dev : mService.mydevicelist) {
				// Only the first character of zdmac decides whether a device is listed.
				if (dev.zdmac.charAt(0) == 'T') {
					mAirConditionerList.add(dev);
				}
			}
		}
	}

	private void refresh() {
		if (mAirConditionerList != null) {
			// Both lists are cleared before they are refilled, because initData only appends.
			mAirConditionerList.clear();
		}
		list_simple.clear();
		initData();
		if (!mAirConditionerList.isEmpty()) {
			for (DeviceInfo deviceInfo : mAirConditionerList) {
				char devType = deviceInfo.zdmac.charAt(0);
				String devDesc = deviceInfo.zdname;
				// When the first character is '"' or '#', the type letter is taken from the second
				// character instead.
				if (devType == '"' || devType == '#') {
					devType = deviceInfo.zdmac.charAt(1);
				}
				int resId = Utils.getResidByDeviceType(devType);
				// The state text is built from the device's engle and zdstatus values, with the
				// remaining arguments fixed at 0 and false.
				String state = IntentAndState.getState(getResources(), devType,
						deviceInfo.engle, deviceInfo.zdstatus, 0, false);
				Simple_RoomDesc roomDesc = new Simple_RoomDesc(resId, devDesc,
						state);
				list_simple.add(roomDesc);
			}

		}

		// Notified even when no devices match, so a list that has been emptied redraws as empty.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DeviceInfo d = mAirConditionerList.get(position);
		if (d != null) {
			Intent intent = new Intent(this,
							AirconditionerBrandList.class);
			// The DeviceInfo is passed as a Serializable under the key "dev".
			intent.putExtra("dev", d);
			startActivity(intent);
		}
	}

	private class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mAirConditionerList.size();
		}

		@Override
		public Object getItem(int position) {
			return mAirConditionerList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(
						SettingsAirconditionerList.this).inflate(
						R.layout.room_list_device_item, null);
				vh = new ViewHolder();
				vh.rlStarBg = (RelativeLayout) convertView
						.findViewById(R.id.rl_bg);
				vh.ivStar = (ImageView) convertView
						.findViewById(R.id.scenelist_item_star);
				vh.iView = (ImageView) convertView
						.findViewById(R.id.roomlist_item_iv);
				vh.textView = (TextView) convertView
						.findViewById(R.id.roomlist_item_tv);
				vh.textView1 = (TextView) convertView
						.findViewById(R.id.roomlist_item_tv1);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			// The star background and star icon from the row layout are hidden on every bind.
			vh.rlStarBg.setVisibility(View.GONE);
			vh.ivStar.setVisibility(View.GONE);
			vh.iView.setImageResource(list_simple.get(position).res_id);
			vh.textView.setText(list_simple.get(position).desc);
			vh.textView1.setText(list_simple.get(position).desc1);
			return convertView;
		}

	}

	static class ViewHolder {
		RelativeLayout rlStarBg;
		ImageView ivStar;
		ImageView iView;
		TextView textView;
		TextView textView1;
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled here; the right button is made invisible in initView.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}

}
