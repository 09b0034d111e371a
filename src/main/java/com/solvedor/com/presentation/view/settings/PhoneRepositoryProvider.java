/*
 * Zero-argument function that, on each call, looks up the UserRepository binding in the root scope
 * of the Koin container reached through the owner component. ChangePhoneNumberActivity wraps it in
 * a Lazy, so the lookup runs on the first send click.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.followme3.UserRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class PhoneRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    /**
     * The qualifier and parameters arguments are not kept; invoke passes null for both.
     */
    public PhoneRepositoryProvider(final ComponentCallbacks owner, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }
}
