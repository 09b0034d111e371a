package jobs.linkup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.camera.torch.TorchController;

import app.prefs.AuthTokenStore;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.RequirementsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.AppTestCase;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The link-up screens as the user reaches them: the app has started (splash, session) first. */
public abstract class LinkupTestCase extends AppTestCase {

    /**
     * Signs in (an installer when asked), starts the app through its launcher and waits for the
     * dashboard; returns the dashboard's Intent.
     */
    protected Intent startApp(String phone, boolean installer) {
        String token = installer ? server.registerInstaller(phone, "secret1") : server.registerUser(phone, "secret1");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        return nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** The link-up as the dashboard's add-device card opens it, once the app has started for this user. */
    protected LinkupActivity linkupFromDashboard(String phone) {
        Activity dashboard = launch(DashboardActivity.class, startApp(phone, false));
        dashboard.findViewById(R.id.dashboard_home_card).performClick();
        return launch(LinkupActivity.class, nextScreen(dashboard));
    }

    /**
     * Sense on the add-device screen, Next on the requirements and a typed device
     * name; returns the batteries step that follows.
     */
    protected static InsertBatteriesFragment senseToTheBatteries(LinkupActivity linkup, String name) {
        awaitScreen(linkup, AddingDeviceWayFragment.class).requireView().findViewById(R.id.fragment_add_new_home_gateway_container).performClick();
        awaitScreen(linkup, RequirementsFragment.class).binding.buttonNext.performClick();
        awaitScreen(linkup, DeviceNameFragment.class).requireView().findViewById(R.id.fragment_device_name_floating_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return awaitScreen(linkup, InsertBatteriesFragment.class);
    }

    /**
     * A registered resident of the agreement's apartment, as the server makes one: an installer
     * adds the phone to the apartment and its user accepts the apartment's invitation.
     */
    protected static void residentOf(long apartment, String phone) {
        String resident = server.registerUser(phone, "secret1");
        otherPhone(server.registerInstaller("+4790000600", "secret1"), "/api/mdu/add_contact_to_apartment",
                "{\"mdu_apartment_id\":" + apartment + ",\"contact\":{\"f_name\":\"Kari\",\"l_name\":\"Nordmann\",\"phone\":\"" + phone + "\"}}");
        otherPhone(resident, "/api/v4/mdu/accept_mdu_invitation", "{\"mdu_apartment_id\":" + apartment + "}");
    }

    /** LinkupActivity opened with the action the app's own navigation sets. */
    protected static LinkupActivity openLinkup(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class).setAction(action);
        return launch(LinkupActivity.class, intent);
    }

    /** The fragment the link-up NavHost shows now. */
    protected static Fragment current(LinkupActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static <T extends Fragment> T awaitScreen(LinkupActivity activity, Class<T> type) {
        await(() -> frame() && type.isInstance(current(activity)) && current(activity).getView() != null);
        if (!type.isInstance(current(activity))) throw new AssertionError("expected " + type.getSimpleName() + "; " + seen(activity));
        return type.cast(current(activity));
    }

    /** Whether the screen shows this text, waiting up to three of the base's await() rounds (searches are debounced). */
    protected static boolean shows(Activity activity, String text) {
        for (int i = 0; i < 3; i++) {
            if (await(() -> frame() && texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)))) return true;
        }
        return false;
    }

    /** Lets the app's clock move on by one frame, so that layout passes and short delays run. */
    protected static boolean frame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    /** For a failing assertion: what the screen shows and which calls reached the server. */
    protected static String seen(Activity activity) {
        StringBuilder b = new StringBuilder("screen ").append(activity instanceof LinkupActivity ? current((LinkupActivity) activity) : activity)
                .append(" shows ").append(texts(activity.getWindow().getDecorView())).append("; calls:");
        server.requests().forEach(c -> b.append("\n  ").append(c.method()).append(' ').append(c.path()).append(' ').append(c.body()));
        return b.toString();
    }

    /** Clicks the row of a list that shows this text (the row itself, as the user taps it). */
    protected static boolean clickRow(Activity activity, String text) {
        View[] row = new View[1];
        for (int i = 0; i < 3 && row[0] == null; i++) {
            await(() -> frame() && (row[0] = rowWith(activity.getWindow().getDecorView(), text)) != null);
        }
        return row[0] != null && row[0].performClick();
    }

