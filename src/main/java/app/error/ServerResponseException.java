/*
 * Turns a server response wrapper into an unchecked exception. The message is the server's own
 * text, or a localized fallback when the text or the whole wrapper is missing. The response code
 * is carried along only when a wrapper exists.
 */
package app.error;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import app.home2.LocalizedKeyResolver;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public final class ServerResponseException extends RuntimeException {
    /**
     * Stays 0 when the message-only constructor is used, as in the null-response branch.
     */
    public int errorCode;

    public static final class Factory {
        public static final ServerResponseException fromResponse(
                ResponseWrapper error, LocalizedKeyResolver stringRepository) {
            Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
            String message;
            ServerResponseException exception;
            // A null wrapper gives the fallback message and leaves errorCode at 0.
            if (error == null) {
                message = stringRepository.resolveFallbackKey("error_rsponse_server_incorrect");
                exception = new ServerResponseException(message);
            } else {
                // TextUtils.isEmpty counts both null and "" as empty, so either one falls back to
                // the localized text.
                if (TextUtils.isEmpty(error.getMessage()))
                    message = stringRepository.resolveFallbackKey("error_rsponse_server_incorrect");
                else
                    message = error.getMessage();
                int errorCode = error.getCode();
                exception = new ServerResponseException(message, errorCode);
            }
            return exception;
        }
    }

    public ServerResponseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ServerResponseException(String message) {
        super(message);
    }

}
