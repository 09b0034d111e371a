package jobs.auth;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the user sees on top of a screen: the dialog that is showing, the fragment in front. */
final class Screens {
    private Screens() { }

    /** Whether a showing dialog has this text (the message, the title or a button). */
    static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d).contains(text)) return true;
        }
        return false;
    }

    /** The showing dialog with this text, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d).contains(text)) return d;
        }
        return null;
    }

    static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the showing AlertDialog. */
    static void tap(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
    }

    /** The fragment shown last in the activity's fragment manager (the screen in front). */
    static Fragment front(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.isVisible() && f.getClass().getName().startsWith("app.")) return f;
        }
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
