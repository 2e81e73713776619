package com.obmetra.main.scene;

import android.content.Intent;
import android.os.Bundle;

import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.IntentAndState;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.ic.room.DeviceListEditActivity;
import com.obmetra.main.tag.TagUtil;
import com.obmetra.main.util.TypeUtils;

/**
 * The devices a scene can take, each with the command and delay the scene holds for it. The scene
 * (char extra "sceneid") becomes the service's myTempCreateScene; a tap opens the device's control
 * screen to add ("sceneDeviceAdd") or edit ("sceneDeviceEdit" with "cmd" and "delaytime") its entry.
 */
public class SceneDeviceAddActivity extends DeviceListEditActivity {
	private ScreenZg mScene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		char sceneId = getIntent().getCharExtra("sceneid", (char) 0);
		// A scene being built may not be in the list yet; it is the temp scene already.
		ScreenZg found = mShService.myTempCreateScene;
		for (ScreenZg scene : mShService.myScreenzglist) {
			if (scene.sceneId == sceneId) {
				found = scene;
			}
		}
		if (found == null || found.sceneId != sceneId) {
			finish();
			return;
		}
		mScene = found;
		mShService.myTempCreateScene = found;
		mTitleTv.setText(found.zgname);
	}

	/** All but the IR air conditioners and the scene panels. */
	@Override
	protected boolean shows(DeviceInfo dev) {
		char type = TypeUtils.getDeviceType(dev.zdmac);
		return type != 'T' && !TagUtil.isPanel(type);
	}

	@Override
	protected String label(DeviceInfo dev) {
		DeviceInfo entry = entry(dev);
		if (entry == null) {
			return dev.zdname;
		}
		return dev.zdname + " cmd " + (int) entry.zdcmd + ", delay " + (int) entry.delayTime + " s";
	}

	@Override
	protected void open(DeviceInfo dev) {
		DeviceInfo entry = entry(dev);
		if (entry == null) {
			startActivity(IntentAndState.getDeviceIntent(this, dev, "sceneDeviceAdd"));
		} else {
			Intent intent = IntentAndState.getDeviceIntent(this, dev, "sceneDeviceEdit");
			intent.putExtra("cmd", entry.zdcmd);
			intent.putExtra("delaytime", entry.delayTime);
			startActivity(intent);
		}
	}

	private DeviceInfo entry(DeviceInfo dev) {
		if (mScene != null) {
			for (DeviceInfo entry : mScene.zgdevicelist) {
				if (entry.zdmac.equals(dev.zdmac)) {
					return entry;
				}
			}
		}
		return null;
	}
}
