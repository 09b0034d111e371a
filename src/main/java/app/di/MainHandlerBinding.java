package app.di;

import android.os.Handler;
import app.followme.notification.FollowMeTimer;

/**
 * Wraps the Handler passed in the parameters in a FollowMeTimer. Nothing is taken from the scope.
 */
public final class MainHandlerBinding extends bk.i implements ak.p_2 {
    public static final MainHandlerBinding INSTANCE = new MainHandlerBinding();

    public MainHandlerBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        Handler handler = (Handler) a5.b_2.h((yl.a_2) scope, "$this$factory", (wl.a_2) parameters, "$dstr$handler");
        return new FollowMeTimer(handler);
    }
}
