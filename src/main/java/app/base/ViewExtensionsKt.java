/*
 * Static helpers that apply visibility, click and adapter-data values to views; for several of
 * them, a null input leaves the view unchanged. Visibility uses Android's codes 0 VISIBLE, 4
 * INVISIBLE and 8 GONE. The debounced click helper wraps the listener with onceAction under the
 * view's lifecycle coroutine scope, or under a new MainScope when the view has no lifecycle owner.
 * Several later methods only forward to earlier ones.
 */
package app.base;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.DispatchingClickListener;
import app.authflow.ClickDispatcher;
import app.util2.AppUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import view.MapUtils;

public final class ViewExtensionsKt {
    public static final void setVisibleIfAtLeastOne(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only a Number counts: null, a String such as "3" or anything else hides the view.
        // Example: 0.5 gives GONE, while 1 or 2.7 gives VISIBLE; NaN also gives VISIBLE because
        // NaN < 1.0 is false.
        Number number = obj instanceof Number ? (Number) obj : null;
        Double value = number != null ? number.doubleValue() : null;
        view.setVisibility(value != null && !(value.doubleValue() < 1.0) ? 0 : 8);
    }

    public static final void setGoneIfTrue(View view, Boolean bool) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (bool != null) {
            // null leaves visibility as it is; true hides the view with GONE, false shows it.
            view.setVisibility(bool.booleanValue() ? 8 : 0);
        }
    }

    public static final void setVisibleIfTrue(View view, Boolean bool) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (bool != null) {
            view.setVisibility(bool.booleanValue() ? 0 : 8);
        }
    }

    public static final void setVisibleOrInvisible(View view, Boolean bool) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (bool != null) {
            // false makes the view INVISIBLE, which keeps its space, instead of GONE.
            view.setVisibility(bool.booleanValue() ? 0 : 4);
        }
    }

    public static final void setClickAction(View view, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null action leaves any existing listener in place.
        if (action != null) {
            view.setOnClickListener(clicked -> action.invoke());
        }
    }

    public static final <T> void setAdapterData(RecyclerView recyclerView, T t) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        if (t != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ValueConsumer valueConsumer;
            // Values reach the adapter only when it implements ValueConsumer; otherwise, or for a
            // null value, nothing happens.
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
        Intrinsics.checkNotNullParameter(view, "<this>");
        LifecycleOwner lifecycleOwner = MapUtils.findLifecycleOwner(view);
        CoroutineScope coroutineScope = null;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // Reuse the lifecycle's coroutine scope, creating and registering it on first use
            coroutineScope = LifecycleKt.getCoroutineScope(lifecycle);
        }
        // Forwards the click to the given listener; with a null listener the click is taken and
        // ignored.
        final class ForwardingClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                View clickedView = (View) o;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                View.OnClickListener listener = onClickListener;
                if (listener != null) {
                    listener.onClick(clickedView);
                }
                return Unit.INSTANCE;
            }

            public ForwardingClick() {
                super(1);
            }
        }
        // onceAction gets 300L, the chosen scope and the forwarder, and the function it returns is
        // invoked on each click.
        Function1 action = OnceActionsKt.onceAction(300L, coroutineScope == null ? CoroutineScopeKt.MainScope() : coroutineScope, new ForwardingClick());
        // The view's listener passes the clicked view to that function.
        view.setOnClickListener(action::invoke);
    }

    public static final void setImageResourceId(ImageView imageView, int resId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        imageView.setImageResource(resId);
    }

    /** Debounced click that runs action; a null action only swallows clicks. */
    public static final void setDebouncedClickListener(View view, final Function0<Unit> action) {
        setDebouncedClickListener(view, action == null ? null : (View.OnClickListener) clicked -> action.invoke());
    }

    /** Plain click listener (null removes it). */
    public static final void setOnClick(View view, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(listener);
    }

    public static final void setClickListener(View view, View.OnClickListener listener) {
        // Same as setOnClick: a null listener removes any click handling.
        setOnClick(view, listener);
    }

    /** Same as setClickAction: the action runs on each click; null keeps the current listener. */
    public static final void setClickHandler(View view, Function0<Unit> action) {
        setClickAction(view, action);
    }

    /** GONE while gone is true, VISIBLE otherwise. */
    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** VISIBLE while visible is true, GONE otherwise. */
    public static final void setVisibleTrue(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE or GONE; a null flag leaves the visibility unchanged, like setVisibleIfTrue. */
    public static final void setVisibleOrGone(View view, Boolean visible) {
        setVisibleIfTrue(view, visible);
    }
}
