/*
 * Lists the names of the scenes the shared ShService holds, and a tap opens SceneDeviceAddActivity
 * for that scene. The list is copied from the service each time the screen resumes, so scene
 * changes made on another screen appear on return. No handler is registered, so gateway reports
 * arriving while this screen is visible appear only on the next resume.
 */
package com.obmetra.main.scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;

import java.util.ArrayList;

/**
 * The gateway's scenes; a tap opens the scene's devices (SceneDeviceAddActivity, "edit").
 * TagEditActivity extends it and overrides the tap.
 */
public class SceneListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	protected ShService mShService;
	/**
	 * A snapshot taken in onResume, not the service's list itself. A tap's position therefore
	 * indexes the rows the adapter shows, even if the service's list changes in the meantime.
	 */
	protected ArrayList<ScreenZg> mScenes = new ArrayList<ScreenZg>();
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_list);
		initTitleBar(R.string.settings_scene_manage);
		mShService = ((ShApplication) getApplication()).getShService();

		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView listView = (ListView) findViewById(R.id.roomlist);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mScenes.clear();
		mScenes.addAll(mShService.myScreenzglist);
		mAdapter.clear();
		for (ScreenZg scene : mScenes) {
			mAdapter.add(scene.zgname);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, SceneDeviceAddActivity.class);
		intent.putExtra("startby", "edit");
		intent.putExtra("sceneid", mScenes.get(position).sceneId);
		startActivity(intent);
	}
}
