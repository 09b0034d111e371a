/*
 * Trustee operations against TrusteeApi, with results mirrored into the local trustee store from
 * app.core. Calls come in two styles: Rx Singles and Completables that the caller subscribes to,
 * and enqueued requests. In the enqueued style, an ApiResponseHandler.Callback identified by a
 * request code writes storage and then sends a response or an empty success. Request bodies are
 * Gson JsonObjects keyed by the field names set in the constructor. Loading trustees types each
 * entry as own or pending, skips the current user's pending entry, and writes the pending count to
 * TrusteePrefs.
 */
package app.followme3;

import com.google.gson.Gson;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.model.followme.UserRequestType;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.NewTrusteeResponse;
import com.solvedor.com.data.model.response.TrusteesResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import api.TrusteeApi;
import api.response.ApiResponseHandler;

import app.auth.BaseRepository;
import app.core.TrusteePrefs;
import app.core.UserSyncWriter;
import app.home2.LocalizedKeyResolver;
import app.home2.OpinionCallback;
import app.home2.StringResourcePayload;
import utils.AppHelpers;

public final class TrusteeRepository
extends BaseRepository {
    /**
     * Every request in this class goes through this API; api refers to the same object.
     */
    public final TrusteeApi service;
    /** The same TrusteeApi as service (the name the trustee screens use). */
    public final TrusteeApi api;
    public final String trusteeKey;
    public final UserSyncWriter userStorage;
    /**
     * Local trustee rows, written after successful loads, confirmations, deletions and single
     * invites.
     */
    public final app.core.TrusteeRepository trusteeStorage;
    public final String userListKey;
    public final String firstNameKey;
    public final String lastNameKey;
    public final String listKey;
    public final String notifyBySmsKey;
    public final String homeIdKey;
    public final String phoneKey;
    public final String trusteeIdKey;
    public final String typeKey;
    public final String followMeKey;

    public TrusteeRepository(LocalizedKeyResolver stringRepository, TrusteeApi service, UserSyncWriter userStorage, app.core.TrusteeRepository trusteeStorage) {
        super(stringRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteeStorage, "trusteeStorage");
        this.service = service;
        this.api = service;
        this.userStorage = userStorage;
        this.trusteeStorage = trusteeStorage;
        // JSON field names for request bodies; the invite calls use user_list, list and type, and
        // the trustee calls use trustee_id, trustee, notify_by_sms and follow_me.
        this.trusteeKey = "trustee";
        this.userListKey = "user_list";
        this.firstNameKey = "f_name";
        this.lastNameKey = "l_name";
        this.listKey = "list";
        this.notifyBySmsKey = "notify_by_sms";
        this.homeIdKey = "home_id";
        this.phoneKey = "phone";
        this.trusteeIdKey = "trustee_id";
        this.typeKey = "type";
        this.followMeKey = "follow_me";
    }

    /**
     * Builds, for example, {"trustee_id": 7, "trustee": {"notify_by_sms": true}}. The reply is
     * unwrapped by mapResponseData, and OpinionCallback kind 4 then runs on the result.
     */
    public final io.reactivex.Single<Trustee> updateNotifyBySms(long trusteeId, boolean notifyBySms) {
        com.google.gson.JsonObject trustee = new com.google.gson.JsonObject();
        trustee.addProperty(this.notifyBySmsKey, notifyBySms);
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty(this.trusteeIdKey, trusteeId);
        params.add(this.trusteeKey, trustee);
        return this.service.saveTrustee(params).map(this.mapResponseData()).doOnSuccess(new OpinionCallback(this, 4));
    }

    /**
     * The id travels as a call argument; only {"follow_me": value} is in the body.
     */
    public final io.reactivex.Completable setFollowMe(long trusteeId, boolean followMe) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty(this.followMeKey, followMe);
        // newErrorFallback runs before TrusteeUpdateCallback. If it throws, RxJava fails the
        // Single and the update callback is skipped. The Completable drops the value.
        io.reactivex.Single single = this.service.updateFollowMeTrustee(trusteeId, params).doOnSuccess(this.newErrorFallback()).doOnSuccess(new TrusteeUpdateCallback(this, trusteeId, followMe));
        return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(single);
    }

    /**
     * Accepts a pending trustee under request code 46. On success, only the local row's
     * trustee_type becomes MY_TRUSTEE; its other columns stay.
     */
    public final void confirmTrustee(long trusteeId) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty(this.trusteeIdKey, trusteeId);
        this.service.acceptTrustee(params).enqueue(new ApiResponseHandler.Callback(46){

            @Override
            public void onSuccess(ResponseWrapper responseWrapper) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObjectResponseWrapper) responseWrapper, "response");
                app.core.TrusteeRepository storage = TrusteeRepository.this.trusteeStorage;
                long id = trusteeId;
                Objects.requireNonNull(storage);
                try {
                    UpdateBuilder<Trustee, Long> builder = storage.trusteeDao.getDao().updateBuilder();
                    // Filtering by id means an unknown id updates no rows and raises no error.
                    builder.where().idEq(id);
                    builder.updateColumnValue("trustee_type", TrusteeType.MY_TRUSTEE);
                    builder.update();
                } catch (SQLException exception) {
                    exception.printStackTrace();
                }
                this.sendEmptySuccess();
            }
        });
    }

    /**
     * Sends the contacts as a JSON array under user_list, with the SMS request type;
     * ContactsCallback relays the server's reply.
     */
    public final void inviteContacts(Collection<Contact> collection) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add(this.userListKey, new Gson().toJsonTree(collection));
        params.addProperty(this.typeKey, UserRequestType.SMS.getType());
        this.service.getRegisteredUsers(params).enqueue(new ContactsCallback());
    }

    /** Same as loadTrustees: fetches the trustees, stores them and the pending count. */
    public final void sync(TrusteePrefs badgeCountStorage) {
        loadTrustees(badgeCountStorage);
    }

    /**
     * Enqueued with request code 14. Unlike fetchTrustees, this writes storage, and it sets the
     * badge count whenever the pending list is non-null, so an empty pending list resets the count
     * to 0.
     */
    public final void loadTrustees(TrusteePrefs badgeCountStorage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgeCountStorage, "badgeCountStorage");
        this.service.getTrusteesCall().enqueue(new ApiResponseHandler.Callback(14){

            @Override
            public void onSuccess(ResponseWrapper responseWrapper) {
                TrusteesResponse trusteesResponse = (TrusteesResponse) responseWrapper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteesResponse, "response");
                List<Trustee> myTrustees = trusteesResponse.getMyTrustees();
                List<Trustee> pendingTrustees = trusteesResponse.getPendingTrustees();
                int pendingCount = 0;
                ArrayList<Trustee> trustees = new ArrayList<>(0);
                if (myTrustees != null) {
                    for (Trustee trustee : myTrustees) {
                        trustee.setType(TrusteeType.MY_TRUSTEE);
                        trustees.add(trustee);
                    }
                }
                if (pendingTrustees != null) {
                    User user = TrusteeRepository.this.userStorage.cache.getCurrentUser();
                    // Throws when no user is cached, but only when a pending list arrived.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                    Long userId = user.getId();
                    for (Trustee trustee : pendingTrustees) {
                        // the current user's own entry is not a pending trustee
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(userId, trustee.getUserId())) {
                            ++pendingCount;
                            trustee.setType(TrusteeType.PENDING);
                            trustees.add(trustee);
                        }
                    }
                    badgeCountStorage.setPendingTrusteeCount(pendingCount);
                }
                // The combined list is saved with own trustees first. The response sent afterwards
                // is the original one, whose Trustee objects now carry their types.
                TrusteeRepository.this.trusteeStorage.saveTrustees(trustees);
                this.sendResponse(trusteesResponse);
            }
        });
    }

    /**
     * The body holds the edited trustee fields under trustee, with the id beside them; request
     * code 27.
     */
    public final void updateTrustee(long trusteeId, com.google.gson.JsonObject trustee) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add(this.trusteeKey, trustee);
        params.addProperty(this.trusteeIdKey, trusteeId);
        this.service.updateTrustee(params).enqueue(new ApiResponseHandler.Callback(27){

            @Override
            public void onSuccess(ResponseWrapper responseWrapper) {
                ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) responseWrapper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectResponseWrapper, "response");
                app.core.TrusteeRepository storage = TrusteeRepository.this.trusteeStorage;
                Object result = objectResponseWrapper.getResponseResult();
                // A reply without a result throws here, so storage is not touched and no success
                // is sent.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "response.getResponseResult()");
                // The trustee returned by the server, not the fields that were sent, is what
                // reaches updateNotifySettings.
                storage.updateNotifySettings((Trustee) result);
                this.sendEmptySuccess();
            }
        });
    }

    /**
     * Typing and the badge count happen in FollowMeMapper kind 0. Nothing is saved here;
     * reloadTrustees adds the save. StringResourcePayload kind 6 then runs on the list.
     */
    public final io.reactivex.Single<List<Trustee>> fetchTrustees(TrusteePrefs badgeCountStorage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgeCountStorage, "badgeCountStorage");
        return this.service.getTrustees().map(new FollowMeMapper(this, badgeCountStorage, 0)).doOnSuccess(new StringResourcePayload(this, 6));
    }

    /** The same load as loadTrustees as a Single: the typed trustees are fetched, then stored locally. */
    public final io.reactivex.Single<List<Trustee>> reloadTrustees(TrusteePrefs badgeCountStorage) {
        // The save runs after fetchTrustees' own success hook, so storage receives the list
        // already typed.
        return fetchTrustees(badgeCountStorage).doOnSuccess(trustees -> this.trusteeStorage.saveTrustees(trustees));
    }

    /**
     * Removes one trustee on the server (reject = true uses the rejection call, else the
     * deletion), then drops its local row. An unsuccessful response fails the Single.
     */
    public final io.reactivex.Single fetchTrustee(Long trusteeId, boolean reject) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty(this.trusteeIdKey, trusteeId);
        // Both calls send {"trustee_id": id}; only the endpoint differs.
        io.reactivex.Single<ObjectResponseWrapper<Void>> call = reject ? this.service.rejectTrusteeRx(params) : this.service.deleteTrusteeRx(params);
        return call.map(response -> {
            // Throwing inside map fails the Single, so the local row is deleted only after a
            // successful reply.
            if (!ApiResponseHandler.isSuccess(response)) {
                throw ApiResponseHandler.toException(response);
            }
            TrusteeRepository.this.trusteeStorage.deleteTrustee(trusteeId);
            return response;
        });
    }

    /**
     * setFollowMe under the name the follow-me contacts list calls for its bulk removal
     * (HomeByIdLoader kind 1): the trustee stays, only its follow_me flag changes.
     */
    public final io.reactivex.Completable requestTrustee(Long trusteeId, boolean followMe) {
        return setFollowMe(trusteeId, followMe);
    }

    /** setFollowMe under the name the follow-me contacts list calls when one row is swiped away. */
    public final io.reactivex.Completable removeTrustee(long trusteeId, boolean followMe) {
        return setFollowMe(trusteeId, followMe);
    }

    /**
     * Unlike the two-argument overload, this one removes the trustee itself. It uses the enqueued
     * rejection call with request code 47 and deletes the local row on success.
     */
    public final void removeTrustee(long trusteeId) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty(this.trusteeIdKey, trusteeId);
        this.service.rejectTrustee(params).enqueue(new ApiResponseHandler.Callback(47){

            @Override
            public void onSuccess(ResponseWrapper responseWrapper) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObjectResponseWrapper) responseWrapper, "response");
                TrusteeRepository.this.trusteeStorage.deleteTrustee(trusteeId);
                this.sendEmptySuccess();
            }
        });
    }

    /**
     * Invites one contact: it is wrapped in a one-item list under list, with the SMS type, using
     * request code 49.
     */
    public final void inviteBySms(Contact contact, Integer index) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add(this.listKey, new Gson().toJsonTree(AppHelpers.singletonList2(contact)));
        params.addProperty(this.typeKey, UserRequestType.SMS.getType());
        this.service.getNewTrustees(params).enqueue(new ApiResponseHandler.Callback(49){

            @Override
            public void onSuccess(ResponseWrapper responseWrapper) {
                ArrayResponseWrapper arrayResponseWrapper = (ArrayResponseWrapper) responseWrapper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayResponseWrapper, "response");
                NewTrusteeResponse newTrusteeResponse = new NewTrusteeResponse();
                Collection collection = arrayResponseWrapper.getResponseResult();
                // A null or empty result sends a response with no trustees set. Exactly one new
                // trustee is also saved locally. With two or more, all are passed on but none is
                // saved.
                if (collection != null && !collection.isEmpty()) {
                    newTrusteeResponse.setTrustees(new ArrayList<>(collection));
                    if (collection.size() == 1) {
                        TrusteeRepository.this.trusteeStorage.saveTrustee((Trustee) collection.iterator().next());
                    }
                }
                this.sendResponse(newTrusteeResponse);
            }
        });
    }

    /** Checks a trustee add response; an unsuccessful one fails the request. */
    public final io.reactivex.functions.Consumer responseChecker() {
        return newErrorFallback();
    }
}
