/*
 * Lets the user pick a sensitivity on an inverted seek bar and returns the chosen value as the
 * activity result when leaving by back.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import app.base.BaseActivity;

import com.solvedor.com.R;

public class HomeSensitivityActivity extends BaseActivity {

  public SeekBar sensitivityBar;
  public int sensitivity;

  @Override
  public void onBackPressed() {
    // Same inverse mapping as onCreate: progress 0 gives 169 and progress 114 gives 55. The value
    // cached in onResume is used when the bar field is null.
    int goodSensitivity = sensitivityBar != null ? 224 - (sensitivityBar.getProgress() +
      55) : sensitivity;
    Intent intent = new Intent();
    intent.putExtra("extra_home_sensitivity", goodSensitivity);
    setResult(Activity.RESULT_OK, intent);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_sensitivity);

    setupToolbar(R.id.toolbar_main_material_layout,
      getStringProvider().get("hd_sensitivity_title"));

    showBackArrow();

    int homeSensitivity = getIntent().getIntExtra("extra_home_sensitivity",
      55);

    sensitivityBar = findViewById(R.id.seek_bar);
    sensitivityBar.setMax(114);

    // Progress is 169 minus sensitivity, so the 0..114 bar covers sensitivities 169 down to 55,
    // and the default 55 puts the thumb at 114.
    int progress = 224 - (homeSensitivity + 55);
    sensitivityBar.setProgress(progress);
  }

  @Override
  public void onResume() {
    super.onResume();
    sensitivity = sensitivityBar != null ? 224 - (sensitivityBar.getProgress() +
      55) : sensitivity;
  }
}
