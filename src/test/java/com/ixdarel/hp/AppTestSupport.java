package com.ixdarel.hp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.utils.HttpRequest;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.concurrent.Callable;

import hospital.HospitalServer;

/**
 * Base of the app's tests: the hospital-server stand-in runs on the port the app is set to while a test class runs.
 */
public abstract class AppTestSupport {

	protected static HospitalServer server;

	@BeforeClass
	public static void startServer() throws Exception {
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
		profile.setSessionId(user.optInt("parentUserId"));
		profile.setRealName(user.optString("realName"));
		profile.setPhoneNumber(user.optString("phoneNumber"));
		profile.setIdCardNum(user.optString("idCardNum"));
		profile.setYbCardNum(user.optString("ybCardNum"));
		profile.setMedicalCardNum(user.optString("medicalCardNum"));
		profile.setScore(user.optInt("sex"));
		UserManager.getInstance().setUser(null, profile);
		return profile;
	}

}
