package com.obmetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.IntentAndState;
import com.obmetra.main.datas.Utils;
import com.obmetra.main.secure.util.DeviceUtil;
import com.obmetra.main.util.TypeUtils;
import com.smarthouse.aldomo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lookups of Utils, TypeUtils and DeviceUtil. */
@RunWith(RobolectricTestRunner.class)
public class LookupsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void deviceTypeIsCharZeroOrCharOneForTransferDrivers() {
		assertEquals('T', TypeUtils.getDeviceType("T\u0001\u0005\u0000"));
		assertEquals((char) 150, TypeUtils.getDeviceType("\"\u0096\u0001\u0002"));
		assertEquals((char) 153, TypeUtils.getDeviceType("#\u0099"));
		assertEquals('\0', TypeUtils.getDeviceType(""));
		assertEquals('\0', TypeUtils.getDeviceType(null));
	}

	@Test
	public void roomAndSceneLookupsFallBack() {
		assertEquals(R.drawable.room_kitchen, Utils.getResIdByRoomId(2));
		assertEquals(R.drawable.n_choose_pic, Utils.getResIdByRoomId(7));
		assertEquals(context.getString(R.string.kitchen), Utils.getStrByRoomType(2, context));
		assertNull(Utils.getStrByRoomType(-1, context));
		assertEquals(context.getString(R.string.dining), Utils.getSenceMaskByType(1, context));
		assertNull(Utils.getSenceMaskByType(0, context));
		assertEquals(context.getString(R.string.wash), Utils.getSenceMaskByType(9, context));
		assertEquals(R.string.mode_working, Utils.msceneNameArr[3]);
		assertEquals(R.string.play, Utils.msceneNameArr[6]);
		assertEquals(R.drawable.mode_big_tv, Utils.getSenceBigIconByType(6));
		assertEquals(R.drawable.scene_photo, Utils.getSenceBigIconByType(9));
		assertEquals(R.drawable.mode_tv, Utils.getSenceIconByType(6));
		assertEquals(Utils.getSenceBigIconByType(6), Utils.getSceneBigIconId(6));
	}

	@Test
	public void deviceLookupsFallBack() {
		assertEquals(context.getString(R.string.motorized_clothes_rack), Utils.getStrDeviceByType(182, context));
		assertEquals(context.getString(R.string.empty), Utils.getStrDeviceByType(84, context));
		assertEquals(R.drawable.device_airconditioner, Utils.getResidByDeviceType(84));
		assertEquals(R.drawable.device_transponder, Utils.getResidByDeviceType(0x22));
		assertEquals(-1, Utils.getResidByDeviceType(200));
		assertEquals(R.drawable.motorized_clothes_rack2_both, Utils.getBigResidByDeviceType(182));
		assertEquals(R.drawable.roller_tq_ico3, Utils.getBigResidByDeviceType2(153));
		assertEquals(R.drawable.device_curtain_juan, Utils.getBigResidByDeviceType2(84));
	}

	@Test
	public void transChannelNameShowsTheChannelCharCode() {
		DeviceInfo panel = new DeviceInfo();
		panel.zdname = "Panel";
		DeviceInfo unit = new DeviceInfo();
		unit.zdmac = "F\u000155";
		unit.zdname = "Unit";
		assertEquals("Panel-53 Unit", Utils.getTransChannelName(panel, unit));
		assertEquals("null-53 Unit", Utils.getTransChannelName(null, unit));
	}

	@Test
	public void cameraNetworkSupportFromItsTypeName() {
		assertTrue(DeviceUtil.isSupportWifi("CS-C2-W"));
		assertFalse(DeviceUtil.isSupportWifi("CS-C2D-W"));
		assertFalse(DeviceUtil.isSupportWifi("CS-C2"));
		assertFalse(DeviceUtil.isSupportWifi(null));
		assertTrue(DeviceUtil.isSupportNetWork("CS-C2-W"));
		assertFalse(DeviceUtil.isSupportNetWork("CS-C2F-W"));
		assertFalse(DeviceUtil.isSupportNetWork("CS"));
	}

	@Test
	public void statusTexts() {
		assertEquals("Status: " + context.getString(R.string.stop), IntentAndState.getStatus(context.getResources(), 'a', 0xff));
		assertEquals(context.getString(R.string.on) + " 24°C", IntentAndState.getState(context.getResources(), 'T', 24, 0x90, 0, false));
		assertEquals(context.getString(R.string.off), IntentAndState.getState(context.getResources(), 'T', 24, 0x10, 0, false));
	}
}
