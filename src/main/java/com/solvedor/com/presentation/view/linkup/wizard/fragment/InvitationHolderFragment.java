/*
 * Shows the invitations of an InvitationViewModel as pages of a ViewPager with a circle indicator.
 * The invitation from the navigation arguments is given to Koin as the parameter for building the
 * view model, so the arguments must be set before the view model is first read. onViewCreated
 * observes the view model's invitations, then creates InvitationPagerAdapter on the child fragment
 * manager, then wires the pager and the indicator in that order. Each page is an
 * ApartmentInviteFragment built from one invite, and all pages share one InvitationClickListener.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.core.parameter.DefinitionParametersKt;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.i0_2;
import androidx.navigation.NavArgsLazy;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import annotation.Titled;

import app.base.BaseFragment;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.presentation.view.customview.CirclePageIndicator;
import com.solvedor.com.presentation.view.customview.WrapContentViewPager;

import devicesetup.ForwardingCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.InvitationViewModel;

import app.linkup.ApartmentInviteFragment;
import app.linkup.InvitationClickListener;
import app.linkup.InvitationHolderFragmentArgs;

@Titled(title = "linkup_wizard_mdu_invitation_title")
public final class InvitationHolderFragment extends BaseFragment {

	/**
	 * Parsed from the arguments Bundle on first getValue; InvitationArgumentsInit throws if no
	 * arguments were set.
	 */
	public final NavArgsLazy argumentsProvider = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(InvitationHolderFragmentArgs.class), new InvitationArgumentsInit(this));

	/**
	 * Created anew in each onViewCreated, so a recreated view gets a fresh adapter on the current
	 * child fragment manager.
	 */
	public InvitationPagerAdapter pagerAdapter;

	/**
	 * Resolved on first getValue with InvitationSourceInit as the parameters source, which reads
	 * the navigation arguments; do not touch it before arguments are set.
	 */
	public final Lazy viewModel =
			k5.b_2.G(3, new InvitationViewModelInit(this,
					null,
					new InvitationSourceInit()));

	public static final int DEFAULT_FLAGS = 0;
	public i0_2 binding;

	/**
	 * Wraps the invitation from the navigation arguments as Koin definition parameters for
	 * InvitationViewModel.
	 */
	final class InvitationSourceInit extends Lambda implements Function0 {

		@Override
		public Object invoke() {
			return DefinitionParametersKt.parametersOf(((InvitationHolderFragmentArgs) argumentsProvider.getValue()).getInvitation());
		}

		public InvitationSourceInit() {
			super(0);
		}
	}

	public final class InvitationPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Owned by the adapter; setInvites replaces its content in place.
		 */
		public final List<ApartmentInvite> invites;
		public final ApartmentInviteFragment.ApartmentInviteListener listener;

		@Override
		public int getCount() {
			return invites.size();
		}

		@Override
		public Fragment getItem(int position) {
			ApartmentInvite invite = invites.get(position);
			ApartmentInviteFragment fragment = new ApartmentInviteFragment();
			Bundle bundle = new Bundle();
			// The invite goes into the page's arguments rather than a field, so the Bundle keeps
			// it if the page fragment is recreated.
			bundle.putSerializable("mdu_invite_fragment.extra_mdu_invite", invite);
			fragment.setArguments(bundle);
			fragment.setListener(listener);

			return fragment;
		}

		public final void setInvites(List<? extends ApartmentInvite> newInvites) {
			// Clearing first means the adapter holds exactly newInvites after the call; an empty
			// list leaves zero pages.
			this.invites.clear();

			if (!newInvites.isEmpty()) {
				this.invites.addAll(newInvites);
			}

			// Together with POSITION_NONE from getItemPosition, this drops and rebuilds every
			// page, so no page keeps showing a stale invite.
			notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			Intrinsics.checkNotNullParameter(object, "object");
			// Returning POSITION_NONE for every page makes the pager treat all current pages as
			// removed on each notifyDataSetChanged.
			return POSITION_NONE;
		}

		public InvitationPagerAdapter(FragmentManager fragmentManager, ApartmentInviteFragment.ApartmentInviteListener listener) {
			super(fragmentManager);
			this.listener = listener;
			invites = new ArrayList<>();
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		View view = inflater.inflate(R.layout.new_linkup_fragment_invitation_holder, container, false);
		// id tracks the lookup in progress, so the exception names the first missing child: the
		// indicator if it is absent, otherwise the pager.
		int id = R.id.fragment_invitation_holder_indicator;
		CirclePageIndicator fragmentLinkupDeviceNameIndicator = (CirclePageIndicator) v5.r_2.b(view, R.id.fragment_invitation_holder_indicator);
		if (fragmentLinkupDeviceNameIndicator != null) {
			id = R.id.fragment_invitation_holder_vp;
			WrapContentViewPager fragmentLinkupDeviceNameNameEt = (WrapContentViewPager) v5.r_2.b(view, R.id.fragment_invitation_holder_vp);
			if (fragmentLinkupDeviceNameNameEt != null) {
				binding = new i0_2((LinearLayout) view, fragmentLinkupDeviceNameIndicator, fragmentLinkupDeviceNameNameEt, 7);
				view = (LinearLayout) binding.r;
				Intrinsics.checkNotNullExpressionValue(view, "binding.root");
				return view;
			}
		}

		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public final InvitationViewModel getViewModel() {
		return (InvitationViewModel) viewModel.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Observed with the view lifecycle owner, so the observer is removed with the view and
		// added again on the next onViewCreated.
		this.getViewModel().invitations.observe(this.getViewLifecycleOwner(), new ForwardingCallback(this, 5));
		InvitationClickListener listener = new InvitationClickListener(this);
		FragmentManager childFragmentManager = getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// The child fragment manager is used because the pages are nested in this fragment and
		// must follow its lifecycle.
		pagerAdapter = new InvitationPagerAdapter(childFragmentManager, listener);
		i0_2 bindingCopy = binding;
		if (bindingCopy == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		((WrapContentViewPager) bindingCopy.t).setAdapter(pagerAdapter);
		i0_2 bindingCopy2 = binding;
		if (bindingCopy2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		CirclePageIndicator circlePageIndicator = (CirclePageIndicator) bindingCopy2.s;
		WrapContentViewPager wrapContentViewPager = (WrapContentViewPager) bindingCopy2.t;
		// Attached after setAdapter, so the indicator is given a pager that already has its
		// adapter.
		circlePageIndicator.setViewPager(wrapContentViewPager);
	}
}
