/*
 * Hosts the screen for choosing a new home user's rights and acts as the view for a Navigator
 * presenter. The presenter is resolved from Koin with the home id, user type, alarm-group flag and
 * contact draft taken from the intent extras. Presenter calls for dialogs, navigation, SMS and
 * toasts are posted to a main-thread handler, while picker events go straight back to the
 * presenter. The presenter's ResultData survives recreation through the saved-instance bundle, and
 * start runs only on a fresh launch.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import app.dialogs.DialogRunnable;
import app.dispatch.ActionRunnable;
import app.dispatch.NavigateTask;
import dispatch.SmsRunnable;
import app.picker.PickerListener;
import app.presentation.ErrorView;
import app.presentation.Navigator;
import app.presentation.ResultData;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

import app.device.details.ContactDraft;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.joda.time.DateTime;

import kotlin.Lazy;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class HomeUserAddRightsActivity extends BaseActivity implements PickerListener, ErrorView {
  /** Companion constant the role dialog callback reads (value 0). */
  public static final int DEFAULT_ZERO = 0;

  public final Lazy service = k5.b_2.G(3, new ServiceFactory(this, null, null));
  public Navigator presenter;

  /**
   * Bound to the main looper, so each posted runnable runs on the UI thread whichever thread the
   * presenter calls from.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void showRoles(@NonNull LinkedHashSet<Role> rights, int checked, @NonNull String buttonText,
    @NonNull HashSet<Integer> defaultRights) {
    handler.post(new DialogRunnable(rights, checked, buttonText, defaultRights, this));
  }

  @Override
  public void selectItems(@NonNull Set<Integer> selection, int checked) {
    presenter.selectItems(selection, checked);
  }

  @Override
  public void openPage(int position) {
    // The picker's position reaches the presenter one lower.
    presenter.openPage(position - 1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_user_add_rights);

    BaseActivity.setToolbarWithDefaults(this, R.id.toolbar_main_material_layout, null, 2, null);

    View container = findViewById(R.id.toolbar_main_material_container_root);
    if (container != null) {
      // Flattens the toolbar container when the layout has one.
      container.setElevation(0.0f);
    }

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      long homeId = extras.getLong("extra_home_id", -1L);
      int type = extras.getInt("extra_new_home_user_type", -1);
      boolean subscribed =
        extras.getBoolean("extra_is_alarm_group_subscribed", false);
      ContactDraft draft = new ContactDraft();
      draft.firstName = extras.getString("extra_first_name");
      draft.lastName = extras.getString("extra_last_name");
      draft.nickname = extras.getString("extra_phone");
      Object object = extras.getSerializable("extra_birthday");
      // Birthday and age category are kept only when the stored object has the expected type;
      // anything else, absence included, becomes null.
      draft.birthDate = (object instanceof DateTime) ? (DateTime) object : null;
      object = extras.getSerializable("extra_age_category");
      draft.ageCategory = (object instanceof AgeCategory) ? (AgeCategory) object : null;
      // The presenter is resolved only when extras exist, and the factory supplies its Koin
      // parameters by position.
      PresenterFactory parameters = new PresenterFactory(homeId, type, subscribed, draft, this);
      presenter =
        (Navigator) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Navigator.class),
            null,
            parameters);
    }

    // On recreation start is skipped, and the saved ResultData is handed over in
    // onRestoreInstanceState, which Android calls after onStart.
    if (null == savedInstanceState) {
      presenter.start();
    }
  }

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState.containsKey("com.solvedor.com.home.activities.HomeUserAddRightsActivity.PRESENTER_STATE")) {
      Object restored = savedInstanceState.getSerializable("com.solvedor.com.home.activities.HomeUserAddRightsActivity.PRESENTER_STATE");
      ResultData state = (restored instanceof ResultData) ? (ResultData) restored : null;
      if (null != state) {
        presenter.setResult(state);
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    ResultData state = presenter.getResult();
    if (null != state) {
      // Stored only when the presenter has a result, so the containsKey check on restore also
      // covers the null case.
      outState.putSerializable("com.solvedor.com.home.activities.HomeUserAddRightsActivity.PRESENTER_STATE", state);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void showNoInternet() {
    Intent intent = new Intent(this, ContactsListActivity.class);
    // CLEAR_TOP with SINGLE_TOP returns to an existing ContactsListActivity in the task and
    // removes the activities above it; this one finishes as well.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
    finish();
  }

  @Override
  public void showTimestamp(long timestamp) {
    handler.post(new NavigateTask(timestamp, this));
  }

  @Override
  public void showDialog(@NonNull String phoneNumber, @NonNull String smsBody) {
    handler.post(new SmsRunnable(this, phoneNumber, smsBody, 1));
  }

  @Override
  public void showToast(String text) {
    handler.post(new ActionRunnable(this, text, 16));
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public void setRefreshing(final boolean refreshing) {
    if (refreshing) {
      // true posts a progress state through BaseActivity, and false clears it.
      BaseActivity.postProgressState(this, 0, false, 3, null);
    } else {
      clearState();
    }
  }
}
