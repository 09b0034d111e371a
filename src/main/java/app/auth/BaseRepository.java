/*
 * Shared response handling for repositories. Web-service replies arrive as response wrappers, and
 * isSuccess decides from the reply code whether a call worked. toException turns a failed reply
 * into an exception. The unwrap methods add ResponseExtractor or ResponseDataMapper steps to a
 * Single, so a failure becomes an error and a success emits the wrapped result. The source field
 * must hold the LocalizedKeyResolver given to the constructor for toException to build server
 * errors.
 */
package app.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import app.core.AlarmStateHolder;
import app.error.ServerResponseException;
import app.error.UnauthorizedException;
import app.home2.LocalizedKeyResolver;
import app.home2.ResponseMapper;
import app.home2.SwitchedCallback;
import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;

public abstract class BaseRepository {
    /**
     * Holds either a Bundle or the LocalizedKeyResolver, depending on the constructor used;
     * toException casts it to LocalizedKeyResolver.
     */
    public Object source;

    public BaseRepository(Bundle source) {
        this.source = source;
    }

    public void initialize() {}

    public void dispose() {}

    public BaseRepository() {}

    public BaseRepository(LocalizedKeyResolver stringRepository) {
        this.source = stringRepository;
    }

    public boolean isSuccess(ResponseWrapper response) {
        // Every check also sets the shared alarm state to true, whatever the code.
        AlarmStateHolder.instance.setAlarmState(true);
        // Codes 0, 11 and 200 to 299 count as success; for example 204 passes, while 300 or 401
        // fail.
        return response.getCode() == 0 || response.getCode() == 11 || (response.getCode() >= 200 && response.getCode() < 300);
    }

    public RuntimeException toException(ResponseWrapper response) {
        RuntimeException exception;
        // A 401 becomes UnauthorizedException, carrying the server message only when that message
        // is non-empty. Any other code is built by the ServerResponseException factory.
        if (response.getCode() == 401) {
            String message = response.getMessage();
            exception = TextUtils.isEmpty(message) ? new UnauthorizedException() : new UnauthorizedException(message);
        } else {
            exception = ServerResponseException.Factory.fromResponse(response, (LocalizedKeyResolver) source);
        }
        return exception;
    }

    public Function mapResponseData() {
        return new ResponseDataMapper(this, 0);
    }

    public Single unwrapArray(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        ResponseExtractor responseExtractor = new ResponseExtractor(this, 0);
        return single.map(responseExtractor);
    }

    /**
     * Checks an object response and emits its result; failures become the same exceptions as in
     * unwrapArray.
     */
    public Single unwrapObject(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        ResponseExtractor responseExtractor = new ResponseExtractor(this, 3);
        return single.map(responseExtractor);
    }

    public Single unwrapPaged(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        ResponseExtractor responseExtractor = new ResponseExtractor(this, 2);
        return single.map(responseExtractor);
    }

    public Consumer newErrorFallback() {
        return new ResponseCheckConsumer(this);
    }

    public Completable unwrapCompletable(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // ResponseExtractor index 1 completes empty on success and errors on failure.
        ResponseExtractor responseExtractor = new ResponseExtractor(this, 1);
        Completable completable = single.flatMapCompletable(responseExtractor);
        return completable;
    }

    public Single handleErrors(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        ResponseMapper responseMapper = new ResponseMapper(this, 5);
        return single.map(responseMapper);
    }

    /**
     * For doOnSuccess: throws the repository's exception for an unsuccessful response and lets a
     * successful one pass.
     */
    public Consumer successConsumer() {
        return newErrorFallback();
    }

    /** The same check as successConsumer(), under the name the removal flows use. */
    public Consumer responseChecker() {
        return successConsumer();
    }
}
