/*
 * Keeps swipe gestures on the contacts list off while an animation runs. On start it detaches the
 * activity's ItemTouchHelper, and on end or cancel it clears the translation listener's target and
 * reattaches the helper to the activity's RecyclerView. End and cancel do the same work, so the
 * helper comes back whichever way the animation stops.
 */
package ui.contact.listeners;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactAnimationListener implements Animator.AnimatorListener {
    public final ContactsListActivity activity;

    public ContactAnimationListener(ContactsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.activity.translationListener.setTarget(null);
        ItemTouchHelper swipeHelperAttached = this.activity.getSwipeHelper();
        RecyclerView recyclerViewAttached = this.activity.recyclerView;
        swipeHelperAttached.attachToRecyclerView(recyclerViewAttached);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.activity.translationListener.setTarget(null);
        ItemTouchHelper swipeHelperAttached = this.activity.getSwipeHelper();
        RecyclerView recyclerViewAttached = this.activity.recyclerView;
        swipeHelperAttached.attachToRecyclerView(recyclerViewAttached);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Detach the helper from the list while the animation runs
        this.activity.getSwipeHelper().attachToRecyclerView(null);
    }

    /**
     * Repeats need no action; the helper stays detached until end or cancel.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
    }

}
