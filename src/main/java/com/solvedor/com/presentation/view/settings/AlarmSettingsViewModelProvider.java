package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import app.followme3.UserRepository;

/**
 * Supplies the UserRepository instance for FirstUsageMotionAlarmActivity. The qualifier and
 * parameters arguments are not kept.
 */
public final class AlarmSettingsViewModelProvider extends i implements ak.a_2 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(q_2.a(UserRepository.class), null, null);
  }

  public AlarmSettingsViewModelProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
