package com.solvedor.com.presentation.view.notifications;

import handlers.AddressClickHandler;

import android.content.ComponentCallbacks;

import runtime.ClassReferences;
import runtime.FunctionBase;

import injection.ComponentInjection;

import notifications.NotificationActionHandler;

import qualifiers.BeanQualifier;

/**
 * Resolves the NotificationActionHandler and passes the parameters holder on, so the presenter can
 * be built with the activity.
 */
public final class PresenterLookup extends FunctionBase implements AddressClickHandler {
   public final ComponentCallbacks callbacks;
   public final AddressClickHandler parameters;

   public PresenterLookup(ComponentCallbacks callbacks, BeanQualifier qualifier, AddressClickHandler parameters) {
      super(0);
      this.callbacks = callbacks;
      this.parameters = parameters;
   }

   @Override
   public final Object provide() {
      ComponentCallbacks componentCallbacks = callbacks;
      AddressClickHandler presenterParameters = parameters;
      // The qualifier is not used, so the lookup uses the default definition.
      return ComponentInjection.koinOf(componentCallbacks).koin.scopeRegistry().resolve(ClassReferences.classOf(NotificationActionHandler.class), null, presenterParameters);
   }
}
