/*
 * Edits upper and lower humidity and temperature limits on two range seek bars and returns them as
 * the activity result on back. onCreate reads the allowed span from the app config and the current
 * limits from the intent, and scales them to tenths. Temperatures also pass through
 * convertToUserUnit. Every value is then shifted by an offset so the allowed span fills the middle
 * 80 percent of each bar. The zones outside that span mean the limit is off and are stored as 0.
 * onBackPressed reverses the shift and the scaling.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;
import app.listeners.HomeLimitsHumidityListener;
import app.listeners.HomeLimitsSeekBarListener;
import app.listeners.RangeSeekBarChangeListener;
import app.listeners.RangeSeekBarReleaseListener;
import app.listeners.RangeSeekBarResetRunnable;
import app.util3.TemperatureConverter;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.presentation.view.customview.RangeSeekBar;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class HomeLimitsActivity extends BaseActivity {
    // Read by the seek bar listeners before they update the activity; it carries no state.
    public static final int DEFAULT_ZERO = 0;


  /**
   * Thumb positions on the bars, in tenths of the shown unit plus the matching offset; 0 means the
   * limit is off.
   */
  public int temperatureUpper;
  public int temperatureLower;
  public int humidityUpper;
  public int humidityLower;

  /**
   * Allowed span; after onCreate these are bar positions too, so a thumb above max or below min
   * sits in a disabled zone.
   */
  public int temperatureMaxLimit;
  public int temperatureMinLimit;
  public int humidityMaxLimit;
  public int humidityMinLimit;

  /**
   * Added to every bar position so the allowed span keeps clear of both ends of the bar; see
   * computeOffset.
   */
  public int temperatureOffset;
  public int humidityOffset;

  public RangeSeekBar temperatureRangeBar;
  public RangeSeekBar humidityRangeBar;
  public AppCompatTextView temperatureUpperLabel;
  public AppCompatTextView temperatureLowerLabel;
  public AppCompatTextView humidityUpperLabel;
  public AppCompatTextView humidityLowerLabel;
  public String mDisabledValue;

  public final Lazy converter = k5.b_2.G(3, new ConverterFactory(this, null, null));

  public final TemperatureConverter getConverter() {
    return (TemperatureConverter) converter.getValue();
  }

  @Override
  public void onBackPressed() {
    updateHumidityLimits();
    updateTemperatureLimits();

    // A kept limit loses its offset and goes back to whole units by integer division; e.g.
    // humidity 725 with offset 125 gives (725 - 125) / 10 = 60.
    int upperHumidity = (humidityUpper == 0) ? 0 : (humidityUpper -
      humidityOffset) / 10;
    int lowerHumidity = (humidityLower == 0) ? 0 : (humidityLower -
      humidityOffset) / 10;
    // Temperatures are unshifted and unscaled in the user's unit, then go through convertFromUnit
    // with "C", the reverse of the convertToUserUnit call in onCreate.
    int upperTemperature = (temperatureUpper == 0) ? 0 : getConverter()
      .convertFromUnit((temperatureUpper - temperatureOffset) / 10, "C");
    int lowerTemperature = (temperatureLower == 0) ? 0 : getConverter()
      .convertFromUnit((temperatureLower - temperatureOffset) / 10, "C");

    Intent intent = new Intent();
    intent.putExtra("extra_home_humidity_max", upperHumidity);
    intent.putExtra("extra_home_humidity_min", lowerHumidity);
    intent.putExtra("extra_home_temperature_max", upperTemperature);
    intent.putExtra("extra_home_temperature_min", lowerTemperature);
    setResult(Activity.RESULT_OK, intent);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_home_limits);

    setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().get("hd_termo_humidity_title"));

    BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

    mDisabledValue = getStringProvider().get("hd_disabled_value");

    AppConfig appConfig = getAppState().getConfig();
    // Humidity is in tenths from here on, while temperature is scaled only after conversion below.
    // Without a config every limit stays 0.
    if (appConfig != null) {
      humidityMaxLimit = appConfig.getMaxHumidity().intValue() * 10;
      humidityMinLimit = appConfig.getMinHumidity().intValue() * 10;

      temperatureMaxLimit = appConfig.getMaxTemperature().intValue();
      temperatureMinLimit = appConfig.getMinTemperature().intValue();
    }
    // Extras default to the config limits; the humidity extras are whole percent and are scaled to
    // tenths here.
    if (getIntent() != null) {
      humidityUpper = 10 * getIntent()
        .getIntExtra("extra_home_humidity_max", humidityMaxLimit / 10);
      humidityLower = 10 * getIntent()
        .getIntExtra("extra_home_humidity_min", humidityMinLimit / 10);

      temperatureUpper = getIntent()
        .getIntExtra("extra_home_temperature_max", temperatureMaxLimit);
      temperatureLower = getIntent()
        .getIntExtra("extra_home_temperature_min", temperatureMinLimit);
    } else {
      humidityUpper = humidityMaxLimit;
      humidityLower = humidityMinLimit;
      temperatureUpper = temperatureMaxLimit;
      temperatureLower = temperatureMinLimit;
    }

    // Temperatures go through convertToUserUnit and are then scaled to tenths. A zero limit stays
    // zero and is never converted, so it still reads as off.
    temperatureMaxLimit = getConverter().convertToUserUnit(temperatureMaxLimit,
        "C") * 10;
    temperatureMinLimit = getConverter().convertToUserUnit(temperatureMinLimit,
        "C") * 10;

    temperatureUpper =
      (temperatureUpper == 0) ? 0 : getConverter().convertToUserUnit(temperatureUpper,
          "C") * 10;
    temperatureLower =
      (temperatureLower == 0) ? 0 : getConverter().convertToUserUnit(temperatureLower,
          "C") * 10;

    temperatureOffset = computeOffset(temperatureMinLimit, temperatureMaxLimit,
      0.1f);
    temperatureUpper = (temperatureUpper == 0) ? 0
      : temperatureUpper + temperatureOffset;
    temperatureLower = (temperatureLower == 0) ? 0
      : temperatureLower + temperatureOffset;
    temperatureMaxLimit += temperatureOffset;
    temperatureMinLimit += temperatureOffset;

    humidityOffset = computeOffset(humidityMinLimit, humidityMaxLimit,
      0.1f);
    humidityUpper = (humidityUpper == 0) ? 0 : humidityUpper + humidityOffset;
    humidityLower = (humidityLower == 0) ? 0 : humidityLower + humidityOffset;
    humidityMaxLimit += humidityOffset;
    humidityMinLimit += humidityOffset;
    // After shifting, max + min is the original span plus twice the offset; e.g. 0..1000 tenths
    // with offset 125 gives a 1250 bar with the limits at 125 and 1125.
    int humidityRange = humidityMaxLimit + humidityMinLimit;

    // Humidity
    int currentHumidityUpper = humidityUpper == 0 ? humidityRange : humidityUpper;
    humidityLowerLabel = findViewById(R.id.lower_limits_value_humidity);
    humidityUpperLabel = findViewById(R.id.upper_limits_value_humidity);
    setHumidityLowerText(humidityLower);
    setHumidityUpperText(humidityUpper);
    humidityRangeBar = findViewById(R.id.range_bar_humidity);
    humidityRangeBar.setMax(humidityRange);

    // An off upper limit puts the secondary thumb at the bar's end, inside the upper disabled
    // zone, while an off lower limit of 0 sits at the bar's start.
    humidityRangeBar.setProgress(humidityLower);
    humidityRangeBar.setSecondaryProgress(currentHumidityUpper);
    humidityRangeBar.overlayView = findViewById(R.id.pointer_humidity);

    humidityRangeBar.setOnStopChangingListener(new RangeSeekBarReleaseListener(this, 1));
    humidityRangeBar.setOnRangeBarChangeListener(new RangeSeekBarChangeListener(this, 1));
    humidityRangeBar.setOnSeekBarChangeListener(new HomeLimitsSeekBarListener(this));
    humidityRangeBar.post(new RangeSeekBarResetRunnable(this, 1));

    // Temperature
    int temperatureRange = temperatureMaxLimit + temperatureMinLimit;
    int currentTemperatureUpper = temperatureUpper == 0
      ? temperatureRange : temperatureUpper;

    temperatureLowerLabel = findViewById(R.id.lower_limits_value_temperature);
    temperatureUpperLabel = findViewById(R.id.upper_limits_value_temperature);
    setTemperatureLowerText(temperatureLower);
    setTemperatureUpperText(temperatureUpper);
    temperatureRangeBar = findViewById(R.id.range_bar_temperature);
    temperatureRangeBar.setMax(temperatureRange);

    temperatureRangeBar.setProgress(temperatureLower);
    temperatureRangeBar.setSecondaryProgress(currentTemperatureUpper);
    temperatureRangeBar.overlayView = findViewById(R.id.pointer_temperature);

    temperatureRangeBar.setOnStopChangingListener(new RangeSeekBarReleaseListener(
        this, 0));
    temperatureRangeBar.setOnRangeBarChangeListener(new RangeSeekBarChangeListener(this, 0));
    temperatureRangeBar.setOnSeekBarChangeListener(new HomeLimitsHumidityListener(this));
    temperatureRangeBar.post(new RangeSeekBarResetRunnable(this, 0));
  }

  // Offset that places the lower limit at the given fraction of the whole bar
  public final int computeOffset(float min, float max, float ratio) {
    // Solves min + o = ratio * (max + min + 2o), which also puts the max at 1 - ratio; e.g. 0..400
    // with ratio 0.1 gives 40 / 0.8 = 50 and a 500 bar. The cast truncates toward zero.
    return (int) ((max * ratio - (1 - ratio) * min) / (1 - 2 * ratio));
  }

  public final void updateHumidityLimits() {
    int[] result = adjustRange(humidityRangeBar, humidityMaxLimit, humidityMinLimit, 1);
    int upper = result[1];
    int lower = result[0];
    setHumidityUpperText(upper);
    setHumidityLowerText(lower);
    // An upper thumb past the max counts as off, while a lower thumb below the min was already set
    // to 0 by adjustRange.
    if (upper > humidityMaxLimit) {
      upper = 0;
    }
    humidityUpper = upper;
    humidityLower = lower;
  }

  public final void updateTemperatureLimits() {
    int[] result = adjustRange(temperatureRangeBar, temperatureMaxLimit, temperatureMinLimit, 1);
    int upper = result[1];
    int lower = result[0];
    setTemperatureUpperText(upper);
    setTemperatureLowerText(lower);
    if (upper > temperatureMaxLimit) {
      upper = 0;
    }
    temperatureUpper = upper;
    temperatureLower = lower;
  }

  // Snaps both thumbs outside the limits and keeps them from sharing a position
  public final int[] adjustRange(SeekBar rangeBar, int max, int min, int adjust) {
    // The upper thumb snaps to the bar's end when above max and to min when below it, while the
    // lower thumb goes to 0 when below min and to max when above it.
    int secondaryProgress = rangeBar.getSecondaryProgress();
    int progress = rangeBar.getProgress();
    int goodSecondaryProgress =
      max < secondaryProgress ? rangeBar.getMax() : min > secondaryProgress ? min : secondaryProgress;
    int goodProgress = min > progress ? 0 : max < progress ? max : progress;
    // Two thumbs on one position are pushed apart by adjust toward the side with more room; e.g.
    // both at max 1125 with min 125 gives 0 > 1000 false, so the lower drops to 1124.
    if (goodSecondaryProgress == goodProgress) {
      if (max - goodSecondaryProgress > goodProgress - min) {
        goodSecondaryProgress += adjust;
      } else {
        goodProgress -= adjust;
      }
    }
    if (secondaryProgress != goodSecondaryProgress) {
      rangeBar.setSecondaryProgress(goodSecondaryProgress);
    }
    if (progress != goodProgress) {
      rangeBar.setProgress(goodProgress);
    }
    return new int[] { goodProgress, goodSecondaryProgress };
  }

  public final void setHumidityUpperText(float upper) {
    // Zero and anything past the max show the disabled text. Otherwise the offset is removed and
    // tenths become units, e.g. 725 with offset 125 gives 60.0, which goes to x.d_2.r and gets a
    // percent sign.
    String value = upper > humidityMaxLimit || 0.0f == upper ? mDisabledValue
      : x.d_2.r(
        (upper - (float) humidityOffset) / 10f) + "%";
    humidityUpperLabel.setText(value);
  }

  public final void setHumidityLowerText(float lower) {
    // Lower labels test only against the min, not against 0.
    String value = lower < humidityMinLimit ? mDisabledValue
      : x.d_2.r(
        (lower - humidityOffset) / 10f) + "%";
    humidityLowerLabel.setText(value);
  }

  public final void setTemperatureUpperText(float upper) {
    String value = upper > temperatureMaxLimit || 0.0f == upper ? mDisabledValue
      : x.d_2.r(
        (upper - (float) temperatureOffset) / 10f) + "\u00b0";
    temperatureUpperLabel.setText(value);
  }

  public final void setTemperatureLowerText(float lower) {
    String value = lower < temperatureMinLimit ? mDisabledValue
      : x.d_2.r(
        (lower - temperatureOffset) / 10f) + "\u00b0";
    temperatureLowerLabel.setText(value);
  }
}
