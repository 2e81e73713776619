package com.obmetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.obmetra.main.activity.device.ClothRackActivity;
import com.obmetra.main.activity.device.DeviceAirActivity;
import com.obmetra.main.activity.device.JuanLianOnOffActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShConfig;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.ic.model.RoomModle;
import com.obmetra.main.ic.room.DeviceListEditActivity;
import com.obmetra.main.scene.SceneDeviceAddActivity;
import com.obmetra.main.setting.SettingDManageRoomList;
import com.obmetra.main.setting.SettingsIpEdit;
import com.obmetra.main.setting.ShSettings;
import com.obmetra.main.tag.TagListActivity;
import com.obmetra.main.user.UserList;
import com.smarthouse.aldomo.R;

import gateway.HomeGateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;

/** The settings, room and scene screens over the service's lists, filled here. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static final String RACK = "\u0096\u0001\u0004\u0000";
	private static final String AIR = "T\u0001\u0005\u0000";
	private static final String CURTAIN = "\u0080\u0001\u0002\u0000";

	private ShApplication app;
	private ShService service;
	private ScreenZg scene;

	@Before
	public void fill() {
		app = (ShApplication) RuntimeEnvironment.getApplication();
		service = app.getShService();
		service.mRoomList.add(room(1, "Kitchen"));
		service.mRoomList.add(room(2, "Bedroom"));
		service.mydevicelist.add(device(RACK, 1, "Rack"));
		service.mydevicelist.add(device(AIR, 1, "Air"));
		service.mydevicelist.add(device(CURTAIN, 2, "Curtain"));
		scene = new ScreenZg();
		scene.sceneId = 5;
		scene.zgname = "Evening";
		service.myScreenzglist.add(scene);
	}

	private static RoomModle room(int id, String name) {
		RoomModle r = new RoomModle();
		r.roomId = (char) id;
		r.roomName = name;
		return r;
	}

	private static DeviceInfo device(String mac, int room, String name) {
		DeviceInfo d = new DeviceInfo();
		d.zdmac = mac;
		d.roomIndex = (char) room;
		d.zdname = name;
		return d;
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void assertScreen(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void setText(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void settingsRowsOpenScreensAndIpEditIsSavedAndReconnects() throws Exception {
		HomeGateway gateway = new HomeGateway(new File("stubs/gateway/sample-home.txt"));
		String port = String.valueOf(gateway.start(0));
		ShSettings settings = open(ShSettings.class, new Intent());
		assertScreen(UserList.class, Home.tap(settings, R.id.settingslist, 0));
		assertScreen(SettingDManageRoomList.class, Home.tap(settings, R.id.settingslist, 4));
		assertScreen(TagListActivity.class, Home.tap(settings, R.id.settingslist, 6));
		Intent ipIntent = Home.tap(settings, R.id.settingslist, 1);
		assertScreen(SettingsIpEdit.class, ipIntent);

		SettingsIpEdit edit = open(SettingsIpEdit.class, ipIntent);
		assertEquals(app.config.host, ((EditText) edit.findViewById(R.id.ip_edit)).getText().toString());
		setText(edit, R.id.port_edit, "80a");
		click(edit, R.id.btn_right);
		assertFalse(edit.isFinishing());
		setText(edit, R.id.port_edit, port);
		click(edit, R.id.btn_right);
		assertTrue(edit.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		Intent result = shadowOf(edit).getResultIntent();
		assertEquals(port, result.getStringExtra("port"));

		shadowOf(settings).receiveResult(ipIntent, Activity.RESULT_OK, result);
		assertEquals(Integer.parseInt(port), ShConfig.getShConfig(app).port);
		Home.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return service.get_device(Home.PANEL) != null;
			}
		});
		gateway.close();
	}

	@Test
	public void roomsListTheirDevicesAndOpenTheirControlScreens() {
		SettingDManageRoomList rooms = open(SettingDManageRoomList.class, new Intent());
		assertEquals(2, ((ListView) rooms.findViewById(R.id.roomlist)).getAdapter().getCount());
		Intent roomIntent = Home.tap(rooms, R.id.roomlist, 0);
		assertEquals(1, roomIntent.getIntExtra("roommask", -1));

		DeviceListEditActivity devices = open(DeviceListEditActivity.class, roomIntent);
		ListView list = (ListView) devices.findViewById(R.id.roomlist);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Rack", list.getAdapter().getItem(0));
		assertScreen(ClothRackActivity.class, Home.tap(devices, R.id.roomlist, 0));
		Intent air = Home.tap(devices, R.id.roomlist, 1);
		assertScreen(DeviceAirActivity.class, air);
		assertEquals("roomDevice", air.getStringExtra("startby"));
	}

	private SceneDeviceAddActivity sceneScreen() {
		Intent intent = new Intent().putExtra("startby", "edit").putExtra("sceneid", (char) 5);
		SceneDeviceAddActivity add = open(SceneDeviceAddActivity.class, intent);
		assertSame(scene, service.myTempCreateScene);
		return add;
	}

	@Test
	public void clothRackStoresCommandAndDelayInScene() {
		SceneDeviceAddActivity add = sceneScreen();
		assertEquals(2, ((ListView) add.findViewById(R.id.roomlist)).getAdapter().getCount());
		Intent addIntent = Home.tap(add, R.id.roomlist, 0);
		assertEquals("sceneDeviceAdd", addIntent.getStringExtra("startby"));

		ClothRackActivity rack = open(ClothRackActivity.class, addIntent);
		setText(rack, R.id.delaytime_edit, "300");
		click(rack, R.id.cloth_ruch_shine);
		assertTrue(scene.zgdevicelist.isEmpty());
		assertFalse(rack.isFinishing());
		setText(rack, R.id.delaytime_edit, "30");
		click(rack, R.id.cloth_ruch_shine);
		assertTrue(rack.isFinishing());
		assertEquals('e', scene.zgdevicelist.get(0).zdcmd);
		assertEquals(30, scene.zgdevicelist.get(0).delayTime);
		Intent back = shadowOf(rack).getNextStartedActivity();
		assertScreen(SceneDeviceAddActivity.class, back);

		SceneDeviceAddActivity again = open(SceneDeviceAddActivity.class, back);
		assertEquals("Rack cmd 101, delay 30 s", ((ListView) again.findViewById(R.id.roomlist)).getAdapter().getItem(0));
		Intent editIntent = Home.tap(again, R.id.roomlist, 0);
		assertEquals("sceneDeviceEdit", editIntent.getStringExtra("startby"));
		assertEquals('e', editIntent.getCharExtra("cmd", '?'));
		assertEquals(30, editIntent.getCharExtra("delaytime", '?'));
		click(open(ClothRackActivity.class, editIntent), R.id.cloth_ruch_firsttime);
		assertEquals('i', scene.zgdevicelist.get(0).zdcmd);
	}

	@Test
	public void curtainOkStoresOpenOrClosed() {
		Intent addIntent = Home.tap(sceneScreen(), R.id.roomlist, 1);
		JuanLianOnOffActivity curtain = open(JuanLianOnOffActivity.class, addIntent);
		setText(curtain, R.id.delaytime_edit, "300");
		click(curtain, R.id.device_current_ok);
		assertTrue(scene.zgdevicelist.isEmpty());
		assertFalse(curtain.isFinishing());
		click(curtain, R.id.device_juanlian_onoff);
		setText(curtain, R.id.delaytime_edit, "30");
		click(curtain, R.id.device_current_ok);
		assertTrue(curtain.isFinishing());
		assertEquals(0, scene.zgdevicelist.get(0).zdcmd);
		assertEquals(30, scene.zgdevicelist.get(0).delayTime);
		assertScreen(SceneDeviceAddActivity.class, shadowOf(curtain).getNextStartedActivity());
	}
}
