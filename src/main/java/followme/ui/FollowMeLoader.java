package followme.ui;

import app.home2.ChainStep;

import java.util.Objects;

/**
 * FollowMeFunction case 0 uses this as the second source, after the local lookup, with the same
 * followMeId.
 */
public final class FollowMeLoader implements mi.k_2 {
    public final FollowMeViewModel viewModel;
    public final Long followMeId;

    public FollowMeLoader(FollowMeViewModel followMeViewModel, Long l) {
        this.viewModel = followMeViewModel;
        this.followMeId = l;
    }

    @Override
    public final void a(mi.j_2 it) {
        FollowMeViewModel viewModel = this.viewModel;
        Long followMeId = this.followMeId;
        a5.c_2.p(viewModel, "this$0");
        a5.c_2.p(it, "it");
        // FollowMeFunction builds this loader only for a non-null followMeId.
        mi.t_2 single = viewModel.followMeWebSource.getFollowMe(followMeId).i(ChainStep.FOLLOW_ME_MAPPER);
        Objects.requireNonNull(single instanceof ui.c_2 ? ((ui.c_2) single).a() : new yi.g_2(single));
    }
}
