/*
 * Shows four text fields, filled from the caller's extras and from the application's stored host
 * id, and returns the edited values to the caller as an activity result. Back yields
 * RESULT_CANCELED with no data. Save checks only that the port parses as an integer and trims
 * every field before returning it.
 */
package com.obmetra.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.ShApplication;

/**
 * Edits where the gateway is. ShSettings passes "ipaddress", "port" (int) and "gate"; Save hands
 * back "ipaddress_ret", "port" (as a String), "gate" and "hostid" with RESULT_OK.
 */
public class SettingsIpEdit extends BaseActivity {
	private EditText mIpEdit, mPortEdit, mGateEdit, mHostidEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_ip_edit);
		initTitleBar(R.string.settings_ipaddress);
		Button btnRight = (Button) findViewById(R.id.btn_right);
		btnRight.setVisibility(View.VISIBLE);
		btnRight.setText(R.string.save);
		btnRight.setOnClickListener(this);

		mIpEdit = (EditText) findViewById(R.id.ip_edit);
		mPortEdit = (EditText) findViewById(R.id.port_edit);
		mGateEdit = (EditText) findViewById(R.id.gate_edit);
		mHostidEdit = (EditText) findViewById(R.id.hostid_edit);
		Intent intent = getIntent();
		mIpEdit.setText(intent.getStringExtra("ipaddress"));
		// A missing "port" extra shows as "0".
		mPortEdit.setText(String.valueOf(intent.getIntExtra("port", 0)));
		mGateEdit.setText(intent.getStringExtra("gate"));
		// The host id comes from the application's ShConfig, not from an extra, so it shows
		// whatever value that object currently holds.
		mHostidEdit.setText(((ShApplication) getApplication()).config.hostid);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.btn_right:
			save();
			break;
		default:
			break;
		}
	}

	/** A port that is not a number is refused and the screen stays. */
	private void save() {
		int port;
		try {
			// Only the integer form is checked, so a value such as 70000 or -1 gets through.
			// Because of trim, " 8899 " is accepted as 8899.
			port = Integer.parseInt(mPortEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			showMessage(R.string.port_invalid);
			return;
		}
		Intent data = new Intent();
		data.putExtra("ipaddress_ret", mIpEdit.getText().toString().trim());
		// The port came in as an int but goes back as a String, so the receiving screen has to
		// read it with getStringExtra.
		data.putExtra("port", String.valueOf(port));
		data.putExtra("gate", mGateEdit.getText().toString().trim());
		data.putExtra("hostid", mHostidEdit.getText().toString().trim());
		setResult(RESULT_OK, data);
		finish();
	}
}
