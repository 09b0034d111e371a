/*
 * Follow-me card holding a MapView that shows the last stored location. Its button, description
 * and followers list follow a WebCardsViewModel. The constructor creates the map and requests it
 * asynchronously with this as the callback. When the binding has a lifecycle owner, it also
 * observes the view model's service state, contacts, name and location. onMapReady stores the map
 * that later location updates move, so googleMap is null until then. updateState and
 * updateDescription both depend on the service state to choose localized text.
 */
package home;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.authflow.ClickDispatcher;
import app.binding.MapCardBaseBinding;
import app.card.CardActions;
import app.card.SftyNowCardUtils;
import app.cards.NativeCard;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.domain.model.Contact;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchCallback;
import followme.WebCardsViewModel;
import markers.MarkerHelper;
import markers.MarkerTask;
import androidx.lifecycle.Observer;
import app.prefs.AppPreferencesSource;
import app.followme.notification.FollowMeNotifier;
import settings.MapClickListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

public final class FollowMeViewHolder extends BaseViewHolder<NativeCard> implements OnMapReadyCallback {
    public static final int VIEW_TYPE;
    public CardActions presenter;
    public final MapCardBaseBinding binding;
    public GoogleMap googleMap;
    public final Lazy locationSource;
    public final WebCardsViewModel viewModel;

    static {
        VIEW_TYPE = 0;
    }

    public FollowMeViewHolder(MapCardBaseBinding binding, WebCardsViewModel webCardsViewModel) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(webCardsViewModel, "viewModel");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
        this.viewModel = webCardsViewModel;
        // The value is created on the first getValue, which happens in onMapReady. The holder
        // itself acts as the Koin component for the lookup.
        this.locationSource = LazyKt.lazy(3, new AppPreferencesLazy(this, null, null));
        MapView mapView = binding.mapView;
        // The map view itself takes no clicks, and taps go to the separate mapClick view.
        mapView.setClickable(false);
        // StrictMode is relaxed to permitAll only around MapView.onCreate. The earlier policy is
        // restored in finally, even if onCreate throws, so the rest of the thread keeps its
        // checks.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            MapView delegate = mapView;
            Objects.requireNonNull(delegate);
            // A null bundle starts the map without saved instance state.
            delegate.onCreate(null);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // getMapAsync must run on the main thread, so this constructor must too. onMapReady
        // arrives later through the callback.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        mapView.getMapAsync(this);
        LifecycleOwner lifecycleOwner = binding.getLifecycleOwner();
        // Without a lifecycle owner nothing is observed, so the card shows only what onMapReady
        // and the click handlers set up.
        if (lifecycleOwner != null) {
            webCardsViewModel.alarmsLiveData.observe(lifecycleOwner, new FollowMeObserver(this, 1));
            webCardsViewModel.contactsLiveData.observe(lifecycleOwner, this::showContacts);
            webCardsViewModel.nameLiveData.observe(lifecycleOwner, new SwitchCallback(this, 12));
            webCardsViewModel.locationLiveData.observe(lifecycleOwner, new FollowMeObserver(this, 0));
        }
        binding.button.setOnClickListener(new ClickDispatcher(this, 26));
        binding.mapClick.setOnClickListener(new MapClickListener(this, 3));
    }

    /**
     * A null state maps to -1 and changes nothing. WhenMappings turns the enum's first constant
     * into 1, which shows the end button and hides the followers. The second constant becomes 2,
     * which shows the start button and the default description and hides the followers. Any later
     * constant maps to 0 and is ignored.
     */
    public final void updateState(FollowMeNotifier.ServiceState serviceState) {
        int i;
        if (serviceState == null) {
            i = -1;
        } else {
            i = WhenMappings.$EnumSwitchMapping$0[serviceState.ordinal()];
        }
        if (i == 1) {
            this.binding.button.setText(((LocalizedKeyResolver) this.serviceLazy.getValue()).resolveKey("end_follow_me_button"));
            this.binding.containerFollowers.setVisibility(8);
            this.binding.titleFollowers.setVisibility(8);
        } else if (i == 2) {
            this.binding.button.setText(((LocalizedKeyResolver) this.serviceLazy.getValue()).resolveKey("start_follow_me_button"));
            this.binding.description.setText(((LocalizedKeyResolver) this.serviceLazy.getValue()).resolveKey("appcard_follow_me_description"));
            this.binding.containerFollowers.setVisibility(8);
            this.binding.titleFollowers.setVisibility(8);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored so FollowMeObserver can move it on later location updates.
        this.googleMap = map;
        UiSettings d = map.getUiSettings();
        // The toolbar and zoom controls are turned off, and the map click listener is cleared, so
        // the map itself handles no taps.
        if (d != null) {
            d.setMapToolbarEnabled(false);
            d.setZoomControlsEnabled(false);
        }
        GoogleMap currentMap = this.googleMap;
        if (currentMap != null) {
            currentMap.setOnMapClickListener(null);
        }
        GoogleMap targetMap = this.googleMap;
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) this.locationSource.getValue();
        Map<String, Integer> iconMap = SftyNowCardUtils.iconMap;
        if (targetMap != null) {
            // The map is cleared before a marker is added, so each call leaves at most one marker.
            // With no stored last location, the map stays empty and the camera does not move.
            targetMap.clear();
            LatLng b = appPreferencesSource.getLastLocation();
            if (b != null) {
                targetMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(b));
                MarkerOptions marker = new MarkerOptions();
                marker.position(b);
                targetMap.addMarker(marker);
            }
            // 1 is GoogleMap.MAP_TYPE_NORMAL.
            targetMap.setMapType(1);
        }
    }

    public final void showContacts(List<Contact> list) {
        // A null or empty list hides both the followers container and its title.
        if (list == null || list.isEmpty()) {
            this.binding.containerFollowers.setVisibility(8);
            this.binding.titleFollowers.setVisibility(8);
            return;
        }
        this.binding.containerFollowers.setVisibility(0);
        this.binding.titleFollowers.setVisibility(0);
        Context context = this.binding.button.getContext();
        LinearLayout layout = this.binding.containerFollowers;
        Integer avatarSize = MarkerHelper.avatarSize;
        if (list != null) {
            // Drawing the avatars is posted to the container's message queue, so it runs later on
            // the UI thread rather than inside this observer call.
            layout.post(new MarkerTask(layout, context, list, null));
        }
    }

    public final void updateDescription(String str) {
        // The given text is used only while the service state is STARTED. In any other state,
        // including null, it is replaced by the default localized description, so text arriving
        // while the service is stopped still shows the default.
        if (!(this.viewModel.alarmsLiveData.getValue() == FollowMeNotifier.ServiceState.STARTED)) {
            str = ((LocalizedKeyResolver) this.serviceLazy.getValue()).resolveKey("appcard_follow_me_description");
        }
        this.binding.description.setText(str);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from the enum, so any ordinal is a valid index. Entries beyond
            // the first two stay 0, which updateState ignores.
            int[] mapping = new int[FollowMeNotifier.ServiceState.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
