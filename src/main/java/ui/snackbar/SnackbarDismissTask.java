/*
 * A Runnable that, when run, calls d(3) on the a member of the snackbar it was built with.
 */
package ui.snackbar;

import com.google.android.material.snackbar.f_2;

public class SnackbarDismissTask implements Runnable {

    public final f_2 snackbar;

    public SnackbarDismissTask(f_2 snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.a.d(3);
    }
}
