/*
 * Bundles many small RxJava steps into one class. Each instance carries a kind number, and the
 * operator it is passed to decides which method reads it: apply() when it is used as a Function,
 * accept() when it is used as a Consumer. The same kind therefore means different things in the
 * two roles. apply() unwraps socket and web responses, turns lists into item streams, maps
 * trustees, contacts, Wi-Fi entries and notifications into view data, and swaps errors for
 * fallbacks or typed linkup errors. accept() stamps weather, refreshes homes, sets the alarm
 * state, prints errors or ignores its value; many named constants are aliases sharing one
 * instance.
 */
package app.home2;

import android.text.TextUtils;
import android.util.Log;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.helpme.HelpMeContact;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeWeather;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.response.NotificationsResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.Sms;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.WldRegisterSocketResponseData;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.response.ApiResponseHandler;
import app.base.BaseItem;
import app.base.ItemModel;
import app.core.AlarmStateHolder;
import app.linkup2.ConnectInfo;
import app.linkup2.LinkupException;
import app.view.click.SmsCodeFragment;
import app.view.click.UserDataFragment;
import app.wld.linkup.BaseLinkupException;
import app.wld.linkup.ProvisioningStatusFailedException;
import app.wld.linkup.WldLinkupException;
import cards.MessageData;
import util.sentinel.SentinelValue;
import wifi.WifiModel;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.collections.EmptyList;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import kotlin.Unit;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import kotlin.text.Regex;

/**
 * Implements the raw Function and Consumer interfaces, so every value arrives as Object and each
 * case casts it. A value of the wrong type for the chosen kind throws ClassCastException inside
 * the operator, and RxJava hands that to the subscriber as an error.
 */
public final class ChainStep implements Function, Consumer {

