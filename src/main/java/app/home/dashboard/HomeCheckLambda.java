package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Takes a Home and changes no state of its own; the result is always qj.n_2.a.
 */
public final class HomeCheckLambda extends bk.i implements ak.l_2 {
    public static final HomeCheckLambda INSTANCE = new HomeCheckLambda();
    public HomeCheckLambda() { super(1); }
    @Override
    public Object j(Object o) { a5.c_2.p((Home) o, "it"); return qj.n_2.a; }
}
