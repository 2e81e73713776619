package com.obmetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obmetra.main.activity.device.ClothRackActivity;
import com.obmetra.main.activity.device.DeviceAirActivity;
import com.obmetra.main.activity.device.JuanLianOnOffActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.setting.AirConditionLearnCode;
import com.obmetra.main.setting.AirconditionerBrandList;
import com.obmetra.main.setting.SettingsAirconditionerList;
import com.obmetra.main.tag.TagActivity;
import com.obmetra.main.tag.TagEditActivity;
import com.smarthouse.aldomo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The device screens through ShApplication, ShService and the gateway stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
	private Home home;

	@Before
	public void start() throws Exception {
		home = new Home();
	}

	@After
	public void stop() throws Exception {
		home.gateway.close();
	}

	private static <T extends Activity> T open(Class<T> screen, String mac) {
		Intent intent = new Intent().putExtra("startby", "roomDevice").putExtra("devicemask", mac);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private void waitIr(final String code) throws Exception {
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return code.equals(home.gateway.device(Home.AIR).irCode);
			}
		});
	}

	@Test
	public void learnCodeTestsSavesAndAutoStepsWithWrap() throws Exception {
		ActivityController<SettingsAirconditionerList> screen = Robolectric.buildActivity(SettingsAirconditionerList.class).setup();
		SettingsAirconditionerList airs = screen.get();
		ListView rows = (ListView) airs.findViewById(R.id.roomlist);
		assertEquals(1, rows.getAdapter().getCount());
		final ListView list = rows;
		assertEquals("On 26°C", row(list, 0, R.id.roomlist_item_tv1));
		screen.pause().stop().restart().resume();
		home.service.irDeviceExe(home.service.get_device(Home.AIR), (byte) 2, (byte) 0, (short) 0, (short) 0, (byte) 2, (byte) 0);
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "Off".equals(row(list, 0, R.id.roomlist_item_tv1));
			}
		});
		Intent brands = Home.tap(airs, R.id.roomlist, 0);
		Intent learnIntent = Home.tap(Robolectric.buildActivity(AirconditionerBrandList.class, brands).setup().get(), R.id.roomlist, 0);
		assertEquals(0, learnIntent.getIntExtra("brand_seq", -1));
		AirConditionLearnCode learn = Robolectric.buildActivity(AirConditionLearnCode.class, learnIntent).setup().get();
		Home.tap(learn, R.id.roomlist, 3);
		learn.findViewById(R.id.manual_scanner).performClick();
		waitIr("0 1 7");
		learn.findViewById(R.id.btn_right).performClick();
		waitIr("1 1 7");
		learn.findViewById(R.id.auto_scanner).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitIr("0 1 1");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitIr("0 1 5");
	}

	private static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private void waitStatus(final String mac, final int status) throws Exception {
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return home.service.get_device(mac).zdstatus == status;
			}
		});
	}

	@Test
	public void clothRackCommandReachesGatewayAndStatusComesBack() throws Exception {
		ClothRackActivity rack = open(ClothRackActivity.class, Home.RACK);
		rack.findViewById(R.id.cloth_ruch_shine).performClick();
		waitStatus(Home.RACK, 101);
		assertEquals(101, home.gateway.device(Home.RACK).status);
		TextView status = (TextView) rack.findViewById(R.id.device_status);
		assertEquals("Status: " + rack.getString(R.string.cloth_rach_shine), status.getText().toString());
		DeviceInfo elsewhere = new DeviceInfo();
		elsewhere.zdmac = Home.RACK;
		elsewhere.zdcmd = 'h';
		home.service.deviceExe(elsewhere);
		waitStatus(Home.RACK, 104);
		assertEquals("Status: " + rack.getString(R.string.cloth_rach_dry), status.getText().toString());
	}

	@Test
	public void dryTimesOnlyWhileDrying() throws Exception {
		ClothRackActivity rack = open(ClothRackActivity.class, Home.RACK);
		rack.findViewById(R.id.cloth_ruch_firsttime).performClick();
		Thread.sleep(200);
		assertEquals(128, home.gateway.device(Home.RACK).status);
		rack.findViewById(R.id.cloth_ruch_dry).performClick();
		rack.findViewById(R.id.cloth_ruch_firsttime).performClick();
		waitStatus(Home.RACK, 'i');
	}

	@Test
	public void venetianAngleSetsStatusAndImage() throws Exception {
		JuanLianOnOffActivity blind = open(JuanLianOnOffActivity.class, Home.VENETIAN);
		assertEquals(View.VISIBLE, blind.findViewById(R.id.device_current_90).getVisibility());
		blind.findViewById(R.id.device_current_90).performClick();
		waitStatus(Home.VENETIAN, 0x26);
		assertEquals(0x26, home.gateway.device(Home.VENETIAN).status);
		assertEquals(R.drawable.dev_curtain_ninety, background(blind.findViewById(R.id.device_juanlian_onoff)));
	}

	@Test
	public void curtainToggleFollowsReportedStatus() throws Exception {
		JuanLianOnOffActivity curtain = open(JuanLianOnOffActivity.class, Home.CURTAIN);
		assertEquals(View.GONE, curtain.findViewById(R.id.device_current_90).getVisibility());
		curtain.findViewById(R.id.device_juanlian_onoff).performClick();
		waitStatus(Home.CURTAIN, 0x80);
		TextView status = (TextView) curtain.findViewById(R.id.device_status);
		assertEquals("Status: Off", status.getText().toString());
		assertEquals(R.drawable.ic_curtain_spool, background(curtain.findViewById(R.id.device_juanlian_onoff)));
	}

	@Test
	public void airConditionerControlsWhileOn() throws Exception {
		DeviceAirActivity air = open(DeviceAirActivity.class, Home.AIR);
		air.findViewById(R.id.device_air_plus).performClick();
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return home.service.get_device(Home.AIR).engle == 27;
			}
		});
		air.findViewById(R.id.device_air_weather).performClick();
		waitStatus(Home.AIR, 0xA4);
		assertEquals(R.drawable.device_air_humidity_on, background(air.findViewById(R.id.device_air_iv_humidity)));
		air.findViewById(R.id.device_air_off).performClick();
		waitStatus(Home.AIR, 0x24);
		assertEquals(R.drawable.device_air_scene_plas_dis, background(air.findViewById(R.id.device_air_plus)));
		air.findViewById(R.id.device_air_plus).performClick();
		air.findViewById(R.id.device_air_on).performClick();
		waitStatus(Home.AIR, 0xA4);
		assertEquals(26, home.gateway.device(Home.AIR).engle);
		assertEquals("26", ((TextView) air.findViewById(R.id.device_air_tv_degree)).getText().toString());
	}

	@Test
	public void airStatusByteIsDecoded() throws Exception {
		Intent intent = new Intent().putExtra("devicemask", Home.AIR);
		DeviceAirActivity air = Robolectric.buildActivity(DeviceAirActivity.class, intent).setup().pause().stop().restart().resume().get();
		home.gateway.device(Home.AIR).status = 0x96;
		home.gateway.device(Home.AIR).engle = 18;
		home.service.irDeviceExe(home.service.get_device(Home.AIR), (byte) 2, (byte) 0, (short) 0, (short) 0, (byte) 5, (byte) 1);
		waitStatus(Home.AIR, 0x97);
		assertEquals(R.drawable.device_air_cold_on, background(air.findViewById(R.id.device_air_iv_cold)));
		assertEquals(R.drawable.device_air_wind_speed4, background(air.findViewById(R.id.device_air_wind_speed)));
		assertEquals(R.drawable.wind_three_dir_off_50_50, background(air.findViewById(R.id.device_ari_iv_oc_display)));
		assertEquals("18", ((TextView) air.findViewById(R.id.device_air_tv_degree)).getText().toString());
	}

	@Test
	public void panelShowsUnitsAndDeletesOne() throws Exception {
		Intent intent = new Intent().putExtra("deviceInfo", home.service.get_device(Home.PANEL));
		final TagActivity tag = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
		ListView list = (ListView) tag.findViewById(R.id.channel_list);
		assertEquals(8, list.getAdapter().getCount());
		assertEquals("Morning", row(list, 0, R.id.desc_text02));
		assertEquals("", row(list, 1, R.id.desc_text02));
		list.getAdapter().getView(1, null, list).findViewById(R.id.tag_item_delete).performClick();
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return home.service.get_device(Home.UNIT2) == null;
			}
		});
		assertNull(home.gateway.device(Home.UNIT2));
		assertEquals(tag.getString(R.string.noSetting), row(list, 1, R.id.desc_text02));
		Robolectric.buildActivity(TagActivity.class).setup();
	}

	@Test
	public void panelChannelIsBoundToASceneThenRebound() throws Exception {
		Intent intent = new Intent().putExtra("deviceInfo", home.service.get_device(Home.PANEL));
		TagActivity tag = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
		final ListView list = (ListView) tag.findViewById(R.id.channel_list);
		bind(tag, list, 1, "Evening");
		assertEquals("Channel 3", home.gateway.device("F\u0002\u0006\u0003").name);
		bind(tag, list, 0, "Morning");
		assertNull(home.gateway.device("F\u0002\u0006\u0003"));
		assertEquals(2, home.gateway.device("F\u0001\u0006\u0003").room);
	}

	/** Taps channel 3 on the panel's screen, then the scene's row in the editor it opens. */
	private static void bind(TagActivity tag, final ListView list, int scene, final String name) throws Exception {
		Intent edit = Home.tap(tag, R.id.channel_list, 2);
		Home.tap(Robolectric.buildActivity(TagEditActivity.class, edit).setup().get(), R.id.roomlist, scene);
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return name.equals(row(list, 2, R.id.desc_text02));
			}
		});
	}

	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void panelUnitsShareTypeAndGroupAndHaveAChannel() {
		List<DeviceInfo> devices = home.service.mydevicelist;
		devices.add(device("F\u0001\u0007\u0001"));
		devices.add(device("E\u0001\u0006\u0001"));
		DeviceInfo panel = home.service.get_device(Home.PANEL);
		home.service.refreshTransChannels(panel);
		List<String> macs = new ArrayList<String>();
		for (DeviceInfo unit : panel.transf_unit_list) {
			macs.add(unit.zdmac);
		}
		assertEquals(2, macs.size());
		assertTrue(macs.contains(Home.UNIT1) && macs.contains(Home.UNIT2));
	}

	private static DeviceInfo device(String mac) {
		DeviceInfo d = new DeviceInfo();
		d.zdmac = mac;
		return d;
	}

	@Test
	public void deleteReportRemovesDeviceAndPostsItsMac() throws Exception {
		final List<Message> got = new ArrayList<Message>();
		home.service.set_activity_handler(new Handler() {
			public void handleMessage(Message msg) {
				got.add(Message.obtain(msg));
			}
		});
		home.service.deviceDelete(home.service.get_device(Home.CURTAIN));
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !got.isEmpty();
			}
		});
		assertEquals(22, got.get(0).what);
		assertEquals(Home.CURTAIN, got.get(0).obj);
		assertNull(home.service.get_device(Home.CURTAIN));
	}
}
