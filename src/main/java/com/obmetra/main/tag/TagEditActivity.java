package com.obmetra.main.tag;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.scene.SceneListActivity;

/**
 * Binds a panel channel to a scene: it lists the service's scenes and a tap makes char 1 of the
 * unit's mac that scene's id. With "edit" false the unit ("mac") is added in the panel's room;
 * with "edit" true the unit ("device") takes the new mac. Then the screen closes.
 */
public class TagEditActivity extends SceneListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(R.string.settings_tags);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		char sceneId = mScenes.get(position).sceneId;
		if (getIntent().getBooleanExtra("edit", false)) {
			DeviceInfo unit = (DeviceInfo) getIntent().getSerializableExtra("device");
			mShService.deviceMacUpdate(unit, withScene(unit.zdmac, sceneId));
		} else {
			String mac = getIntent().getStringExtra("mac");
			DeviceInfo panel = mShService.get_device(mac.substring(0, 3) + (char) 0);
			DeviceInfo unit = new DeviceInfo();
			unit.zdmac = withScene(mac, sceneId);
			unit.roomIndex = panel.roomIndex;
			unit.zdname = getString(R.string.tranf) + (int) mac.charAt(3);
			mShService.transfUnitAdd(unit);
		}
		finish();
	}

	private static String withScene(String mac, char sceneId) {
		return mac.charAt(0) + String.valueOf(sceneId) + mac.substring(2);
	}
}
