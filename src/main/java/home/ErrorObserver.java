package home;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;

/**
 * Error stream observer of a screen. Kind 16: the tutorial's download errors, shown by the
 * activity like any other error. A null value shows nothing.
 */
public final class ErrorObserver implements Observer<Throwable> {

    public final Object target;
    public final int kind;

    public ErrorObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Throwable error) {
        switch (this.kind) {
            case 16:
            default:
                if (error != null) {
                    ((BaseActivity) this.target).showError(error);
                }
        }
    }
}
