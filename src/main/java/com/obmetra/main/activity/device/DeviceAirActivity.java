/*
 * Drives an air-conditioner control screen. It loads the device record named by the "devicemask"
 * intent extra from the application's ShService, decodes its packed status into mode, fan speed,
 * wind direction and power, and draws them. Each button click sends one irDeviceExe command
 * through the service and updates the local fields and images right away. The power flag itself
 * changes only when the service delivers a fresh DeviceInfo to the handler registered in onResume.
 * A Timer posts a delayed message for the learn action.
 */
package com.obmetra.main.activity.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;

import java.util.Timer;
import java.util.TimerTask;

/**
 *@Description:AC Activity
 *						 	 
 */
public class DeviceAirActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Message code posted by MyTimerTask; the handler's switch has no case for it, so it falls to
	 * the default branch.
	 */
	private static final int LEARN_NUM = 1;
	private final int AIR_MODE_MAX = 5;				//模式最大数
	private final int AIR_WIND_MODE_MAX = 4;		//风速
	private final int AIR_WIND_DIRECT_MAX = 2;		//风方向
	private Button mDeviceAirOn;					//开机
	private Button mDeviceAirOff;					//关机
	private Button mDeviceAirPlus;					//温度+
	private Button mDeviceAirMinus;					//温度-
	private Button mDeviceAirWeather;				//模式：制冷，除湿等
	private Button mDeviceAirWind;					//出风量
	private Button mDeviceAirOC;					//扫风
	private Button mDeviceAirLearn;					//学习
	private Button mDeviceAirOk;					//OK(暂时没有用)
	private ImageView mImageViewHeat;				//制热
	private ImageView mImageViewCold;				//制冷
	private ImageView mImageViewHumidity;			//除湿
	private ImageView mImageViewWind;				//排风
	private ImageView mImageViewSelectorWind;		//出风量图片显示
	private ImageView mImageViewUpDownLeftRight;	//扫风图片显示
	private TextView mDeviceAirTvDegree;			//显示温度值
	private TextView mDegreeTv;						//度°
	/**
	 * Mode, speed and direction are normally decoded from DeviceInfo.zdstatus; these starting
	 * values remain only if no device was found, and then speed 4 is drawn as 5, which matches no
	 * speed image.
	 */
	private int mMode = 1;							//模式:制冷
	private int mSpeed = 4;							//出风量
	private int mWindDirect = 0;					//风向:自动
	/**
	 * Gates the temperature, mode, speed and direction buttons; it is set only from status bit 7,
	 * never by the on and off buttons themselves.
	 */
	private boolean mIsAirOnOff = false;			//开关状态
	private boolean mIsAirTemp = false;				//温度
	private int mIsWinds = -1;				//风速
	private Timer mTimer = new Timer();
	/**
	 * Delay in milliseconds before the learn timer fires.
	 */
	private final int EXE_TIME = 8*1000;
	/**
	 * Target temperature, kept within 0 to 60 by the plus and minus buttons and reset to 26 on
	 * power-on.
	 */
	private byte mTemp = 26;
	private DeviceInfo mDev;                      	//设备基本信息类 
	private ShService mService;						//获取活动服务接口
	private TimerTask mTimerTask;
	private long curClickTime;
	private Button leftBtn;							//左返回按钮
	public static final int DEV_DEL=2;				//删除
	private TextView titleContent;					//标题
	
	@SuppressLint("HandlerLeak")
	Handler mHandle = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch(msg.what){
			// What 200 carries an updated DeviceInfo, decoded the same way as in initData, after
			// which the whole display is redrawn.
			case 200:
				Object obj = msg.obj;
				if (obj != null) {
					mDev = (DeviceInfo) obj;
					mTemp = (byte) (mDev.engle);
					// Bits 4-6 hold the mode, bits 1-3 the speed, bit 7 power and bit 0 direction;
					// for example zdstatus 0x94 (1001 0100) gives mode 1, speed 2, power on and
					// direction 0, and speed 2 is drawn as image 3.
					mMode = (mDev.zdstatus >> 4) & 0x07;
					mSpeed = (mDev.zdstatus >> 1) & 0x07;
					mIsAirOnOff = (((mDev.zdstatus >> 7) & 0x01) == 1);
					mWindDirect = (mDev.zdstatus) & 0x01;
					setTempText(mTemp);
					displayWindImage(mSpeed + 1,mWindDirect,mIsAirOnOff);
					displayModeImage(mMode);
					setAirOnOffView(mIsAirOnOff);
					Log.i("dev_status", "st:" + mDev.zdstatus + " sf:" + mSpeed + " temp:" + mTemp + " mode:" + mMode+"windDic:"+mWindDirect+"isAirOn:"+mIsAirOnOff);
				}
				break;
			default:
				super.handleMessage(msg);
				break;
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity=this;
		super.onCreate(savedInstanceState);
		mService = ((ShApplication) getApplication()).getShService();
		setContentView(R.layout.device_air); 
		// initData must run first because initLayout draws from the fields it decodes, and
		// setContentView must precede initLayout so findViewById finds the views.
		initData();
		initLayout();
	}
	
	private void initData() {
		String mac = getIntent().getStringExtra("devicemask");
		// Without a mask or a service, mDev stays null and every command method below does
		// nothing.
		if (!TextUtils.isEmpty(mac)&& mService != null) {
			mDev = mService.get_device(mac);
		}
		//获取空调的反馈逻辑信息
		if (mDev != null) {
			mTemp = (byte) mDev.engle;
			mMode = (mDev.zdstatus >> 4) & 0x07;
			mSpeed = (mDev.zdstatus >> 1) & 0x07;
			mIsAirOnOff=(((mDev.zdstatus >> 7) & 0x01) == 1);
			mWindDirect = (mDev.zdstatus) & 0x01;
			Log.i("dev_status", "st:" + mDev.zdstatus + " sf:" + mSpeed + " temp:" + mTemp + " mode:" + mMode+"windDic:"+mWindDirect+"isAirOn:"+mIsAirOnOff);
		}
		
	}
	
	private void initLayout() {
		mImageViewHeat = (ImageView) findViewById(R.id.device_air_iv_heat);	//制热
		mImageViewCold = (ImageView) findViewById(R.id.device_air_iv_cold);	//制冷
		mImageViewHumidity = (ImageView) findViewById(R.id.device_air_iv_humidity);	//除湿
		mImageViewWind = (ImageView) findViewById(R.id.device_air_iv_wind);	//排风
		
		mImageViewSelectorWind = (ImageView) findViewById(R.id.device_air_wind_speed);		//出风量图片显示
		mImageViewUpDownLeftRight = (ImageView) findViewById(R.id.device_ari_iv_oc_display);//风方向图片显示
		mDeviceAirOn = (Button) findViewById(R.id.device_air_on);
		mDeviceAirOn.setOnClickListener(this);
		mDeviceAirOff = (Button) findViewById(R.id.device_air_off);
		mDeviceAirOff.setOnClickListener(this);
		mDeviceAirPlus = (Button) findViewById(R.id.device_air_plus);
		mDeviceAirPlus.setOnClickListener(this);
		mDeviceAirMinus = (Button) findViewById(R.id.device_air_minus);
		mDeviceAirMinus.setOnClickListener(this);
		mDeviceAirLearn = (Button) findViewById(R.id.device_air_learn);
		mDeviceAirLearn.setOnClickListener(this);
		mDeviceAirOk = (Button) findViewById(R.id.device_air_ok);
		mDeviceAirOk.setOnClickListener(this);
		
		mDeviceAirPlus.setBackgroundResource(R.drawable.device_air_scene_plus_selector);
		mDeviceAirMinus.setBackgroundResource(R.drawable.device_air_scene_minus_selector);
		// Learn and OK are hidden, so they cannot be clicked in this layout.
		mDeviceAirLearn.setVisibility(View.GONE);
		mDeviceAirOk.setVisibility(View.GONE);
		
		//模式、风速、扫风按钮
		mDeviceAirWeather = (Button) findViewById(R.id.device_air_weather);
		mDeviceAirWeather.setOnClickListener(this);
		mDeviceAirWind = (Button) findViewById(R.id.device_air_wind);
		mDeviceAirWind.setOnClickListener(this);
		mDeviceAirOC = (Button) findViewById(R.id.device_air_oc);
		mDeviceAirOC.setOnClickListener(this);
		
		initTitle("Aircondition");
		
		mDeviceAirTvDegree = (TextView) findViewById(R.id.device_air_tv_degree);
		mDegreeTv = (TextView) findViewById(R.id.device_air_iv_du);
		
		// Draws the decoded or default state once; later redraws come from the click methods and
		// the handler.
		setTempText(mTemp);
		displayWindImage(mSpeed + 1,mWindDirect,mIsAirOnOff);
		displayModeImage(mMode);
		setAirOnOffView(mIsAirOnOff);
	}
	
	/**
	 * set title
	 */
	private void initTitle(String name) {
		leftBtn = (Button) findViewById(R.id.btn_left);
		titleContent = (TextView) findViewById(R.id.tv_title_name);
		leftBtn.setVisibility(View.VISIBLE);
		leftBtn.setText(R.string.back);
		titleContent.setText(name);
		leftBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back button closes the screen; its id matches no case of the second switch, so no
		// command is sent for it.
		switch (v.getId()) {
			case R.id.btn_left:	//返回按钮
					finish();
				break;
		}
		switch (v.getId()) {
		case R.id.device_air_off:		//关
			getAirOff();
			break;
		case R.id.device_air_on:		//开
			getAirOn();
			break;
		case R.id.device_air_minus:		//-
			getAirTempDel();
			break;
		case R.id.device_air_plus:		//+
			getAirTempAdd();
			break;
		case R.id.device_air_weather:	//模式
			getAirMode();
			break;
		case R.id.device_air_wind:		//风速
			getAirWinds();
			break;
		case R.id.device_air_oc:		//方向
			getAirUpDownLeftRight();
			break;
		case R.id.device_air_learn:		//学习
			getAirLearn();
			break;
		case R.id.device_air_ok:		//OK
			getAirOk();
			break;
		}
		// Every click, handled or not, updates this timestamp.
		curClickTime = System.currentTimeMillis();
	}
	protected void onPause() {
		super.onPause();
	}
	protected void onResume() {
		super.onResume();
		if (mService != null) {
			// Registering here routes the service's status updates to this screen while it is in
			// the foreground.
			mService.set_activity_handler(mHandle);
		}
	};
	protected void onStop() {
		super.onStop();
	};
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer discards any pending learn task, so MyTimerTask cannot run after
		// the handler is cleared below.
		mTimer.cancel();
		mHandle = null;
	};
	
	/**
	 * Runs on the Timer's background thread; sending a message moves the follow-up onto the UI
	 * thread.
	 */
	class MyTimerTask extends TimerTask{
		@Override
		public void run() {
			System.out.println("MyTimerTask run...");
			Message message = new Message();
			message.what=LEARN_NUM;
			mHandle.sendMessage(message);
		}
		
	}
	
	/**
	 * 学习功能,先设置背景,再启动定时器
	 */
	private void getAirLearn(){
		//修改背景
		mDeviceAirLearn.setBackgroundResource(R.drawable.device_air_learn_selector);
		StartLockWindowTimer();
	}
	/**
	 * 开机,默认有26度
	 */
	private void getAirOn(){
		if (mService != null) {
			if (mDev != null) {
				// Power-on always sends 26 whatever the previous target was; mIsAirOnOff and the
				// dimmed controls change only when the device reports back through the handler.
				mTemp = 26;
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)1, mTemp);
			}
		}
	}
	/**
	 * 关机
	 */
	private void getAirOff(){
		if (mService != null) {
			if (mDev != null) {
				// Power-off passes -1 in the value slot where the other commands pass a
				// temperature or setting.
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)2, (byte)(-1));
			}
		}
	}
	/**
	 * 加温度
	 */
	private void getAirTempAdd(){
		if (mService != null) {
			if (mDev != null && mIsAirOnOff) {
				mTemp++;
				// Clamp at 60: from 60 the press gives 61, which is reset, so 60 is sent again.
				if (mTemp > 60) {
					mTemp = 60;
				}
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)6, mTemp);
				mDeviceAirTvDegree.setText(String.valueOf(mTemp));
			}
		}
	}
	/**
	 * 减温度
	 */
	private void getAirTempDel(){
		if (mService != null) {
			if (mDev != null && mIsAirOnOff) {
				mTemp--;
				// Clamp at 0: from 0 the press gives -1, which is reset, so 0 is sent again.
				if (mTemp < 0) {
					mTemp = 0;
				}
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)6, mTemp);
				mDeviceAirTvDegree.setText(String.valueOf(mTemp));
			}
		}
	}
	/**
	 * 选择模式:制冷,除湿,吹风,制热
	 */
	private void getAirMode(){
		if (mService != null) {
			if (mDev != null && mIsAirOnOff) {
				// mMode itself is never wrapped; only the sent and shown value is taken modulo 5,
				// so from 4 the next press sends 0, which displayModeImage draws with every mode
				// icon off.
				mMode++;
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)3, (byte)(mMode%5));
				displayModeImage(mMode%5);
			}
		}
	}
	/**
	 * 风量
	 */
	private void getAirWinds(){
		if (mService != null) {
			if (mDev != null && mIsAirOnOff) {
				// Speed cycles through 0-3 by modulo 4 and is drawn as image 1-4; for example
				// mSpeed 3 becomes 4, sends 0 and shows image 1.
				mSpeed++;
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)4, (byte)(mSpeed%4));
				displayWindImage(mSpeed%4 + 1,mWindDirect,mIsAirOnOff);
			}
		}
	}
	
	/**
	 * OK(暂时没有用)
	 */
	private void getAirOk(){
		if (mService != null) {
		}
	}
	/**
	 * 风方向
	 */
	private void getAirUpDownLeftRight(){
		if (mService != null) {
			if (mDev != null && mIsAirOnOff) {
				// The counter keeps growing, but modulo 2 makes each press alternate between 0 and
				// 1 in both the command and the image.
				mWindDirect++;
				mService.irDeviceExe(mDev, (byte)2, (byte)0, (short)0, (short)0, (byte)5, (byte)(mWindDirect%2));
				displayWindImage(mSpeed%4+1,mWindDirect%2,mIsAirOnOff);
			}
		}
	}
	
	/**
	 * 设置图片显示
	 */
	private void displayWindImage(int speed,int windDirect,boolean on){			//显示风相关的图片
		// Only speeds 1 to 4 set an image; any other value leaves the previous one shown.
		if (speed == 1) {
			mImageViewSelectorWind.setBackgroundResource(on?R.drawable.device_air_wind_speed1:R.drawable.device_air_wind_speed1_dis);
		}else if(speed == 2){
			mImageViewSelectorWind.setBackgroundResource(on?R.drawable.device_air_wind_speed2:R.drawable.device_air_wind_speed2_dis);
		}else if(speed == 3){
			mImageViewSelectorWind.setBackgroundResource(on?R.drawable.device_air_wind_speed3:R.drawable.device_air_wind_speed3_dis);
		}else if(speed == 4){
			mImageViewSelectorWind.setBackgroundResource(on?R.drawable.device_air_wind_speed4:R.drawable.device_air_wind_speed4_dis);
		}
		// The direction image is drawn whatever the speed value, with the dimmed variant while off.
		mImageViewUpDownLeftRight.setBackgroundResource(windDirect==1?(on?R.drawable.wind_three_dir_off_50_50:R.drawable.wind_three_dir_off_50_50_dis):(on?R.drawable.wind_auto_off_50_50:R.drawable.wind_auto_off_50_50_dis));
	}
	
	/**
	 * Values 1 to 4 light exactly one of the four mode icons; any other value, including 0 and the
	 * -1 passed when off, turns all four off.
	 */
	private void displayModeImage(int mode){
		if (mode == 1) {	//制冷
			mImageViewHeat.setBackgroundResource(R.drawable.device_air_heat_off);
			mImageViewCold.setBackgroundResource(R.drawable.device_air_cold_on);
			mImageViewHumidity.setBackgroundResource(R.drawable.device_air_humidity_off);
			mImageViewWind.setBackgroundResource(R.drawable.device_air_wind_off);
		}else if(mode == 2){	//除湿
			mImageViewHeat.setBackgroundResource(R.drawable.device_air_heat_off);
			mImageViewCold.setBackgroundResource(R.drawable.device_air_cold_off);
			mImageViewHumidity.setBackgroundResource(R.drawable.device_air_humidity_on);
			mImageViewWind.setBackgroundResource(R.drawable.device_air_wind_off);
		}else if(mode == 3){	//吹风
			mImageViewHeat.setBackgroundResource(R.drawable.device_air_heat_off);
			mImageViewCold.setBackgroundResource(R.drawable.device_air_cold_off);
			mImageViewHumidity.setBackgroundResource(R.drawable.device_air_humidity_off);
			mImageViewWind.setBackgroundResource(R.drawable.device_air_wind_on);
		}else if(mode == 4){	//制热
			mImageViewHeat.setBackgroundResource(R.drawable.device_air_heat_on);
			mImageViewCold.setBackgroundResource(R.drawable.device_air_cold_off);
			mImageViewHumidity.setBackgroundResource(R.drawable.device_air_humidity_off);
			mImageViewWind.setBackgroundResource(R.drawable.device_air_wind_off);
		}else{
			mImageViewHeat.setBackgroundResource(R.drawable.device_air_heat_off);
			mImageViewCold.setBackgroundResource(R.drawable.device_air_cold_off);
			mImageViewHumidity.setBackgroundResource(R.drawable.device_air_humidity_off);
			mImageViewWind.setBackgroundResource(R.drawable.device_air_wind_off);
		}
	}
	/**
	 * 显示温度
	 */
	private void setTempText(int temp){
		mDeviceAirTvDegree.setText(String.valueOf(temp));
	}
	/**
	 * 开关时是否可调
	 */
	private void setAirOnOffView(boolean onOff){
		// When off, the adjust, mode, speed and swing buttons and the temperature text take their
		// disabled look and the mode icons are cleared; the click methods check mIsAirOnOff
		// separately.
		mDeviceAirPlus.setBackgroundResource(onOff?R.drawable.device_air_scene_plus_selector:R.drawable.device_air_scene_plas_dis);
		mDeviceAirMinus.setBackgroundResource(onOff?R.drawable.device_air_scene_minus_selector:R.drawable.device_air_secene_minus_dis);
		displayModeImage(onOff?mMode:(-1));
		mDeviceAirTvDegree.setTextColor(onOff?getResources().getColor(R.color.white_color):getResources().getColor(R.color.deep_gray_color));
		mDegreeTv.setTextColor(onOff?getResources().getColor(R.color.white_color):getResources().getColor(R.color.deep_gray_color));
		
		mDeviceAirWeather.setBackgroundResource(onOff?R.drawable.device_air_mode_selector:R.drawable.air_mode_opt_dis);//模式
		mDeviceAirWind.setBackgroundResource(onOff?R.drawable.device_air_wind_adjust_selector:R.drawable.air_wind_opt_dis);//出风量
		mDeviceAirOC.setBackgroundResource(onOff?R.drawable.device_air_wind_selector:R.drawable.air_oc_opt_dis);//扫风
	}
	
	public void StartLockWindowTimer() {
		System.out.println("StartLockWindowTimer mTimer="+mTimer.toString());
		if (mTimer != null) {
			// A TimerTask cannot be scheduled twice, so any pending one is cancelled and a fresh
			// task is created; repeated clicks restart the 8 second delay instead of queueing more
			// tasks.
			if (mTimerTask != null)
				mTimerTask.cancel();

			mTimerTask = new MyTimerTask();

			mTimer.schedule(mTimerTask, EXE_TIME);
		}
	}

}
