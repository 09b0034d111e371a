/*
 * Handles the user loaded by SplashActivity.restoreSession. It connects the socket manager first.
 * If the user has an address, it asks for location permission with a callback that holds the user;
 * otherwise it routes the user straight on.
 */
package com.solvedor.com.presentation.view.splash;

import com.solvedor.com.data.model.user.User;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import app.installer.LocationPermissionHelper;
import app.installer.UserSocketManager;

import startup.UserLocationCallback;

public final class UserDataProcessor
		extends FunctionReferenceImpl
        implements Function1 {

	@Override
	public Object invoke(Object p0) {
		User user = (User)p0;
		SplashActivity rec = (SplashActivity)this.receiver;
		((UserSocketManager) rec.sessionManager3.getValue()).connect();
		if (((LocationPermissionHelper) rec.userValidator.getValue()).hasUserAddress(user)) {
			((LocationPermissionHelper) rec.userValidator.getValue()).requestLocationPermission(
					new WeakReference<>(new UserLocationCallback(rec, user)));
		} else {
			rec.routeUser(user);
		}
		return Unit.INSTANCE;
	}

	public UserDataProcessor(Object rec) {
		// This is reference metadata: arity 1, the activity as bound receiver, and a
		// processUserData name and signature. The behaviour itself lives in invoke.
		super(1,rec, SplashActivity.class, "processUserData",
			"processUserData(Lcom/solvedor/com/data/model/user/User;)V", 0);
	}
}
