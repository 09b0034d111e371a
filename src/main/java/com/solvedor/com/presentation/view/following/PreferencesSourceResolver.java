package com.solvedor.com.presentation.view.following;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import preferences.AppPreferencesSource;

/**
 * Each b() call repeats the AppPreferencesSource lookup with null qualifier and parameters.
 * Callers that need one instance must keep the result.
 */
public final class PreferencesSourceResolver extends i implements ak.a_2 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object b() {
        return i5.a_2.g($this_inject).a.g().b(q_2.a(AppPreferencesSource.class), null, null);
    }

    public PreferencesSourceResolver(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        $this_inject = callbacks;
    }
}
