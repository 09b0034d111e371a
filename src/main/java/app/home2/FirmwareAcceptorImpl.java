/*
 * Sends a firmware acceptance to the apartment web service and keeps at most one such request
 * subscribed. Each call disposes the previous subscription before starting a new one. Completion
 * and errors both go to shared do-nothing handlers.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxkotlin.SubscribersKt;
import usecase.MduUseCase;
import view.MapUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public final class FirmwareAcceptorImpl implements FirmwareAcceptor {
    public final MduUseCase apartmentWebSource;
    public Disposable disposable;

    public FirmwareAcceptorImpl(MduUseCase mduUseCase) {
        Intrinsics.checkNotNullParameter(mduUseCase, "apartmentWebSource");
        this.apartmentWebSource = mduUseCase;
    }

    @Override
    public void accept(int i) {
        // Disposing first means a newer accept cancels an older request that is still pending.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        MduUseCase webSource = this.apartmentWebSource;
        // getClass acts as a null check on the use case before the request body is built.
        webSource.getClass();
        com.google.gson.JsonObject baseRequest = new com.google.gson.JsonObject();
        baseRequest.addProperty("firmware_acceptance_id", i);
        Single parentSingle = webSource.apartmentWebService.acceptFirmware(baseRequest);
        parentSingle.getClass();
        // The Single is turned into a Completable, so only completion or error matters.
        // MapUtils.prepare is applied before subscribing, and the Disposable is kept for the next
        // call.
        this.disposable = SubscribersKt.subscribeBy(MapUtils.prepare(new CompletableFromSingle<>(parentSingle)),
                FirmwareErrorHandler.INSTANCE,
                FirmwareCompleteHandler.INSTANCE
        );
    }
}
