package tasks;

import com.solvedor.com.data.model.followme.FollowMe;

import followme.ui.FollowMeViewModel;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Local follow-me lookups of the follow-me screen, kind picks the lookup. Kind 8 (FollowMeFunction
 * case 0): emits the stored FollowMe with the id, or completes empty when none is stored.
 */
public final class FollowMeCallable implements MaybeOnSubscribe<FollowMe> {
    public final FollowMeViewModel viewModel;
    public final Long followMeId;
    public final int kind;

    public FollowMeCallable(FollowMeViewModel viewModel, Long followMeId, int kind) {
        this.viewModel = viewModel;
        this.followMeId = followMeId;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeEmitter<FollowMe> emitter) {
        FollowMe followMe = viewModel.followMeDao.findById(followMeId);
        if (followMe != null) {
            emitter.onSuccess(followMe);
        } else {
            emitter.onComplete();
        }
    }
}
