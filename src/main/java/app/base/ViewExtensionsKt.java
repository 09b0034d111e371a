package app.base;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.DispatchingClickListener;
import app.authflow.ClickDispatcher;
import app.ui.OnceActionKt;
import app.util2.AppUtils;
import camera.CoreUtils;
import kk.f1_2;
import kk.z0_2;
import view.MapUtils;

public final class ViewExtensionsKt {
    public static final void setVisibleIfAtLeastOne(View view, Object obj) {
        a5.c_2.p(view, "<this>");
        // Non-numeric or null values hide the view (GONE). It is visible only at 1.0 or more, so
        // 0.5 gives GONE and 1 gives VISIBLE.
        Number number = obj instanceof Number ? (Number) obj : null;
        Double value = number != null ? number.doubleValue() : null;
        view.setVisibility(value != null && !(value.doubleValue() < 1.0) ? 0 : 8);
    }

    /**
     * In this and the next two setters, a null flag leaves the current visibility unchanged.
     */
    public static final void setGoneIfTrue(View view, Boolean bool) {
        a5.c_2.p(view, "<this>");
        if (bool != null) {
            view.setVisibility(bool.booleanValue() ? 8 : 0);
        }
    }

    public static final void setVisibleIfTrue(View view, Boolean bool) {
        a5.c_2.p(view, "<this>");
        if (bool != null) {
            view.setVisibility(bool.booleanValue() ? 0 : 8);
        }
    }

    /**
     * Hides with INVISIBLE (4) rather than GONE, so the view keeps its layout space.
     */
    public static final void setVisibleOrInvisible(View view, Boolean bool) {
        a5.c_2.p(view, "<this>");
        if (bool != null) {
            view.setVisibility(bool.booleanValue() ? 0 : 4);
        }
    }

    public static final void setClickAction(View view, ak.a_2<qj.n_2> action) {
        a5.c_2.p(view, "<this>");
        // A null action leaves any existing click listener in place.
        if (action != null) {
            view.setOnClickListener(new DispatchingClickListener(action, 4));
        }
    }

    public static final <T> void setAdapterData(RecyclerView recyclerView, T t) {
        a5.c_2.p(recyclerView, "<this>");
        if (t != null) {
            RecyclerView.e adapter = recyclerView.getAdapter();
            ValueConsumer valueConsumer;
            // Data is dropped if it is null or if the adapter does not implement ValueConsumer.
            if (adapter instanceof ValueConsumer) {
                valueConsumer = (ValueConsumer) adapter;
            } else {
                valueConsumer = null;
            }
            if (valueConsumer != null) {
                valueConsumer.accept(t);
            }
        }
    }

    public static final void setDebouncedClickListener(View view, final View.OnClickListener onClickListener) {
        a5.c_2.p(view, "<this>");
        androidx.lifecycle.m_2 lifecycleOwner = MapUtils.findLifecycleOwner(view);
        kk.y_2 coroutineScope = null;
        if (lifecycleOwner != null) {
            androidx.lifecycle.g_2 lifecycle = lifecycleOwner.e();
            a5.c_2.o(lifecycle, "lifecycle");
            // Reuse the lifecycle's coroutine scope, creating and registering it on first use
            while (true) {
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
                if (lifecycleScope == null) {
                    f1_2 job = new f1_2(null);
                    z0_2 mainDispatcher = mk.i.a;
                    tj.f_2 context = tj.f_2.b_2.a_2.d(job, mainDispatcher.C());
                    lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                    // If the compare-and-set loses, this scope is discarded and the loop rereads
                    // the stored one, so only one scope is kept per lifecycle.
                    if (!lifecycle.a_5.compareAndSet(null, lifecycleScope)) {
                        continue;
                    }
                    // This launch runs only for the scope that won the compare-and-set, so it
                    // happens once per lifecycle.
                    AppUtils.launchCoroutine(lifecycleScope, mainDispatcher.C(), null, new androidx.lifecycle.i(lifecycleScope, null), 2, null);
                }
                coroutineScope = lifecycleScope;
                break;
            }
        }
        final class ForwardingClick extends bk.i implements ak.l_2 {
            @Override
            public Object j(Object o) {
                View clickedView = (View) o;
                a5.c_2.p(clickedView, "it");
                View.OnClickListener listener = onClickListener;
                // With a null listener the click still passes through onceAction and then does
                // nothing.
                if (listener != null) {
                    listener.onClick(clickedView);
                }
                return qj.n_2.a;
            }

            public ForwardingClick() {
                super(1);
            }
        }
        // 300 is the interval handed to onceAction. Views with no lifecycle owner fall back to
        // CoreUtils.createDefaultScope.
        ak.l_2 action = OnceActionKt.onceAction(300L, coroutineScope == null ? CoreUtils.createDefaultScope() : coroutineScope, new ForwardingClick());
        view.setOnClickListener(new ClickDispatcher(action, 3));
    }

    public static final void setImageResourceId(ImageView imageView, int resId) {
        a5.c_2.p(imageView, "<this>");
        imageView.setImageResource(resId);
    }
}
