package app.home;

import app.auth.BaseRepository;
import app.core.NotificationRepository;
import app.dao.MduAlarmApartmentDao;
import app.dao.RoleDao;
import app.dashboard2.HomeStorage;
import app.home2.AppConfigCache;
import app.home2.ChainStep;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchedCallback;
import kotlin.jvm.internal.Intrinsics;
import api.HomeApi;
import api.response.ApiResponseHandler;
import data.json.GsonProvider;
import app.jsonutil.HashCombiner;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.internal.operators.observable.ObservableMap;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.HomeContactsResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import com.google.gson.JsonArray;

/**
 * Web-backed home operations. Results arrive through request-code callbacks or Rx types, and some
 * successes are also written to local storage.
 */
public final class HomeWebSource extends BaseRepository {

    public final HomeApi service;

    /**
     * The same Retrofit service as {@link #service}.
     */
    public final HomeApi api;

    /** The same Retrofit service as {@link #service}, under the name the FAM screen uses. */
    public final HomeApi webService;

    public final MduAlarmApartmentDao alarmApartmentDao;

    public final RoleDao roleDao;

    public final HomeStorage homeStorage;

    public final NotificationRepository notificationStorage;

    public final GsonProvider gsonBuilder;

    /** The same Gson builder as {@link #gsonBuilder}, under the name the rights screen reads. */
    public final GsonProvider gsonProvider;

