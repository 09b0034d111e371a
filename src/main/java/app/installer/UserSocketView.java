package app.installer;

import com.solvedor.com.data.model.installers.ApartmentInvite;

import java.util.List;

import wifi.WifiModel;
import app.home2.DefaultDeviceName;
import app.linkup4.LinkupData;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Screen contract for this flow. Methods that return values hand back streams for the caller; the
 * others only change what is shown.
 */
public interface UserSocketView {
    void clearData();
    LinkupData<?, ?> getFilter();
    /**
     * The refresh flag is passed through so a reload can be told apart from a first load.
     */
    Single<List<WifiModel>> getInvites(boolean refresh);
    String getTitle();
    void handleError(Throwable error);
    void hideError();
    void hideSkeleton();
    void onHomeDeleted(long homeId);
    void refreshData();
    void selectHome(long homeId);
    void setFilter(LinkupData<?, ?> linkupData);
    void setLoading(boolean loading);
    void setRefreshing(boolean refreshing);
    void setSearchQuery(String query);
    void setTitle(String title);
    void showContent();
    void showCreate(WifiModel discoveryData);
    void showDetail(ApartmentInvite apartmentInvite);
    void showEmpty();
    void showError(Throwable error);
    void showRetry();
    void showSkeleton();

    /** The current link-up state; the same as getFilter. */
    default LinkupData<?, ?> getLinkupData() {
        return getFilter();
    }

    Single<List<DefaultDeviceName>> getHomeUsers();

    Completable loadHomes();

    Completable loadContacts();

    /**
     * Starts the link-up that replaces the focused device (showRetry): the flow's data, with the
     * focused device and its replacement reason, is kept for the new device's token request.
     */
    default void showReplacement() {
        showRetry();
    }

    /** The Wi-Fi networks the device sees; the same as getInvites. */
    default Single<List<WifiModel>> getWifiNetworks(boolean refresh) {
        return getInvites(refresh);
    }

    /** Scans the Wi-Fi networks again; the same as getWifiNetworks. */
    default Single<List<WifiModel>> loadWifiList(boolean refresh) {
        return getWifiNetworks(refresh);
    }

    /*
     * Names the link-up presenters use for the methods above; each is the same call.
     */

    /** An invitation to an apartment was chosen; the same as showDetail. */
    default void showInvite(ApartmentInvite apartmentInvite) {
        showDetail(apartmentInvite);
    }

    /** A Wi-Fi network of the device was chosen; the same as showCreate. */
    default void showDetails(WifiModel network) {
        showCreate(network);
    }

    /** The same as loadContacts. */
    default Completable restartLinkup() {
        return loadContacts();
    }

    /** The SSID of the network the device joins; the same as getTitle. */
    default String getNetworkSsid() {
        return getTitle();
    }

    /** The names offered for the new device; the same as getHomeUsers. */
    default Single<List<DefaultDeviceName>> getDeviceNames() {
        return getHomeUsers();
    }
}
