/*
 * Interceptor that builds the view itself from the request's fields and never calls on to the
 * chain, so it ends it; the result name is the view's class name, or request.a when no view was
 * made.
 */
package app.view.inflation;

import android.view.View;

public final class ViewCreatingInterceptor implements ki.d_2 {
    /**
     * {@inheritDoc}
     */
    @Override
    public ki.c_2 intercept(ki.d_2.a_2 chain) {
        a5.c_2.r(chain, "chain");
        final ki.b_2 request = chain.j();

        View view = request.e.onCreateView(request.d, request.a, request.b, request.c);
        String name = view == null ? request.a : view.getClass().getName();

        return new ki.c_2(view, name, request.b, request.c);
    }
}
