/*
 * Wraps a Single so that subscribing to it puts HomeDevicesPresenter's holder view into its
 * loading state, through MduResponseHandler's non-zero branch. A TaskRunnable with index 3 then
 * runs after the Single terminates. DeviceSubscriptionLambda applies this transformer with compose
 * to each MDU load.
 */
package app.device.details;

import app.home2.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.operators.single.SingleDoAfterTerminate;

/**
 * Показывает загрузку на время выполнения запроса.
 */
public final class DeviceSettingsTransformer implements SingleTransformer {
    public final HomeDevicesPresenter presenter;

    public DeviceSettingsTransformer(HomeDevicesPresenter homeDevicesPresenter) {
        this.presenter = homeDevicesPresenter;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        Single it = single;
        // This check throws if the presenter is null when the transformer is applied.
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        Single i = it.doOnSubscribe(new MduResponseHandler(this.presenter, 1));
        TaskRunnable taskRunnable = new TaskRunnable(this.presenter, 3);
        // The after-terminate action runs once the downstream observer has received success or
        // error; it does not run when the subscription is disposed.
        return new SingleDoAfterTerminate<>(i, taskRunnable);
    }
}
