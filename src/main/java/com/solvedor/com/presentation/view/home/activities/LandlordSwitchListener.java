/*
 * Handles the landlord switch in HomeUserRightsActivity's list. Turning it off while the user is
 * the home's last manager only shows the last-manager warning, with an action bound to the
 * switch's holder, and leaves the presenter untouched. Otherwise the new state is stored on the
 * presenter. Turning it on also drops the configured role id from the selected roles, and if that
 * id was selected, it asks the view to refresh the role rows through showRefreshed.
 */
package com.solvedor.com.presentation.view.home.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.presentation.ProfileView;
import app.presentation.UserRightsContract;

import app.device.details.ContactEditPresenter;

import kotlin.jvm.internal.Lambda;

public final class LandlordSwitchListener
extends Lambda
implements Function1 {
    public final HomeUserRightsActivity activity;
    public final HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder holder;

    public LandlordSwitchListener(HomeUserRightsActivity homeUserRightsActivity, HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder landlordViewHolder) {
        super(1);
        this.activity = homeUserRightsActivity;
        this.holder = landlordViewHolder;
    }

    @Override
    public Object invoke(Object value) {
        boolean checked = (Boolean) value;
        HomeUserRightsActivity homeUserRightsActivity = this.activity;
        if (homeUserRightsActivity.isLastManagerUserInHome && !checked) {
            homeUserRightsActivity.showLastManagerWarning(new SetUserRightsOptionLAction(this.holder));
        } else {
            UserRightsContract userRightsContract = homeUserRightsActivity.presenter;
            if (userRightsContract != null) {
                ContactEditPresenter contactEditPresenter = (ContactEditPresenter) userRightsContract;
                contactEditPresenter.isPrimaryRoleSelected = checked;
                // Switching off only clears the flag; role selections stay as they are.
                if (checked) {
                    int roleId = contactEditPresenter.roleConfig.getRoleId();
                    // remove reports whether the id was present, so the refresh happens only when
                    // the selection really changed.
                    boolean removed = contactEditPresenter.selectedRoleIds.remove(roleId);
                    ProfileView view = contactEditPresenter.view;
                    if (view != null && removed) {
                        view.showRefreshed();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
