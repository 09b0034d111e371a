/*
 * Packs the values HomeUserAddRightsActivity reads from its extras into Koin definition
 * parameters, used to build its Navigator presenter.
 */
package com.solvedor.com.presentation.view.home.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.device.details.ContactDraft;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory extends Lambda implements Function0 {

  public final boolean alarmGroupSubscribed;
  public final HomeUserAddRightsActivity activity;
  public final ContactDraft draft;
  public final int userType;
  public final long homeId;

  public PresenterFactory(long homeId, int userType, boolean alarmGroupSubscribed, ContactDraft draft,
    HomeUserAddRightsActivity activity) {
    super(0);
    this.homeId = homeId;
    this.userType = userType;
    this.alarmGroupSubscribed = alarmGroupSubscribed;
    this.draft = draft;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // Koin parameters are positional, so reordering home id, user type, subscription flag, draft
    // and activity changes what each index holds for the definition that reads them.
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(homeId, userType, alarmGroupSubscribed, draft, activity);
  }
}
