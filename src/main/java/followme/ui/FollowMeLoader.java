/*
 * MaybeSource that fetches the follow-me session with the stored id from the web source each time
 * it is subscribed. FollowMeFunction uses it as the second, network step after the local lookup.
 */
package followme.ui;

import app.home2.ChainStep;

import java.util.Objects;

public final class FollowMeLoader implements io.reactivex.MaybeSource {
    public final FollowMeViewModel viewModel;
    public final Long followMeId;

    public FollowMeLoader(FollowMeViewModel followMeViewModel, Long l) {
        this.viewModel = followMeViewModel;
        this.followMeId = l;
    }

    @Override
    public final void subscribe(io.reactivex.MaybeObserver it) {
        FollowMeViewModel viewModel = this.viewModel;
        Long followMeId = this.followMeId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ChainStep.FOLLOW_ME_MAPPER runs on subscribe of this request; a new request is made for
        // every subscription.
        io.reactivex.Single single = viewModel.followMeWebSource.getFollowMe(followMeId).doOnSubscribe(ChainStep.FOLLOW_ME_MAPPER);
        // A Single that supports FuseToMaybe supplies its own Maybe; any other Single is wrapped
        // in MaybeFromSingle. Either way, success reaches onSuccess and failure reaches onError.
        Objects.requireNonNull(single instanceof io.reactivex.internal.fuseable.FuseToMaybe ? ((io.reactivex.internal.fuseable.FuseToMaybe) single).fuseToMaybe() : new io.reactivex.internal.operators.maybe.MaybeFromSingle(single)).subscribe(it);
    }
}
