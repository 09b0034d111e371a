package jobs.linkup;

import app.linkup.setup.LinkupPresenter;
import app.linkup4.TargetSenseDevice;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import org.junit.Test;

/**
 * The device's QR code, read by CameraX and the barcode scanner. The camera is played through
 * Robolectric's camera service (LinkupTestCase.backCamera) and frames handed to the scan
 * screen's analyzer (cameraShows).
 */
public class ScanCodeTest extends LinkupTestCase {

    /** A frame without a code keeps scanning; a Sense serial is looked up and the Wi-Fi step follows. */
    @Test
    public void serialCodeIsLookedUp() throws Exception {
        grantLinkupPermissions();
        backCamera();
        phoneOn("HomeWifi");
        LinkupActivity linkup = linkupFromDashboard("+4790000731");
        senseToTheBatteries(linkup, "Stua").binding.actionButton.performClick();
        ScanCodeFragment scan = awaitScreen(linkup, ScanCodeFragment.class);
        cameraShows(scan, null);
        check(linkup, current(linkup) instanceof ScanCodeFragment);
        cameraShows(scan, "SM246813579");
        check(linkup, called("GET", "/api/v5/imp/SM246813579/mac"));
        awaitScreen(linkup, SelectSsidAndPassFragment.class);
        LinkupPresenter sense = (LinkupPresenter) linkup.getViewModel().flow.resolveDeviceView();
        check(linkup, "SM246813579".equals(((TargetSenseDevice) sense.getFilter().targetDevice).serialNumber));
    }
}
