/*
 * Routes one RxJava callback object to one of fourteen branches on the owning LinkupPresenter,
 * chosen by the kind fixed at construction. Branches that receive a Disposable run as
 * doOnSubscribe hooks: they log a try or post state at the moment a stage starts. The other
 * branches react to a stage's value by logging a wait, by posting a progress step, or, for an Imp,
 * by updating the filter data and the repositories. apply lets the same object sit in a flatMap by
 * running accept first.
 */
package app.linkup.setup;

import app.linkup.log.SenseLogger;
import app.home2.ImpRepository2;

import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v2.InitResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import linkup.ScanState;

public final class PhaseConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selects the switch branch. Kind 13, like any value outside 0 to 12, falls to the default
     * branch.
     */
    public final int kind;
    public final LinkupPresenter owner;

    public PhaseConsumer(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                ConfigResponse.Config it = (ConfigResponse.Config) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.localLog.logWait(2000L);
                return;
            case 1:
                LinkupPresenter this$02 = this.owner;
                // The Disposable is not read. Receiving it marks this branch as a doOnSubscribe
                // hook, so the line is logged on every subscription, resubscriptions included.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                SenseLogger senseLogger = this$02.localLog;
                senseLogger.logger.log("◦ " + senseLogger.logger.getPrefix() + "Wait disconnect from sense");
                return;
            case 2:
                LinkupPresenter this$03 = this.owner;
                Imp imp = (Imp) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The filter data's subtitle takes the Imp's resident message before the Imp is
                // dropped from the repository.
                this$03.getFilter().subtitle = imp.getMessageForResident();
                ImpRepository2 impRepository2 = this$03.senseRepository;
                long id = imp.getId();
                // The id is removed from impIds and then announced as ImpChange(id, 1). The change
                // is emitted whether or not the id was present.
                impRepository2.impIds.remove(id);
                impRepository2.getImpSubject().onNext(new ImpRepository2.ImpChange(id, 1));
                this$03.homesRepository.refresh();
                // The returned stream is subscribed with no handlers, so this fetch runs apart
                // from the current chain and its outcome is not seen here.
                this$03.fetchFromApi(true).subscribe();
                return;
            case 3:
                LinkupPresenter this$04 = this.owner;
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.localLog.logTryStatus();
                return;
            case 4:
                LinkupPresenter this$05 = this.owner;
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Posts the Sense device state when the stage is subscribed, before any response
                // arrives.
                LinkupStateStore.postDeviceState$default(this$05.viewEvents, 1, false, DeviceType.SENSE, false, 10);
                return;
            case 5:
                LinkupPresenter this$06 = this.owner;
                io.reactivex.disposables.Disposable disposable4 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.localLog.logBackgroundWait();
                return;
            case 6:
                LinkupPresenter this$07 = this.owner;
                SimpleResponse it2 = (SimpleResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.localLog.logWait(2000L);
                return;
            case 7:
                LinkupPresenter this$08 = this.owner;
                InitResponse it3 = (InitResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Progress step 3 follows the init response. Status reads later post step 4 (kind
                // 10 here, and kinds 0 and 2 in SetupCallback).
                this$08.viewEvents.postProgress(3);
                this$08.localLog.logWait(2000L);
                return;
            case 8:
                LinkupPresenter this$09 = this.owner;
                io.reactivex.disposables.Disposable disposable5 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                LinkupStateStore linkupStateStore = this$09.viewEvents;
                // Posts a Code state holding -1 at subscription, before the stage has produced any
                // result.
                ScanState.Code code = new ScanState.Code(Integer.valueOf(-1));
                linkupStateStore.actionSubject.onNext(code);
                return;
            case 9:
                LinkupPresenter this$010 = this.owner;
                io.reactivex.disposables.Disposable disposable6 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.localLog.logBackgroundWait();
                return;
            case 10:
                LinkupPresenter this$011 = this.owner;
                StatusResponse.Status status = (StatusResponse.Status) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Same step as the v3 status hook in SetupCallback kind 0, but this branch logs a
                // 1000 ms wait instead of 2000 ms.
                this$011.viewEvents.postProgress(4);
                this$011.localLog.logWait(1000L);
                return;
            case 11:
                LinkupPresenter this$012 = this.owner;
                io.reactivex.disposables.Disposable disposable7 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$012, "this$0");
                this$012.localLog.logSilentTry();
                return;
            case 12:
                LinkupPresenter this$013 = this.owner;
                io.reactivex.disposables.Disposable disposable8 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$013, "this$0");
                this$013.localLog.logTryConfig();
                return;
            // Reached by kind 13, which SetupCallback puts on the repository's errorStream
            // completable. It logs exactly as kind 11 does.
            default:
                LinkupPresenter this$014 = this.owner;
                io.reactivex.disposables.Disposable disposable9 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.localLog.logSilentTry();
                return;
        }
    }

    /**
     * As a flatMap step (kinds 0, 2, 6 and 7): does what accept does for the value, then passes
     * the value on unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        accept(obj);
        return io.reactivex.Single.just(obj);
    }
}
