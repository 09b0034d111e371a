/*
 * Handles item clicks on the create-contact screen; one class serves two lists, chosen by the mode
 * given at construction. Mode 0 records the clicked position as the activity's selected position
 * and passes it to the presenter as an age in years. Any other mode passes the position to the
 * presenter as an index and records nothing. The clicked item is cast but its contents are never
 * read.
 */
package app.listeners;

import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;

import app.base.BaseItem;
import app.base.ItemViewDelegate;
import app.contacts.invite.AgeCategoryView;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import util.sentinel.SentinelValue;

public final class CreateContactSelectionListener implements ItemViewDelegate.OnItemClickListener {

    /**
     * A value of 0 selects the years behaviour, and every other value falls to the index
     * behaviour.
     */
    public final int mode;
    public final CreateContactActivity activity;

    public CreateContactSelectionListener(CreateContactActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseItem baseItem, int position) {
        switch (mode) {
            case 0: {
                CreateContactActivity activity = this.activity;
                // The cast throws ClassCastException if the clicked item is not a SentinelValue.
                SentinelValue value = (SentinelValue) baseItem;
                int defaultFlags = CreateContactActivity.DEFAULT_SELECTED_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectedPosition = position;
                AgeCategoryView ageCategoryView = activity.presenter;
                // A null presenter skips only the presenter update, so the selected position above
                // is still stored.
                if (ageCategoryView != null) {
                    ageCategoryView.setAgeYears(position);
                }
                break;
            }
            default: {
                CreateContactActivity activity2 = this.activity;
                SentinelValue value2 = (SentinelValue) baseItem;
                int defaultFlags = CreateContactActivity.DEFAULT_SELECTED_POSITION;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // In this mode a null presenter means the click has no effect at all.
                AgeCategoryView ageCategoryView = activity2.presenter;
                if (ageCategoryView != null) {
                    ageCategoryView.setAgeIndex(position);
                }
            }
        }
    }
}
