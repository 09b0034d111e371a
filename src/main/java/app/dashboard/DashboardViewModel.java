package app.dashboard;

import androidx.fragment.app.FragmentActivity;

import app.dashboard.callbacks.InstallerEffect;
import app.home2.AppConfigCache;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import app.push.PushRouter;
import com.solvedor.com.data.model.devices.DeviceOfflineType;

/**
 * What the dashboard's push handling (app.base.DeferredAction) reaches through
 * DashboardActivity.getViewModel(): the navigation and effect channels, the alarm and follow-me
 * reloads, the single-home refresh, the offline type lookup and the push router. Every part is
 * backed by the page view model (app.home4.HomeViewModel) the activity holds, so the events reach
 * the observers the activity already has.
 */
public final class DashboardViewModel {

    public final app.home4.HomeViewModel pageViewModel;

    /** Navigation commands, posted to the page view model's navigation stream. */
    public final Channel<EventVisitable<FragmentActivity>> navigation;

    /** One-shot screen effects, posted to the page view model's effect stream. */
    public final Channel<InstallerEffect> effects;

    public final HomeRefresher homeRefresher;

    public final OfflineTypes offlineTypes;

    public final PushRouter pushRouter;

    public DashboardViewModel(app.home4.HomeViewModel pageViewModel) {
        this.pageViewModel = pageViewModel;
        this.navigation = new Channel<>(pageViewModel.navigation);
        this.effects = new Channel<>(pageViewModel.effects);
        this.homeRefresher = new HomeRefresher(pageViewModel);
        this.offlineTypes = new OfflineTypes(pageViewModel.appConfigRepository);
        this.pushRouter = pageViewModel.foregroundPushProcessor;
    }

    /** Asks for the alarm (incident) list again. */
    public final void refreshAlarms() {
        this.pageViewModel.refreshIncidents();
    }

    /** Reloads the follow-me session with this id. */
    public final void loadFollowMe(long followMeId) {
        this.pageViewModel.loadFollowMeSession(followMeId);
    }

    /** Posts values to one live data stream; posting works from any thread. */
    public static final class Channel<T> {
        public final OneShotLiveData<T> target;

        public Channel(OneShotLiveData<T> target) {
            this.target = target;
        }

        public final void send(T value) {
            this.target.postValue(value);
        }
    }

    /**
     * Reloads the homes from the server (a push told of a change to one); the homes repository
     * publishes the new list to its subscribers. (getHomeById is the home's disable call.)
     */
    public static final class HomeRefresher {
        public final app.home4.HomeViewModel owner;

        public HomeRefresher(app.home4.HomeViewModel owner) {
            this.owner = owner;
        }

        public final void refresh(long homeId) {
            this.owner.homesRepository.refresh();
        }
    }

    /** Looks up an offline type by its server name; unknown names give the default type. */
    public static final class OfflineTypes {
        public final AppConfigCache configCache;

        public OfflineTypes(AppConfigCache configCache) {
            this.configCache = configCache;
        }

        public final DeviceOfflineType fromString(String name) {
            return this.configCache.getDeviceOfflineType(name);
        }
    }
}
