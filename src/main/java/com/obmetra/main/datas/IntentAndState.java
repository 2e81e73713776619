package com.obmetra.main.datas;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.smarthouse.aldomo.R;
import com.obmetra.main.activity.device.ClothRackActivity;
import com.obmetra.main.activity.device.DeviceAirActivity;
import com.obmetra.main.activity.device.JuanLianOnOffActivity;
import com.obmetra.main.tag.TagActivity;
import com.obmetra.main.tag.TagUtil;
import com.obmetra.main.util.TypeUtils;

/**
 * Which screen controls a device, and the texts of a device's state.
 */
public class IntentAndState {

	public static char getDeviceType(String mask) {
		return TypeUtils.getDeviceType(mask);
	}

	/** "Status: " and the word for a status code, as the control screens show it. */
	public static String getStatus(Resources res, char type, int status) {
		return res.getString(R.string.device_status) + res.getString(statusId(status));
	}

	/** The row text of a device: for an IR air conditioner on with its set temperature, or off. */
	public static String getState(Resources res, char type, int engle, int status, int channel, boolean isScene) {
		if (type == 'T') {
			return ((status >> 7) & 0x01) == 1 ? res.getString(R.string.on) + " " + engle + "°C" : res.getString(R.string.off);
		}
		return res.getString(statusId(status));
	}

	/** A command code is the status it leads to, so one table names both. */
	private static int statusId(int status) {
		switch (status) {
		case 0:
		case 0xA2:
			return R.string.on;
		case 0xff:
			return R.string.stop;
		case 101:
			return R.string.cloth_rach_shine;
		case 102:
			return R.string.cloth_rach_kill_on;
		case 103:
			return R.string.cloth_rach_kill_off;
		case 104:
			return R.string.cloth_rach_dry;
		case 105:
			return R.string.cloth_rach_onetime;
		case 106:
			return R.string.cloth_rach_twotime;
		case 107:
			return R.string.cloth_rach_threetime;
		case 108:
			return R.string.cloth_rach_fourtime;
		case 109:
			return R.string.cloth_rach_wind_on;
		case 110:
			return R.string.cloth_rach_wind_off;
		default:
			return R.string.off;
		}
	}

	/**
	 * The control screen of a device: DeviceAirActivity for 'T', ClothRackActivity for clothes
	 * racks, TagActivity for scene panels, JuanLianOnOffActivity for the rest.
	 */
	public static Intent getDeviceIntent(Context context, DeviceInfo dev, String startby) {
		char type = getDeviceType(dev.zdmac);
		Class<?> screen = JuanLianOnOffActivity.class;
		if (type == 'T') {
			screen = DeviceAirActivity.class;
		} else if (type == 150 || type == 182) {
			screen = ClothRackActivity.class;
		} else if (TagUtil.isPanel(type)) {
			screen = TagActivity.class;
		}
		Intent intent = new Intent(context, screen);
		intent.putExtra("startby", startby);
		intent.putExtra("devicemask", dev.zdmac);
		intent.putExtra("deviceInfo", dev);
		return intent;
	}
}