    // Mapping steps, handled by apply().
    public static final ChainStep ERROR_TO_NOTIFICATION = new ChainStep(0);
    /**
     * Stamps a freshly fetched weather with the time it arrived, so the cache can tell its age.
     */
    public static final io.reactivex.functions.Consumer<com.solvedor.com.data.model.home.HomeWeather> homeWeatherStamp =
            weather -> weather.requestTime = System.currentTimeMillis();
    /**
     * Both a set error and a missing data object abort the stream before the data is cast to
     * InstallerSocketData; WLD_SOCKET_DATA (kind 6) applies the same check to
     * SocketDataRegisterWld.
     */
    public static final ChainStep INSTALLER_SOCKET_DATA = new ChainStep(1);
    /**
     * Behaves exactly like ITEMS_TO_OBSERVABLE (kind 19): a List becomes an Observable that emits
     * its items in list order and completes at once when the list is empty.
     */
    public static final ChainStep LIST_TO_OBSERVABLE = new ChainStep(2);
    /** List to the Observable of its items (WldLinkupPresenter's Wi-Fi list). */
    public static final ChainStep listToList = LIST_TO_OBSERVABLE;
    /**
     * Behaves exactly like RETRY_DELAY (kind 15), the two-second delay on each item of a Flowable.
     */
    public static final ChainStep DELAY_TWO_SECONDS = new ChainStep(3);
    public static final ChainStep TRUSTEE_TO_CONTACT_ITEM = new ChainStep(4);
    /**
     * The error is ignored whatever its type and replaced by a Single of an empty list, which fits
     * onErrorResumeNext: a failed load shows up as no items rather than as an error.
     */
    public static final ChainStep ERROR_TO_EMPTY_LIST = new ChainStep(5);
    public static final ChainStep WLD_SOCKET_DATA = new ChainStep(6);
    /**
     * Returns an Observable that only signals the given WldLinkupException, so a flatMap or
     * onErrorResumeNext using this step ends its stream with that same exception.
     */
    public static final ChainStep WLD_ERROR_TO_OBSERVABLE = new ChainStep(7);
    /**
     * The identity step: the value goes out as it came in, with no cast, so any type passes.
     */
    public static final ChainStep CAST_TO_SOURCE = new ChainStep(8);
    /** Device scan step of the WLD linkup (MappingFunction kind 10): each found item passes as it is. */
    public static final ChainStep socketToAp = CAST_TO_SOURCE;
    /**
     * Kinds 9, 10 and 12 each return a fresh ArrayList with the collection's items in iteration
     * order, so later edits to the result leave the source collection untouched.
     */
    public static final ChainStep COPY_TO_LIST = new ChainStep(9);
    public static final ChainStep COLLECTION_TO_ARRAY_LIST = new ChainStep(10);
    public static final ChainStep SMS_URL = new ChainStep(11);
    public static final ChainStep ITEMS_TO_ARRAY_LIST = new ChainStep(12);
    /**
     * Unlike ERROR_TO_NOTIFICATION, this step throws. An unsuccessful wrapper raises the exception
     * that ApiResponseHandler.toException builds, which becomes the stream's error.
     */
    public static final ChainStep RESPONSE_RESULT = new ChainStep(13);
    public static final ChainStep TO_UNIT = new ChainStep(14);
    public static final ChainStep RETRY_DELAY = new ChainStep(15);
    public static final ChainStep FIRST_NOTIFICATION_MESSAGE = new ChainStep(16);
    public static final ChainStep WIFI_TO_MODEL = new ChainStep(17);
    /** Device Wi-Fi scan entry to WifiModel (LinkupPresenter). */
    public static final ChainStep wifiToInfo = WIFI_TO_MODEL;
    public static final ChainStep TO_LINKUP_ERROR = new ChainStep(18);
    public static final ChainStep ITEMS_TO_OBSERVABLE = new ChainStep(19);
    public static final ChainStep TO_PROVISIONING_ERROR = new ChainStep(20);
    public static final ChainStep WLD_REGISTER_DATA = new ChainStep(21);
    public static final ChainStep CLOSE_AP = new ChainStep(22);
    /**
     * Behaves like CONTACT_ITEM_TO_SENTINEL (kind 26): each call wraps the Contact in a new
     * SentinelValue.
     */
    public static final ChainStep CONTACT_TO_SENTINEL = new ChainStep(23);
    public static final ChainStep AS_LIST = new ChainStep(24);
    public static final ChainStep NOTIFICATION_VALUE = new ChainStep(25);
    /** Value list of an onNext notification (FollowMePresenter2). */
    public static final ChainStep listFromResult = NOTIFICATION_VALUE;
    public static final ChainStep CONTACT_ITEM_TO_SENTINEL = new ChainStep(26);
    public static final ChainStep STRING_LENGTH = new ChainStep(27);
    public static final ChainStep IS_NOT_EMPTY = new ChainStep(28);
    /**
     * AS_LIST (kind 24), LIST_AS_IS and every apply() kind above 28 only cast the value to List
     * and return it; a non-List value throws ClassCastException.
     */
    public static final ChainStep LIST_AS_IS = new ChainStep(29);

