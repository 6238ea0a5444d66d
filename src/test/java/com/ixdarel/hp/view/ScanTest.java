/*
 * Tests barcode scanning from end to end under Robolectric. A tap on an input's scan icon opens
 * CaptureActivity, a shadow camera feeds generated NV21 preview frames, and the decoded text
 * returns to the field that asked for it. frame draws a Code 128 barcode into a preview frame, and
 * scan drives the surface and camera callbacks. recordSounds captures every MediaPlayer created so
 * assertBeeped can check the beep. ActivityMain gets its result through a new intent and
 * AddUserActivity through an activity result; one test checks that the camera waits for the
 * surface after a pause and resume.
 */
package com.ixdarel.hp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.activity.AddUserActivity;
import com.ixdarel.hp.utils.zxing.CaptureActivity;
import com.ixdarel.hp.view.common.ClickableEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTestSupport {

	/**
	 * Filled by the create listener in recordSounds; JUnit makes a new test instance for each
	 * test, so each test gets an empty list.
	 */
	final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void recordSounds() {
		// Every data source reports a 300 ms duration and no preparation delay, so the beep player
		// can be prepared and started without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Collects each player's shadow as it is created, so assertBeeped can count the players
		// and read their state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** Taps the scan icon at the right end of the field. */
	static void tapIcon(EditText field) {
		// The up event lands 2 px inside the right padding edge, centred vertically; for the
		// 600x100 field below that is x = 600 − paddingRight − 2, y = 50.
		long now = SystemClock.uptimeMillis();
		field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
				field.getWidth() - field.getPaddingRight() - 2, field.getHeight() / 2, 0));
	}

	/**
	 * A landscape 640x480 NV21 preview frame (the camera's default preview size). With the phone held upright,
	 * a barcode lying across the screen lies along the frame's height, so its modules run along y.
	 */
	static byte[] frame(String text) throws Exception {
		int width = 640, height = 480;
		// NV21 holds a full luma plane and then an interleaved chroma plane of half that size:
		// 640*480*3/2 = 460800 bytes.
		byte[] nv21 = new byte[width * height * 3 / 2];
		// 128 leaves the chroma neutral; the loop below overwrites only the luma plane.
		java.util.Arrays.fill(nv21, (byte) 128);
		// A null text gives a frame with no code; otherwise the code is encoded 480 wide, the
		// frame's height, and 120 tall.
		BitMatrix code = text == null ? null : new Code128Writer().encode(text, BarcodeFormat.CODE_128, height, 120);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Only columns 260 to 379 carry the code's 120 rows, and the rest stay white; for
				// example, x = 300 reads code row 40.
				int row = x - 260;
				// The bars run along y in reverse order: y = 0 reads code column 479 and y = 479
				// reads column 0.
				boolean black = code != null && row >= 0 && row < code.getHeight() && code.get(height - 1 - y, row);
				// Black modules get luma 0, and every other pixel gets 255.
				nv21[x + y * width] = black ? 0 : (byte) 255;
			}
		}
		return nv21;
	}

	/** The scanner's surface appears, the camera previews and hands over a blank frame, then one with the code. */
	static void scan(CaptureActivity capture, String text) throws Exception {
		SurfaceView preview = (SurfaceView) capture.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
		// Iterates over a copy, so a callback that adds or removes callbacks cannot disturb the
		// loop.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		// The activity's private camera field; it must be open and previewing once the surface
		// exists.
		Camera camera = ReflectionHelpers.getField(capture, "camera");
		ShadowCamera shadowCamera = shadowOf(camera);
		assertTrue(shadowCamera.isPreviewing());
		// A frame without a code must not finish the screen; the sleep gives the decode of that
		// frame time to end before the check.
		shadowCamera.invokePreviewCallback(frame(null));
		Thread.sleep(500);
		waitFor(() -> true);
		assertFalse(capture.isFinishing());// 没有识别出来：继续取下一帧
		shadowCamera.invokePreviewCallback(frame(text));
		// A decoded code finishes the screen, and the camera must be released by then.
		waitFor(() -> capture.isFinishing());
		assertTrue(shadowCamera.isReleased());
	}

	void assertBeeped() {
		// Exactly one player, made from the beep resource and in the started state.
		assertEquals(1, players.size());
		assertEquals(R.raw.beep, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}

	@Test
	public void scannedReportNumberArrivesInTheReportField() throws Exception {
		// initTab 3 opens ActivityMain on the tab that holds input_check_code.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class).putExtra("initTab", 3);
		ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, start).setup();
		EditText input = (EditText) main.get().findViewById(R.id.input_check_code);
		tapIcon(input);
		Intent opened = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), opened.getComponent().getClassName());

		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, opened).setup().get();
		scan(capture, "202612010001");
		assertBeeped();
		// The result comes back as a new start of ActivityMain, not as an activity result.
		Intent back = shadowOf(capture).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), back.getComponent().getClassName());
		main.newIntent(back);// ActivityMain 为 singleTask
		assertEquals("202612010001", input.getText().toString());

		// 没有声明图标的输入框用默认的扫描图标，点它同样打开扫描
		ClickableEditText plain = new ClickableEditText(main.get());
		boolean[] captured = new boolean[1];
		plain.setDrawableClickListener(() -> captured[0] = true);
		// Gives the unattached view a size, so tapIcon can compute a point on its icon.
		plain.layout(0, 0, 600, 100);
		tapIcon(plain);
		assertTrue(captured[0]);
	}

	@Test
	public void theCameraWaitsForTheSurfaceThatCameBackAfterAPause() throws Exception {
		ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
		SurfaceView preview = (SurfaceView) controller.get().findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		controller.pause();// 离开扫描时画面被销毁
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceDestroyed(holder);
		}
		controller.resume();
		// After the pause and the destroyed surface, resume must not reopen the camera; it opens
		// only when scan sends surfaceCreated again.
		assertNull(ReflectionHelpers.getField(controller.get(), "camera"));
		scan(controller.get(), "202612010001");
	}

	@Test
	public void scannedCardNumberFillsTheCardFieldOfAddUser() throws Exception {
		login("13800000001");
		Activity addUser = Robolectric.buildActivity(AddUserActivity.class,
				new Intent().putExtra("isChild", true)).setup().get();
		EditText card = (EditText) addUser.findViewById(R.id.index_address);
		tapIcon(card);
		// AddUserActivity starts the scanner for a result, unlike ActivityMain.
		ShadowActivity.IntentForResult opened = shadowOf(addUser).getNextStartedActivityForResult();
		assertEquals(CaptureActivity.class.getName(), opened.intent.getComponent().getClassName());

		ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, opened.intent);
		// Set before setup so the screen has a calling activity from its start; its result code
		// and intent are read back below.
		shadowOf(controller.get()).setCallingActivity(addUser.getComponentName());
		CaptureActivity capture = controller.setup().get();
		scan(capture, "900003");
		// Hands the capture screen's result to AddUserActivity's onActivityResult, as the system
		// would after the scanner finishes.
		shadowOf(addUser).receiveResult(opened.intent, shadowOf(capture).getResultCode(),
				shadowOf(capture).getResultIntent());
		assertEquals("900003", card.getText().toString());
	}

}
