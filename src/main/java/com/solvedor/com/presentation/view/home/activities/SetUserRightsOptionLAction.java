/*
 * A no-argument callback that turns on the landlord switch of the row captured at construction,
 * then returns Unit so it can stand wherever a Kotlin function is expected.
 */
package com.solvedor.com.presentation.view.home.activities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetUserRightsOptionLAction extends Lambda implements Function0 {
    /**
     * The row whose switch is checked, fixed when the callback is built.
     */
    public final HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder $holder;

    public SetUserRightsOptionLAction(HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder landlordViewHolder) {
        super(0);
        $holder = landlordViewHolder;
    }

    @Override
    public Object invoke() {
        $holder.landlordSwitch.setChecked(true);
        return Unit.INSTANCE;
    }
}
