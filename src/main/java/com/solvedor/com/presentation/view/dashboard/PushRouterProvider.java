/*
 * Produces the PushRouter that DashboardActivity.onNewIntent routes push extras to. invoke looks
 * it up by class, with no qualifier, in the root scope of the Koin instance reached through the
 * ComponentCallbacks owner, and the activity's lazy keeps the first result.
 */
package com.solvedor.com.presentation.view.dashboard;

import android.content.ComponentCallbacks;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import app.push.PushRouter;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushRouterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public PushRouterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PushRouter.class), null, null);
    }
}
