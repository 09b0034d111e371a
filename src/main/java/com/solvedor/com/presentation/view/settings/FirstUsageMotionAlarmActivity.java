/*
 * Shows first-use help for the motion alarm feature. When a web-service result with code 153
 * carries a Home, it records that the help was seen and returns the home to the caller. onCreate
 * fills the toolbar, the HTML help text and the button listener. The three lazy fields resolve
 * Koin instances only when first read. The close menu item finishes without setting a result.
 */
package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import app.base.BaseActivity;
import app.home2.HomeRepository;
import menu.ButtonClickListener;
import app.followme3.UserRepository;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.response.HomeResponse;

import java.io.Serializable;
import java.util.Objects;

import k5.b_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class FirstUsageMotionAlarmActivity extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  /**
   * All three lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and meant to be
   * read from one thread.
   */
  public final Lazy motionAlarmService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MotionAlarmServiceProvider(this, null, null));
  public final Lazy alarmSettings = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlarmSettingsViewModelProvider(this, null, null));
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MotionAlarmViewModelProvider(this, null, null));
  /** The same lazy HomeWebSource as viewModel, under the name the button's listener reads. */
  public final Lazy homeSource = viewModel;

  @Override
  public void handleWebServiceResult(int requestCode, Bundle extras) {
    Intrinsics.checkNotNullParameter(extras, "extras");
    super.handleWebServiceResult(requestCode, extras);
    if (153 == requestCode) {
      clearState();
      Serializable serializable = extras.getSerializable("extra_response");
      // The instanceof test turns a missing or differently typed extra into null, which ends the
      // handling without a result.
      HomeResponse response = serializable instanceof HomeResponse ? (HomeResponse)serializable : null;
      if (response != null) {
        Home home = response.getHome();
        // Only a response that carries a Home ends the screen; otherwise the activity stays open.
        if (home != null) {
          ((HomeRepository)this.motionAlarmService.getValue()).refresh();
          UserRepository userRepository = (UserRepository)this.alarmSettings.getValue();
          Objects.requireNonNull(userRepository);
          JsonObject json = new JsonObject();
          // The JSON body holds one property, named by the repository's firstUsageMessageShownKey
          // and set to true, marking the help as seen.
          json.addProperty(userRepository.firstUsageMessageShownKey, Boolean.TRUE);
          userRepository.sendUpdate(json, 8);
          Intent intent = new Intent();
          intent.putExtra("extra_home", home);
          // -1 is RESULT_OK; the caller receives the Home under extra_home.
          setResult(-1, intent);
          finish();
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_first_usage_motion_alarm);
    setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("fam_help_screen_title"));
    this.findViewById(R.id.button).setOnClickListener(new ButtonClickListener(this, 0));
    ((TextView)this.findViewById(R.id.description_text)).setText(Html.fromHtml(getStringProvider().getString("fam_help_html_text")));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    // Clearing first leaves the close button as the only item, whatever the base class added.
    menu.clear();
    MenuInflater menuInflater = getMenuInflater();
    Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
    menuInflater.inflate(R.menu.menu_close_button, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    boolean handled;
    // Close finishes with no result set, so the caller gets the default cancelled outcome.
    if (item.getItemId() == R.id.menu_item_close) {
      finish();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }
}
