package com.solvedor.com.presentation.view.following;

import app.provision.c_2;

import androidx.lifecycle.f0_2;

import bk.i;
import bk.q_2;

import followme.ui.FollowMeViewModel;

/**
 * Resolves FollowMeViewModel for the given owner with no qualifier or parameters. FollowMeActivity
 * passes itself as the owner.
 */
public final class FollowMeViewModelResolver extends i implements ak.a_2 {
    public final f0_2 $this_viewModel;

    @Override
    public Object b() {
        return c_2.E($this_viewModel, q_2.a(FollowMeViewModel.class), null, null);
    }

    public FollowMeViewModelResolver(f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        $this_viewModel = owner;
    }
}
