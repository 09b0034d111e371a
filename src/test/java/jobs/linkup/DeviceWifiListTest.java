package jobs.linkup;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ChooseWifiFromDeviceFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.EnterPassFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The Wi-Fi networks the Sense sees, read from its local API (here the device stand-in, which
 * the device address setting points at). The screen is opened as the link-up opens it once the
 * phone has joined the device's access point (which needs a real Wi-Fi).
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // the device stand-in serves TLS from this JVM, with the JDK's provider
public class DeviceWifiListTest extends SenseDeviceTestCase {

    /** Pulling the list asks the device to rescan and lists its networks; a protected one asks for its password. */
    @Test
    public void rescanListsTheDevicesNetworks() throws ReflectiveOperationException {
        String phone = "+4790000701";
        startApp(phone, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class)
                .setAction("linkup.LINKUP_TO_HOME")
                .putExtra("extra_home_id", server.addHome(phone, "Hytta"))
                .putExtra("extra_device_type", DeviceType.SENSE.getTypeCode());
        LinkupActivity linkup = launch(LinkupActivity.class, intent);
        awaitScreen(linkup, DeviceNameFragment.class);
        linkup.getViewModel().flow.navigator.showNetworks();
        ChooseWifiFromDeviceFragment wifi = awaitScreen(linkup, ChooseWifiFromDeviceFragment.class);
        // The pull to refresh of the list: its listener, as the gesture calls it.
        SwipeRefreshLayout refresh = wifi.requireView().findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        check(linkup, shows(linkup, "HomeWifi"));
        check(linkup, device.requests().stream().anyMatch(r -> r.startsWith("GET /esp?cmd=rescan")));
        check(linkup, clickRow(linkup, "HomeWifi"));
        awaitScreen(linkup, EnterPassFragment.class);
        check(linkup, current(linkup) instanceof EnterPassFragment);
    }
}
