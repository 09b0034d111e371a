/*
 * One function object that picks among thirty conversions by its kind, for use as a map, flatMap
 * or error-resume step in RxJava chains. The conversions unwrap responses and copy collections.
 * They also build items and view models, translate errors into typed error signals, and pick timer
 * observables from a status code. The kinds are preallocated as shared static instances, and the
 * named aliases below point at some of them rather than making new objects. In this document,
 * mapper0 reverses each page of tickets fetched by TicketPagingSource.
 */
package app.tickets3;

import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;

import api.response.ApiResponseHandler;
import app.base.BaseItem;
import app.base.ItemModel;
import app.error.ServerResponseException;
import app.home2.ChainStep;
import app.linkup3.WifiScanner;
import app.view.click.AuthPasswordFragment;
import app.view.click.PhoneNumberFragment;
import app.wld.linkup.BaseLinkupException;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Follower;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.ApartmentInviteListResponse;
import com.solvedor.com.data.model.response.wrapers.BaseResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import errors.ExpiredSessionException;

import filters.FilterMode;

import org.joda.time.base.BaseDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;


import kotlin.text.Regex;

import io.reactivex.internal.operators.completable.CompletableError;

import wifi.WifiModel;

import wifi.SignalStrength;
import wifi.WifiNetwork;

