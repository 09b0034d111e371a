/*
 * Removes a gateway through the SmartDeviceCommands singleton, addressed by the gatewayId and
 * gatewayToken fields. There is no constructor taking these values, so they are set from outside.
 * The reply is checked and then dropped, and completion triggers a callback on this object.
 */
package app.removal;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.Completable;
import io.reactivex.Single;

import repository.CallbackAction;
import app.home2.HomeRepository;
import repository.ResponseChecker;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import app.followme3.SmartDeviceCommands;

import kotlin.jvm.internal.Intrinsics;

@Deprecated
public class GatewayRemoval implements RemovalAction {

    public HomeRepository homesRepository;
    public String gatewayId;
    public String gatewayToken;

    @Override
    public Completable requestRemoval(long itemId, String password) {
        Single response = SmartDeviceCommands.getInstance().removeGateway(gatewayToken, gatewayId);
        // ResponseChecker runs on the reply; if it throws, the Completable ends in error and the
        // completion callback is skipped.
        SingleDoOnSuccess checkedResponse = new SingleDoOnSuccess<>(response, ResponseChecker.INSTANCE);
        return new CompletableFromSingle<>(checkedResponse)
                .doOnComplete(new CallbackAction(this, 1));
    }

    @Override
    public boolean isPasswordValid(String password) {
        // The password is valid when a5.c_2.Q returns true for it.
        return a5.c_2.Q(password);
    }

    @Override
    public String getTitle() {
        return "sdd_remove_gateway_title";
    }

    @Override
    public String getDescription() {
        return "sdd_remove_gateway_descr";
    }

    @Override
    public String getPasswordHint() {
        return "st_email_hint_password";
    }
}
