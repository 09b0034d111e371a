/*
 * Resolves HelpMeRepository from the Koin root scope of the container reached through the given
 * ComponentCallbacks, with no qualifier and no parameters. NotificationsActivity wraps it in a
 * Lazy, so the lookup runs on the first read of that Lazy, and page requests and markAllRead use
 * the result.
 */
package com.solvedor.com.presentation.view.notifications;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.followme3.HelpMeRepository;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ApiServiceLookup extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public ApiServiceLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HelpMeRepository.class), null, null);
   }
}
