/*
 * Transforms lists for two presenter pipelines, chosen by kind: kind 0 turns a session list into a
 * Single of list items, and kind 1 merges newly fetched locations into the presenter's sorted
 * location list.
 */
package app.followme2;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import app.home2.DispatchingCallback;
import app.home2.ListItemMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class FollowMeListMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final FollowMePresenter2 presenter;

    public FollowMeListMapper(FollowMePresenter2 followMePresenter2, int i) {
        this.kind = i;
        this.presenter = followMePresenter2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                FollowMePresenter2 followMePresenter2 = this.presenter;
                List list = (List) obj;
                Objects.requireNonNull(followMePresenter2);
                Objects.requireNonNull(list, "source is null");
                // Each entry must pass both filters (the second built from the presenter) before
                // it is converted. toList yields a Single, which the presenter's switchMapSingle
                // cancels when a newer list arrives.
                return new ObservableMap(new ObservableFilter(new ObservableFilter(new io.reactivex.internal.operators.observable.ObservableFromIterable(list), androidx.camera.lifecycle.b_2.M), new DispatchingCallback(followMePresenter2, 14)), ListItemMapper.toListItem).toList();
            default:
                FollowMePresenter2 followMePresenter22 = this.presenter;
                List list2 = (List) obj;
                Objects.requireNonNull(followMePresenter22);
                // The HashSet drops locations equal to ones already held, so fetching [B, C] over
                // [A, B] gives three entries. The result is then sorted by Location's natural
                // order and replaces the presenter's field.
                HashSet hashSet = new HashSet(followMePresenter22.sortedLocations);
                hashSet.addAll(list2);
                ArrayList arrayList = new ArrayList(hashSet);
                followMePresenter22.sortedLocations = arrayList;
                Collections.sort(arrayList);
                return followMePresenter22.sortedLocations;
        }
    }
}
