package com.solvedor.com.presentation.view.notifications;

import handlers.AddressClickHandler;

import android.content.ComponentCallbacks;

import app.followme3.HelpMeRepository;

import runtime.ClassReferences;
import runtime.FunctionBase;

import injection.ComponentInjection;

import qualifiers.BeanQualifier;

/**
 * Looks up the HelpMeRepository in the Koin container reached from the given callbacks; the
 * qualifier and parameters are ignored.
 */
public final class ApiServiceLookup extends FunctionBase implements AddressClickHandler {
   public final ComponentCallbacks callbacks;

   public ApiServiceLookup(ComponentCallbacks callbacks, BeanQualifier qualifier, AddressClickHandler parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object provide() {
      return ComponentInjection.koinOf(callbacks).koin.scopeRegistry().resolve(ClassReferences.classOf(HelpMeRepository.class), null, null);
   }
}
