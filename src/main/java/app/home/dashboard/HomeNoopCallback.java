package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Accepts a loaded home and does nothing with it. A single shared instance serves all callers.
 */
public final class HomeNoopCallback extends bk.i implements ak.l_2 {
    public static final HomeNoopCallback INSTANCE = new HomeNoopCallback();

    public HomeNoopCallback() {
        super(1);
    }

    @Override
    public Object j(Object p1) {

        Home home = (Home) p1;
        a5.c_2.p(home, "it");
        return qj.n_2.a;
    }
}
