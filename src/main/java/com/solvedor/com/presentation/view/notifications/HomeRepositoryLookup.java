package com.solvedor.com.presentation.view.notifications;

import handlers.AddressClickHandler;

import android.content.ComponentCallbacks;

import runtime.ClassReferences;
import runtime.FunctionBase;

import app.dao.HomeObservableDao;

import injection.ComponentInjection;

import qualifiers.BeanQualifier;

/**
 * Looks up the HomeObservableDao in the Koin container reached from the given callbacks; the
 * qualifier and parameters are ignored.
 */
public final class HomeRepositoryLookup extends FunctionBase implements AddressClickHandler {
   public final ComponentCallbacks callbacks;

   public HomeRepositoryLookup(ComponentCallbacks callbacks, BeanQualifier qualifier, AddressClickHandler parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object provide() {
      return ComponentInjection.koinOf(callbacks).koin.scopeRegistry().resolve(ClassReferences.classOf(HomeObservableDao.class), null, null);
   }
}