import app.common.ResponseWrapper2;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class MappingFunction implements Function {
    /**
     * Each shared instance fixes one kind, and apply keeps no other state, so one instance can
     * serve any number of streams at once. Kinds 0 to 28 each have their own branch, and mapper29
     * takes the default branch.
     */
    public static final MappingFunction mapper0 = new MappingFunction(0);
    public static final MappingFunction mapper1 = new MappingFunction(1);
    public static final MappingFunction mapper2 = new MappingFunction(2);
    public static final MappingFunction mapper3 = new MappingFunction(3);
    public static final MappingFunction mapper4 = new MappingFunction(4);
    public static final MappingFunction mapper5 = new MappingFunction(5);
    public static final MappingFunction mapper6 = new MappingFunction(6);
    public static final MappingFunction mapper7 = new MappingFunction(7);
    public static final MappingFunction mapper8 = new MappingFunction(8);
    public static final MappingFunction mapper9 = new MappingFunction(9);
    public static final MappingFunction mapper10 = new MappingFunction(10);
    public static final MappingFunction mapper11 = new MappingFunction(11);
    public static final MappingFunction mapper12 = new MappingFunction(12);
    public static final MappingFunction mapper13 = new MappingFunction(13);
    public static final MappingFunction mapper14 = new MappingFunction(14);
    public static final MappingFunction mapper15 = new MappingFunction(15);
    public static final MappingFunction mapper16 = new MappingFunction(16);
    public static final MappingFunction mapper17 = new MappingFunction(17);
    public static final MappingFunction mapper18 = new MappingFunction(18);
    public static final MappingFunction mapper19 = new MappingFunction(19);
    public static final MappingFunction mapper20 = new MappingFunction(20);
    public static final MappingFunction mapper21 = new MappingFunction(21);
    public static final MappingFunction mapper22 = new MappingFunction(22);
    public static final MappingFunction mapper23 = new MappingFunction(23);
    public static final MappingFunction mapper24 = new MappingFunction(24);
    public static final MappingFunction mapper25 = new MappingFunction(25);
    public static final MappingFunction mapper26 = new MappingFunction(26);
    public static final MappingFunction mapper27 = new MappingFunction(27);
    public static final MappingFunction mapper28 = new MappingFunction(28);
    public static final MappingFunction mapper29 = new MappingFunction(29);
    /** Copies a collection into a new ArrayList (kind 14). */
    /** A homes list passed on as it is (kind 3), for flattening into single homes. */
    public static final MappingFunction homesMapper = mapper3;
    /**
     * This is the same object as mapper14, so either reference gives the same collection copy.
     */
    public static final MappingFunction toList = mapper14;
    /** A FollowMe wrapped as an onNext notification (kind 25). */
    public static final MappingFunction followMeMapper = mapper25;
    /** The FollowMe held by a notification (kind 26). */
    public static final MappingFunction followMeResultMapper = mapper26;
    /** A FollowMe's creation time in milliseconds (kind 27), as LocationService names it. */
    public static final MappingFunction INSTANCE = mapper27;

    /**
     * Set once at construction and read on every apply call. Any value outside 0–28 falls to the
     * default branch.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    /**
     * Casts the input to the type its kind expects without checking, so a wrong type throws
     * ClassCastException. Most branches then reject a null input through checkNotNullParameter,
     * but kinds 9, 24, 25 and 26 make no such check.
     */
    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0: {
                PagedData data = (PagedData) it;
                Intrinsics.checkNotNullParameter(data, "it");
                List list = data.getList();
                Intrinsics.checkNotNullParameter(list, "<this>");
                // The list is replaced by a reversed view of itself, so [a, b, c] becomes [c, b,
                // a]. Mask 30 sets bits 1–4, so the four zero arguments are ignored and those
                // fields keep the values from data. Only the list, whose bit 0 is clear, changes.
                return PagedData.copy$default(data, CollectionsKt.asReversed(list), 0, 0, 0, 0, 30);
            }
            // Kinds 1, 4 and 5 are the same unwrap. A wrapper whose data is null yields null,
            // which RxJava rejects as a map result.
            case 1: {
                ResponseWrapper2 wrapper = (ResponseWrapper2) it;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                return (List) wrapper.getData();
            }
            case 2: {
                List list = (List) it;
                Intrinsics.checkNotNullParameter(list, "it");
                // This is the inverse of kind 1: it wraps a bare list back into a
                // ResponseWrapper2.
                return new ResponseWrapper2<>(list);
            }
            case 3: {
                List homes = (List) it;
                Intrinsics.checkNotNullParameter(homes, "homes");
                // An identity step that only rejects a null homes list.
                return homes;
            }
            case 4: {
                ResponseWrapper2 wrapper = (ResponseWrapper2) it;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                return (List) wrapper.getData();
            }
            case 5: {
                ResponseWrapper2 wrapper = (ResponseWrapper2) it;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                return (List) wrapper.getData();
            }
            case 6: {
                Collection it2 = (Collection) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // A shallow copy. The new list holds the same elements, but adding to or removing
                // from the source collection later does not change it.
                return new ArrayList(it2);
            }
            case 7:
                Intrinsics.checkNotNullParameter((SocketResponse) it, "it");
                // The socket payload is dropped; only the fact that a response arrived is passed
                // on, as Unit.
                return Unit.INSTANCE;
            case 8: {
                Trustee trustee = (Trustee) it;
                Intrinsics.checkNotNullParameter(trustee, "trustee");
                Long id = trustee.getId();
                // A trustee with a null id throws here, so no follower is ever built without an
                // id.
                Intrinsics.checkNotNull(id);
                long longValue = id;
                Contact contact = trustee.getContact();
                Follower follower = new Follower(longValue, contact);
                BaseItem item = new ItemModel.FollowerItem();
                // The item carries the follower in its data field and the trustee's contact
                // unchanged.
                item.data = follower;
                return item;
            }
            case 9: {
                Integer code = (Integer) it;
                int DEFAULT_FLAG = WifiScanner.DEFAULT_FLAG;
                // Code 1 emits 1 once, right away. Code 2 emits once after 15 seconds. Code 3, any
                // other code and null all tick every 30 seconds until disposed. For example, code
                // 2 gives a single emission at 15 s, while code 7 gives emissions at 30 s, 60 s
                // and so on.
                return code == null || code.intValue() != 1
                        ? code == null || code.intValue() != 2
                        ? code == null || code.intValue() != 3 ? Observable.interval(30L, TimeUnit.SECONDS)
                        : Observable.interval(30L, TimeUnit.SECONDS) : Observable.timer(15L, TimeUnit.SECONDS) : Observable.just(Long.valueOf(1L));
            }
            case 10: {
                String str = "list";
                List it3 = (List) it;
                Intrinsics.checkNotNullParameter(it3, str);
                ObservableFromIterable observableList = new ObservableFromIterable<>(it3);
                FilterMode DEFAULT = FilterMode.DEFAULT;
                ObservableFilter filteredList = new ObservableFilter<>(observableList, DEFAULT);
                ChainStep socketToAp = ChainStep.socketToAp;
                // Streams the list one element at a time and keeps only those that
                // FilterMode.DEFAULT accepts. It converts each kept element with
                // ChainStep.socketToAp and gathers the results back into a Single of List. An
                // empty input, or one where every element is filtered out, gives a Single of an
                // empty list.
                return new ObservableMap<>(filteredList, socketToAp).toList();
            }
            case 11: {
                BaseResponseWrapper responseWrapper = (ObjectResponseWrapper) it;
                String str2 = "responseWrapper";
                Intrinsics.checkNotNullParameter(responseWrapper, str2);
                Completable completable;
                int code = responseWrapper.getCode();
                // Code 0 completes through CompletableEmpty.a. Code 11 fails with the wrong-password key as
                // the message. Any other code fails with a formatted server error naming the
                // endpoint path.
                if (code == 0) {
                    completable = CompletableEmpty.INSTANCE;
                } else if (code != 11) {
                    String str3 = "/api/validate_password";
                    String message = ApiResponseHandler.formatServerError(responseWrapper.getCode(), responseWrapper.getMessage(), str3);
                    ServerResponseException serverResponseException = new ServerResponseException(message);
                    completable = new CompletableError(serverResponseException);
                } else {
                    String errorKey = "st_password_error_wrong";
                    ServerResponseException wrongPasswordException = new ServerResponseException(errorKey);
                    completable = new CompletableError(wrongPasswordException);
                }
                // The caller gets a Completable in every case, so a rejected password arrives as
                // an error signal in the stream, not as a thrown exception.
                return completable;
            }
            case 12: {
                Collection it4 = (Collection) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                List matchedList = CollectionsKt.toMutableList(it4);
                // Copies twice, first into a mutable list and then into a new ArrayList. The
                // result never shares storage with the input collection.
                return new ArrayList(matchedList);
            }
            case 13:
                Intrinsics.checkNotNullParameter((ApartmentInviteListResponse) it, "it");
                // Extracts the apartment invite list from the response.
                return ((ApartmentInviteListResponse) it).getApartmentInvites();
            case 14: {
                Collection it5 = (Collection) it;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Kinds 14, 15 and 16 make the same shallow ArrayList copy as kind 6.
                return new ArrayList(it5);
            }
            case 15: {
                Collection it6 = (Collection) it;
                Intrinsics.checkNotNullParameter(it6, "it");
                return new ArrayList(it6);
            }
            case 16: {
                Collection contacts = (Collection) it;
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                return new ArrayList(contacts);
            }
            case 17: {
                WifiNetwork it7 = (WifiNetwork) it;
                Intrinsics.checkNotNullParameter(it7, "it");
                String it8 = it7.ssid;
                // The ssid and signal strength must be non-null, or the checks throw before any
                // model is built.
                Intrinsics.checkNotNullExpressionValue(it8, "it.ssid");
                SignalStrength it9 = it7.signalStrength;
                Intrinsics.checkNotNullExpressionValue(it9, "it.signalStrength");
                int ordinal = it9.ordinal();
                // Ordinals 0 and 1 map to level 0, ordinal 2 to level 1, and every higher ordinal
                // to level 2. For example, ordinal 3 gives 2 and ordinal 1 gives 0.
                int signalLevel = ordinal != 0 && ordinal != 1 ? ordinal != 2 ? 2 : 1 : 0;
                boolean isProtected = it7.isProtected();
                return new WifiModel(it8, signalLevel, isProtected);
            }
            case 18: {
                Throwable it10 = (Throwable) it;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Meant for error resumption: a timeout becomes a normal false result, and every
                // other error is passed on unchanged.
                return it10 instanceof TimeoutException ? Single.just(Boolean.FALSE) : Single.error(it10);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Throwable) it, "it");
                ExpiredSessionException expiredSessionException = ExpiredSessionException.INSTANCE;
                // Whatever the failure, it is replaced by the shared ExpiredSessionException
                // instance, and the original throwable is dropped.
                return Completable.error(expiredSessionException);
            }
            case 20: {
                Throwable e = (Throwable) it;
                Intrinsics.checkNotNullParameter(e, "e");
                // An error that is already a BaseLinkupException is kept as it is. Any other error
                // becomes a new BaseLinkupException carrying the fixed key, and the original error
                // is not attached.
                return Single.error(e instanceof BaseLinkupException ? (BaseLinkupException) e : new BaseLinkupException("android_linkup_error_2"));
            }
            case 21: {
                InfoResponse it11 = (InfoResponse) it;
                Intrinsics.checkNotNullParameter(it11, "infoResponse");
                InfoResponse.Info info = it11.getInfo();
                // A response without info throws here instead of emitting null.
                Intrinsics.checkNotNull(info);
                return info;
            }
            case 22: {
                StatusResponse it12 = (StatusResponse) it;
                Intrinsics.checkNotNullParameter(it12, "statusResponse");
                // Emits the status held by the response.
                return it12.getStatus();
            }
            case 23: {
                InfoResponse it13 = (InfoResponse) it;
                Intrinsics.checkNotNullParameter(it13, "infoResponse");
                InfoResponse.Info info2 = it13.getInfo();
                Intrinsics.checkNotNull(info2);
                return info2;
            }
            case 24:
                // Notification.getValue is null for onError and onComplete notifications, so only
                // onNext notifications yield a list.
                return (List) ((Notification) it).getValue();
            case 25:
                // Wraps a FollowMe as an onNext notification. Kind 26 takes it back out.
                return Notification.createOnNext((FollowMe) it);
            case 26:
                // Like kind 24, this gives null unless the notification is an onNext.
                return (FollowMe) ((Notification) it).getValue();
            case 27: {
                FollowMe it14 = (FollowMe) it;
                Intrinsics.checkNotNullParameter(it14, "it");
                BaseDateTime createdAt = it14.getCreatedAt();
                Intrinsics.checkNotNull(createdAt);
                // A null creation time throws. Otherwise the instant is emitted as epoch
                // milliseconds, boxed as a Long.
                return createdAt.getMillis();
            }
            case 28: {
                CharSequence obj = (CharSequence) it;
                Regex clickAreaMarker = AuthPasswordFragment.CLICK_AREA_MARKER;
                Intrinsics.checkNotNullParameter(obj, "obj");
                // Turns text into an immutable String snapshot, so later edits to a mutable
                // CharSequence don't reach the stream.
                return obj.toString();
            }
            default: {
                CharSequence charSequence = (CharSequence) it;
                int DEFAULT_ARG = PhoneNumberFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Handles kind 29 and any kind not listed above in the same way as kind 28.
                return charSequence.toString();
            }
        }
    }
}
