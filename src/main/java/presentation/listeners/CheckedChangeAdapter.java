/*
 * Adapts a Kotlin one-argument function to CompoundButton's checked-change callback. The new
 * checked value is passed on only while the button reports that it is pressed, so checks set from
 * code never reach the function.
 */
package presentation.listeners;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener
{
    public final Function1 checkedListener;

    public CheckedChangeAdapter(@NonNull Function1 checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton button, boolean checked)
    {
        Intrinsics.checkNotNullParameter(checkedListener, "$checkedListener");
        button.isPressed();
        // only react to changes made by the user
        if (button.isPressed()) {
        // The boolean is boxed to a Boolean here, because Function1 takes an Object.
        checkedListener.invoke(checked);
        }
    }
}
