package api;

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

import http.BodyParam;
import http.DeleteRequest;
import http.GetRequest;
import http.MultipartRequest;
import http.PartParam;
import http.PathParam;
import http.PostRequest;
import http.QueryParam;
import http.StaticHeaders;

import payload.MultipartPayload;

import reactive.Single2;

public interface InstallerApi {

    /**
     * Favorite and un_favorite use the installer/agreements path order, while most reads use
     * agreements/{id}/installer.
     */
    @PostRequest("/api/vx1/installer/agreements/{agreement_id}/favorite")
    Single2<ObjectResponseWrapper<Void>> favoriteAgreement(
            @PathParam("agreement_id") Long groupId);

    @GetRequest("/api/vx1/agreements/{agreement_id}/installer/agreement_info")
    Single2<ObjectResponseWrapper<AgreementInfo>> getAgreementInfo(
            @PathParam("agreement_id") Long groupId);

    /**
     * Same result type as getProgress, but served from the wld_progress path instead of progress.
     */
    @GetRequest("/api/vx1/agreements/{agreement_id}/installer/wld_progress")
    Single2<ObjectResponseWrapper<AgreementInstallProgress>> getInstallProgress(
            @PathParam("agreement_id") Long groupId);

    @PostRequest("/api/vx1/installer/agreements/{agreement_id}/un_favorite")
    Single2<ObjectResponseWrapper<Void>> unfavoriteAgreement(
            @PathParam("agreement_id") Long groupId);

    /**
     * page and limit are primitive ints, so both are always sent. Paged results come wrapped in
     * PagedResponseWrapper.
     */
    @GetRequest("/api/vx1/installer/installer_warnings")
    Single2<PagedResponseWrapper<InstallerWarning>> getInstallerWarnings(
            @QueryParam("page") int page,
            @QueryParam("limit") int limit);

    @GetRequest("/api/vx1/agreements/{agreement_id}/installer/follow_up")
    Single2<PagedResponseWrapper<AgreementFollowUp>> getFollowUps(
            @PathParam("agreement_id") Long groupId,
            @QueryParam("page") int page,
            @QueryParam("limit") int limit);

    @GetRequest("/api/vx1/agreements/{agreement_id}/installer_logs")
    Single2<PagedResponseWrapper<InstallerLogData>> getInstallerLogs(
            @PathParam("agreement_id") Long groupId,
            @QueryParam("page") int page,
            @QueryParam("limit") int limit);

    /**
     * The method parameters are named addressId and buildId, but they fill mduGroupId and
     * mduAddressId respectively.
     */
    @GetRequest("/api/vx1/agreements/{mduGroupId}/installer/addresses")
    Single2<ArrayResponseWrapper<ApartmentAddress>> getAddresses(
            @PathParam("mduGroupId") long addressId);

    /**
     * This path puts installer before agreements, unlike the list call above.
     */
    @GetRequest("/api/vx1/installer/agreements/{mduGroupId}/addresses/{mduAddressId}")
    Single2<ObjectResponseWrapper<ApartmentAddress>> getAddress(
            @PathParam("mduGroupId") long addressId,
            @PathParam("mduAddressId") long buildId);

    @GetRequest("/api/vx1/agreements/{mduGroupId}/installer/addresses/{mduAddressId}/apartments")
    Single2<ArrayResponseWrapper<MduBuilding>> getApartments(
            @PathParam("mduGroupId") long addressId,
            @PathParam("mduAddressId") long buildId);

    @GetRequest("/api/vx1/agreements/{mduGroupId}/installer/addresses/{mduAddressId}/common_areas")
    Single2<ArrayResponseWrapper<MduBuilding>> getCommonAreas(
            @PathParam("mduGroupId") long addressId,
            @PathParam("mduAddressId") long buildId);

    /**
     * The body is sent as a gson l_2 value built by the caller.
     */
    @PostRequest("/api/vx1/installer/agreements/{agreement_id}/zone_comments")
    Single2<ObjectResponseWrapper<Void>> addZoneComment(
            @PathParam("agreement_id") Long groupId,
            @BodyParam com.google.gson.l_2 entity);

    @GetRequest("/api/vx1/installer/agreements/{agreement_id}/zone_comments/apartment/{apartmentId}")
    Single2<ArrayResponseWrapper<ZoneIssueComment>> getApartmentZoneComments(
            @PathParam("agreement_id") Long groupId,
            @PathParam("apartmentId") Long apartmentId);

    @GetRequest("/api/vx1/installer/agreements/{agreement_id}/zone_comments/area/{commonAreaId}")
    Single2<ArrayResponseWrapper<ZoneIssueComment>> getAreaZoneComments(
            @PathParam("agreement_id") Long groupId,
            @PathParam("commonAreaId") Long commonAreaId);

