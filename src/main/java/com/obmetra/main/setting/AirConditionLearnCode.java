/*
 * Lets the user step through the infrared code numbers listed for one air-conditioner brand and
 * send each code to the device. initData expands the brand's entry from a string array resource
 * into codeList, and the list marks the selected code. The manual button sends curBrandCode
 * through the ShService, and the right title button sends the same code with a different first
 * argument. Auto scan selects the next code and sends it every two seconds through a self-posting
 * handler message, wrapping to the start of the list. curSelectedIndex and curBrandCode are shared
 * by the click handlers, the adapter and the auto-scan step, and they must change together.
 */
package com.obmetra.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;

import java.util.ArrayList;

public class AirConditionLearnCode extends BaseActivity implements
		AdapterView.OnItemClickListener {
	public static final String TAG = AirConditionLearnCode.class
			.getSimpleName();
	private Button mBtnLeft, mBtnRight;
	private TextView mTitleTv;
	private ListView mListView;
	private DeviceInfo mDev;
	private ShService mService;
	private Button autoScannerBtn;
	private Button manualScannerBtn;
	private String[] brandCodelist = new String[] {};
	private ArrayList<Short> codeList = new ArrayList<Short>();
	private int curSelectedIndex = 0;
	/**
	 * Kept equal to the entry of codeList at curSelectedIndex; it stays 0 when the list is empty.
	 */
	private short curBrandCode;
	private int brandCodeSeq;
	/**
	 * Delay between auto-scan steps, in milliseconds (2000).
	 */
	private static final int AUTO_SCANNER_TIME_ELAPSE = 1000 * 2;
	private static final int AUTO_SCANNER_MODE_MSG = 0;
	private boolean isAutoScannerMode = false;
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case AUTO_SCANNER_MODE_MSG:
				if (isAutoScannerMode) {
					// Wraps around: with five codes and the index at 4, the next position is 5,
					// which is greater than 4, so it becomes 0.
					int nextPosition=curSelectedIndex + 1;
					if(nextPosition>codeList.size()-1){
						nextPosition=0;
					}
					// Reuses the click path so the selection, curBrandCode and the check mark
					// change exactly as if the user had tapped the row; passing mListView as the
					// parent is what lets onItemClick reach the adapter.
					onItemClick(mListView, null, nextPosition, nextPosition);
					onClick(manualScannerBtn);
					mListView.smoothScrollToPosition(nextPosition);
					// Re-posts itself, so the loop runs until the flag is cleared or the pending
					// message is removed.
					sendEmptyMessageDelayed(AUTO_SCANNER_MODE_MSG,
							AUTO_SCANNER_TIME_ELAPSE);

				}
				break;

			default:
				super.handleMessage(msg);
				break;
			}
		};
	};

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_condition_learn_code);
		mService = ((ShApplication) getApplication()).getShService();
		initData();
		initView();
	};

	protected void onResume() {
		super.onResume();
		if (mService != null) {
			// Points the service's callbacks at this handler; any message other than the auto-scan
			// step falls through to the default branch.
			mService.set_activity_handler(handler);
		}
		// onStop dropped the pending auto step, so a running scan goes on from here.
		if (isAutoScannerMode) {
			handler.removeMessages(AUTO_SCANNER_MODE_MSG);
			handler.sendEmptyMessageDelayed(AUTO_SCANNER_MODE_MSG, AUTO_SCANNER_TIME_ELAPSE);
		}
	};

	protected void onStop() {
		super.onStop();
		// Stops the auto-scan loop while the screen is hidden; the flag stays set so onResume can
		// restart it.
		handler.removeMessages(AUTO_SCANNER_MODE_MSG);
	};

	protected void onDestroy() {
		super.onDestroy();
		handler = null;
	};

	private void initView() {
		initTitle();
		autoScannerBtn = (Button) findViewById(R.id.auto_scanner);
		manualScannerBtn = (Button) findViewById(R.id.manual_scanner);
		autoScannerBtn.setOnClickListener(this);
		manualScannerBtn.setOnClickListener(this);
		mListView = (ListView) findViewById(R.id.roomlist);
		mListView.setOnItemClickListener(this);
		mListView.setSmoothScrollbarEnabled(true);
		mListView.setAdapter(new BaseAdapter() {
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder vh = null;
				if (convertView == null) {
					convertView = LayoutInflater.from(AirConditionLearnCode.this)
							.inflate(R.layout.room_list_device_for_scen_item, null);
					vh = new ViewHolder();
					vh.iv1 = (ImageView) convertView
							.findViewById(R.id.roomlist_item_iv);
					vh.text = (TextView) convertView
							.findViewById(R.id.roomlist_item_tv);
					vh.iv2 = (ImageView) convertView
							.findViewById(R.id.roomlist_item_tv1);
					convertView.setTag(vh);
				} else {
					vh = (ViewHolder) convertView.getTag();
				}

				vh.iv1.setVisibility(View.GONE);
				vh.text.setText("" +codeList.get(position));
				if (position == curSelectedIndex)
					vh.iv2.setVisibility(View.VISIBLE);
				else
					vh.iv2.setVisibility(View.GONE);

				return convertView;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public Object getItem(int position) {
				return codeList.get(position);
			}
			
			@Override
			public int getCount() {
				return codeList.size();
			}
			
			final class ViewHolder {
				ImageView iv1;
				ImageView iv2;
				TextView text;
			}
		});

	}

	private void initData() {
		Intent intent = getIntent();
		mDev = (DeviceInfo) intent.getSerializableExtra("dev");
		// Index into the brand code array, 0 when the extra is absent; an index past the end of
		// the array leaves codeList empty.
		brandCodeSeq = intent.getIntExtra("brand_seq", 0);
		brandCodelist = getResources().getStringArray(
				R.array.air_condition_brand_code);
		if (brandCodeSeq >= brandCodelist.length) {
			return;
		}
		// Entries are comma-separated, and each is a single code or an inclusive range; for
		// example, "3-5,9" yields 3, 4, 5 and 9.
		String codeSplit[] = brandCodelist[brandCodeSeq].split(",");
		for (String str : codeSplit) {
			try {
				// "min-max" entries expand to every code in the range
				if (str.contains("-")) {
					String codeCellStr[] = str.split("-");
					short minCode = Short.parseShort(codeCellStr[0], 10);
					short maxCode = Short.parseShort(codeCellStr[1], 10);

					// The upper bound is inclusive; a range whose minimum exceeds its maximum adds
					// nothing.
					for (short i = minCode; i <= maxCode; i++) {
						codeList.add(Short.valueOf(i));
					}
				} else {
					codeList.add(Short.parseShort(str, 10));
				}
			} catch (NumberFormatException e) {
				Log.e(TAG, e.toString());
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		if (curSelectedIndex > -1 && curSelectedIndex < codeList.size()) {
			curBrandCode = codeList.get(curSelectedIndex);
		}

	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {

		mTitleTv = (TextView) findViewById(R.id.tv_title_name);
		// Reads mDev, so initData must run before initView.
		mTitleTv.setText(mDev.zdname);

		mBtnLeft = (Button) findViewById(R.id.btn_left);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnLeft.setText(R.string.back);
		mBtnLeft.setOnClickListener(this);

		mBtnRight = (Button) findViewById(R.id.btn_right);
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText(R.string.save);
		mBtnRight.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.auto_scanner:
			// The button toggles: the first press schedules the first step after two seconds, and
			// the second press cancels any pending step and restores the label.
			if (isAutoScannerMode) {
				isAutoScannerMode = false;
				handler.removeMessages(AUTO_SCANNER_MODE_MSG);
				autoScannerBtn.setText(R.string.air_condition_auto_scan);
			}else{
				isAutoScannerMode = true;
				handler.sendEmptyMessageDelayed(AUTO_SCANNER_MODE_MSG,
						AUTO_SCANNER_TIME_ELAPSE);
				autoScannerBtn.setText(R.string.air_condition_stop_scan);
			}
			break;
		case R.id.manual_scanner:
			if (mService != null) {
				// The brand byte is the zero-based brand index plus one, the selected code is
				// passed twice, and both trailing bytes are 0xFF.
				mService.irDeviceExe(mDev, (byte) 0, (byte)(brandCodeSeq+1), curBrandCode,curBrandCode,
						(byte) 0xFF, (byte) 0xFF);
			}
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			if (mService != null) {
				// Same request as a manual scan except that the first argument is 1; this button
				// carries the save label.
				mService.irDeviceExe(mDev, (byte) 1,  (byte)(brandCodeSeq+1), curBrandCode,curBrandCode,
						(byte) 0xFF, (byte) 0xFF);
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only a new position updates the code, but the list is always redrawn so the check mark
		// follows the selection.
		if (curSelectedIndex != position) {
			curSelectedIndex = position;
			curBrandCode = codeList.get(curSelectedIndex);
		}
		((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
	}

}
