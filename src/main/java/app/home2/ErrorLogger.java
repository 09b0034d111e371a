/*
 * Holds RxJava Consumer steps whose kind number picks what accept() does with each value. Most
 * kinds only cast the value to Disposable, Boolean, Unit or Throwable and return, serving as no-op
 * doOnSubscribe, doOnNext or doOnError hooks. Kind 4 checks a ResponseWrapper and throws on
 * failure, and kind 15 prints an error's stack trace. Kinds 22 and 23 accept any type. Many public
 * names are aliases of one shared instance.
 */
package app.home2;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.List;
import java.util.Objects;

import api.response.ApiResponseHandler;
import app.base.BaseActivity;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import io.reactivex.Notification;

/**
 * Because accept() takes a raw Object, a cast kind that receives the wrong type throws
 * ClassCastException, and RxJava turns that into a stream error.
 */
public final class ErrorLogger implements Consumer {

    public static final ErrorLogger IGNORE_SUBSCRIPTION = new ErrorLogger(0);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_SECOND = new ErrorLogger(1);
    public static final ErrorLogger DESCRIBE_ERROR = new ErrorLogger(2);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_THIRD = new ErrorLogger(3);
    /**
     * Used in doOnNext or doOnSuccess, the exception thrown for an unsuccessful response replaces
     * the value with an error for the subscriber, while a successful response passes on untouched.
     */
    public static final ErrorLogger CHECK_RESPONSE = new ErrorLogger(4);
    public static final ErrorLogger DESCRIBE_ERROR_SECOND = new ErrorLogger(5);
    public static final ErrorLogger IGNORE_UNIT = new ErrorLogger(6);
    public static final ErrorLogger IGNORE_BOOLEAN = new ErrorLogger(7);
    public static final ErrorLogger IGNORE_BOOLEAN_SECOND = new ErrorLogger(8);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_FOURTH = new ErrorLogger(9);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_FIFTH = new ErrorLogger(10);
    public static final ErrorLogger DESCRIBE_ERROR_THIRD = new ErrorLogger(11);
    public static final ErrorLogger DESCRIBE_ERROR_FOURTH = new ErrorLogger(12);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_SIXTH = new ErrorLogger(13);
    /**
     * Only casts the value to Boolean; a non-Boolean throws ClassCastException, and nothing else
     * happens.
     */
    public static final ErrorLogger READ_FLAGS = new ErrorLogger(14);
    public static final ErrorLogger PRINT_ERROR = new ErrorLogger(15);
    public static final ErrorLogger DESCRIBE_NOTIFICATION = new ErrorLogger(16);
    public static final ErrorLogger IGNORE_ERROR = new ErrorLogger(17);
    public static final ErrorLogger DESCRIBE_LIST = new ErrorLogger(18);
    public static final ErrorLogger DESCRIBE_ERROR_FIFTH = new ErrorLogger(19);
    public static final ErrorLogger IGNORE_SUBSCRIPTION_SEVENTH = new ErrorLogger(20);
    public static final ErrorLogger IGNORE_ERROR_SECOND = new ErrorLogger(21);
    /** The response check smart-device commands run on each reply (kind 4). */
    public static final ErrorLogger instance = CHECK_RESPONSE;
    /** The same response check (kind 4), under the name InstallerRepositoryImpl uses. */
    public static final ErrorLogger INSTANCE = CHECK_RESPONSE;

    /** Kind 22 logs a value of any type: its text form is built and dropped, nothing is cast. */
    public static final ErrorLogger logAny = new ErrorLogger(22);
    /**
     * logAny2 through logAny6, LOG_NEXT and INCIDENTS are the very same object as logAny, so
     * identity checks between them hold.
     */
    public static final ErrorLogger logAny2 = logAny;
    public static final ErrorLogger logAny3 = logAny;
    public static final ErrorLogger logAny4 = logAny;
    public static final ErrorLogger logAny6 = logAny;
    /** Logs each value of a stream (kind 22). */
    public static final ErrorLogger LOG_NEXT = logAny;
    /** Logs each incident list (kind 22). */
    public static final ErrorLogger INCIDENTS = logAny;
    /** Kind 23 ignores a value of any type. */
    public static final ErrorLogger ignoreAny2 = new ErrorLogger(23);
    /**
     * ignoreAny3, ignoreAny4 and ignoreAny8 are the same object as ignoreAny2, which returns
     * without touching its value.
     */
    public static final ErrorLogger ignoreAny3 = ignoreAny2;
    public static final ErrorLogger ignoreAny4 = ignoreAny2;
    public static final ErrorLogger ignoreAny8 = ignoreAny2;
    /** Fails on an unsuccessful command response (kind 4). */
    public static final ErrorLogger commandResultCheck = CHECK_RESPONSE;

    /**
     * Picks the branch in accept(); no range is checked, and any kind above 23 falls to the
     * Throwable default.
     */
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    /**
     * Declared to throw Exception so that kind 4 can rethrow the exception built by
     * ApiResponseHandler.toException.
     */
    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            // Covers every kind not listed below. It only casts to Throwable, so a non-Throwable
            // value fails with ClassCastException.
            default: {
                final Throwable throwableErr7 = (Throwable) o;
                return;
            }
            // Unlike kinds 2, 5, 11, 12 and 19, which first cast to Throwable, this kind works for
            // values of any type.
            case 22:
                Objects.toString(o);
                return;

            case 23:
                return;

            case 2:
                Objects.toString((Throwable) o);
                return;

            case 4: {
                final ResponseWrapper wifiListResponse = (ResponseWrapper) o;
                // The check matches ChainStep's RESPONSE_RESULT, but the wrapper's result is not
                // returned, since a Consumer can only let the value pass or throw.
                if (!ApiResponseHandler.isSuccess(wifiListResponse)) {
                    throw ApiResponseHandler.toException(wifiListResponse);
                }
                return;
            }
            case 5:
                Objects.toString((Throwable) o);
                return;

            case 6: {
                final Unit unit = (Unit) o;
                return;
            }
            case 7: {
                final Boolean aBoolean3 = (Boolean) o;
                return;
            }

            case 8: {
                final Boolean aBoolean7 = (Boolean) o;
                return;
            }

            case 11:
                Objects.toString((Throwable) o);
                return;

            case 12:
                Objects.toString((Throwable) o);
                return;

            case 13: {
                final Disposable disposable34 = (Disposable) o;
                return;
            }

            case 14: {
                final Boolean aBoolean2 = (Boolean) o;
                int flags = BaseActivity.NO_FLAGS;
                return;
            }

            case 15: {
                final Throwable throwableErr3 = (Throwable) o;
                // Output goes to standard error, and the error still continues down the stream
                // because nothing is rethrown.
                throwableErr3.printStackTrace();
                return;
            }

            case 16:
                Objects.toString((Notification) o);
                return;

            case 17: {
                final Throwable throwableErr5 = (Throwable) o;
                return;
            }

            case 18:
                Objects.toString((List) o);
                return;

            case 19:
                Objects.toString((Throwable) o);
                return;

            case 20: {
                final Disposable disposable2 = (Disposable) o;
                return;
            }

            case 9: {
                final Disposable disposable9 = (Disposable) o;
                return;
            }

            case 10: {
                final Disposable disposable10 = (Disposable) o;
                return;
            }

            case 0: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 1: {
                final Disposable disposable1 = (Disposable) o;
                return;
            }

            case 3: {
                final Disposable disposablee = (Disposable) o;
                return;
            }
        }
    }
}