    // Side-effect steps, handled by d().
    public static final ChainStep LOG_TRUSTEES = new ChainStep(0);
    /**
     * accept() kinds 1, 6, 9, 11, 12, 13, 16, 17, 20 and 21 only cast the value to Disposable and
     * return, so as doOnSubscribe steps they have no effect. They are separate instances with the
     * same behaviour.
     */
    public static final ChainStep IGNORE_SUBSCRIPTION = new ChainStep(1);
    /** doOnSubscribe step of the follow-me fetch (followme.ui.FollowMeLoader): ignores the subscription. */
    public static final ChainStep FOLLOW_ME_MAPPER = IGNORE_SUBSCRIPTION;
    /** doOnSubscribe step of the follow-me screen's local lookup (followme.ui.FollowMeFunction): ignores the subscription. */
    public static final ChainStep FOLLOW_ME_FILTER = IGNORE_SUBSCRIPTION;
    /**
     * Has the same effect as homeWeatherStamp. requestTime is overwritten with the wall-clock
     * millis at the moment the item passes, which mutates the weather object in place.
     */
    public static final ChainStep STAMP_WEATHER = new ChainStep(2);
    /**
     * HomeRepository is resolved through Koin on each call rather than held in a field, and
     * refresh() runs only when the home is not null.
     */
    public static final ChainStep REFRESH_ON_HOME = new ChainStep(3);
    /**
     * Only true sets the alarm state; false leaves it as it was, unlike SET_ALARM_STATE, which
     * copies both values.
     */
    public static final ChainStep ALARM_ON_CONNECTED = new ChainStep(4);
    /**
     * IGNORE_BOOLEAN, IGNORE_STATUS (kind 8) and IGNORE_ERROR (kind 19) only cast their value and
     * return.
     */
    public static final ChainStep IGNORE_BOOLEAN = new ChainStep(5);
    public static final ChainStep IGNORE_SUBSCRIPTION_SECOND = new ChainStep(6);
    public static final ChainStep SET_ALARM_STATE = new ChainStep(7);
    public static final ChainStep IGNORE_STATUS = new ChainStep(8);
    public static final ChainStep IGNORE_SUBSCRIPTION_THIRD = new ChainStep(9);
    public static final ChainStep PRINT_ERROR = new ChainStep(10);
    public static final ChainStep IGNORE_SUBSCRIPTION_FOURTH = new ChainStep(11);
    public static final ChainStep IGNORE_SUBSCRIPTION_FIFTH = new ChainStep(12);
    public static final ChainStep IGNORE_SUBSCRIPTION_SIXTH = new ChainStep(13);
    public static final ChainStep DESCRIBE_COLLECTION = new ChainStep(14);
    public static final ChainStep DESCRIBE_DISCONNECT = new ChainStep(15);
    public static final ChainStep IGNORE_SUBSCRIPTION_SEVENTH = new ChainStep(16);
    public static final ChainStep IGNORE_SUBSCRIPTION_EIGHTH = new ChainStep(17);
    /**
     * DESCRIBE_SSID, DESCRIBE_CONNECTED_SSID and every accept() kind above 21 expect a
     * ConnectInfo; a null one fails with NullPointerException when ssid is read.
     */
    public static final ChainStep DESCRIBE_SSID = new ChainStep(18);
    /** Logs the ssid of a ConnectInfo (SetupCallback). */
    public static final ChainStep ssidLogger = DESCRIBE_SSID;
    public static final ChainStep IGNORE_ERROR = new ChainStep(19);
    public static final ChainStep IGNORE_SUBSCRIPTION_NINTH = new ChainStep(20);
    public static final ChainStep IGNORE_SUBSCRIPTION_TENTH = new ChainStep(21);
    public static final ChainStep DESCRIBE_CONNECTED_SSID = new ChainStep(22);
    /** retryWhen handler of the DNS ping check: each error retries after two seconds (SwitchedCallback). */
    public static final ChainStep PING_MAPPER = RETRY_DELAY;
    /** Takes each ping result and does nothing with it (SwitchedCallback). */
    public static final ChainStep PING_RESULT_CONSUMER = IGNORE_BOOLEAN;
    /** Turns each help-me trustee into a contact list item (TRUSTEE_TO_CONTACT_ITEM). */
    public static final ChainStep trusteeToHelpMeContact = TRUSTEE_TO_CONTACT_ITEM;
    /** Turns each trustee into a help-me contact item (apply kind 4); used by app.helpme2.TrusteesPresenter2. */
    public static final ChainStep INSTANCE = TRUSTEE_TO_CONTACT_ITEM;
    /** The recent contacts list handed on as it is, to be flattened (apply kind 29); used by app.helpme2.TrusteesPresenter. */
    public static final ChainStep defaultList = LIST_AS_IS;
    /** Copies a collection into a new ArrayList (COLLECTION_TO_ARRAY_LIST). */
    public static final ChainStep collectionToArrayList = COLLECTION_TO_ARRAY_LIST;
    /** An error becomes an error notification (apply kind 0). */
    public static final ChainStep errorToResult = ERROR_TO_NOTIFICATION;
    /** The data of a wld-register socket response (apply kind 6). */
    public static final ChainStep socketToWldData = WLD_SOCKET_DATA;
    /** Any Boolean becomes Unit (apply kind 14). */
    public static final ChainStep booleanToUnit = TO_UNIT;
    /** The result of a checked response (apply kind 13). */
    public static final ChainStep unwrapWrapper = RESPONSE_RESULT;
    /** doOnSuccess step of the admin alarms: the collection is described and passed on (d() kind 14). */
    public static final ChainStep ignoreError = DESCRIBE_COLLECTION;
    /** The url of an Sms answer (apply kind 11). */
    public static final ChainStep smsToBody = SMS_URL;
    /** The length of a text (apply kind 27). */
    public static final ChainStep stringToLength = STRING_LENGTH;
    /** Whether a text is not empty (apply kind 28). */
    public static final ChainStep stringToNotEmpty = IS_NOT_EMPTY;
    /** Prints an error's stack trace (accept kind 10). */
    public static final ChainStep stackTraceLogger = PRINT_ERROR;
    /** Ignores a subscription (accept kind 1). */
    public static final ChainStep ignoreStatus = IGNORE_SUBSCRIPTION;
    /** The upload's subscription, as the location upload names it; nothing is logged. */
    public static final ChainStep socketLogSink = IGNORE_SUBSCRIPTION;
    /** Ignores a Boolean (accept kind 5). */
    public static final ChainStep flagIgnore = IGNORE_BOOLEAN;
    /** The socket reconnect loop's view of a connection flag: no side effect. */
    public static final ChainStep connectedToggle = IGNORE_BOOLEAN;
    /**
     * The socket reconnect loop's step for each combined connection flag: the flag is passed on as
     * a one-item stream (true: connected, false: a reconnect is due).
     */
    public static final io.reactivex.functions.Function<Object, io.reactivex.Observable<Boolean>> flagToggle =
            connected -> io.reactivex.Observable.just((Boolean) connected);
    /**
     * Result step of the resident confirmation (HomeWebSource): a response still wrapped gives its
     * result; an already unwrapped home passes as it is.
     */
    public static final Function<Object, Object> homeCleanup =
            value -> value instanceof ResponseWrapper ? ((ResponseWrapper) value).getResult() : value;

