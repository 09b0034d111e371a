/*
 * Resolves NotificationActionHandler from the Koin root scope of the container reached through the
 * given ComponentCallbacks, with no qualifier. Besides the callbacks it keeps the parameters
 * function and hands it to Koin, so the presenter definition receives those parameters;
 * NotificationsActivity passes a function that yields the activity itself, and wraps this lookup
 * in a Lazy.
 */
package com.solvedor.com.presentation.view.notifications;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import notifications.NotificationActionHandler;

import org.koin.core.qualifier.Qualifier;

public final class PresenterLookup extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Function0 parameters;

   public PresenterLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks componentCallbacks = callbacks;
      Function0 presenterParameters = parameters;
      return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationActionHandler.class), null, presenterParameters);
   }
}
