package app.base;

import android.content.DialogInterface;

import app.home3.HomeDetailsFragment;

/**
 * Dialog button listeners.
 * Kind 7 (HomeDetailsFragment): the "ignore" button of the apartment invitations dialog; the
 * dialog closes and the invitation picked in it, if any, is dropped, so nothing is joined.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
            default: {
                HomeDetailsFragment fragment = (HomeDetailsFragment) this.target;
                dialog.dismiss();
                fragment.getViewModel().selectedInvite.postValue(null);
                return;
            }
        }
    }
}
