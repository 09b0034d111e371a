package adapters;

import android.view.View;

import app.base.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding adapters of the item card's action button.
 */
public final class ToggleBindingKt {

    private ToggleBindingKt() {
    }

    /** Each click of button runs callback; a null callback keeps the current listener. */
    public static final void setActionClickListener(View button, Function0<Unit> callback) {
        ViewExtensionsKt.setClickAction(button, callback);
    }
}
