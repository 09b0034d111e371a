/*
 * Resolves HomeObservableDao from the Koin root scope of the container reached through the given
 * ComponentCallbacks, with no qualifier and no parameters. As a Lazy initializer in
 * NotificationsActivity it runs on first access, and the activity reads the scoped home's title
 * and unread count through it.
 */
package com.solvedor.com.presentation.view.notifications;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.dao.HomeObservableDao;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class HomeRepositoryLookup extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public HomeRepositoryLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, null);
   }
}
