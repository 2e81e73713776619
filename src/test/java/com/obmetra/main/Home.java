package com.obmetra.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShConfig;
import com.obmetra.main.datas.ShService;

import gateway.HomeGateway;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;

/** Starts the gateway stand-in with the sample home on loopback and points the app at it. */
public class Home {
	public static final String CURTAIN = "\u0080\u0001\u0002\u0000";
	public static final String VENETIAN = "\u0099\u0001\u0003\u0000";
	public static final String RACK = "\u0096\u0002\u0004\u0000";
	public static final String AIR = "T\u0001\u0005\u0000";
	public static final String PANEL = "F\u0000\u0006\u0000";
	public static final String UNIT1 = "F\u0001\u0006\u0001";
	public static final String UNIT2 = "F\u0000\u0006\u0002";

	public final HomeGateway gateway;
	public final ShService service;

	public Home() throws Exception {
		gateway = new HomeGateway(new File("stubs/gateway/sample-home.txt"));
		int port = gateway.start(0);
		ShApplication app = (ShApplication) RuntimeEnvironment.getApplication();
		app.config.port = port;
		ShConfig.editShConfig(app.config, app);
		service = app.getShService();
		service.setIpPortGate(app.config.host, port, app.config.gate);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return service.get_device(PANEL) != null;
			}
		});
	}

	/** Taps a row of the screen's list and returns the intent it started. */
	public static Intent tap(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		ShadowLooper.idleMainLooper();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Runs the main looper until the condition holds; the gateway answers on other threads. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		assertTrue("timed out", false);
	}
}
