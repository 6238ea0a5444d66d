/*
 * Drives the update check from the user centre's about screen against the stub server's version
 * record, through the confirm dialog and the download screen, to the installer intent. Each test
 * reads the record as it finds it. Two tests change it before starting, and restoreVersion puts it
 * back afterwards. checkUpdate and install must run in that order: install waits for the dialog
 * that the update click brings up.
 */
package com.ixdarel.hp.view.myinfo;

import static com.ixdarel.hp.view.myinfo.LoginTest.click;
import static com.ixdarel.hp.view.myinfo.LoginTest.text;
import static com.ixdarel.hp.view.myinfo.LoginTest.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ProgressBar;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.view.myinfo.activity.AboutActivity;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;
import com.ixdarel.hp.view.myinfo.update.WaitForDownloadDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * 关于：检查更新，下载安装包并安装
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestSupport {

	/**
	 * The server record is shared by every test, so this resets versionCode and downloadUrl after
	 * each one; otherwise a changed version or a missing package would leak into later tests.
	 */
	@After
	public void restoreVersion() throws Exception {
		server.find("versions", "versionName", "1.1").put("versionCode", 2).put("downloadUrl", "hp_1.1.apk");
	}

	/**
	 * Returns right after the click without waiting; any dialog or toast shows up asynchronously.
	 */
	private static AboutActivity checkUpdate() {
		UserActivity centre = Robolectric.setupActivity(UserActivity.class);
		click(centre, R.id.about_layout);
		// The about screen is built from the intent the centre recorded, since Robolectric does
		// not start it by itself.
		AboutActivity about = Robolectric
				.buildActivity(AboutActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
		click(about, R.id.about_update_layout);
		return about;
	}

	/** 更新对话框中点确定，打开下载页面 */
	private static WaitForDownloadDialog install(AboutActivity about) throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message ties the installed 1.0 to the server's 1.1 record.
		assertEquals("当前版本:1.0,可更新到1.1,是否更新？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The download screen is opened as an activity, so it is picked up from the about screen's
		// started intents.
		waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(WaitForDownloadDialog.class, shadowOf(about).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void theSameVersionIsUpToDate() throws Exception {
		// Setting versionCode to 1 leaves nothing newer to offer, so the check ends in a toast
		// rather than a dialog.
		server.find("versions", "versionName", "1.1").put("versionCode", 1);
		checkUpdate();
		waitForToast("已是最新版本");
	}

	@Test
	public void aNewerVersionIsDownloadedWithProgressThenInstalled() throws Exception {
		WaitForDownloadDialog download = install(checkUpdate());
		// The dialog title is the downloadUrl file name as stored in the record.
		assertEquals("hp_1.1.apk", text(download, R.id.dialogTitle));
		waitFor(() -> shadowOf(download).peekNextStartedActivity() != null);
		Intent installer = shadowOf(download).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The installer's data URI points at the downloaded file, which must match the stubbed
		// package byte for byte.
		File apk = new File(installer.getData().getPath());
		byte[] served = Files.readAllBytes(new File("stubs/server/files/uploadfile/soft/hp_1.1.apk").toPath());
		assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
		assertEquals(100, ((ProgressBar) download.findViewById(R.id.download_progress)).getProgress());
		// The size is shown in bytes with one decimal on both sides; for a 2048-byte package this
		// reads "2048.0B / 2048.0B".
		assertEquals(served.length + ".0B / " + served.length + ".0B", text(download, R.id.download_info));
		assertTrue(download.isFinishing());
	}

	@Test
	public void aMissingPackageIsAFailedDownload() throws Exception {
		// The URL points at a file the stub server does not hold.
		server.find("versions", "versionName", "1.1").put("downloadUrl", "hp_missing.apk");
		WaitForDownloadDialog download = install(checkUpdate());
		waitForToast("下载失败");
		assertTrue(download.isFinishing());
		// A failed download must not start the installer.
		assertEquals(null, shadowOf(download).getNextStartedActivity());
	}

}
