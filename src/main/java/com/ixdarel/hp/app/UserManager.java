/*
 * Process-wide holder of the current user profile, created eagerly. setUser replaces a null
 * profile with a fresh ExtendedProfile, so getUser never returns null.
 */
package com.ixdarel.hp.app;

import android.content.Context;

import com.ixdarel.hp.model.ExtendedProfile;

/**
 * 当前用户，未登录时为 userId -1 的访客
 */
public class UserManager {

	private static final UserManager instance = new UserManager();

	private ExtendedProfile user = new ExtendedProfile();

	public static UserManager getInstance() {
		return instance;
	}

	public ExtendedProfile getUser() {
		return user;
	}

	public void setUser(Context context, ExtendedProfile user) {
		this.user = user == null ? new ExtendedProfile() : user;
	}

}
