/*
 * Wraps the private "app_info" SharedPreferences for key-value settings and stores the logged-in
 * profile. Each getInstance call, and its aliases getPreferences and getDao, builds a new wrapper,
 * but all read and write the same preferences file. Writes use commit, which blocks until the
 * value is stored. The profile is Java-serialized, Base64-encoded without line breaks and kept
 * under the "user" key; loadUser reverses these steps.
 */
package com.ixdarel.hp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixdarel.hp.model.ExtendedProfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用设置与登录用户的保存
 */
public class AppInfoUtils {

	private final SharedPreferences preferences;

	private AppInfoUtils(Context context) {
		preferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
	}

	public static AppInfoUtils getInstance(Context context) {
		return new AppInfoUtils(context);
	}

	public static AppInfoUtils getPreferences(Context context) {
		return getInstance(context);
	}

	public static AppInfoUtils getDao(Context context) {
		return getInstance(context);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	/**
	 * 保存登录用户（未登录的用户 userId 为 -1）
	 */
	public void saveProfile(ExtendedProfile profile) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(profile);
		// Closing flushes the object stream, so the byte array holds the complete serialized
		// object before it is encoded.
		out.close();
		putString("user", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
	}

	public void save(ExtendedProfile profile) throws IOException {
		saveProfile(profile);
	}

	public ExtendedProfile loadUser() throws IOException, ClassNotFoundException {
		String text = getString("user", "");
		// When no user has been saved, a new empty profile is returned instead of failing.
		if (text.length() == 0) {
			return new ExtendedProfile();
		}
		// Text that is not valid Base64 or does not deserialize as a compatible ExtendedProfile
		// makes Base64.decode or readObject throw, and the exception reaches the caller.
		return (ExtendedProfile) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text,
				Base64.NO_WRAP))).readObject();
	}

}
