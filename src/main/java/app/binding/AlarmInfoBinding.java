/*
 * Holds the smoke alarm info card's action button and subtitle. It also holds the SmokeAlarmData
 * that the implementation reads when it fills them in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cards.SmokeAlarmData;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class AlarmInfoBinding extends ViewDataBinding {
    /**
     * Holds the card's data, read in each rebind pass; the implementation's setter stores it here.
     */
    public SmokeAlarmData alarmInfo;
    public final AppCompatButtonCustom mbAction;
    /** The same button as mbAction, under the name the home card binding uses. */
    public final AppCompatButtonCustom actionButton;
    public final AppCompatTextView tvSubtitle;

    public abstract void setAlarmInfo(SmokeAlarmData smokeAlarmData);

    /**
     * The button is stored under both mbAction and actionButton. The LinearLayout and the
     * TextViewCustom passed in are not kept.
     */
    public AlarmInfoBinding(Object obj, View view, int i, AppCompatButtonCustom appCompatButtonCustom, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextViewCustom textViewCustom) {
        super(obj, view, i);
        this.mbAction = appCompatButtonCustom;
        this.actionButton = appCompatButtonCustom;
        this.tvSubtitle = appCompatTextView;
    }
}