    private static View rowWith(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
            }
        }
        if (view instanceof android.view.ViewGroup && view.isShown()) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the link-up status dialog shows (its step and its log), or null while it is not shown. */
    protected static List<String> statusTexts(LinkupActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(LinkupStatusDialog.class::isInstance)
                .map(f -> ((LinkupStatusDialog) f).getDialog()).filter(d -> d != null && d.isShowing())
                .map(d -> texts(d.getWindow().getDecorView())).findFirst().orElse(null);
    }

    /** Whether the link-up status dialog shows this text, waiting for the run. */
    protected static boolean statusShows(LinkupActivity activity, String text) {
        return awaitRun(() -> statusTexts(activity) != null && statusTexts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /** Fails with what the screen shows and the calls made, when the condition (already awaited) is false. */
    protected static void check(Activity activity, boolean condition) {
        if (!condition) throw new AssertionError(seen(activity));
    }

    /** Waits up to a minute for a condition of a link-up run (device calls and their delays). */
    protected static boolean awaitRun(BooleanSupplier condition) {
        for (int i = 0; i < 12; i++) {
            if (await(() -> frame() && condition.getAsBoolean())) return true;
        }
        return false;
    }

    /**
     * Plays the phone's Wi-Fi as Android reports it: the phone is now on this network (its SSID
     * and an address), told to the network callbacks the app registered and by broadcast.
     */
    protected static void phoneOn(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID(ssid);
        Shadows.shadowOf(info).setInetAddress(java.net.InetAddress.getLoopbackAddress());
        Shadows.shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        Shadows.shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(connected);
        Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(ssid.hashCode()));
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(ssid.hashCode()), wifi);
        }
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
    }

    /**
     * Next with the Wi-Fi name and password typed: the phone's scan finds the device's access
     * point, the user picks it in the list, and Android joins it as the app asks.
     */
    protected static void joinAccessPoint(LinkupActivity linkup, SelectSsidAndPassFragment wifi, String accessPoint) {
        Context app = RuntimeEnvironment.getApplication();
        ScanResult found = new ScanResult();
        found.SSID = accessPoint;
        Shadows.shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(List.of(found));
        wifi.requireView().findViewById(R.id.nextButton).performClick();
        check(linkup, await(() -> wifi.networkPicker.dialog.isShowing()));
        wifi.networkPicker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        check(linkup, awaitRun(() -> Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size() > 1));
        phoneOn(accessPoint);
    }

    /** The permissions the Sense link-up asks for (location, Bluetooth from API 31, camera), granted. */
    protected static void grantLinkupPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.CAMERA");
    }

    /** The phone's back camera, as CameraX finds it through the camera service. */
    protected static void backCamera() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadows.shadowOf(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[] {0x21, 0x22, 0x23}) { // the camera's blob, private and YUV outputs
            sizes.addOutputSize(format, new Size(320, 240)).addOutputSize(format, new Size(1280, 720));
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        Shadows.shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
    }

    /**
     * Plays the camera: its next YUV frame shows this text as a QR code (null: no code), handed
     * to the analyzer the scan screen bound to it.
     */
    protected static void cameraShows(ScanCodeFragment scan, String code) throws Exception {
        TorchController camera = scan.getViewModel().getCameraHelper();
        await(() -> camera.controller != null);
        ImageAnalysis analysis = (ImageAnalysis) ((LifecycleCamera) camera.controller).getUseCases().stream()
                .filter(ImageAnalysis.class::isInstance).findFirst().get();
        Field analyzer = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
        analyzer.setAccessible(true);
        int side = 240;
        ByteBuffer luma = ByteBuffer.allocate(side * side);
        BitMatrix qr = code == null ? new BitMatrix(side) : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        for (int i = 0; i < side * side; i++) luma.put(qr.get(i % side, i / side) ? (byte) 0 : (byte) 255);
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return side; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return luma; }
        };
        Image image = new Image() {
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return side; }
            @Override public int getHeight() { return side; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane, plane, plane}; }
            @Override public void close() { }
        };
        Object info = Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class}, (p, m, a) -> 0);
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, m, a) -> m.getName().equals("getImage") ? image : m.getName().equals("getImageInfo") ? info : null);
        ((ImageAnalysis.Analyzer) analyzer.get(analysis)).analyze(frame);
        idle();
    }

    /** The first view of this type in the tree under view (itself included), or null. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