    /**
     * Every dependency must be non-null; appConfigRepository is checked but not kept.
     */
    public HomeWebSource(LocalizedKeyResolver stringRepository, HomeApi service, MduAlarmApartmentDao mduAlarmApartmentDao, RoleDao roleDao, HomeStorage homeStorage, NotificationRepository notificationStorage, GsonProvider customGsonBuilder, AppConfigCache appConfigRepository) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(mduAlarmApartmentDao, "mduAlarmApartmentDao");
        Intrinsics.checkNotNullParameter(roleDao, "roleDao");
        Intrinsics.checkNotNullParameter(homeStorage, "homeStorage");
        Intrinsics.checkNotNullParameter(notificationStorage, "notificationStorage");
        Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.service = service;
        this.api = service;
        this.webService = service;
        this.alarmApartmentDao = mduAlarmApartmentDao;
        this.roleDao = roleDao;
        this.homeStorage = homeStorage;
        this.notificationStorage = notificationStorage;
        this.gsonBuilder = customGsonBuilder;
        this.gsonProvider = customGsonBuilder;
    }

    /**
     * For compose() on an object response stream: a failed response becomes the repository's
     * exception, a successful one emits its result (as unwrapObject does for a Single).
     */
    public io.reactivex.ObservableTransformer transformer() {
        return upstream -> upstream.map(new app.auth.ResponseExtractor(this, 3));
    }

    /**
     * Fire-and-forget: the outcome arrives through HomeCallback under request code 19.
     */
    public final void acceptHomeContact(long homeContactId, boolean accept) {
        JsonObject body = new JsonObject();
        body.addProperty("home_contact_id", homeContactId);
        body.addProperty("accept", accept);
        this.service.acceptHomeInvitation(body).enqueue(new HomeCallback(19));
    }


    /**
     * Adds one entry for every role known to the DAO, not only the selected ones. Each entry is
     * true only if its id is in selectedRoleIds. A null selection marks every role false, and an
     * empty role table gives an empty array. The body is changed in place.
     */
    public final void addPermissions(Collection<Integer> selectedRoleIds, JsonObject body) {
        List<Role> roles = this.roleDao.findAll();
        JsonArray permissions = new JsonArray();
        for (Role role : roles) {
            int roleId = role.getId();
            JsonObject permission = new JsonObject();
            permission.addProperty("id", roleId);
            permission.addProperty("value", selectedRoleIds == null ? false : selectedRoleIds.contains(Integer.valueOf(roleId)));
            permissions.add(permission);
        }
        body.add("permissions", permissions);
    }

    /**
     * Errors go through the base class handling before the home is mapped.
     */
    public final Single<Home> confirmResident(String token, boolean newResident) {
        JsonObject body = HashCombiner.singleProperty("token", token);
        body.addProperty("new_resident", newResident);
        Single<ObjectResponseWrapper<Home>> single = this.service.confirmResident(body);
        Intrinsics.checkNotNullExpressionValue(single, "service.confirmResidentRx(body)");
        return handleErrors(single).map(ChainStep.homeCleanup);
    }

    /**
     * Adds a contact to a home: the body (phone, names, home_id, permissions ...) goes to
     * update_contact_in_home, which creates the contact when the body names none.
     */
    public final Observable<HomeContact> addHomeContact(JsonObject body) {
        return fetchHomeContacts(body);
    }

    /**
     * Writes the selected role ids into body as its permissions array.
     */
    public final void putRoleIds(Collection<Integer> selectedRoleIds, JsonObject body) {
        addPermissions(selectedRoleIds, body);
    }

    /**
     * The same as putRoleIds: writes the selected role ids into body as its permissions array.
     */
    public final void putRoles(Collection<Integer> selectedRoleIds, JsonObject body) {
        addPermissions(selectedRoleIds, body);
    }

    /**
     * Sends an edited home contact (home_contact_id, home_id, roles ...) to update_contact_in_home;
     * the same request as fetchHomeContacts. Nothing is sent until it is subscribed.
     */
    public final Observable<HomeContact> updateHomeContact(JsonObject body) {
        return fetchHomeContacts(body);
    }

    public final Observable<HomeContact> fetchHomeContacts(JsonObject body) {
        Observable observable = this.service.updateContactInHome(body);
        SwitchedCallback firstCallback = new SwitchedCallback(this, 6);
        SwitchedCallback secondCallback = new SwitchedCallback(firstCallback, 7);
        // Fails at once if the service returned null, before the result is wrapped.
        Objects.requireNonNull(observable);
        return new ObservableMap(observable, secondCallback);
    }


    /**
     * Throws on a null contactId before any request is sent.
     */
    public final void removeHomeContact(Long contactId) {
        HomeApi homeApi = this.service;
        Intrinsics.checkNotNull(contactId);
        homeApi.enableHomeCall(contactId).enqueue(new HomeCallback(153));
    }


    /**
     * Sends the enable request for the home (the first-usage motion alarm screen's button); the
     * home comes back through HomeCallback under request code 153, as with removeHomeContact.
     */
    public final void loadHome(long homeId) {
        this.service.enableHomeCall(homeId).enqueue(new HomeCallback(153));
    }

    /**
     * The request is sent even when homeId is null; the null check runs only on success.
     */
    public final void loadContacts(Long homeId) {
        this.service.getHomeContactsCall(homeId).enqueue(new ApiResponseHandler.Callback(124) {
            @Override
            public void onSuccess(ResponseWrapper wrapper) {
                ArrayResponseWrapper arrayWrapper = (ArrayResponseWrapper) wrapper;
                Intrinsics.checkNotNullParameter(arrayWrapper, "response");
                HomeStorage homeStorage = HomeWebSource.this.homeStorage;
                Collection collection = arrayWrapper.getResponseResult();
                Long id = homeId;
                Intrinsics.checkNotNull(id);
                // Contacts are stored before the response is sent, so listeners that read storage
                // see the new list.
                homeStorage.saveHomeContacts(collection, id, arrayWrapper.linkResult);
                HomeContactsResponse response = new HomeContactsResponse();
                // The response gets its own copy of the result collection.
                response.setContacts(new ArrayList<HomeContact>(arrayWrapper.getResponseResult()));
                this.sendResponse(response);
            }
        });
    }

    /**
     * The result is delivered through FamAgreementCallback.
     */
    public final void setHomeNotificationsEnabled(Long homeId, boolean enabled) {
        JsonObject body = new JsonObject();
        body.addProperty("home_id", homeId);
        body.addProperty("enabled", enabled);
        this.service.setFastActivationMode(body).enqueue(new FamAgreementCallback());
    }

    /**
     * Unwraps a home response to its home; a failed response becomes UnauthorizedException (401)
     * or a server response exception.
     */
    public final io.reactivex.functions.Function<ObjectResponseWrapper<Home>, Home> responseMapper() {
        return mapResponse();
    }

    /**
     * The same unwrapping as mapResponse(), for any result type.
     */
    public final <T> io.reactivex.functions.Function<ObjectResponseWrapper<T>, T> resultMapper() {
        return mapResponse();
    }

    /**
     * Unwraps a response to its result, with the same failure mapping as responseMapper().
     */
    @SuppressWarnings("unchecked")
    public final <T> io.reactivex.functions.Function<ObjectResponseWrapper<T>, T> mapResponse() {
        return (io.reactivex.functions.Function<ObjectResponseWrapper<T>, T>) mapResponseData();
    }

}
