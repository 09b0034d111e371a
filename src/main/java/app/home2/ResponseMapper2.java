package app.home2;

import app.followsession.FollowSessionViewModel;
import com.solvedor.com.data.model.home.PhoneContact;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Companion of ResponseMapper for the steps that consume a value or start a single. kind picks the
 * branch and target must have the type that branch casts to:
 * 7 (accept) a PhoneContact.PhoneNumber whose look-up found a user: the number belongs to an
 * existing account; 19 (accept) a FollowSessionViewModel that receives the session's followers;
 * 10 (subscribe) a NetworkIssueProvider whose online issue list is emitted once.
 */
public final class ResponseMapper2 implements Consumer, SingleOnSubscribe {
    public final Object target;
    public final int kind;

    public ResponseMapper2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7: {
                PhoneContact.PhoneNumber phoneNumber = (PhoneContact.PhoneNumber) target;
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                phoneNumber.setSftyExists(true);
                return;
            }
            default: {
                FollowSessionViewModel viewModel = (FollowSessionViewModel) target;
                List followers = (List) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.viewModel.contacts.postValue(followers);
                return;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        NetworkIssueProvider provider = (NetworkIssueProvider) target;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        emitter.onSuccess(provider.getCachedHomesOnline());
    }
}
