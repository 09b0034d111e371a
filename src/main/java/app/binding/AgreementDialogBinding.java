/*
 * Holds the views of a condition message card: the condition name, the message text and the mute
 * button. The constructor keeps each of them under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class AgreementDialogBinding extends ViewDataBinding {
    /**
     * Kept at 0; it is set in the static block, not inline.
     */
    public static final int NONE;
    public final TextView mbMessage;
    public final AppCompatButtonCustom mbMuteMessages;
    public final TextView tvConditionName;
    /**
     * The same views under the names the card adapter uses: the condition name, the message and
     * the mute button.
     */
    public final TextView agreementNameView;
    public final TextView messageView;
    public final AppCompatButtonCustom muteButton;

    static {
        NONE = 0;
    }

    /**
     * Only the name view, the message view and the button become fields; the other views passed in
     * are not stored.
     */
    public AgreementDialogBinding(Object obj, View view, int i, TextView conditionNameView, ConstraintLayout constraintLayout, Guideline guideline, TextView messageView, AppCompatButtonCustom appCompatButtonCustom, TextViewCustom textViewCustom) {
        super(obj, view, i);
        this.tvConditionName = conditionNameView;
        this.mbMessage = messageView;
        this.mbMuteMessages = appCompatButtonCustom;
        // These fields refer to the same objects as tvConditionName, mbMessage and mbMuteMessages,
        // so changing a view through either name changes the same view.
        this.agreementNameView = conditionNameView;
        this.messageView = messageView;
        this.muteButton = appCompatButtonCustom;
    }
}
