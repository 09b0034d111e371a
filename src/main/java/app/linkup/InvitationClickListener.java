/*
 * Handles the two actions on an apartment invite shown by an InvitationHolderFragment, working
 * directly on that fragment's pagerAdapter, binding and view model. "Let me in" empties the pager
 * and opens the invite's detail view. "Ignore" removes the invite on the current page and shows a
 * skeleton once no pages remain. If pagerAdapter or binding has not been set yet, Kotlin's
 * UninitializedPropertyAccessException is thrown.
 */
package app.linkup;

import android.view.View;

import androidx.fragment.app.i0_2;

import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.presentation.view.customview.WrapContentViewPager;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InvitationHolderFragment;

import java.util.Objects;

import app.linkup.ApartmentInviteListener;
import linkup2.InvitationViewModel;
import app.installer.UserSocketView;

public final class InvitationClickListener implements ApartmentInviteListener {
    public final InvitationHolderFragment fragment;

    public InvitationClickListener(InvitationHolderFragment invitationHolderFragment) {
        this.fragment = invitationHolderFragment;
    }

    @Override
    public void onLetMeIn(ApartmentInvite invite, View v) {
        // Only v is checked for null; invite is passed on unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        InvitationHolderFragment.InvitationPagerAdapter pagerAdapter = this.fragment.pagerAdapter;
        if (pagerAdapter != null) {
            // Clears every invite from the pager before the detail view is shown.
            pagerAdapter.setInvites(kotlin.collections.EmptyList.INSTANCE);
            InvitationViewModel viewModel = this.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // If the view holder has no view attached, nothing is shown, but the pager has still
            // been cleared.
            UserSocketView view = viewModel.viewHolder.getView();
            if (view != null) {
                view.showDetail(invite);
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }

    @Override
    public void onIgnore(ApartmentInvite invite) {
        InvitationHolderFragment.InvitationPagerAdapter pagerAdapter = this.fragment.pagerAdapter;
        if (pagerAdapter != null) {
            i0_2 binding = this.fragment.binding;
            if (binding != null) {
                // The position of the visible page is used as the index into invites, so at least
                // one invite must remain, or remove throws IndexOutOfBoundsException.
                int currentItem = ((WrapContentViewPager) binding.t).getCurrentItem();
                pagerAdapter.invites.remove(currentItem);
                // Tells the pager that its data changed so that it re-reads the page count.
                pagerAdapter.notifyDataSetChanged();
                InvitationHolderFragment.InvitationPagerAdapter pagerAdapter2 = this.fragment.pagerAdapter;
                if (pagerAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                } else if (pagerAdapter2.getCount() == 0) {
                    UserSocketView view = this.fragment.getViewModel().viewHolder.getView();
                    if (view != null) {
                        view.showSkeleton();
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
    }
}
