/*
 * Tests the camera screens against the EZOpenSDK singleton. Each test adds cameras to the account
 * through camera(), opens a screen with Robolectric, and polls with waitFor until the list fills,
 * since loading runs off the main thread. The serials list records every camera added, so
 * emptyAccount can remove them after each test. next checks which screen a click started and hands
 * back its intent, so it can be opened in turn.
 */
package com.obmetra.main.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obmetra.main.secure.ui.WaitDialog;
import com.smarthouse.aldomo.R;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	private final EZOpenSDK sdk = EZOpenSDK.getInstance();
	/**
	 * Serials added during the current test. emptyAccount deletes each one, so the shared account
	 * starts empty for the next test.
	 */
	private final List<String> serials = new ArrayList<String>();

	private EZCameraInfo camera(String name, String serial) {
		EZCameraInfo info = new EZCameraInfo();
		info.setCameraName(name);
		info.setDeviceSerial(serial);
		// The camera joins the account before any screen is built, so the screen's first load
		// already includes it.
		sdk.addCameraToAccount(info);
		serials.add(serial);
		return info;
	}

	@After
	public void emptyAccount() throws Exception {
		// openLoginPage runs before the deletes, because
		// listOpensLiveViewAndExpiredSessionSignsInAgain calls logout partway through.
		sdk.openLoginPage();
		for (String serial : serials) {
			sdk.deleteDevice(serial);
		}
	}

	/** Idles the main looper until cond holds (AsyncTask work runs on a real thread), at most 5 s. */
	private static void waitFor(Callable<Boolean> cond) throws Exception {
		// The condition is checked before the first sleep, so one that already holds returns
		// without idling the looper.
		long end = System.currentTimeMillis() + 5000;
		while (!cond.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	private static void waitRows(final ListView lv, final int rows) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The adapter stays null until the first load completes, so the null check keeps
				// the poll going rather than throwing.
				return lv.getAdapter() != null && lv.getAdapter().getCount() == rows;
			}
		});
	}

	/** Puts Door (S1) and Garden (S2) into the account and opens a list screen showing both. */
	private <T extends Activity> T withTwoCameras(Class<T> screen) throws Exception {
		camera("Door", "S1");
		camera("Garden", "S2");
		T activity = Robolectric.buildActivity(screen).setup().get();
		waitRows((ListView) activity.findViewById(R.id.secure_list), 2);
		return activity;
	}

	private static Intent next(Activity activity, Class<?> expected) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return started;
	}

	@Test
	public void listOpensLiveViewAndExpiredSessionSignsInAgain() throws Exception {
		CameraListActivity list = withTwoCameras(CameraListActivity.class);
		ListView lv = (ListView) list.findViewById(R.id.secure_list);
		assertEquals("Garden", ((EZCameraInfo) lv.getAdapter().getItem(1)).getCameraName());

		// Position 0 is Door, so the started live view must carry serial S1.
		lv.performItemClick(null, 0, 0);
		Intent play = next(list, EZRealPlayActivity.class);
		EZCameraInfo shown = (EZCameraInfo) play.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
		assertEquals("S1", shown.getDeviceSerial());
		Activity live = Robolectric.buildActivity(EZRealPlayActivity.class, play).setup().get();
		assertEquals("Door", ((TextView) live.findViewById(R.id.tv_title_name)).getText().toString());

		sdk.logout();
		final CameraListActivity expired = Robolectric.buildActivity(CameraListActivity.class).setup().get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return expired.isFinishing();
			}
		});
		// Once logged out, the new list screen finishes itself, and afterwards the account lists
		// both cameras again.
		assertEquals(2, sdk.getCameraList(0, 100).size()); // signed in again
	}

	@Test
	public void editDeletesRowBehindWaitDialogAndAddOpensAddSelect() throws Exception {
		CameraListEditActivity edit = withTwoCameras(CameraListEditActivity.class);
		ListView lv = (ListView) edit.findViewById(R.id.secure_list);

		// Clicks the delete button on row 0, which is Door (S1).
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.secure_item_btn).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof WaitDialog);
		// The WaitDialog shows while the delete runs and must be gone once the list drops to one
		// row.
		assertTrue(wait.isShowing());
		waitRows(lv, 1);
		assertFalse(wait.isShowing());
		assertEquals("Garden", ((EZCameraInfo) lv.getAdapter().getItem(0)).getCameraName());
		assertEquals(1, sdk.getCameraList(0, 100).size());
		// S1 is already removed, so deleting it again returns false.
		assertFalse(sdk.deleteDevice("S1"));
		assertEquals(edit.getString(R.string.delSucc), ShadowToast.getTextOfLatestToast());

		edit.findViewById(R.id.btn_right).performClick();
		next(edit, CameraAddSelectActivity.class);
	}

	@Test
	public void addSelectOpensEachRoute() throws Exception {
		CameraAddSelectActivity add = Robolectric.buildActivity(CameraAddSelectActivity.class).setup().get();
		add.findViewById(R.id.secure_scan_add).performClick();
		next(add, CaptureActivity.class);
		add.findViewById(R.id.secure_find_add).performClick();
		next(add, AutoWifiNetConfigActivity.class);

		// stdout is captured only around the input-add click and restored in finally, so a throw
		// cannot leave System.out redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			add.findViewById(R.id.secure_input_add).performClick();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("EZVIZ add-device page opened"));
	}
}
