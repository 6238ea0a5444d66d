package com.ixdarel.hp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.utils.HttpRequest;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import hospital.HospitalServer;

/**
 * Base of the app's tests: the hospital-server stand-in runs on the port the app is set to while a test class runs.
 */
public abstract class AppTestSupport {

	protected static HospitalServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The server listens on SERVER's port, so the app's requests reach it unchanged.
		server = new HospitalServer().start(port());
	}

	/** The port of the server the app is set to (hp.server). */
	public static int port() {
		return Integer.parseInt(HttpRequest.SERVER.substring(HttpRequest.SERVER.lastIndexOf(':') + 1));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (background work and its handlers), or fails after 10 s. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Every 20 ms this runs the queued main-looper tasks, then checks the condition. It fails
		// once 10 s have passed.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
		}
		fail("timed out");
	}

	/** Logs the server's user in as LoginHandler does. */
	public static ExtendedProfile login(String phoneNumber) {
		JSONObject user = server.find("users", "phoneNumber", phoneNumber);
		ExtendedProfile profile = new ExtendedProfile();
		profile.setUserId(user.optInt("userId"));
		// Relation and password are not set, matching the fields copied here.
		profile.setParentUserId(user.optInt("parentUserId"));
		profile.setRealName(user.optString("realName"));
		profile.setPhoneNumber(user.optString("phoneNumber"));
		profile.setIdCardNum(user.optString("idCardNum"));
		profile.setYbCardNum(user.optString("ybCardNum"));
		profile.setMedicalCardNum(user.optString("medicalCardNum"));
		profile.setGender(user.optInt("sex"));
		UserManager.getInstance().setUser(null, profile);
		return profile;
	}

	/** Starts a screen and lets its request and handler run (its progress dialog is dismissed). */
	public static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
		// setup() runs create, start and resume. The wait then lasts until no dialog exists or the
		// latest one is dismissed.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		waitFor(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			return dialog == null || !dialog.isShowing();
		});
		return activity;
	}

	/** The texts a view shows, each followed by '|'. */
	public static String texts(View view) {
		StringBuilder s = new StringBuilder();
		// Empty texts are skipped. Views are visited depth-first in child order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			s.append(((TextView) view).getText()).append('|');
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			s.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return s.toString();
	}

}
