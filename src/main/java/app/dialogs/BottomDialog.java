/*
 * Base for wheel pickers shown in a plain Dialog. The constructor builds and styles the dialog
 * window. Each subclass supplies its content through createContentView and keeps its wheel and
 * chosen index in the shared fields.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import antistatic.spinnerwheel.AbstractWheel;

public abstract class BottomDialog {
    public AbstractWheel wheel;
    public Context context;
    /**
     * Index of the chosen wheel item; it starts at 0 and the subclass writes it when the choice is
     * confirmed.
     */
    public int selectedIndex;
    public Dialog dialog;

    /**
     * Called by the subclass constructor once its own fields are set: the window is configured
     * here first, and the content comes last.
     */
    public abstract View createContentView();

    public BottomDialog(Context context) {
        this.context = context;
        this.selectedIndex = 0;
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(1);
        this.dialog.setCancelable(true);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.getWindow().clearFlags(2);
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        Display display = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The window width becomes the full display width, read from the default display's size.
        lp.width = point.x;
        lp.gravity = 17;
    }
}
