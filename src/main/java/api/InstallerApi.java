/*
 * Declares the Retrofit endpoints the installer flow uses for agreements and their MDU addresses,
 * apartments, common areas, zone comments, problem devices, images and apartment contacts. Each
 * request returns an RxJava Single holding an object, array or paged response wrapper, and the
 * request runs when the Single is subscribed. Paths mix unversioned, v1, v4 and vx1 prefixes and
 * two shapes, agreements/{id}/installer and installer/agreements/{id}, so a new endpoint must copy
 * its prefix exactly. The default methods at the end only forward to a declared request under
 * another name, boxing long ids to Long on the way.
 */
package api;

import com.google.gson.JsonObject;

import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.response.ApartmentInviteListResponse;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import app.linkup4.MduBuilding;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Headers;

import okhttp3.MultipartBody;

import io.reactivex.Single;

/**
 * Retrofit builds the implementation of this interface, and the default methods run on that proxy
 * and call its abstract methods.
 */
public interface InstallerApi {

    /**
     * The id fills the agreement_id segment; a null Long makes Retrofit throw while building the
     * request, so nothing is sent. No body is posted.
     */
    @POST("/api/vx1/installer/agreements/{agreement_id}/favorite")
    Single<ObjectResponseWrapper<Void>> favoriteAgreement(
            @Path("agreement_id") Long groupId);

    /**
     * Info and progress live under agreements/{id}/installer, unlike the favourite calls, which
     * sit under installer/agreements/{id}.
     */
    @GET("/api/vx1/agreements/{agreement_id}/installer/agreement_info")
    Single<ObjectResponseWrapper<AgreementInfo>> getAgreementInfo(
            @Path("agreement_id") Long groupId);

    /**
     * Same response type as getProgress, but the path ends in wld_progress instead of progress.
     */
    @GET("/api/vx1/agreements/{agreement_id}/installer/wld_progress")
    Single<ObjectResponseWrapper<AgreementInstallProgress>> getInstallProgress(
            @Path("agreement_id") Long groupId);

    /**
     * Reverses favoriteAgreement on the same path shape, ending in un_favorite; neither call sends
     * a body.
     */
    @POST("/api/vx1/installer/agreements/{agreement_id}/un_favorite")
    Single<ObjectResponseWrapper<Void>> unfavoriteAgreement(
            @Path("agreement_id") Long groupId);

