/*
 * LiveData observer for a fragment. Variant 0 shows or hides the fragment's loading view from a
 * Boolean, and every other variant runs a navigation event with the fragment itself as target.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.navigation2.EventVisitable;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements Observer {
    public final int variant;

    public final BaseFragment fragment;

    public VisibilityObserver(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null value fails this check and throws, unlike LoadingObserver, which treats
                // null as not loading.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    baseFragment.showLoading();
                } else {
                    baseFragment.hideLoading();
                }
                break;
            default:
                BaseFragment this$0 = this.fragment;
                EventVisitable event = (EventVisitable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Navigation runs even when the fragment has no host activity.
                event.navigate(this$0);
                break;
        }
    }
}
