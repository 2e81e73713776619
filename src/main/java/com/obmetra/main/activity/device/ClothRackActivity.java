/*
 * Shows and controls a clothes rack device, or picks one command for a scene entry, depending on
 * the startby extra read in onCreate. In roomDevice mode each button sends its command at once
 * through the service's deviceExe. In that mode invalid redraws the status labels on both pager
 * pages from zdstatus, on resume and on handler messages. In scene add or edit mode a button
 * press, or OK, stores the command and the delay typed in the box into the scene held by the
 * service, then closes the screen. The flags isDry, isKillOn and isWindOn are shared by
 * initLayout, onClick and invalid: they gate the timed drying buttons and choose which toggle
 * command the kill and wind buttons send.
 */
package com.obmetra.main.activity.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.scene.SceneDeviceAddActivity;
import com.obmetra.main.util.CMDConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * おしゃれたな晾衣架画面
 */
public class ClothRackActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Initial mCmd for a new scene entry, saved as it is if OK is pressed before any button has
	 * been chosen.
	 */
	private static final char DEFAULT_CMD = 0x80;

	//おしゃれたな晾衣架ControlItem画面用
	private ShService mShService;                  // サービス
	private DeviceInfo mDeviceData = null;         // デバイス情報
	private ScreenZg mSceneData = null;            // シーン情報
	/**
	 * Its prefix picks the mode everywhere: roomDevice, sceneDeviceAdd or sceneDeviceEdit. It must
	 * be set before any other method runs, because all of them call startsWith on it.
	 */
	private String mStartby = null;                // 起動元
	/**
	 * Key passed to get_device; the handler also compares it with the zdmac of an update.
	 */
	private String mDeviceMask = null;
	/**
	 * Last command chosen; onOkClick stores this value in the scene.
	 */
	private char mCmd;
	/**
	 * Delay loaded from the edit extras and shown in the delay box; the saved delay is read back
	 * from the box, not from this field.
	 */
	private char mDelayTime = 0;
	/**
	 * Value fed to the label switch in initLayout: the device's zdstatus in room mode, otherwise
	 * the scene command.
	 */
	private int mStatus;
	protected LayoutInflater mInflater;
	private ViewPager clothPager;                  // おしゃれたな晾衣架pager変化
	private MyPagerAdapter mAdapter;
	private Button btnUp, btnDown, btnStop, btnShine, btnKill, btnDry, btnWind;  // おしゃれたな晾衣架、ボタンコントロール
	private Button btnOneTime, btnTwoTime, btnThreeTime, btnFourTime, btnOk;
	private Button leftBtn;                        // バックボタン
	private TextView titleContent;                 // 名前
	private TextView tvState1, tvState2;           // 状態表示
	/**
	 * The two pager pages, in pager order: page one, then page two.
	 */
	private List<View> list;
	private boolean isDry = false;                 // 乾燥モードするかを判断
	private boolean isKillOn = false;              // 殺菌モードするかを判断
	private boolean isWindOn = false;              // 換気モードするかを判断
	private View clothOneView, clothTwoView;
	private EditText mEditDelay;                    // 遅延時間入力ボックス
	private RelativeLayout rlDelay;                 // 遅延時間入力ボックス枠

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);

		mShService = ((ShApplication) getApplication()).getShService();
		Intent i = getIntent();
		// The launching intent must carry extras holding at least startby and devicemask.
		Bundle b = i.getExtras();
		mStartby = b.getString("startby");
		mDeviceMask = b.getString("devicemask");
		mDeviceData = mShService.get_device(mDeviceMask);
		if (mStartby.startsWith("roomDevice")) {
			mStatus = mDeviceData.zdstatus;
		} else {
			mSceneData = mShService.myTempCreateScene;
			// A scene entry holds one command, so a timed drying command is stored without the dry
			// command first.
			isDry = true;
			if (mStartby.startsWith("sceneDeviceAdd")) {
				// シーン追加された時
				mCmd = DEFAULT_CMD;
				mStatus = mCmd;
				mDelayTime = 0;
			} else if (mStartby.startsWith("sceneDeviceEdit")) {
				// cmd and delaytime are read as char extras, so the launcher must put them with
				// putChar.
				mCmd = b.getChar("cmd");
				mStatus = mCmd;
				//遅延時間
				mDelayTime = b.getChar("delaytime");
			}
		}

		// The content view must be set before initLayout, whose findViewById calls for the title
		// bar and pager depend on it.
		setContentView(R.layout.device_cloth_rack);
		mInflater = LayoutInflater.from(this);
		list = new ArrayList<View>();
		initLayout(mDeviceData);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The service delivers no events to this screen from here until onResume registers
		// mHandler again.
		mShService.set_activity_handler(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mShService.set_activity_handler(mHandler);
		if (mStartby.startsWith("roomDevice")) {
			// Re-reads the status each time the screen returns, because the handler was detached
			// while paused.
			invalid();     // データを検索更新
		}
	}

	/**
	 * タイトルバーを更新
	 * 
	 * @param name
	 */
	private void initTitle(String name) {
		leftBtn = (Button) findViewById(R.id.btn_left);
		titleContent = (TextView) findViewById(R.id.tv_title_name);
		leftBtn.setVisibility(View.VISIBLE);
		leftBtn.setText(R.string.back);
		titleContent.setText(name);
		leftBtn.setOnClickListener(this);
	}

	/**
	 * UI初期化処理
	 * 
	 * @param info デバイスデータ
	 */
	@SuppressLint("InflateParams")
	private void initLayout(DeviceInfo info) {
		// The title uses the field mDeviceData rather than the info argument; onCreate passes that
		// same object.
		initTitle(mDeviceData.zdname);
		int stateId = R.string.off;
		// Maps a device status to its label and mode flags. Values not listed keep the off label.
		// In scene-add mode mStatus is the default command, so it reads as off.
		switch (mStatus) {
		case 0:
			stateId = R.string.on;
			break;
		case 101:
			stateId = R.string.cloth_rach_shine;
			break;
		case 102:
			stateId = R.string.cloth_rach_kill_on;
			isKillOn = true;
			break;
		case 103:
			stateId = R.string.cloth_rach_kill_off;
			isKillOn = false;
			break;
		case 104:
			stateId = R.string.cloth_rach_dry;
			isDry = true;
			break;
		case 105:
			stateId = R.string.cloth_rach_onetime;
			isDry = true;
			break;
		case 106:
			stateId = R.string.cloth_rach_twotime;
			isDry = true;
			break;
		case 107:
			stateId = R.string.cloth_rach_threetime;
			isDry = true;
			break;
		case 108:
			stateId = R.string.cloth_rach_fourtime;
			isDry = true;
			break;
		case 109:
			isWindOn = true;
			stateId = com.dooya.idsdk.R.string.cloth_rach_wind_on;
			break;
		case 110:
			isWindOn = false;
			stateId = com.dooya.idsdk.R.string.cloth_rach_wind_off;
			break;
		case 128:
			stateId = R.string.off;
			break;
		case 255:
			stateId = R.string.stop;
			break;
		default:
			break;
		}

		// Both pages are inflated up front and kept, so every button can be bound here whichever
		// page is showing.
		clothPager = (ViewPager) findViewById(R.id.cloth_rach_vp);
		clothOneView = mInflater.inflate(R.layout.device_cloth_rack_pageone, null);
		clothTwoView = mInflater.inflate(R.layout.device_cloth_rack_pagetwo, null);

		btnUp = (Button) clothOneView.findViewById(R.id.cloth_ruch_up);
		btnDown = (Button) clothOneView.findViewById(R.id.cloth_ruch_down);
		btnStop = (Button) clothOneView.findViewById(R.id.cloth_ruch_stop);
		btnShine = (Button) clothOneView.findViewById(R.id.cloth_ruch_shine);
		btnKill = (Button) clothOneView.findViewById(R.id.cloth_ruch_kill);
		btnDry = (Button) clothOneView.findViewById(R.id.cloth_ruch_dry);
		btnWind = (Button) clothOneView.findViewById(R.id.cloth_ruch_wind);
		btnOk = (Button) clothOneView.findViewById(R.id.device_current_ok);
		rlDelay = (RelativeLayout) clothOneView.findViewById(R.id.delay_ll);
		mEditDelay = (EditText) clothOneView.findViewById(R.id.delaytime_edit);
		tvState1 = (TextView) clothOneView.findViewById(R.id.device_status);
		tvState2 = (TextView) clothTwoView.findViewById(R.id.device_status);
		btnOneTime = (Button) clothTwoView.findViewById(R.id.cloth_ruch_firsttime);
		btnTwoTime = (Button) clothTwoView.findViewById(R.id.cloth_ruch_secondtime);
		btnThreeTime = (Button) clothTwoView.findViewById(R.id.cloth_ruch_thirdtime);
		btnFourTime = (Button) clothTwoView.findViewById(R.id.cloth_ruch_fouthtime);

		// Room mode hides the delay box. Scene modes hide the page-one status line and show the
		// delay instead; for example, a stored delay of char 30 fills the box with "30".
		if (mStartby.startsWith("roomDevice")) {
			rlDelay.setVisibility(View.GONE);
		} else {
			tvState1.setVisibility(View.GONE);
			rlDelay.setVisibility(View.VISIBLE);
			mEditDelay.setText((int) mDelayTime + "");
		}

		// Each page carries its own status text, so every update writes the same label to both.
		tvState1.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));
		tvState2.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));

		//点击事件
		btnUp.setOnClickListener(this);
		btnDown.setOnClickListener(this);
		btnStop.setOnClickListener(this);
		btnShine.setOnClickListener(this);
		btnKill.setOnClickListener(this);
		btnDry.setOnClickListener(this);
		btnWind.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnOneTime.setOnClickListener(this);
		btnTwoTime.setOnClickListener(this);
		btnThreeTime.setOnClickListener(this);
		btnFourTime.setOnClickListener(this);

		// Page one holds the main controls and OK; page two holds the four timed drying buttons.
		list.add(clothOneView);
		list.add(clothTwoView);
		mAdapter = new MyPagerAdapter(list);
		clothPager.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		// stateId starts as off, so a click on an unlisted id redraws both labels as off.
		int stateId = R.string.off;
		switch (v.getId()) {
		case R.id.btn_left:
			//戻る
			finish();
			return;
		case R.id.device_current_ok:
			// OKボタン
			isDry = false;
			isKillOn = false;
			onOkClick();
			return;
		case R.id.cloth_ruch_up:
			isDry = false;
			isKillOn = false;
			mCmd = CMDConstants.CMD_CURTAIN_UP;
			// In scene modes current_run saves this command and closes the screen; in room mode it
			// sends the command right away.
			current_run(mCmd);
			stateId = R.string.on;
			break;
		case R.id.cloth_ruch_down:
			isDry = false;
			isKillOn = false;
			mCmd = CMDConstants.CMD_CURTAIN_DOWN;
			current_run(mCmd);
			stateId = R.string.off;
			break;
		case R.id.cloth_ruch_stop:
			isDry = false;
			isKillOn = false;
			mCmd = CMDConstants.CMD_CURTAIN_STOP;
			current_run(mCmd);
			stateId = R.string.stop;
			break;
		case R.id.cloth_ruch_firsttime:
			// The one to four time buttons only work while drying mode is active. That mode is set
			// by the dry button, by status 104 to 108, or by a scene mode.
			if (!isDry) {
				showMessage(com.dooya.idsdk.R.string.notDrying);
				return;
			}
			mCmd = CMDConstants.CMD_CLOTH_RUCK_DRY_ONE;
			current_run(mCmd);
			stateId = R.string.cloth_rach_onetime;
			// A timed drying command clears only the kill flag and keeps isDry, so another time
			// can be picked next.
			isKillOn = false;
			break;
		case R.id.cloth_ruch_secondtime:
			if (!isDry) {
				showMessage(com.dooya.idsdk.R.string.notDrying);
				return;
			}
			mCmd = CMDConstants.CMD_CLOTH_RUCK_DRY_TWO;
			current_run(mCmd);
			stateId = R.string.cloth_rach_twotime;
			isKillOn = false;
			break;
		case R.id.cloth_ruch_thirdtime:
			if (!isDry) {
				showMessage(com.dooya.idsdk.R.string.notDrying);
				return;
			}
			mCmd = CMDConstants.CMD_CLOTH_RUCK_DRY_THREE;
			current_run(mCmd);
			stateId = R.string.cloth_rach_threetime;
			isKillOn = false;
			break;
		case R.id.cloth_ruch_fouthtime:
			if (!isDry) {
				showMessage(com.dooya.idsdk.R.string.notDrying);
				return;
			}
			mCmd = CMDConstants.CMD_CLOTH_RUCK_DRY_FOUR;
			current_run(mCmd);
			stateId = R.string.cloth_rach_fourtime;
			isKillOn = false;
			break;
		case R.id.cloth_ruch_shine:
			mCmd = CMDConstants.CMD_CLOTH_RUCK_LIGHTING;
			current_run(mCmd);
			stateId = R.string.cloth_rach_shine;
			isDry = false;
			isKillOn = false;
			break;
		case R.id.cloth_ruch_dry:
			// Setting isDry here is what enables the four time buttons on page two.
			isDry = true;
			isKillOn = false;
			mCmd = CMDConstants.CMD_CLOTH_RUCK_DRY_DEFAULT;
			current_run(mCmd);
			stateId = R.string.cloth_rach_dry;
			break;
		case R.id.cloth_ruch_kill:
			isDry = false;
			// Kill toggles on the local flag, not on a fresh status read. For example, after
			// status 102 was loaded, the next press sends CMD_CLOTH_RUCK_KILL_OFF.
			if (isKillOn) {
				mCmd = CMDConstants.CMD_CLOTH_RUCK_KILL_OFF;
				current_run(mCmd);
				stateId = R.string.cloth_rach_kill_off;
				isKillOn = false;
			} else {
				mCmd = CMDConstants.CMD_CLOTH_RUCK_KILL_ON;
				current_run(mCmd);
				stateId = R.string.cloth_rach_kill_on;
				isKillOn = true;
			}
			// The selected state mirrors the flag, so the button shows whether the mode is on.
			btnKill.setSelected(isKillOn);
			break;
		case R.id.cloth_ruch_wind:
			// Wind toggles the same way, but unlike the other buttons it leaves isDry and isKillOn
			// as they are.
			if (isWindOn) {
				mCmd = CMDConstants.CMD_CLOTH_RUCK_WIND_OFF;
				current_run(mCmd);
				stateId = com.dooya.idsdk.R.string.cloth_rach_wind_off;
				isWindOn = false;
			} else {
				mCmd = CMDConstants.CMD_CLOTH_RUCK_WIND_ON;
				current_run(mCmd);
				stateId = com.dooya.idsdk.R.string.cloth_rach_wind_on;
				isWindOn = true;
			}
			btnWind.setSelected(isWindOn);
			break;
		default:
			break;
		}
		// The label shows the state the command aims for, not a confirmed status; in room mode a
		// later event through invalid replaces it.
		tvState1.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));
		tvState2.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));
	}

	/**
	 * デバイス制御
	 * 
	 * @param cmd コマンド
	 */
	public void current_run(char cmd) {
		if (mStartby.startsWith("roomDevice")) {               // 部屋のデバイスから起動
			// Each call builds a new DeviceInfo holding the command plus the device's roomType,
			// roomIndex and zdmac.
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.zdcmd = cmd;
			deviceInfo.roomType = mDeviceData.roomType;
			deviceInfo.roomIndex = mDeviceData.roomIndex;
			deviceInfo.zdmac = mDeviceData.zdmac;
			mShService.deviceExe(deviceInfo);                  // コマンド実行
		} else if (mStartby.startsWith("sceneDeviceAdd")
				|| mStartby.startsWith("sceneDeviceEdit")) {
			// Empty or non-numeric text leaves the delay at 0. As on the OK path, the text is
			// trimmed first.
			int delay = 0;
			String s = mEditDelay.getText().toString().trim();
			try {
				delay = Integer.valueOf(s);
			} catch (NumberFormatException e) {
			}
			// Below 0 or above 255 nothing is saved and the screen stays open. Otherwise the delay
			// is stored in a char, for example 200 becomes (char) 200.
			if (delay < 0 || delay > 255) {
				showMessage(R.string.exceed_max_delay);
			} else {
				if (mStartby.startsWith("sceneDeviceAdd")) {
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.zdcmd = cmd;
					deviceInfo.roomType = mDeviceData.roomType;
					deviceInfo.roomIndex = mDeviceData.roomIndex;
					deviceInfo.zdmac = mDeviceData.zdmac;
					deviceInfo.delayTime = (char) delay;
					mShService.sceneDeviceAdd(deviceInfo, mSceneData.sceneId);// 追加シーン

					// シーン添加画面へ戻るstart
					Intent intent = new Intent(this, SceneDeviceAddActivity.class);
					Bundle b = new Bundle();
					b.putString("startby", "edit");
					b.putChar("sceneid", mSceneData.sceneId);
					intent.putExtras(b);
					startActivity(intent);
				} else if (mStartby.startsWith("sceneDeviceEdit")) {
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.zdcmd = cmd;
					deviceInfo.roomType = mDeviceData.roomType;
					deviceInfo.roomIndex = mDeviceData.roomIndex;
					deviceInfo.zdmac = mDeviceData.zdmac;
					deviceInfo.delayTime = (char) delay;
					mShService.sceneDeviceUpdate(deviceInfo, mSceneData.sceneId);// 更新シーン
				}
				// Both scene paths close the screen after saving, so a single button press saves
				// at most one entry.
				finish();
			}
		}
	}

	/**
	 * OKボタンを押した時の処理
	 */
	private void onOkClick() {
		// Same parsing and 0 to 255 check as current_run. The command saved is mCmd: the last
		// button's command, the default for a new entry, or the cmd extra when editing.
		int delay = 0;
		String s = mEditDelay.getText().toString().trim();
		try {
			delay = Integer.valueOf(s);
		} catch (NumberFormatException e) {
		}
		if (delay < 0 || delay > 255) {
			showMessage(R.string.exceed_max_delay);
		} else {
			// Room mode falls through here with nothing saved or sent.
			if (mStartby.startsWith("sceneDeviceAdd") || mStartby.startsWith("sceneDeviceEdit")) {
				if (mStartby.startsWith("sceneDeviceAdd")) {
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.zdcmd = mCmd;
					deviceInfo.roomType = mDeviceData.roomType;
					deviceInfo.roomIndex = mDeviceData.roomIndex;
					deviceInfo.zdmac = mDeviceData.zdmac;
					deviceInfo.delayTime = (char) delay;
					mShService.sceneDeviceAdd(deviceInfo, mSceneData.sceneId);

					// シーン添加画面へ戻るstart
					Intent intent = new Intent(this, SceneDeviceAddActivity.class);
					Bundle b = new Bundle();
					b.putString("startby", "edit");
					b.putChar("sceneid", mSceneData.sceneId);
					intent.putExtras(b);
					startActivity(intent);
				} else if (mStartby.startsWith("sceneDeviceEdit")) {
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.zdcmd = mCmd;
					deviceInfo.roomType = mDeviceData.roomType;
					deviceInfo.roomIndex = mDeviceData.roomIndex;
					deviceInfo.zdmac = mDeviceData.zdmac;
					deviceInfo.delayTime = (char) delay;
					mShService.sceneDeviceUpdate(deviceInfo, mSceneData.sceneId);// 更新シーン
				}
				finish();
			}
		}
	}

	/**
	 * 当前状态刷新
	 */
	private void invalid() {
		mDeviceData = null;
		int stateId = R.string.off;
		// Re-fetches the device from the service so that zdstatus is current.
		mDeviceData = mShService.get_device(mDeviceMask);
		// Every case except 109 and 110 sets both isDry and isKillOn. Those two cases touch only
		// the wind flag and the wind button.
		switch (mDeviceData.zdstatus) {
		case 0:
			isDry = false;
			isKillOn = false;
			stateId = R.string.on;
			break;
		case 101:
			isDry = false;
			isKillOn = false;
			stateId = R.string.cloth_rach_shine;
			break;
		case 102:
			stateId = R.string.cloth_rach_kill_on;
			isDry = false;
			isKillOn = true;
			btnKill.setSelected(true);
			break;
		case 103:
			stateId = R.string.cloth_rach_kill_off;
			isDry = false;
			isKillOn = false;
			btnKill.setSelected(false);
			break;
		// Statuses 104 to 108 re-enable the timed drying buttons. For example, status 106 shows
		// the two-time label and lets the user pick another time.
		case 104:
			stateId = R.string.cloth_rach_dry;
			isDry = true;
			isKillOn = false;
			break;
		case 105:
			stateId = R.string.cloth_rach_onetime;
			isDry = true;
			isKillOn = false;
			break;
		case 106:
			stateId = R.string.cloth_rach_twotime;
			isDry = true;
			isKillOn = false;
			break;
		case 107:
			stateId = R.string.cloth_rach_threetime;
			isDry = true;
			isKillOn = false;
			break;
		case 108:
			stateId = R.string.cloth_rach_fourtime;
			isDry = true;
			isKillOn = false;
			break;
		case 109:
			stateId = com.dooya.idsdk.R.string.cloth_rach_wind_on;
			isWindOn = true;
			btnWind.setSelected(true);
			break;
		case 110:
			stateId = com.dooya.idsdk.R.string.cloth_rach_wind_off;
			isWindOn = false;
			btnWind.setSelected(false);
			break;
		case 128:
			isDry = false;
			isKillOn = false;
			stateId = R.string.off;
			break;
		case 255:
			isDry = false;
			isKillOn = false;
			stateId = R.string.stop;
			break;
		// An unlisted status keeps the off label that stateId was initialised with.
		default:
			isDry = false;
			isKillOn = false;
			break;
		}
		tvState1.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));
		tvState2.setText(getResources().getString(R.string.device_status) + getResources().getString(stateId));
	}

	/**
	 * 键盘隐藏
	 * 
	 * @param v
	 */
	public void onHidden(View v) {
		// Hides the soft keyboard opened by the delay box, using the inputManager that comes from
		// BaseActivity.
		inputManager.hideSoftInputFromWindow(mEditDelay.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * おしゃれたな晾衣架ページ切替用
	 */
	private final class MyPagerAdapter extends PagerAdapter {
		/**
		 * Holds the pager pages by reference; initLayout fills the list before building the
		 * adapter.
		 */
		private List<View> views;

		private MyPagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are their own keys: instantiateItem returns the view itself, so an identity
			// comparison matches it.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = views.get(position);
			// Adds the stored view rather than inflating a new one, so the buttons bound in
			// initLayout are the ones the pager shows.
			container.addView(view, position);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the child whose index equals the page position.
			container.removeViewAt(position);
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * イベント通知
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			boolean refresh = false;
			switch (msg.what) {
			case 23:
				DeviceInfo updateObj = (DeviceInfo) msg.obj;
				// Message 23 carries a DeviceInfo in obj and triggers a refresh only for this
				// device's zdmac in room mode. Message 80 triggers a refresh in room mode whatever
				// its payload.
				if (updateObj != null && mDeviceMask.equals(updateObj.zdmac)
						&& mStartby.startsWith("roomDevice")) {
					refresh = true;
				}
				break;
			case 80:
				if (mStartby.startsWith("roomDevice")) {
					refresh = true;
				}
				break;
			default:
				break;
			}
			// Scene modes never refresh, so their labels stay as set by onCreate and by clicks.
			if (refresh) {
				invalid();
			}
		}
	};
}
