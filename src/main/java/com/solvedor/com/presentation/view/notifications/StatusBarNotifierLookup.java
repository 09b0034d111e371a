package com.solvedor.com.presentation.view.notifications;

import handlers.AddressClickHandler;

import android.content.ComponentCallbacks;

import app.push.NotificationServices;

import runtime.ClassReferences;
import runtime.FunctionBase;

import injection.ComponentInjection;

import qualifiers.BeanQualifier;

/**
 * Looks up the NotificationServices in the Koin container reached from the given callbacks; the
 * qualifier and parameters are ignored.
 */
public final class StatusBarNotifierLookup extends FunctionBase implements AddressClickHandler {
   public final ComponentCallbacks callbacks;

   public StatusBarNotifierLookup(ComponentCallbacks callbacks, BeanQualifier qualifier, AddressClickHandler parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object provide() {
      return ComponentInjection.koinOf(callbacks).koin.scopeRegistry().resolve(ClassReferences.classOf(NotificationServices.class), null, null);
   }
}