    /**
     * This call uses the /api/v1 prefix and sends a fixed "NoCashLabel: true" header with every
     * request.
     */
    @GetRequest("/api/v1/mdu_address/{mduAddressId}/installation_progress")
    @StaticHeaders("NoCashLabel: true")
    Single2<ObjectResponseWrapper<AddressInstallProgress>> getAddressInstallProgress(
            @PathParam("mduAddressId") Long mduAddressId);

    /**
     * Shares its path with searchInstallerGroups. The only difference is the extra favs query
     * parameter.
     */
    @GetRequest("/api/vx1/agreements/installer/search_installer_groups")
    Single2<ArrayResponseWrapper<Agreement>> searchFavoriteGroups(
            @QueryParam("query") String query,
            @QueryParam("favs") Boolean favs);

    @GetRequest("/api/vx1/agreements/installer/search_installer_groups")
    Single2<ArrayResponseWrapper<Agreement>> searchInstallerGroups(
            @QueryParam("query") String name);

    @GetRequest("/api/vx1/installer/agreements/{agreement_id}/search_devices")
    Single2<ObjectResponseWrapper<DeviceSearchResult>> searchDevices(
            @PathParam("agreement_id") Long groupId,
            @QueryParam("q") String query);

    /**
     * These calls use different version prefixes (/api/v4 and unversioned /api) from the vx1
     * installer endpoints.
     */
    @PostRequest("/api/v4/mdu/accept_mdu_invitation")
    Single2<ObjectResponseWrapper<Void>> acceptMduInvitation(
            @BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/v4/apartment/remove_contact")
    Single2<ObjectResponseWrapper<Void>> removeContact(
            @BodyParam com.google.gson.l_2 entity);

    /**
     * Sent as POST with no body, despite the get name. It returns ApartmentInviteListResponse
     * directly rather than a wrapper.
     */
    @PostRequest("/api/mdu/invitations")
    Single2<ApartmentInviteListResponse> getInvitations();

    /**
     * Also POST despite the get name.
     */
    @PostRequest("/api/mdu/{mduId}/app_mdu_info")
    Single2<ObjectResponseWrapper<Mdu>> getMduInfo(
            @PathParam("mduId") Long mduId);

    @PostRequest("/api/mdu/accept_firmware")
    Single2<ObjectResponseWrapper<Void>> acceptFirmware(
            @BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/mdu/add_contact_to_apartment")
    Single2<ObjectResponseWrapper<Contact>> addContactToApartment(
            @BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/vx1/mdu/{apartmentId}/apartment_pre_contacts/{preContactId}/update_pre_contact")
    Single2<ObjectResponseWrapper<Contact>> updatePreContact(
            @PathParam("apartmentId") Long apartmentId,
            @PathParam("preContactId") Long preContactId,
            @BodyParam com.google.gson.l_2 entity);

    /**
     * apartmentId is a primitive long here but a boxed Long in updatePreContact.
     */
    @DeleteRequest("/api/vx1/mdu/{apartmentId}/apartment_pre_contacts/{preContactId}")
    Single2<ObjectResponseWrapper<Void>> deletePreContact(
            @PathParam("apartmentId") long apartmentId,
            @PathParam("preContactId") Long preContactId);

    /**
     * Multipart upload carrying a single file part.
     */
    @MultipartRequest
    @PostRequest("/api/vx1/agreements/{agreement_id}/upload_image")
    Single2<ObjectResponseWrapper<Void>> uploadImage(
            @PathParam("agreement_id") Long groupId,
            @PartParam MultipartPayload.Part file);

    @DeleteRequest("/api/vx1/agreements/{agreement_id}/delete_image")
    Single2<ObjectResponseWrapper<Void>> deleteImage(
            @PathParam("agreement_id") Long groupId);

    @GetRequest("/api/vx1/agreements/{agreement_id}/installer/progress")
    Single2<ObjectResponseWrapper<AgreementInstallProgress>> getProgress(
            @PathParam("agreement_id") Long groupId);

    /**
     * Same ProblemDevice type as getProblemDevices, but served from a different path.
     */
    @GetRequest("/api/vx1/agreements/{agreement_id}/installer/problem_devices")
    Single2<ArrayResponseWrapper<ProblemDevice>> getAgreementProblemDevices(
            @PathParam("agreement_id") Long groupId);

    @GetRequest("/api/vx1/installer/agreements/{agreement_id}/problem_wld_devices")
    Single2<ArrayResponseWrapper<ProblemDevice>> getProblemDevices(
            @PathParam("agreement_id") Long groupId);

    @GetRequest("/api/vx1/agreements/{agreement_id}/zone_stats")
    Single2<ObjectResponseWrapper<ZoneStatus>> getZoneStats(@PathParam("agreement_id") Long groupId);

}
