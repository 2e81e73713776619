/*
 * Lists the brand names from the air_condition_brand_name string array and passes the tapped
 * position, with the device this screen was given, to AirConditionLearnCode. If the caller sent no
 * "dev" extra, mDev is null and is passed on as null.
 */
package com.obmetra.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;

/**
 * The air conditioner brands; tapping brand i opens the code learning of the "dev" extra with
 * "brand_seq" i.
 */
public class AirconditionerBrandList extends BaseActivity implements AdapterView.OnItemClickListener {
	private DeviceInfo mDev;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_list);
		initTitleBar(R.string.settings_aircondition_manage);
		mDev = (DeviceInfo) getIntent().getSerializableExtra("dev");

		ListView listView = (ListView) findViewById(R.id.roomlist);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.air_condition_brand_name)));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, AirConditionLearnCode.class);
		intent.putExtra("dev", mDev);
		// The position is the row index in the string array's order, so a brand_seq value means
		// whichever brand sits at that index. Reordering the array changes which brand each number
		// selects.
		intent.putExtra("brand_seq", position);
		startActivity(intent);
	}
}
