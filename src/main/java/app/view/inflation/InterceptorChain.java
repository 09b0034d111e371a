/*
 * Chain over a fixed list of ki.d_2 interceptors and the current request; j returns that request,
 * and a runs the interceptor at index, handing it a new chain one step further on.
 */
package app.view.inflation;

import java.util.List;

public final class InterceptorChain implements ki.d_2.a_2 {

    public final List<ki.d_2> interceptors;
    public final int index;
    public final ki.b_2 request;

    public InterceptorChain(List<? extends ki.d_2> interceptors, int index, ki.b_2 request) {
        a5.c_2.r(interceptors, "interceptors");

        this.interceptors = (List<ki.d_2>) interceptors;
        this.index = index;
        this.request = request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ki.b_2 j() {
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ki.c_2 a(ki.b_2 request) {
        a5.c_2.r(request, "request");

        // Example: with two interceptors, index 0 runs the first, its call onward runs the second
        // at index 1, and a further call at index 2 throws.
        if (index >= interceptors.size()) throw new AssertionError("no interceptors added to the chain");

        final InterceptorChain interceptorChain = new InterceptorChain(interceptors, index + 1, request);
        final ki.d_2 interceptor = interceptors.get(index);

        return interceptor.intercept(interceptorChain);
    }

}