    /**
     * Selects the branch in both apply() and accept(). It is fixed at construction, so shared
     * constants can be reused across streams without interfering.
     */
    public final int kind;

    /**
     * The kind is not range-checked. An unknown kind falls to the default branches: a List cast in
     * apply() and the ConnectInfo case in accept().
     */
    public ChainStep(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            // Logs the list size and then every trustee, rendered by TrusteeStringifier and joined
            // with ", " with no length limit. Two trustees give "#followMe trusteesInDB size:2  -
            // " followed by both texts; an empty list still logs size 0.
            case 0: {
                final List trusteesInDB = (List) o;
                String.valueOf(Log.d("SftyApplication", "#followMe trusteesInDB size:" + trusteesInDB.size() + "  - "
                        + CollectionsKt.joinToString(trusteesInDB, ", ", "", "", -1, "...", TrusteeStringifier.INSTANCE)));
                return;
            }

            case 1: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 2: {
                final HomeWeather weather = (HomeWeather) o;
                weather.requestTime = System.currentTimeMillis();
                return;
            }

            case 3: {
                final Home home = (Home) o;
                if (home != null) {
                    org.koin.java.KoinJavaComponent.get(HomeRepository.class).refresh();
                }
                return;
            }

            case 4: {
                // Unboxing a null Boolean here throws NullPointerException, which ends the stream
                // with an error.
                final Boolean isConnected = (Boolean) o;
                if (isConnected) {
                    AlarmStateHolder.setAlarmState(true);
                }
                return;
            }

            case 5: {
                final Boolean value = (Boolean) o;
                return;
            }

            case 6: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 7: {
                final Boolean connectedToLinkupAp = (Boolean) o;
                // Copies the flag as it is, so false clears an alarm state that ALARM_ON_CONNECTED
                // only ever sets.
                AlarmStateHolder.setAlarmState(connectedToLinkupAp);
                return;
            }

            case 8: {
                final StatusResponse.Status status = (StatusResponse.Status) o;
                return;
            }

            case 9: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 10: {
                final Throwable throwable = (Throwable) o;
                // Writes to standard error through printStackTrace; the stream continues untouched
                // because the consumer neither rethrows nor returns anything.
                throwable.printStackTrace();
                return;
            }

            case 11: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 12: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 13: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 14:
                Objects.toString((Collection) o);
                return;

            case 15: {
                final ConnectInfo ciOnError = (ConnectInfo) o;
                Intrinsics.stringPlus("#wifi disconnectFromSenseObservable after filter", ciOnError);
                return;
            }

            case 16: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 17: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 18: {
                final ConnectInfo ci = (ConnectInfo) o;
                Intrinsics.stringPlus("#wifi ci.ssid: ", ci.ssid);
                return;
            }

            case 19: {
                final Throwable throwable = (Throwable) o;
                return;
            }

            case 20: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            case 21: {
                final Disposable disposable = (Disposable) o;
                return;
            }

            default: {
                final ConnectInfo ci = (ConnectInfo) o;
                Intrinsics.stringPlus("#wifi ci.ssid: ", ci.ssid);
                return;
            }
        }
    }


    /**
     * Declared to throw Exception so that kind 13 can raise the exception built from a failed
     * response, and kinds 1, 6 and 21 can abort on bad socket data.
     */
    @Override
    public Object apply(Object o) throws Exception {
        switch (kind) {

            // The error becomes an onError Notification value instead of terminating the stream,
            // which suits onErrorReturn or materialize-style handling.
            case 0: {
                final Throwable error = (Throwable) o;
                return io.reactivex.Notification.createOnError(error);
            }

            case 1: {
                final SocketResponse socketResponse = (SocketResponse) o;
                // The two conditions are joined by OR, so a reply with no data fails even when no
                // error is given; in that case the exception is built from a null error.
                if (socketResponse.getError() != null || socketResponse.getData() == null) {
                    throw new RuntimeException(socketResponse.getError());
                }
                return (InstallerSocketData) socketResponse.getData();
            }

            case 2: {
                final List trustees = (List) o;
                return new ObservableFromIterable<>(trustees);
            }

            case 3: {
                // Used with retryWhen, each error notification is held for two seconds and then
                // triggers a resubscription. Nothing here limits how many retries happen.
                final Flowable source = (Flowable) o;
                return source.delay(2L, TimeUnit.SECONDS);
            }

            case 4: {
                // A null trustee id fails at longValue(), and a null contact fails at
                // requireNonNull, each with NullPointerException, before any item is built.
                final Trustee trustee = (Trustee) o;
                long longValue2 = trustee.getId().longValue();
                Contact contact = trustee.getContact();
                Objects.requireNonNull(contact);
                HelpMeContact helpMeContact = new HelpMeContact(longValue2, contact);
                // The HelpMeContact is attached as the data of a new ContactItem, so the list
                // receives one view item per trustee.
                BaseItem baseItem = new ItemModel.ContactItem();
                baseItem.data = helpMeContact;
                return baseItem;
            }

            case 5: {
                // Falls back to an empty list on error.
                final Throwable throwable = (Throwable) o;
                return new SingleJust(EmptyList.INSTANCE);
            }

            case 6: {
                final SocketResponse socketResponse2 = (SocketResponse) o;
                if (socketResponse2.getError() != null || socketResponse2.getData() == null) {
                    throw new RuntimeException(socketResponse2.getError());
                }
                return (SocketDataRegisterWld) socketResponse2.getData();
            }

            case 7: {
                final WldLinkupException exception = (WldLinkupException) o;
                // justCallable hands out the same exception instance to every subscriber of the
                // error Observable.
                java.util.concurrent.Callable errorSupplier = Functions.justCallable(exception);
                return new ObservableError<>(errorSupplier);
            }

            case 8: {
                final Object source = o;
                return source;
            }

            case 9: {
                final Collection aspectList = (Collection) o;
                // The collection is copied twice, once by toMutableList and again by the ArrayList
                // constructor; the result keeps the source order.
                List list = CollectionsKt.toMutableList(aspectList);
                return new ArrayList<>(list);
            }

            case 10: {
                final Collection plants = (Collection) o;
                return new ArrayList<>(plants);
            }

            case 11: {
                final Sms sms = (Sms) o;
                return sms.getUrl();
            }

            case 12: {
                final Collection itemCollection = (Collection) o;
                return new ArrayList<>(itemCollection);
            }

            case 13: {
                final ResponseWrapper wifiListResponse = (ResponseWrapper) o;
                // Only a response that ApiResponseHandler.isSuccess accepts passes; its result is
                // returned as it is, even when it is null.
                if (!ApiResponseHandler.isSuccess(wifiListResponse)) {
                    throw ApiResponseHandler.toException(wifiListResponse);
                }
                return wifiListResponse.getResult();
            }

            case 14: {
                final Boolean aBoolean2 = (Boolean) o;
                // The Boolean's value is dropped, so true and false both become Unit. The step
                // only signals that a value arrived.
                return Unit.INSTANCE;
            }

            case 15: {
                return ((Flowable) o).delay(2L, TimeUnit.SECONDS);
            }

            case 16: {
                final NotificationsResponse allNotificationsResponse = (NotificationsResponse) o;
                // The message stays null unless the list is non-empty and both its first entry and
                // that entry's full message are present. MessageData can therefore receive null.
                String message = null;
                Collection notifications3 = allNotificationsResponse.getNotifications();
                if (notifications3 != null && !notifications3.isEmpty()) {
                    List<Notification> notifications = allNotificationsResponse.getNotifications();
                    if (notifications != null) {
                        Notification first = notifications.get(0);
                        if (first != null) {
                            String fullMessage = first.getFullMessage();
                            if (fullMessage != null) {
                                // Strip bold tags from the first notification's text.
                                message = StringsKt.replace(StringsKt.replace(fullMessage, "<b>", "", false), "</b>", "", false);
                            }
                        }
                    }
                }
                return new MessageData(message);
            }

            case 17: {
                final InfoResponse.WiFi wifi3 = (InfoResponse.WiFi) o;
                // A missing ssid becomes "" so WifiModel never receives a null name.
                String ssidOrDefault3 = "";
                String ssid3 = wifi3.getSsid();
                if (ssid3 != null) {
                    ssidOrDefault3 = ssid3;
                }
                Integer rssi3 = wifi3.getRssi();
                // Signal level: 0 below -82, 1 below -77, otherwise 2.
                int t3 = 2;
                if (rssi3 != null) {
                    if (rssi3 >= -82) {
                        if (rssi3 < -77) {
                            t3 = 1;
                        }
                    } else {
                        t3 = 0;
                    }
                }
                return new WifiModel(ssidOrDefault3, t3, wifi3.isSecured());
            }

            case 18: {
                final Throwable e = (Throwable) o;
                // A LinkupException passes unchanged; any other error is replaced by a
                // LinkupException carrying "android_linkup_error_2". Returning Single.error fits
                // onErrorResumeNext.
                return Single.error(!(e instanceof LinkupException) ? new LinkupException("android_linkup_error_2")
                        : (LinkupException) e);
            }

            case 19: {
                final List trusteesInCloud = (List) o;
                return new ObservableFromIterable<>(trusteesInCloud);
            }

            case 20: {
                final Throwable e3 = (Throwable) o;
                // A BaseLinkupException and its subclasses keep their identity; every other error
                // becomes a ProvisioningStatusFailedException(null, 1), so callers only ever see
                // linkup error types.
                return Single.error(e3 instanceof BaseLinkupException ? (BaseLinkupException) e3 :
                        new ProvisioningStatusFailedException(null, 1));
            }

            case 21: {
                final SocketDataRegisterWld socketDataRegisterWld = (SocketDataRegisterWld) o;
                WldRegisterSocketResponseData dataP0 = socketDataRegisterWld.getData();
                // When data is missing, the reply's own error text is used as the message, and
                // "wld_subscribe_socket_failed" is used when that is null too.
                if (dataP0 == null) {
                    String error = socketDataRegisterWld.getError();
                    throw new BaseLinkupException(error == null ? "wld_subscribe_socket_failed" : error);
                }
                return dataP0;
            }

            case 22: {
                final CloseApResponse closeApResponse2 = (CloseApResponse) o;
                return closeApResponse2.closeAp;
            }

            case 23: {
                final Contact baseItemi2 = (Contact) o;
                return new SentinelValue<>(baseItemi2);
            }

            case 24:
                return (List) o;

            case 25:
                // getValue() is null for onError and onComplete notifications, so only onNext
                // notifications yield a list; the others pass on null.
                return (List) ((io.reactivex.Notification) o).getValue();

            case 26: {
                final Contact baseItemq2 = (Contact) o;
                return new SentinelValue<>(baseItemq2);
            }

            case 27: {
                final String tag = (String) o;
                SmsCodeFragment companion = SmsCodeFragment.Companion;
                // A null string throws NullPointerException here, whereas kind 28 tolerates null.
                return tag.length();
            }

            case 28: {
                final String termsUrl = (String) o;
                Object pattern = UserDataFragment.termsPlaceholder;
                // TextUtils.isEmpty treats both null and "" as empty, so both give false.
                return !TextUtils.isEmpty(termsUrl);
            }

            default:
                return (List) o;
        }
    }
}
