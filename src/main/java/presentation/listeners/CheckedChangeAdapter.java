package presentation.listeners;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.provision.NullChecks;

import functions.SingleCallback;

/**
 * Passes the new checked state to the callback. Changes made while the button is not pressed, such
 * as setChecked from code, are ignored.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener
{
    public final SingleCallback checkedListener;

    public CheckedChangeAdapter(@NonNull SingleCallback checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton button, boolean checked)
    {
        NullChecks.checkNotNullParameter(checkedListener, "$checkedListener");
        button.isPressed();
        // only react to changes made by the user
        if (button.isPressed()) {
        checkedListener.invoke(checked);
        }
    }
}
