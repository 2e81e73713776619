package com.obmetra.main.tag;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;

import java.util.ArrayList;

/**
 * Binds a panel channel to a scene: it lists the service's scenes and a tap makes char 1 of the
 * unit's mac that scene's id. With "edit" false the unit ("mac") is added in the panel's room;
 * with "edit" true the unit ("device") takes the new mac. Then the screen closes.
 */
public class TagEditActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ShService mShService;
	private ArrayList<ScreenZg> mScenes = new ArrayList<ScreenZg>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_list);
		initTitleBar(R.string.settings_tags);
		mShService = ((ShApplication) getApplication()).getShService();

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		mScenes.addAll(mShService.myScreenzglist);
		for (ScreenZg scene : mScenes) {
			adapter.add(scene.zgname);
		}
		ListView listView = (ListView) findViewById(R.id.roomlist);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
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
