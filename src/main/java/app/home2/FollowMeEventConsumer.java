/*
 * Bundles five Rx consumers, chosen by kind, that drive FollowMeRepository's loading flag,
 * subjects and local storage. Kind 0 marks loading on subscribe. Kind 1 saves a fetched list of
 * follow-me sessions one by one. Kind 2 pushes an error to both the invitations and the follow-me
 * subjects. Kind 3 forwards a result notification. Any other kind resets sync status. Kind 1
 * creates that last kind itself, so its save pass first flags stored rows of three types as LOCAL,
 * then saves each item, and also attaches ViewModelAction kind 1, which calls the DAO's
 * deleteLocal.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.FollowMeType;
import app.dao.FollowMeDao;
import app.home2.ErrorHandlers;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.Observable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Notification;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class FollowMeEventConsumer implements Consumer {
    public final int kind;
    public final FollowMeRepository owner;

    public FollowMeEventConsumer(FollowMeRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = owner;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoadingSubject.onNext(Boolean.TRUE);
                break;
            case 1:
                FollowMeRepository this$02 = owner;
                List followMes = (List) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Items are emitted on the io scheduler. Kind 4 runs at subscription, each item is
                // passed to FollowMeSessionConsumer kind 1 for saving, and ViewModelAction kind 1
                // is attached through the second doOnEach. An upstream error is replaced by one
                // new FollowMe, which reaches only the subscriber's consumers and never the save
                // step.
                new ObservableOnErrorReturn<>(
                        Observable.fromIterable(followMes).subscribeOn(Schedulers.io())
                                .doOnSubscribe(new FollowMeEventConsumer(this$02, 4))
                                .compose(ErrorHandlers.doOnEach(
                                        new FollowMeSessionConsumer(this$02, 1),
                                        ErrorHandlers.EMPTY_CONSUMER,
                                        ErrorHandlers.EMPTY_ACTION,
                                        ErrorHandlers.EMPTY_ACTION
                                )).compose(ErrorHandlers.doOnEach(
                                        ErrorHandlers.EMPTY_CONSUMER,
                                        ErrorHandlers.EMPTY_CONSUMER,
                                        new ViewModelAction(this$02, 1),
                                        ErrorHandlers.EMPTY_ACTION
                                )),
                        new ErrorHandlers.Constant<>(new FollowMe())
                ).subscribe(
                        ErrorHandlers.EMPTY_CONSUMER,
                        ErrorHandlers.ERROR_CONSUMER,
                        ErrorHandlers.EMPTY_ACTION,
                        ErrorHandlers.EMPTY_CONSUMER
                );
                break;
            case 2:
                FollowMeRepository this$03 = owner;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                BehaviorSubject<Notification<List<FollowMeInvitation>>> invitations = this$03.invitationsSubject;
                // The null check runs before either subject is touched, so a null error reaches
                // neither. A non-null error is sent to both, so observers of invitations and of
                // follow-mes each see the failure.
                Objects.requireNonNull(error, "error is null");
                invitations.onNext(Notification.createOnError(error));
                this$03.followMesSubject.onNext(Notification.createOnError(error));
                break;
            case 3:
                FollowMeRepository this$04 = owner;
                Notification result = (Notification) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The notification is forwarded unchanged, whether it carries a value or an error.
                this$04.followMesSubject.onNext(result);
                break;
            default:
                FollowMeRepository this$05 = owner;
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                FollowMeDao followMeDao = this$05.followMeDao;
                // These updates run when the save pass subscribes, so all three types are LOCAL
                // before any item is saved.
                followMeDao.updateSyncStatusByType(FollowMeType.ENDED, BaseDbModel.SyncStatus.LOCAL);
                followMeDao.updateSyncStatusByType(FollowMeType.AVAILABLE, BaseDbModel.SyncStatus.LOCAL);
                followMeDao.updateSyncStatusByType(FollowMeType.FOLLOWING, BaseDbModel.SyncStatus.LOCAL);
                break;
        }
    }
}
