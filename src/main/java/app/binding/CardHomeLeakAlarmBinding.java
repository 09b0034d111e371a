/*
 * Declares the abstract binding type for the leak-alarm card. It keeps the action button and alarm
 * label handed in by a concrete subclass's constructor. It also holds the bindable alarm data that
 * the subclass's setAlarm stores and renders.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cards.DeviceAlarmData;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class CardHomeLeakAlarmBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButtonCustom actionButton;

  @NonNull
  public final AppCompatTextView alarmLabel;

  @Bindable
  public DeviceAlarmData alarm;

  public CardHomeLeakAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButtonCustom actionButton, LinearLayout alarmLabelLayout,
      AppCompatTextView alarmLabel, TextViewCustom alarmLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.alarmLabel = alarmLabel;
  }

  /**
   * Accepts null; in AlarmBindingImpl a null alarm clears the label's description.
   */
  public abstract void setAlarm(@Nullable DeviceAlarmData alarm);
}
