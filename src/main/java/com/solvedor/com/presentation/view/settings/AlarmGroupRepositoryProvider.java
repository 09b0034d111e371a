package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.home2.HomeMduCache;
import bk.i;
import bk.q_2;

/**
 * Resolves HomeMduCache from the container of the given component on each b() call. The qualifier
 * and parameters are not kept.
 */
public final class AlarmGroupRepositoryProvider extends i implements ak.a_2 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object b() {
        return i5.a_2.g(this.$this_inject).a.g().b(q_2.a(HomeMduCache.class), null, null);
    }

    public AlarmGroupRepositoryProvider(ComponentCallbacks componentCallbacks, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
