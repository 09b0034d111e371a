/*
 * Sends smart device requests to the server. The API is resolved on first use and cached in a
 * static field. sendCommand posts a JSON command and returns the outcome as a Completable, wrapped
 * in ErrorHandlingSingle with the shared ErrorLogger. removeGateway returns the delete reply
 * without checking it. One shared instance serves callers that need an object.
 */
package app.followme3;

import com.google.gson.JsonObject;

import java.util.Objects;

import api.SmartDeviceApi;
import api.response.ApiResponseHandler;
import app.home2.ErrorLogger;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import app.rx.ErrorHandlingSingle;
import io.reactivex.Single;
import app.viewmodel.ViewModelResolver;

public class SmartDeviceCommands extends ApiResponseHandler {

    public static SmartDeviceApi service;

    /** One shared instance for the callers that reach the commands through an object. */
    public static final SmartDeviceCommands INSTANCE = new SmartDeviceCommands();

    public static SmartDeviceCommands getInstance() {
        return INSTANCE;
    }

    /**
     * Removes a gateway on the server: the delete request for the gateway device (gatewayId) of
     * the home the gatewayToken names. The reply is returned unchecked.
     */
    public Single<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<Void>> removeGateway(String gatewayToken, String gatewayId) {
        return getService().deleteSmartDevice(gatewayToken, gatewayId);
    }

    public static SmartDeviceApi getService() {
        // Resolved through ViewModelResolver on the first call, then reused for every later
        // request.
        if (service == null) {
            service = (SmartDeviceApi) ViewModelResolver.resolve(
                    SmartDeviceApi.class, null, null, 6);
        }

        return service;
    }

    public static Completable sendCommand(
            String smartDeviceId,
            String command,
            int state,
            String data
        ) {
        // The body has exactly four fields: smart_device_id, command, state and data. A state of 1
        // is sent as the JSON number 1.
        JsonObject requestData = new JsonObject();

        requestData.addProperty("smart_device_id", smartDeviceId);
        requestData.addProperty("command", command);
        requestData.addProperty("state", state);
        requestData.addProperty("data", data);

        Single result = getService().sendSmartDeviceCommand(requestData);

        ErrorLogger errorLogger = ErrorLogger.instance;
        Objects.requireNonNull(result);

        ErrorHandlingSingle<Object> errorHandlingSingle = new ErrorHandlingSingle(result, errorLogger);

        // The Single's value is dropped, so callers see only completion or an error.
        return new CompletableFromSingle<>(errorHandlingSingle);

    }

}
