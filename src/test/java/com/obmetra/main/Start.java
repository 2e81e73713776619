package com.obmetra.main;

import android.widget.ListView;
import android.widget.TextView;

import com.obmetra.main.setting.ShSettings;
import com.smarthouse.aldomo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (see README): the gateway stand-in with the sample home on a loopback
 * port, and the launcher screen ShSettings against it, printed as it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Home home = new Home();
		ShSettings screen = Robolectric.buildActivity(ShSettings.class).setup().get();
		System.out.println("gateway: " + home.service.mRoomList.size() + " rooms, "
				+ home.service.mydevicelist.size() + " devices, " + home.service.myScreenzglist.size() + " scenes");
		System.out.println("== " + ((TextView) screen.findViewById(R.id.tv_title_name)).getText() + " ==");
		ListView rows = (ListView) screen.findViewById(R.id.settingslist);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			TextView row = (TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.settingslist_item_tv);
			System.out.println("  " + row.getText());
		}
		home.gateway.close();
	}
}