    /**
     * Both ints are primitives, so page and limit are always sent: page 2 with limit 20 requests
     * ?page=2&limit=20, and the PagedResponseWrapper carries that one page.
     */
    @GET("/api/vx1/installer/installer_warnings")
    Single<PagedResponseWrapper<InstallerWarning>> getInstallerWarnings(
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Paged like the warnings, but scoped to one agreement by its path id.
     */
    @GET("/api/vx1/agreements/{agreement_id}/installer/follow_up")
    Single<PagedResponseWrapper<AgreementFollowUp>> getFollowUps(
            @Path("agreement_id") Long groupId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Logs use agreements/{id}/installer_logs, with no installer segment after the id.
     */
    @GET("/api/vx1/agreements/{agreement_id}/installer_logs")
    Single<PagedResponseWrapper<InstallerLogData>> getInstallerLogs(
            @Path("agreement_id") Long groupId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * The parameter named addressId fills the mduGroupId segment, so callers pass the group id
     * here.
     */
    @GET("/api/vx1/agreements/{mduGroupId}/installer/addresses")
    Single<ArrayResponseWrapper<ApartmentAddress>> getAddresses(
            @Path("mduGroupId") long addressId);

    /**
     * Order matters: the first long fills mduGroupId and the second, buildId, fills mduAddressId;
     * swapping them asks for a different address.
     */
    @GET("/api/vx1/installer/agreements/{mduGroupId}/addresses/{mduAddressId}")
    Single<ObjectResponseWrapper<ApartmentAddress>> getAddress(
            @Path("mduGroupId") long addressId,
            @Path("mduAddressId") long buildId);

    /**
     * Apartments and common areas take the same id pair and return the same MduBuilding element
     * type; only the last path segment differs.
     */
    @GET("/api/vx1/agreements/{mduGroupId}/installer/addresses/{mduAddressId}/apartments")
    Single<ArrayResponseWrapper<MduBuilding>> getApartments(
            @Path("mduGroupId") long addressId,
            @Path("mduAddressId") long buildId);

    @GET("/api/vx1/agreements/{mduGroupId}/installer/addresses/{mduAddressId}/common_areas")
    Single<ArrayResponseWrapper<MduBuilding>> getCommonAreas(
            @Path("mduGroupId") long addressId,
            @Path("mduAddressId") long buildId);

    /**
     * Posts the caller's JSON body unchanged under the agreement, and the reply carries no data.
     */
    @POST("/api/vx1/installer/agreements/{agreement_id}/zone_comments")
    Single<ObjectResponseWrapper<Void>> addZoneComment(
            @Path("agreement_id") Long groupId,
            @Body JsonObject entity);

    /**
     * Apartment and common-area comments come from sibling paths ending in apartment/{id} and
     * area/{id}.
     */
    @GET("/api/vx1/installer/agreements/{agreement_id}/zone_comments/apartment/{apartmentId}")
    Single<ArrayResponseWrapper<ZoneIssueComment>> getApartmentZoneComments(
            @Path("agreement_id") Long groupId,
            @Path("apartmentId") Long apartmentId);

    @GET("/api/vx1/installer/agreements/{agreement_id}/zone_comments/area/{commonAreaId}")
    Single<ArrayResponseWrapper<ZoneIssueComment>> getAreaZoneComments(
            @Path("agreement_id") Long groupId,
            @Path("commonAreaId") Long commonAreaId);

    /**
     * Uses the v1 prefix with only the address id, and Retrofit adds the fixed header NoCashLabel:
     * true to this request alone.
     */
    @GET("/api/v1/mdu_address/{mduAddressId}/installation_progress")
    @Headers("NoCashLabel: true")
    Single<ObjectResponseWrapper<AddressInstallProgress>> getAddressInstallProgress(
            @Path("mduAddressId") Long mduAddressId);

    /**
     * Shares its path with searchInstallerGroups; Retrofit leaves a null favs out of the query, so
     * with favs null the two calls send the same request.
     */
    @GET("/api/vx1/agreements/installer/search_installer_groups")
    Single<ArrayResponseWrapper<Agreement>> searchFavoriteGroups(
            @Query("query") String query,
            @Query("favs") Boolean favs);

    @GET("/api/vx1/agreements/installer/search_installer_groups")
    Single<ArrayResponseWrapper<Agreement>> searchInstallerGroups(
            @Query("query") String name);

    /**
     * The search text goes in the q parameter, scoped to the agreement in the path.
     */
    @GET("/api/vx1/installer/agreements/{agreement_id}/search_devices")
    Single<ObjectResponseWrapper<DeviceSearchResult>> searchDevices(
            @Path("agreement_id") Long groupId,
            @Query("q") String query);

    /**
     * A v4 endpoint; the body is sent exactly as the caller built it.
     */
    @POST("/api/v4/mdu/accept_mdu_invitation")
    Single<ObjectResponseWrapper<Void>> acceptMduInvitation(
            @Body JsonObject entity);

    /**
     * The MDU action of a home (accepting an apartment invite): body {home_id, mdu_action_id,
     * mdu_apartment_id}, sent to accept_mdu_invitation.
     */
    default Single<ObjectResponseWrapper<Void>> sendMduAction(JsonObject body) {
        return acceptMduInvitation(body);
    }

    /**
     * Like acceptMduInvitation, this is a v4 POST whose reply carries no data.
     */
    @POST("/api/v4/apartment/remove_contact")
    Single<ObjectResponseWrapper<Void>> removeContact(
            @Body JsonObject entity);

    /**
     * Takes no arguments and returns ApartmentInviteListResponse directly rather than inside a
     * wrapper.
     */
    @POST("/api/mdu/invitations")
    Single<ApartmentInviteListResponse> getInvitations();

    /**
     * Declared as a POST with no body, so the MDU is chosen only by the path id.
     */
    @POST("/api/mdu/{mduId}/app_mdu_info")
    Single<ObjectResponseWrapper<Mdu>> getMduInfo(
            @Path("mduId") Long mduId);

    /** The MDU info by id (the same call as getMduInfo). */
    default Single<ObjectResponseWrapper<Mdu>> getMdu(long mduId) {
        // The long parameter boxes to the Long path value, so this default never passes null.
        return getMduInfo(mduId);
    }

    @POST("/api/mdu/accept_firmware")
    Single<ObjectResponseWrapper<Void>> acceptFirmware(
            @Body JsonObject entity);

    /**
     * Returns the Contact the server created, inside an object wrapper.
     */
    @POST("/api/mdu/add_contact_to_apartment")
    Single<ObjectResponseWrapper<Contact>> addContactToApartment(
            @Body JsonObject entity);

    /**
     * Two path ids and a JSON body: the apartment id comes first, then the pre-contact id.
     */
    @POST("/api/vx1/mdu/{apartmentId}/apartment_pre_contacts/{preContactId}/update_pre_contact")
    Single<ObjectResponseWrapper<Contact>> updatePreContact(
            @Path("apartmentId") Long apartmentId,
            @Path("preContactId") Long preContactId,
            @Body JsonObject entity);

    /**
     * The apartment id is a primitive long but the pre-contact id is a Long, so only the second
     * can be null and make Retrofit reject the request.
     */
    @DELETE("/api/vx1/mdu/{apartmentId}/apartment_pre_contacts/{preContactId}")
    Single<ObjectResponseWrapper<Void>> deletePreContact(
            @Path("apartmentId") long apartmentId,
            @Path("preContactId") Long preContactId);

    @Multipart
    @POST("/api/vx1/agreements/{agreement_id}/upload_image")
    Single<ObjectResponseWrapper<Void>> uploadImage(
            @Path("agreement_id") Long groupId,
            @Part MultipartBody.Part file);

    /**
     * Names only the agreement, with no image id in the path.
     */
    @DELETE("/api/vx1/agreements/{agreement_id}/delete_image")
    Single<ObjectResponseWrapper<Void>> deleteImage(
            @Path("agreement_id") Long groupId);

    @GET("/api/vx1/agreements/{agreement_id}/installer/progress")
    Single<ObjectResponseWrapper<AgreementInstallProgress>> getProgress(
            @Path("agreement_id") Long groupId);

    /**
     * One of two problem-device lists: this one sits under agreements/{id}/installer, and the WLD
     * one below sits under installer/agreements/{id}.
     */
    @GET("/api/vx1/agreements/{agreement_id}/installer/problem_devices")
    Single<ArrayResponseWrapper<ProblemDevice>> getAgreementProblemDevices(
            @Path("agreement_id") Long groupId);

    @GET("/api/vx1/installer/agreements/{agreement_id}/problem_wld_devices")
    Single<ArrayResponseWrapper<ProblemDevice>> getProblemDevices(
            @Path("agreement_id") Long groupId);

    @GET("/api/vx1/agreements/{agreement_id}/zone_stats")
    Single<ObjectResponseWrapper<ZoneStatus>> getZoneStats(@Path("agreement_id") Long groupId);


    // The names InstallerRepositoryImpl calls, each the same request as the declared method it
    // returns.

    /**
     * The agreement's WLD install progress (the installer/wld_progress call); getCombineInstallProgress
     * zips it second, as the WLD half of AgreementCombineInstallProgress.
     */
    default Single<ObjectResponseWrapper<AgreementInstallProgress>> getAgreementInstallingProgress(long agreementId) {
        return getInstallProgress(agreementId);
    }

    /** The agreement's Sense install progress (the installer/progress call), the first half. */
    default Single<ObjectResponseWrapper<AgreementInstallProgress>> getAgreementCombineInstallingProgress(long agreementId) {
        return getProgress(agreementId);
    }

    /**
     * A primitive id boxes to a non-null Long, which the declared call uses as its path value.
     */
    default Single<ObjectResponseWrapper<AddressInstallProgress>> getAddressInstallingProgress(long mduAddressId) {
        return getAddressInstallProgress(mduAddressId);
    }

    default Single<ObjectResponseWrapper<Void>> uploadAgreementImage(long agreementId, MultipartBody.Part file) {
        // Forwards the part unchanged, so the caller builds the MultipartBody.Part with its name
        // and content.
        return uploadImage(agreementId, file);
    }

    default Single<ObjectResponseWrapper<Void>> deleteAgreementImage(long agreementId) {
        return deleteImage(agreementId);
    }

    /** Searches all installer groups by name (no favourites filter). */
    default Single<ArrayResponseWrapper<Agreement>> searchInAllAgreement(String query) {
        return searchInstallerGroups(query);
    }

    default Single<ObjectResponseWrapper<ApartmentAddress>> getApartmentAddress(long mduGroupId, long mduAddressId) {
        // Keeps the argument order: the group id first, then the address id.
        return getAddress(mduGroupId, mduAddressId);
    }

    default Single<ObjectResponseWrapper<DeviceSearchResult>> searchDevice(long agreementId, String query) {
        return searchDevices(agreementId, query);
    }

    default Single<PagedResponseWrapper<InstallerLogData>> getAgreementLogs(long agreementId, int page, int limit) {
        return getInstallerLogs(agreementId, page, limit);
    }

    default Single<PagedResponseWrapper<AgreementFollowUp>> getAgreementFollowUps(long agreementId, int page, int limit) {
        return getFollowUps(agreementId, page, limit);
    }

    default Single<ArrayResponseWrapper<ZoneIssueComment>> getApartmentComments(long agreementId, long apartmentId) {
        return getApartmentZoneComments(agreementId, apartmentId);
    }

    default Single<ArrayResponseWrapper<ZoneIssueComment>> getCommonAreaComments(long agreementId, long commonAreaId) {
        return getAreaZoneComments(agreementId, commonAreaId);
    }

    default Single<ObjectResponseWrapper<Void>> addZoneComments(long agreementId, JsonObject body) {
        return addZoneComment(agreementId, body);
    }

    default Single<ObjectResponseWrapper<ZoneStatus>> getAgreementZoneStatus(long agreementId) {
        return getZoneStats(agreementId);
    }

    default Single<ArrayResponseWrapper<ApartmentAddress>> installerAddressVxRx(long mduGroupId) {
        return getAddresses(mduGroupId);
    }

    /** The agreement's WLD problem devices (problem_wld_devices). */
    default Single<ArrayResponseWrapper<ProblemDevice>> getAddressProblemDevices(long agreementId) {
        return getProblemDevices(agreementId);
    }

    default Single<ObjectResponseWrapper<Void>> flagAgreement(long agreementId) {
        // Flag maps to the favorite path and unflag to un_favorite.
        return favoriteAgreement(agreementId);
    }

    default Single<ObjectResponseWrapper<Void>> unflagAgreement(long agreementId) {
        return unfavoriteAgreement(agreementId);
    }

    /** Removes an apartment's pre-contact (a resident without the app); the same as deletePreContact. */
    default Single<ObjectResponseWrapper<Void>> addApartmentContact(long apartmentId, Long contactId) {
        // The Long contact id is passed through as it is, so a null id reaches Retrofit's path
        // check.
        return deletePreContact(apartmentId, contactId);
    }

    /** Removes a member from the apartment, body {contact_id, mdu_apartment_id}; the same as removeContact. */
    default Single<ObjectResponseWrapper<Void>> attachContact(JsonObject body) {
        return removeContact(body);
    }

    /** A new apartment contact, body {mdu_apartment_id, contact:{f_name, l_name, phone}}. */
    default Single<ObjectResponseWrapper<Contact>> createContact(JsonObject body) {
        return addContactToApartment(body);
    }

    /** Updates an apartment's pre-contact, body {f_name, l_name, phone}. */
    default Single<ObjectResponseWrapper<Contact>> updateContact(long apartmentId, long contactId, JsonObject body) {
        // Both primitive ids box to non-null Longs for the two path segments, and the body passes
        // through unchanged.
        return updatePreContact(apartmentId, contactId, body);
    }
}
