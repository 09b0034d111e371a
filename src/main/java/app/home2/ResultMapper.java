/*
 * Supplies shared single-purpose functions for reactive chains: each static instance fixes a kind,
 * and the one-argument and two-argument apply methods each switch on that kind independently. The
 * one-argument path unwraps responses, copies or sorts collections, trims text and turns errors
 * into values such as notifications, empty lists, fallback exceptions, false or a timestamp. The
 * two-argument path merges two results into one object. Several fields are aliases of one
 * instance, and instances sharing a kind number behave alike in both paths, so the method the
 * caller invokes decides what a kind does.
 */
package app.home2;

import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;

import app.ble.Device;
import app.linkup2.LinkupException;
import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.view.click.AuthPasswordFragment;
import app.view.click.AuthSetPasswordFragment;
import app.wld.linkup.BaseLinkupException;
import app.wld.linkup.WldFindError;
import api.response.ApiResponseHandler;
import errors.WifiFindException;
import installer.agreements.AgreementsData;
import kotlin.text.Regex;
import util.sentinel.SentinelValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class ResultMapper implements io.reactivex.functions.Function, BiFunction {

    /**
     * Instances meant for the one-argument apply; the number passed to each constructor selects
     * its case there.
     */
    public static final ResultMapper singleOfList = new ResultMapper(0);
    public static final ResultMapper singleOfError = new ResultMapper(1);
    public static final ResultMapper singleOfListAlt = new ResultMapper(2);
    public static final ResultMapper extractList = new ResultMapper(3);
    public static final ResultMapper identityHomes = new ResultMapper(4);
    public static final ResultMapper emptyListOnError = new ResultMapper(5);
    public static final ResultMapper awaitTimeout = new ResultMapper(6);
    public static final ResultMapper identityTrustees = new ResultMapper(7);
    public static final ResultMapper trusteeFactory = new ResultMapper(8);

    public static final ResultMapper socketResponseUnwrap = new ResultMapper(9);
    /**
     * The WLD provisioning reply (WldRepository.buildRegisterWldRequest) as JSON text, for the
     * link-up log next to the request body.
     */
    public static final io.reactivex.functions.Function<Object, String> wldRegistrationResult =
            response -> new com.google.gson.Gson().toJson(response);

    public static final ResultMapper copyCollection = new ResultMapper(10);

    public static final ResultMapper sortedCopy = new ResultMapper(11);

    public static final ResultMapper wrapperToString = new ResultMapper(12);

    public static final ResultMapper copyTutorialPages = new ResultMapper(13);

    public static final ResultMapper arrayWrapperUnwrap = new ResultMapper(14);

    public static final ResultMapper linkupErrorMapper = new ResultMapper(15);

    public static final ResultMapper listWrapper = new ResultMapper(16);

    public static final ResultMapper linkupErrorMapperAlt = new ResultMapper(17);

    /** Turns an error of the Sense access-point shutdown into a LinkupException (as case 17). */
    public static final ResultMapper apOffErrorMapper = linkupErrorMapperAlt;

    public static final ResultMapper wldFindErrorMapper = new ResultMapper(18);

    public static final ResultMapper firstItem = new ResultMapper(19);

    public static final ResultMapper wldSubscribeErrorMapper = new ResultMapper(20);

    public static final ResultMapper configExtractor = new ResultMapper(21);

    public static final ResultMapper contactsIdentity = new ResultMapper(22);

    public static final ResultMapper castToList = new ResultMapper(23);
    public static final ResultMapper singleOfErrorAlt = new ResultMapper(24);

    public static final ResultMapper followMeWrapper = new ResultMapper(25);

    public static final ResultMapper contactsIdentityAlt = new ResultMapper(26);

    public static final ResultMapper currentTimeMillis = new ResultMapper(27);

    public final static ResultMapper charSequenceToString = new ResultMapper(28);

    public static final ResultMapper trimString = new ResultMapper(29);

    /** A list of homes passed on as it is (kind 4). */
    public static final ResultMapper HOMES_IDENTITY = identityHomes;
    /** A collection copied into a new list (kind 10). */
    public static final ResultMapper TO_RESULT = copyCollection;
    /** Kind 30: any error becomes false. */
    public static final ResultMapper ERROR_TO_FALSE_NOTIFY = new ResultMapper(30);

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override public Object apply(Object value)  throws Exception{
        switch (kind) {
            // Kinds 0 and 2 wrap a non-null list in an onNext Notification, so the list travels as
            // a value distinct from the onError notifications of kinds 1 and 24.
            case 0:
                List homeList = (List) value;
                Intrinsics.checkNotNullParameter(homeList, "value");
                return io.reactivex.Notification.createOnNext(homeList);
            case 1:
                // The error is wrapped in a Failure and taken back out, so the onError
                // Notification carries the same throwable. That notification is emitted from a
                // ready Single instead of failing the chain.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                notifications.Notification2.Failure errorItem =
                    new notifications.Notification2.Failure(error);
                io.reactivex.Notification notification = io.reactivex.Notification.createOnError(errorItem.error);
                return new io.reactivex.internal.operators.single.SingleJust(notification);
            case 2:
                List cloudSenses = (List) value;
                Intrinsics.checkNotNullParameter(cloudSenses, "value");
                return io.reactivex.Notification.createOnNext(cloudSenses);
            case 3:
                // Returns the wrapper's items cast to List; a null items value passes through as
                // null.
                app.common.ResponseWrapper2 response = (app.common.ResponseWrapper2) value;
                Intrinsics.checkNotNullParameter(response, "it");
                return (List) response.getItems();
            case 4:
                // Kinds 4, 7, 22 and 26 only reject null and return the list unchanged.
                List homes = (List) value;
                Intrinsics.checkNotNullParameter(homes, "homes");
                return homes;
            case 5:
                // Any error is swallowed and replaced by a new, empty, mutable list.
                Throwable throwable = (Throwable)value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                return new ArrayList<>();
            case 6:
                // Blocks the calling thread for up to 2 seconds. It returns true if the latch
                // reached zero in time and false on timeout; an interruption propagates as
                // InterruptedException through the throws clause.
                java.util.concurrent.CountDownLatch awaitable = (java.util.concurrent.CountDownLatch) value;
                Intrinsics.checkNotNullParameter(awaitable, "it");
                return awaitable.await(2L, TimeUnit.SECONDS);
            case 7:
                List trustees = (List) value;
                Intrinsics.checkNotNullParameter(trustees, "trustees");
                return trustees;
            case 8:
                // The error is discarded; the returned Single creates a Trustee with its
                // no-argument constructor on each subscription.
                Throwable error1 = (Throwable)value;
                Intrinsics.checkNotNullParameter(error1, "it");
                return new SingleFromCallable(
                        (Callable<Trustee>) Trustee::new);
            case 9:
                // Success needs all four conditions: no top-level error, data present, provisioned
                // exactly TRUE (null fails areEqual) and no error inside data; only then is the
                // data itself returned.
                SocketResponse<WldProvisionedSocketData> socketResponse =
                        (SocketResponse<WldProvisionedSocketData>) value;
                Intrinsics.checkNotNullParameter(socketResponse, "it");
                if (socketResponse.getError() == null &&
                        socketResponse.getData() != null &&
                        Intrinsics.areEqual(socketResponse.getData().getProvisioned(),
                                Boolean.TRUE) &&
                        socketResponse.getData().getError() == null) {
                    return socketResponse.getData();
                }
                // The failure message is the first available of the top-level error, the data's
                // error and a provisioned description. For example, no errors and provisioned
                // false give "provisioned = false", and missing data gives "provisioned = null".
                String error2 = socketResponse.getError();
                if (error2 == null) {
                    error2 = socketResponse.getData() == null ? null : socketResponse
                            .getData()
                            .getError();
                    if (error2 == null) {
                        error2 = "provisioned = " + (socketResponse.getData() == null ? null :
                                socketResponse.getData().getProvisioned());
                    }
                }
                throw new RuntimeException(error2);
            case 10:
                // Kinds 10 and 13 return a new ArrayList holding the same elements in iteration
                // order, separate from the source collection.
                Collection changesCollection = (Collection) value;
                Intrinsics.checkNotNullParameter(changesCollection, "it");

                return new ArrayList<>(changesCollection);
            case 11:
                // Sorts by natural order into a new list, keeping duplicates, then copies it into
                // an ArrayList; elements that cannot be compared with each other make the sort
                // fail.
                Collection list = (Collection) value;
                Intrinsics.checkNotNullParameter(list, "c");
                List sortedList = CollectionsKt.sorted(list);
                ArrayList copy = new ArrayList(sortedList);
                return copy;
            case 12:
                // Returns whatever the wrapper's toString produces.
                ObjectResponseWrapper wrapper = (ObjectResponseWrapper) value;
                Intrinsics.checkNotNullParameter(wrapper, "it");

                return wrapper.toString();
            case 13:
                Collection list1 = (Collection) value;
                Intrinsics.checkNotNullParameter(list1, "tutorialPages");
                ArrayList arrayList = new ArrayList(list1);
                return arrayList;
            case 14:
                // No null check here: a response that ApiResponseHandler does not judge successful
                // is thrown as the exception it builds, otherwise its result is returned.
                ArrayResponseWrapper response1 = (ArrayResponseWrapper) value;
                if (!ApiResponseHandler.isSuccess(response1)) {
                    throw ApiResponseHandler.toException(response1);
                }

                return response1.getResponseResult();
            case 15:
                // Kinds 15 and 17 keep a LinkupException as it is and replace any other error with
                // one keyed android_linkup_error_2. The exception is emitted as the success value
                // of a Single, not as an error.
                Throwable e = (Throwable) value;
                Intrinsics.checkNotNullParameter(e, "e");
                LinkupException linkupException = e instanceof LinkupException
                        ? (LinkupException) e : new LinkupException("android_linkup_error_2");
                return Single.just(linkupException);
            case 16:
                // Returns the same list typed as an Iterable, without copying.
                List it1 = (List) value;
                Intrinsics.checkNotNullParameter(it1, "it");

                Iterable homeObservableList = it1;
                return homeObservableList;
            case 17:
                Throwable e1 = (Throwable) value;
                Intrinsics.checkNotNullParameter(e1, "e");
                LinkupException linkupException1 = e1 instanceof LinkupException
                        ? (LinkupException) e1 : new LinkupException("android_linkup_error_2");
                return Single.just(linkupException1);
            case 18:
                // Only a BaseLinkupException contributes its message; any other error, or a null
                // message, falls back to error_linkup_wld_wifi_find. The result is a
                // WifiFindException delivered as a Single value.
                Throwable it2 = (Throwable) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                BaseLinkupException linkup;
                if (it2 instanceof BaseLinkupException) {
                    linkup = (BaseLinkupException) it2;
                } else {
                    linkup = null;
                }

                String message;
                if (linkup != null) {
                    message = linkup.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = "error_linkup_wld_wifi_find";
                }
                return Single.just(new WifiFindException(message));
            case 19:
                List<Device> it3 = (List<Device>) value;
                Intrinsics.checkNotNullParameter(it3, "it");

                // An empty list raises the shared WldFindError instance; otherwise only the first
                // device is kept and the rest are ignored.
                if (it3.isEmpty()) {
                    throw WldFindError.INSTANCE;
                } else {
                    Device device = it3.get(0);
                    return device;
                }
            case 20:
                // Follows the same pattern as kind 15 but keeps any BaseLinkupException and uses
                // wld_subscribe_socket_failed for other errors.
                Throwable e2 = (Throwable) value;
                Intrinsics.checkNotNullParameter(e2, "e");
                BaseLinkupException linkupException3 = e2 instanceof BaseLinkupException
                        ? (BaseLinkupException) e2
                        : new BaseLinkupException("wld_subscribe_socket_failed");
                return Single.just(linkupException3);
            case 21:
                ConfigResponse configResponse = (ConfigResponse) value;
                Intrinsics.checkNotNullParameter(configResponse, "configResponse");

                return configResponse.config;
            case 22:
                List contacts = (List) value;
                Intrinsics.checkNotNullParameter(contacts, "contacts");

                return contacts;
            case 23:
                // An unchecked cast with no null check, so a null input yields null.
                return (List) value;
            case 24:
                // Turns the error into an onError Notification value; there is no null check, and
                // a non-Throwable input fails the cast.
                return io.reactivex.Notification.createOnError((Throwable) value);
            case 25:
                FollowMe followme = (FollowMe) value;
                // Wraps the FollowMe in a SentinelValue without checking it for null.
                SentinelValue<FollowMe> sentinel = new SentinelValue<>(followme);
                return sentinel;
            case 26:
                List contacts1 = (List) value;
                Intrinsics.checkNotNullParameter(contacts1, "contacts");

                return contacts1;
            case 27:
                // The error only acts as a trigger; the result is the current time in epoch
                // milliseconds as a boxed Long.
                Intrinsics.checkNotNullParameter((Throwable)value, "it");

                return new Date().getTime();

            case 30:
                // The check only rejects a null error; neither its type nor its message affects
                // the result.
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
                return Boolean.FALSE;

            case 28:
                // Converts whatever CharSequence arrives into a String.
                CharSequence obj = (CharSequence) value;
                int defaultFlag = AuthSetPasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(obj, "obj");

                String text = obj.toString();
                return text;

            default:
                // Covers kind 29 and every kind without its own case: the input must be a String,
                // and leading and trailing whitespace is removed, so "  abc " becomes "abc".
                String value1 = (String) value;
                Regex marker = AuthPasswordFragment.CLICK_AREA_MARKER;

                String trimmed = kotlin.text.StringsKt.trim((CharSequence) value1).toString();
                return trimmed;
        }
    }

    @Override
    public Object apply(Object sense, Object wld) {
        switch (kind) {
            case 0:
                Collection<ProblemDevice> devices = (Collection<ProblemDevice>) sense;
                Collection<ProblemDevice> wlds = (Collection<ProblemDevice>) wld;
                Intrinsics.checkNotNullParameter(devices, "senses");
                Intrinsics.checkNotNullParameter(wlds, "wlds");

                // Senses are added before WLDs, each tagged with its DeviceType; with 2 senses and
                // 1 WLD the result has 3 entries, the first two SENSE and the last WLD.
                ArrayList<ExtendedProblemDevice> problemDevices = new ArrayList<>();

                ArrayList<Boolean> senseAddResults =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
                for (ProblemDevice problemDevice : devices) {
                    senseAddResults.add(problemDevices.add(
                            new ExtendedProblemDevice(problemDevice, DeviceType.SENSE)));
                }

                ArrayList<Boolean> wldAddResults =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wlds, 10));
                for (ProblemDevice problemDevice : wlds) {
                    wldAddResults.add(problemDevices.add(
                            new ExtendedProblemDevice(problemDevice, DeviceType.WLD)));
                }

                return problemDevices;
            case 1:
                List agreementsFav = (List) sense;
                List agreementsAll = (List) wld;
                Intrinsics.checkNotNullParameter(agreementsFav, "agreementsFav");
                Intrinsics.checkNotNullParameter(agreementsAll, "agreementsAll");

                AgreementsData data = new AgreementsData(agreementsFav, agreementsAll);
                return data;
            case 2:
                AgreementInstallProgress progress1 = (AgreementInstallProgress) sense;
                AgreementInstallProgress progress2 = (AgreementInstallProgress) wld;
                Intrinsics.checkNotNullParameter(progress1, "senseInstallingProgress");
                Intrinsics.checkNotNullParameter(progress2, "wldInstallingProgress");
                AgreementCombineInstallProgress combineInstallProgress =
                        new AgreementCombineInstallProgress(progress1, progress2);
                return combineInstallProgress;
            case 3:
                // Keeps the first value; the second is only checked for null and then dropped.
                WldProvisionedSocketData socketResponse =
                        (WldProvisionedSocketData) sense;
                String ignored = (String) wld;
                Intrinsics.checkNotNullParameter(socketResponse, "socketResponse");
                Intrinsics.checkNotNullParameter(ignored, "$noName_1");

                return socketResponse;
            default:
                // Kind 4 and above put the favorite agreements first and the warnings page second
                // in a kotlin Pair.
                List favoriteAgreement = (List) sense;
                PagedData warnings = (PagedData) wld;
                Intrinsics.checkNotNullParameter(favoriteAgreement, "favoriteAgreement");
                Intrinsics.checkNotNullParameter(warnings, "warnings");

                kotlin.Pair pagedFavorites = new kotlin.Pair<>(favoriteAgreement, warnings);
                return pagedFavorites;
        }
    }

    /**
     * These instances are named for the two-argument apply, but their kinds 0 to 4 also select the
     * one-argument cases of those numbers. For example, combineProblemDevices called with one
     * argument wraps a list like singleOfList.
     */
    public static final ResultMapper combineInstallProgress = new ResultMapper(2);
    public static final ResultMapper passProvisionedData = new ResultMapper(3);
    public static final ResultMapper combineFavoriteWarnings = new ResultMapper(4);
    /** The agreements list zipped with the warnings page (DashboardViewModel.loadWarnings). */
    public static final ResultMapper combineAgreementsAndWarnings = combineFavoriteWarnings;

    /**
     * Fixed at construction and read by both apply methods.
     */
    public final int kind;
    public static final ResultMapper combineAgreements = new ResultMapper(1);

    public static final ResultMapper combineProblemDevices = new ResultMapper(0);
}
