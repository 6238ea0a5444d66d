/*
 * Scans codes from the camera preview. After resume, once the preview surface exists, it opens the
 * camera, starts the preview and asks for one frame at a time. Each frame goes to a DecodeRunnable
 * run through ThreadUtils. handleResult closes the camera, plays a beep and passes the text either
 * back to the caller or to ActivityMain. hasSurface ties the surface callbacks to the pause and
 * resume cycle so the camera is opened from whichever event comes last.
 */
package com.ixdarel.hp.utils.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.utils.ThreadUtils;

import java.util.List;

/**
 * 扫描条形码/二维码
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback,
		Camera.PreviewCallback, MediaPlayer.OnCompletionListener {
	private Camera camera;
	private SurfaceHolder surfaceHolder;
	private boolean hasSurface;
	Handler handler = new CaptureHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxing);
		surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 低版本系统预览需要
	}

	@Override
	protected void onResume() {
		super.onResume();
		surfaceHolder.addCallback(this);
		// A surface that survived the pause is not created again, so the camera is opened here;
		// otherwise surfaceCreated opens it.
		if (hasSurface) {
			openCamera();
		}
	}

	@Override
	protected void onPause() {
		closeCamera();
		if (!hasSurface) {// 画面还在时留着回调，才能收到它的销毁
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	private void openCamera() {
		try {
			camera = Camera.open();
			Camera.Parameters params = camera.getParameters();
			List<String> focusModes = params.getSupportedFocusModes();
			// Continuous focus is set only when the camera lists it, and other cameras keep their
			// default mode.
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);// 连续对焦
				camera.setParameters(params);
			}
			camera.setDisplayOrientation(90);// 竖屏显示
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			requestFrame();
		} catch (Exception e) {// 相机打不开
			e.printStackTrace();
			// Releases whatever was opened before the failure and ends the screen, since scanning
			// cannot proceed without the camera.
			closeCamera();
			finish();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// The one-shot callback is cleared before release so no pending frame arrives for a
			// released camera.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	void requestFrame() {// 取下一帧预览画面
		if (camera != null) {
			// One-shot delivery yields a single frame per call, so decoding continues only while
			// requestFrame keeps being called.
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The camera argument shadows the field, and its preview size gives the frame dimensions
		// the decoder needs.
		Camera.Size size = camera.getParameters().getPreviewSize();
		ThreadUtils.execute(new DecodeRunnable(this, data, size.width, size.height));
	}

	void handleResult(String text) {// 识别成功,返回结果
		// Closing first stops further frames while the result is handled.
		closeCamera();
		MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.beep);
		if (player != null) {
			player.setOnCompletionListener(this);
			player.start();
		}
		// getCallingActivity is non-null only when this screen was started for a result.
		if (getCallingActivity() != null) {
			Intent data = new Intent();
			data.putExtra("SCAN_RESULT", text);
			setResult(RESULT_OK, data);
		} else {
			Intent intent = new Intent(this, ActivityMain.class);
			intent.putExtra("SCAN_RESULT", text);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.release();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The flag keeps a repeated surfaceCreated from opening the camera a second time.
		if (!hasSurface) {
			hasSurface = true;
			openCamera();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
}
