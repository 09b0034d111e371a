/*
 * Starts the follow-me screen from the fragment's host activity when invoked. If the fragment has
 * no activity, nothing happens. As a zero-argument function, it can be passed wherever such a
 * callback is expected.
 */
package app.settings.account;

import android.app.Activity;
import android.content.Intent;

import com.solvedor.com.presentation.view.following.FollowMeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenFollowMeAction extends Lambda implements Function0 {
    public final MenuFragment fragment;

    @Override
    public Object invoke() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FollowMeActivity.class));
        }
        return Unit.INSTANCE;
    }

    public OpenFollowMeAction(MenuFragment menuFragment) {
        super(0);
        fragment = menuFragment;
    }
}
