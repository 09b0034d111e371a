package jobs.linkup;

import app.linkup2.DeviceAddress;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import sfty.server.DeviceStandIn;

/**
 * The link-up tests that reach a Sense's local API: the device stand-in, which the device address
 * setting points at. Each subclass runs with @ConscryptMode(OFF): the stand-in serves TLS from
 * this JVM, with the JDK's provider.
 */
abstract class SenseDeviceTestCase extends LinkupTestCase {

    protected static DeviceStandIn device;

    @BeforeClass
    public static void startDevice() {
        device = DeviceStandIn.start();
        DeviceAddress.setBaseUrl(device.baseUrl());
    }

    @AfterClass
    public static void stopDevice() {
        device.stop();
    }
}
