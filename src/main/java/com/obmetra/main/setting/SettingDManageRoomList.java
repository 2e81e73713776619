/*
 * Shows the rooms held by the ShService as a list of icon-and-name rows and opens
 * DeviceListEditActivity for the tapped room. refresh copies the service's room list into
 * roomlist, which is the list the adapter reads. refresh runs on every resume and on service
 * messages 17, 18 and 19, and message 19 also shows a room-deleted notice. The handler is
 * registered with the application in onCreate and with the service on each resume. The service
 * registration is cleared on pause.
 */
package com.obmetra.main.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.datas.Utils;
import com.obmetra.main.ic.model.RoomModle;
import com.obmetra.main.ic.room.DeviceListEditActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingDManageRoomList extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private static final String TAG = "SettingDManageRoomList";
	private Button mBtnLeft;
	private ListView mListview;
	private RelativeLayout mTitleBar;
	private TextView mTitleTv;
	MyAdapter adapter;
	List<RoomModle> roomlist = null;
	/**
	 * Scratch holder for the room being bound; getView overwrites it for each row.
	 */
	RoomModle rModle;
	LayoutInflater inflater;
	private ShService mService;
	
	
	
	@SuppressLint("HandlerLeak")
	Handler mhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 17:
				refresh();
				break;
			case 18:
				refresh();
				break;
			case 19:
				showMessage(R.string.room_delete);
				refresh();
				break;

			default:
				break;
			}

		};
	};

	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// mService may be null; refresh and the lifecycle methods check it before use.
		mService = ((ShApplication) getApplication()).getShService();
		((ShApplication) getApplication()).set_activity_handler(mhandler);
		setContentView(R.layout.room_list);
		initTitleBar();

		inflater = LayoutInflater.from(this);
		mListview = (ListView) findViewById(R.id.roomlist);
		roomlist = new ArrayList<RoomModle>();
		adapter = new MyAdapter();
		mListview.setAdapter(adapter);
		mListview.setOnItemClickListener(this);

	};

	@Override
	protected void onResume() {
		super.onResume();
		if (mService != null) {
			mService.set_activity_handler(mhandler);
		}
		
		refresh();

	}

	private void refresh() {
		// The list is rebuilt from scratch each time, so rooms removed from the service disappear
		// from the screen.
		roomlist.clear();
		if (mService != null) {
			// Copies the references into a local list so the adapter's positions stay stable until
			// the next refresh.
			for (RoomModle r : mService.mRoomList) {
				roomlist.add(r);
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void initTitleBar() {
		mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);
		mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.back);
		mBtnLeft.setOnClickListener(this);
		mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
		mTitleTv.setText(R.string.settings_device_manage);
	}

	@Override
	protected void onPause() {
		if (mService != null) {
			// Stops service messages from reaching this screen while it is not in front; onResume
			// registers the handler again and refreshes the list.
			mService.set_activity_handler(null);
		}
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}

	static class ViewHolder {
		ImageView iView;
		TextView textView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, DeviceListEditActivity.class);
		Log.i(TAG, "roomId:" + (int) roomlist.get(position).roomId);
		// The room id is cast to int and passed under the key "roommask".
		intent.putExtra("roommask", (int) roomlist.get(position).roomId);
		startActivity(intent);
	}

	class MyAdapter extends BaseAdapter {

		public int getCount() {
			return roomlist.size();
		}

		public Object getItem(int position) {
			return roomlist.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			rModle = roomlist.get(position);
			ViewHolder vh = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.room_list_item, null);
				vh = new ViewHolder();
				vh.iView = (ImageView) convertView
						.findViewById(R.id.roomlist_item_iv);
				vh.textView = (TextView) convertView
						.findViewById(R.id.roomlist_item_tv);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			// The icon is chosen from the room's type, not from its id.
			vh.iView.setImageResource(Utils.getResIdByRoomId(rModle.roomType));
			vh.textView.setText(rModle.roomName);
			return convertView;
		}

	}

}
