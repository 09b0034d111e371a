/*
 * Holds the alarm screen's five views as public final fields for the AlarmBinding subclass and for
 * callers. getCounterText exposes the timer text under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class AlarmBindingBase extends ViewDataBinding {

    public final TextView alarmLogo;
    public final LinearLayout root;
    public final TextViewCustom alarmMessage;
    public final TextViewCustom alarmTimer;
    public final TextViewCustom slideText;

    public AlarmBindingBase(Object bindingComponent, View view, int localFieldCount, TextView alarmLogo, LinearLayout root, TextViewCustom alarmMessage, TextViewCustom alarmTimer, TextViewCustom slideText) {
        super(bindingComponent, view, localFieldCount);
        this.alarmLogo = alarmLogo;
        // This root is the layout's top LinearLayout, separate from the view handed to
        // ViewDataBinding.
        this.root = root;
        this.alarmMessage = alarmMessage;
        this.alarmTimer = alarmTimer;
        this.slideText = slideText;
    }

    /** The countdown text (alarmTimer), under the name the merged alarm observer reads. */
    public TextViewCustom getCounterText() {
        return alarmTimer;
    }
}
