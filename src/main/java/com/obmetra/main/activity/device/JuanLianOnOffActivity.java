/*
 * Screen for one curtain or blind device, run in one of two modes chosen by the "startby" extra.
 * In "roomDevice" mode each button sends a command at once through ShService.deviceExe. The
 * picture follows device status through a Handler that is registered in onResume and cleared in
 * onPause. In "sceneDeviceAdd" or "sceneDeviceEdit" mode the chosen command and a 0–255 delay are
 * saved into the service's temporary scene, and the screen closes. The flag mIsOpen is shared by
 * the picture code, the toggle and the OK button; the device kind, read from the mask's
 * characters, picks the images and whether the angle buttons show.
 */
package com.obmetra.main.activity.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.IntentAndState;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.scene.SceneDeviceAddActivity;
import com.obmetra.main.util.CMDConstants;

public class JuanLianOnOffActivity extends BaseActivity 
	implements View.OnClickListener {

	private ShService mShService;
	private String mStartby = null;
	private String mDeviceMask;
	private int deviceType;
	/**
	 * Scene delay shown in the edit box as a decimal number: 0 when adding, taken from the
	 * "delaytime" extra when editing.
	 */
	private char mDelayTime = 0;
	/**
	 * Status read once in onCreate, in room mode only, for the first status text; it stays 0 in
	 * scene mode.
	 */
	private int mStatus;
	/**
	 * Stored scene command; only CMD_CURTAIN_UP makes the first picture open.
	 */
	private char mCmd;
	/**
	 * Sent as the close command, and written for a closed state by the toggle and the OK button;
	 * it is also the value of the closed status 0x80.
	 */
	private static final char DEFAULT_CMD = 0x80;
	/**
	 * True draws the open picture; change_curtainimg is the only method that writes it after
	 * onCreate.
	 */
	private boolean mIsOpen = true; // 所有设置都影响到这个参数。
	
	private DeviceInfo mDeviceData = null;
	private ScreenZg mSceneData = null;

	// 窗帘
	private Button mOpenButton;
	private Button mCloseButton;
	private Button mStopButton;
	// 窗帘功能
	private Button mOkButton;
	private ImageButton mIbOnOff;
	private ImageView mIbBg;
	private TextView mStatusView;
	private EditText mEditDelay;
	private TextView mTextDelay;
	
	private Button mOn0Btn;
	private Button mOn35Btn;
	private Button mOn65Btn;
	private Button mOn90Btn;
	private Button mOn135Btn;
	private Button mOn180Btn;
	private Button leftBtn;
	private TextView titleContent;

	/**
	 * Room-mode refresh: message 80 always redraws, and message 23 redraws only when its
	 * DeviceInfo has this screen's mask as zdmac; scene mode ignores both.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			boolean refresh = false;
			switch (msg.what) {
			case 80:
				if (mStartby.startsWith("roomDevice"))
					refresh = true;
				break;
			case 23:
				DeviceInfo updateObj = (DeviceInfo) msg.obj;
				if (updateObj != null && mDeviceMask.equals(updateObj.zdmac)) {
					if (mStartby.startsWith("roomDevice"))
						refresh = true;
				}
				break;
			default:
				break;
			}
			if (refresh) {
				invalid();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_juanlian_onoff);
		mShService = ((ShApplication) getApplication()).getShService();
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		// Every mode check below calls startsWith on this value, so the caller must supply
		// "startby".
		mStartby = b.getString("startby");
		mDeviceMask = b.getString("devicemask");

		// 表达开合的状态
		mDeviceData = mShService.get_device(mDeviceMask);

		// Status 0 means open; any other value, 0x80 included, draws closed.
		if (mStartby.startsWith("roomDevice")) {
			mStatus = mDeviceData.zdstatus;
			if (mStatus == 0x0) {
				mIsOpen = true;
			} else if (mStatus == 0x80) {
				mIsOpen = false;
			} else {
				mIsOpen = false;
			}
		} else {
			// The scene id of this temporary scene is what the save calls below write into.
			mSceneData =  mShService.myTempCreateScene;
			if (mStartby.startsWith("sceneDeviceAdd")) {
				mCmd = DEFAULT_CMD;
				mDelayTime = 0x00;
			} else if (mStartby.startsWith("sceneDeviceEdit")) {
				mCmd = b.getChar("cmd");
				mDelayTime = b.getChar("delaytime");
			}
			// Only the up command shows open; DEFAULT_CMD and any other value show closed.
			if (mCmd == CMDConstants.CMD_CURTAIN_UP) {
				mIsOpen = true;
			} else if (mCmd == DEFAULT_CMD) {
				mIsOpen = false;
			} else {
				mIsOpen = false;
			}
		}
		initLayout();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregisters the handler; onResume registers it again and, in room mode, refreshes at
		// once so the picture catches up.
		mShService.set_activity_handler(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mShService.set_activity_handler(mHandler);
		if (mStartby.startsWith("roomDevice"))
			invalid();
	}

	private void initTitle(String name){
		leftBtn = (Button) findViewById(R.id.btn_left);
		titleContent = (TextView) findViewById(R.id.tv_title_name);
		leftBtn.setVisibility(View.VISIBLE);
		leftBtn.setText(R.string.back);
		titleContent.setText(name);
		leftBtn.setOnClickListener(this);
	}
	
	private void initLayout() {
		
		initTitle(mDeviceData.zdname);
		
		mIbBg = (ImageView)findViewById(R.id.iv_spool_curtain_bg);
		mIbOnOff = (ImageButton) findViewById(R.id.device_juanlian_onoff);
		mIbOnOff.setOnClickListener(this);

		mStatusView = (TextView) findViewById(R.id.device_status);
		mStatusView.setText(IntentAndState.getStatus(getResources(),
				(char) deviceType, mStatus));

		// 窗帘
		mCloseButton = (Button) findViewById(R.id.device_current_close);
		mCloseButton.setOnClickListener(this);

		mOpenButton = (Button) findViewById(R.id.device_current_open);
		mOpenButton.setOnClickListener(this);

		mStopButton = (Button) findViewById(R.id.device_current_stop);
		mStopButton.setOnClickListener(this);

		// 窗帘功能
		mOkButton = (Button) findViewById(R.id.device_current_ok);
		mOkButton.setOnClickListener(this);
		
		mTextDelay = (TextView) findViewById(R.id.delay_name);
		mEditDelay = (EditText) findViewById(R.id.delaytime_edit);
		mOn0Btn = (Button) findViewById(R.id.device_current_0);
		mOn35Btn = (Button) findViewById(R.id.device_current_35);
		mOn65Btn = (Button) findViewById(R.id.device_current_65);
		mOn90Btn = (Button) findViewById(R.id.device_current_90);
		mOn135Btn = (Button) findViewById(R.id.device_current_135);
		mOn180Btn = (Button) findViewById(R.id.device_current_180);
		
		mOn0Btn.setOnClickListener(this);
		mOn35Btn.setOnClickListener(this);
		mOn65Btn.setOnClickListener(this);
		mOn90Btn.setOnClickListener(this);
		mOn135Btn.setOnClickListener(this);
		mOn180Btn.setOnClickListener(this);

		// Room mode hides the delay input and OK; scene mode hides the live status and shows the
		// stored delay.
		if (mStartby.startsWith("roomDevice")) {
			mEditDelay.setVisibility(View.GONE);
			mTextDelay.setVisibility(View.GONE);
			mOkButton.setVisibility(View.GONE);
		} else {
			mStatusView.setVisibility(View.GONE);
			mEditDelay.setText(((int) mDelayTime)+"");
		}
		
		// Device kind comes from the first mask character, or from the second when the first is 34
		// or 35 and the fourth is non-zero. Example: characters 35, 153, x, 1 give 153. That case
		// needs a mask of at least four characters.
		if(mDeviceMask != null){
			deviceType = mDeviceMask.charAt(0);
			if((deviceType == 34 || 
					deviceType == 35 ) && mDeviceMask.charAt(3) != 0)
				deviceType = mDeviceMask.charAt(1);
			// Angle buttons show only for kind 153 outside scene mode; otherwise they are hidden,
			// and 153 still relabels up and down as rotation.
			if (deviceType == 153 &&
					!mStartby.startsWith("sceneDeviceAdd")&& !mStartby.startsWith("sceneDeviceEdit")){
				mCloseButton.setText(R.string.rotate_under);
				mOpenButton.setText(R.string.rotate_upper);
			}else{
				mOn0Btn.setVisibility(View.GONE);
				mOn35Btn.setVisibility(View.GONE);
				mOn65Btn.setVisibility(View.GONE);
				mOn90Btn.setVisibility(View.GONE);
				mOn135Btn.setVisibility(View.GONE);
				mOn180Btn.setVisibility(View.GONE);
				if(deviceType == 153){
				mCloseButton.setText(R.string.rotate_under);
				mOpenButton.setText(R.string.rotate_upper);
				}
		}
		}
		
		// The angle argument 0x0 gives the default picture for kind 153.
		change_curtainimg(mIsOpen, 0x0);
		
	}
	
	/**
	 * The picture is updated before the command is sent, so in scene mode it is already set when
	 * current_run closes the screen.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.device_current_open:
			change_curtainimg(true,0x00);
			// Kind 153 rotates instead of rolling, so open and close send rotate commands instead
			// of CMD_CURTAIN_UP or DEFAULT_CMD.
			if (deviceType == 153){
				current_run(CMDConstants.CMD_CURTAIN_ROTATE_UP);}else{
			current_run(CMDConstants.CMD_CURTAIN_UP);}
			break;
		case R.id.device_current_close:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_0);
			if (deviceType == 153){
				current_run(CMDConstants.CMD_CURTAIN_ROTATE_DOWN);}else{
			current_run(DEFAULT_CMD);}
			break;
		case R.id.device_current_stop:
			current_run(CMDConstants.CMD_CURTAIN_STOP);
			break;
		case R.id.device_current_ok:
			onOkClick();
			break;
		case R.id.device_juanlian_onoff:
			current_onoff();
			break;
		case R.id.device_current_0:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_0);
			current_run(CMDConstants.CMD_CURTAIN_TG_0);
			break;
		case R.id.device_current_35:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_35);
			current_run(CMDConstants.CMD_CURTAIN_TG_35);
			break;
		case R.id.device_current_65:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_65);
			current_run(CMDConstants.CMD_CURTAIN_TG_65);
			break;
		case R.id.device_current_90:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_90);
			current_run(CMDConstants.CMD_CURTAIN_TG_90);
			break;
		case R.id.device_current_135:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_135);
			current_run(CMDConstants.CMD_CURTAIN_TG_135);
			break;
		case R.id.device_current_180:
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_180);
			current_run(CMDConstants.CMD_CURTAIN_TG_180);
			break;
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Stores isOpen first, sets the general image, then lets the device kind override it. The kind
	 * is derived the same way as in initLayout. Angle matters only for kind 153 when closed; a
	 * null mask keeps the general image.
	 */
	private void change_curtainimg(boolean isOpen,int angle) {
		mIsOpen = isOpen;
		if (mIsOpen) {
			mIbOnOff.setBackgroundResource(R.drawable.ic_curtain_bg_vertical);
		} else {
			mIbOnOff.setBackgroundResource(R.drawable.ic_curtain_spool);
		}
		if (mDeviceMask == null)
			return;
		int type = mDeviceMask.charAt(0);
		if((type == 34 || 
				type == 35 ) && mDeviceMask.charAt(3) != 0)
			type = mDeviceMask.charAt(1);
		if (type == 151) {
			// 滚轴帘实现
			if (mIsOpen) {
				mIbOnOff.setBackgroundResource(R.drawable.ic_curtain_bg_vertical);
			} else {
				mIbOnOff.setBackgroundResource(R.drawable.curtain_jl_sc_bg);
			}
		} else if (type == 152) {
			// Kind 152 also sets the background image behind the button.
			mIbBg.setBackgroundResource(R.drawable.curtain_zjs_sc_bg_w);
			if (mIsOpen) {
				mIbOnOff.setBackgroundResource(R.drawable.curtain_zjs_sc_bg_w);
			} else {
				mIbOnOff.setBackgroundResource(R.drawable.curtain_zjs_sc_bg);
			}
			// 针织水平帘实现
		} else if (type == 153) {
			if (mIsOpen) {
				mIbOnOff.setBackgroundResource(R.drawable.ic_curtain_bg_vertical);
			} else {
				// 0x0 and TG_0 share one picture, and TG_35 and TG_135 share another; any other
				// angle keeps the spool image set at the top.
				switch (angle) {
				case 0x0:
				case CMDConstants.CMD_CURTAIN_TG_0:
					mIbOnOff.setBackgroundResource(R.drawable.dev_curtain_fifteen);
					break;
				case CMDConstants.CMD_CURTAIN_TG_35:
					mIbOnOff.setBackgroundResource(R.drawable.dev_curtain_fourty_five);
					break;
				case CMDConstants.CMD_CURTAIN_TG_65:
					mIbOnOff.setBackgroundResource(R.drawable.dev_curtain_seventy_five);
					break;
				case CMDConstants.CMD_CURTAIN_TG_90:
					mIbOnOff.setBackgroundResource(R.drawable.dev_curtain_ninety);
					break;
				case CMDConstants.CMD_CURTAIN_TG_135:
					mIbOnOff.setBackgroundResource(R.drawable.dev_curtain_fourty_five);
					break;
				case CMDConstants.CMD_CURTAIN_TG_180:
					mIbOnOff.setBackgroundResource(R.drawable.ic_device_curtain_venetian_blind);
					break;
				}
			}
		}
		return;
	}

	/**
	 * Flips mIsOpen through change_curtainimg, then in room mode sends 0 if now open or
	 * DEFAULT_CMD if now closed. Example: open becomes closed, so zdcmd is 0x80. In scene mode
	 * only the picture changes, and OK saves it.
	 */
	public void current_onoff() {
		char cmd = 0;
		if (mIsOpen) {
			change_curtainimg(false,0x0);
		} else {
			change_curtainimg(true,0x0);
		}
		if (mStartby.startsWith("roomDevice")) {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.zdcmd = mIsOpen ? cmd : DEFAULT_CMD;
			deviceInfo.roomType = mDeviceData.roomType;
			deviceInfo.roomIndex = mDeviceData.roomIndex;
			deviceInfo.zdmac = mDeviceData.zdmac;
			mShService.deviceExe(deviceInfo);
		}
	}

	/**
	 * Room mode sends cmd at once; for kind 153 an angle command also sets zdtype to 0x01.
	 */
	public void current_run(char cmd) {
		if (mStartby.startsWith("roomDevice")) {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.zdcmd = cmd;
			deviceInfo.roomType = mDeviceData.roomType;
			deviceInfo.roomIndex = mDeviceData.roomIndex;
			deviceInfo.zdmac = mDeviceData.zdmac;
			if(deviceType == 153)
				if(cmd ==CMDConstants.CMD_CURTAIN_TG_0||cmd ==CMDConstants.CMD_CURTAIN_TG_35||cmd ==CMDConstants.CMD_CURTAIN_TG_65
						||cmd ==CMDConstants.CMD_CURTAIN_TG_90||cmd ==CMDConstants.CMD_CURTAIN_TG_135||cmd ==CMDConstants.CMD_CURTAIN_TG_180)
					deviceInfo.zdtype = 0x01;
			mShService.deviceExe(deviceInfo);
		} else if (mStartby.startsWith("sceneDeviceAdd")||mStartby.startsWith("sceneDeviceEdit")) {
			// In scene mode, any command button saves at once and closes the screen. The text is
			// trimmed first. Empty or non-numeric input gives a delay of 0. Values below 0 or over
			// 255 are refused and the screen stays open.
			String s = mEditDelay.getText().toString().trim();
			int delay = 0;
			try{
				delay = Integer.valueOf(s);
			}catch(NumberFormatException e){}
			if(delay < 0 || delay >255){
				showMessage(R.string.exceed_max_delay);
			}else{
			
			// After an add, the scene's device list opens with startby "edit" and the scene id; an
			// edit only returns to the previous screen.
			if (mStartby.startsWith("sceneDeviceAdd")) {
				DeviceInfo deviceInfo = new DeviceInfo();
				deviceInfo.zdcmd = cmd;
				deviceInfo.roomType = mDeviceData.roomType;
				deviceInfo.roomIndex = mDeviceData.roomIndex;
				deviceInfo.zdmac = mDeviceData.zdmac;
				// The cast keeps the value, since the check above limits delay to 0–255.
				deviceInfo.delayTime = (char)delay;
				
				mShService.sceneDeviceAdd(deviceInfo, mSceneData.sceneId);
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
				deviceInfo.delayTime = (char)delay;
				mShService.sceneDeviceUpdate(deviceInfo, mSceneData.sceneId);
			}
			finish();
		}
		}
	}

	/**
	 * Same delay parsing as current_run: "abc" or empty gives 0, and "300" shows a message and
	 * keeps the screen open. The command comes from mIsOpen: open saves 0, closed saves
	 * DEFAULT_CMD. Room mode does nothing here.
	 */
	private void onOkClick() {
		String s_delay = mEditDelay.getText().toString();
		s_delay = s_delay.trim();
		int delay = 0;
		try{
			delay = Integer.valueOf(s_delay);
		}catch(NumberFormatException e){}
		
		if(delay < 0 || delay >255){
			showMessage(R.string.exceed_max_delay);
		}else{
		if (mStartby.startsWith("sceneDeviceAdd")||mStartby.startsWith("sceneDeviceEdit")) {
			char cmd;
			if (mIsOpen) {
				cmd = 0;
			} else {
				cmd = DEFAULT_CMD;
			}
			if (mStartby.startsWith("sceneDeviceAdd")) {
				DeviceInfo deviceInfo = new DeviceInfo();
				deviceInfo.zdcmd = cmd;
				deviceInfo.roomType = mDeviceData.roomType;
				deviceInfo.roomIndex = mDeviceData.roomIndex;
				deviceInfo.zdmac = mDeviceData.zdmac;
				deviceInfo.delayTime = (char)delay;
				
				mShService.sceneDeviceAdd(deviceInfo, mSceneData.sceneId);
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
				deviceInfo.delayTime = (char)delay;
				mShService.sceneDeviceUpdate(deviceInfo, mSceneData.sceneId);
			}
			finish();
		}
	}
	}

/**
 * Reads the device again and maps its status to a picture. 0 and 0xA2 draw open; 0x80 draws
 * closed; 0xA4 and 0x20 draw closed at angle 0. 0x22 through 0x2A, in steps of 2, map to angles
 * 35, 65, 90, 135 and 180. 0xFF and any other value leave the picture as it was.
 */
private void invalid() {
	mDeviceData = null;
	mDeviceData = mShService.get_device(mDeviceMask);
	if (mDeviceData.zdstatus == 0x0)
	{
		change_curtainimg(true,0x0);
	}else
	if (mDeviceData.zdstatus == 0x80) {
		change_curtainimg(false,0x0);
		
	}else if(mDeviceData.zdstatus != 0xFF){
		if (mDeviceData.zdstatus == 0xA2)
		{
			change_curtainimg(true,0x0);
		}else if (mDeviceData.zdstatus == 0xA4)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_0);
		}else if (mDeviceData.zdstatus == 0x20)//0x20,0x22,0x24,0x26,0x28,0x2A;
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_0);
		}else if (mDeviceData.zdstatus == 0x22)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_35);
		}else if (mDeviceData.zdstatus == 0x24)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_65);
		}else if (mDeviceData.zdstatus == 0x26)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_90);
		}else if (mDeviceData.zdstatus == 0x28)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_135);
		}else if (mDeviceData.zdstatus == 0x2A)
		{
			change_curtainimg(false,CMDConstants.CMD_CURTAIN_TG_180);
		}
	}
	// The status text uses IntentAndState.getDeviceType for the mask, not the deviceType field.
	mStatusView.setText(IntentAndState.getStatus(getResources(), 
			IntentAndState.getDeviceType(mDeviceMask), mDeviceData.zdstatus));
	// postInvalidate asks for a redraw of both views.
	mIbOnOff.postInvalidate();
	mStatusView.postInvalidate();
	
}
/**
 * Hides the soft keyboard opened for the delay field, using the inputManager field this class
 * inherits.
 */
public void onHidden(View v) {
	inputManager.hideSoftInputFromWindow(mEditDelay.getWindowToken(), 
	               InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
