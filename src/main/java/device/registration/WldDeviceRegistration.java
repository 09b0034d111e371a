package device.registration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import base.BaseRegistration;
import base.WldStateListener;
import app.dispatch.CallResultCompat;
import app.identity.CommunicationListener;
import app.identity.UuidHolder;
import handler.HandlerUtility;
import logging.Logger2;
import message.MessageDispatcher;
import message.NetworkListMessage;
import message.WldMessage;
import app.provision.ProvisionUtils;
import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningManager;
import device.provisioning.ProvisioningStep;
import status.OperationStatus;
import transport.BleTransport;

public class WldDeviceRegistration extends BaseRegistration {

  public String logTag = "WldDeviceRegistration : ";
  public HandlerUtility handlerUtility = new HandlerUtility(new ScanTimeoutCallback());

  public class ScanTimeoutCallback implements HandlerUtility.HandlerCallback {
    public ScanTimeoutCallback() {
    }

    @Override
    public void onHandlerComplete(String tag) {
      Logger2.logger.log(2, "onHandlerUtilityComplete : tag = " + tag);
      if (tag.equalsIgnoreCase("TAG_SCAN_NETWORK_TIMEOUT_REACHED")) {
        // ask the device for the result of the last command
        ProvisioningManager logic = commonLogic;
        Logger2.logger.logWarning(2, " Request WLD for WiFi command status");
        logic.currentStep = 1;
        UuidHolder statusHolder = new UuidHolder(ProvisioningManager.statusCharacteristic);
        if (!logic.gattClient.readCharacteristic(statusHolder)) {
          Logger2.logger.logWarning(2, "  Request WLD for WiFi command status failed");
        }
      }
    }
  }

  public CommunicationListener commListener;

  public BleTransport transport;

  public WldStateListener stateListener;

  public ProvisioningStep currentStep;

  public ProvisioningManager commonLogic = new ProvisioningManager();

  /** The WLD picked for this registration (set when its connect step starts). */
  public final DeviceStore deviceStore = new DeviceStore();

  /**
   * Holds the BLE device the registration connects to, and whether it reconnects by itself;
   * setDevice connects to it through the registration's BLE client.
   */
  public final class DeviceStore {
    public app.ble.Device device;
    public boolean autoConnect;

    public void setDevice(app.ble.Device device, boolean autoConnect) {
      this.device = device;
      this.autoConnect = autoConnect;
      client.applyState(device, autoConnect);
    }
  }

  /** The same store as deviceStore: the device of this registration session. */
  public final DeviceStore session = deviceStore;

  /** The WLD the discovery scan found (null until one is found). */
  public app.ble.Device device;

  /** Scans for WLDs advertising the provisioning service. */
  public final device.scan.BleScanner scanner = new device.scan.BleScanner(context);

  /**
   * Discovery results: the first WLD found ends the scan, becomes the session's device and
   * completes the DeviceDiscovery step; a scan that cannot run fails the step (DEVICE_NOT_FOUND).
   */
  public final device.scan.ScanListener scanListener = new device.scan.ScanListener() {
    @Override
    public void onDeviceFound(app.ble.Device found) {
      if (device != null) {
        return;
      }
      device = found;
      deviceStore.device = found;
      scanner.stopScan();
      currentStep = ProvisioningStep.DeviceDiscovery;
      if (stateListener != null) {
        stateListener.onStepChanged(ProvisioningStep.DeviceDiscovery, OperationStatus.Success, ProvisioningError.NONE);
      }
    }

    @Override
    public void onScanFailed(int errorCode) {
      Logger2.logger.log(4, "WLD discovery scan failed: " + errorCode);
      if (stateListener != null) {
        stateListener.onStepChanged(ProvisioningStep.DeviceDiscovery, OperationStatus.Failed, ProvisioningError.DEVICE_NOT_FOUND);
      }
    }
  };

  /**
   * Gets the registration ready for a discovery scan: pending timers are dropped (reset) and no
   * device counts as found yet.
   */
  public final void prepare() {
    reset();
    device = null;
  }

  public WldDeviceRegistration(Context ctx) {
    super(ctx);
    commListener = new DeviceCommunicationListener(this);
    // The registration's BLE client (frames split and assembled by FrameCodec) reports to the
    // communication listener; the provisioning manager (a SecurityContext, so that the handshake
    // step's key material is its own) talks through it and reports to the message dispatcher.
    final app.ble.BleCommunicator bleClient = new app.ble.BleCommunicator(ctx, new app.ble.FrameCodec(), new app.ble.FrameCodec());
    bleClient.addListener(commListener);
    client = bleClient;
    transport = new BleTransport() {
      @Override
      public void disconnect() {
        bleClient.flush();
      }

      @Override
      public void close() {
        bleClient.flush();
        bleClient.closeBluetoothGatt();
      }
    };
    commonLogic = new handshake.SecurityContext();
    commonLogic.gattClient = bleClient;
    commonLogic.eventListener = messageDispatcher;
    commonLogic.connection = (characteristic, value) -> bleClient.writeEntry(new UuidHolder(characteristic.id), value);
  }

  public final void reset() {
    Logger2.logger.log(2, "Calling WLD - reset");
    ProvisioningManager logic = commonLogic;
    HandlerUtility utility = logic.handlerUtility;
    utility.handler.removeCallbacksAndMessages(null);
    utility.pendingTags.clear();
    logic.currentStep = 2;
  }

  public final void scheduleCharacteristicNotification(UUID uuid, final int length, boolean isEnabled) {
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

      @Override
      public void run() {

        try {
          if (!client.setCharacteristicNotification(new UuidHolder(uuid),
            isEnabled)) {
            Logger2.logger.log(4, "Error setting characteristic notification for " + uuid);
          }
        } catch (Exception ex) {
          Logger2.logger.logWarning(4, "Exception while setting characteristic notification");
        }
      }
    }, length);

  }

  public final MessageDispatcher messageDispatcher = new MessageDispatcher() {

    @Override
    public void onMessageReceived(WldMessage message) {
      Logger2.logger.log(2, "DiyCommunicationListener::onMessageReceived() : " + ProvisionUtils.getDeviceStatusName(message.type));
      switch (CallResultCompat.toResult(message.type)) {
        case 1:
          stateListener.onNetworksReceived(((NetworkListMessage)message).networks);
          stateListener.onStepChanged(ProvisioningStep.WifiDiscovery, OperationStatus.Success, ProvisioningError.NONE);
          return;
        case 2:
          stateListener.onStepChanged(ProvisioningStep.WifiDiscovery, OperationStatus.Failed, ProvisioningError.NONE);
          return;
        case 3:
          stateListener.onStepChanged(ProvisioningStep.Handshake, OperationStatus.Success, ProvisioningError.NONE);
          return;
        case 5:
            stateListener.onStepChanged(ProvisioningStep.WifiConfiguration, OperationStatus.Success, ProvisioningError.NONE);
            currentStep = ProvisioningStep.CloudConfiguration;
            stateListener.onStepChanged(ProvisioningStep.CloudConfiguration, OperationStatus.Initiated, ProvisioningError.NONE);
            // On the home Wi-Fi: the device is asked to connect to the cloud.
            commonLogic.startCloudConnect();
          return;
        case 6:
          stateListener.onStepChanged(ProvisioningStep.WifiConfiguration, OperationStatus.Failed, ProvisioningError.WIFI_CONNECTION_FAILED);
          return;
        case 7:
            stateListener.onStepChanged(ProvisioningStep.WifiConfiguration, OperationStatus.Failed, ProvisioningError.WIFI_CONNECTION_TIMED_OUT);
          return;
        case 8:
          stateListener.onStepChanged(ProvisioningStep.CloudConfiguration, OperationStatus.Success, ProvisioningError.NONE);
          return;
        case 9:
            currentStep = ProvisioningStep.Provisioning;
            stateListener.onStepChanged(ProvisioningStep.Provisioning, OperationStatus.Initiated, ProvisioningError.NONE);
          return;
        case 10:
            currentStep = ProvisioningStep.CloudConfiguration;
            stateListener.onStepChanged(ProvisioningStep.CloudConfiguration, OperationStatus.Failed, ProvisioningError.DEVICE_CONNECTION_TO_CLOUD_INTERNET_FAILED);
          return;
        case 11:
            stateListener.onStepChanged(ProvisioningStep.CloudConfiguration, OperationStatus.Failed, ProvisioningError.DEVICE_CONNECTION_TO_CLOUD_FAILED);
          return;
        case 12:
            stateListener.onStepChanged(ProvisioningStep.CloudConfiguration, OperationStatus.Failed, ProvisioningError.DEVICE_CONNECTION_TO_CLOUD_TIMED_OUT);
          return;
        case 13:
          stateListener.onStepChanged(ProvisioningStep.Handshake, OperationStatus.Failed, ProvisioningError.NO_SHARED_SECRET);
          return;
        case 14:
            stateListener.onStepChanged(ProvisioningStep.Handshake, OperationStatus.Failed, ProvisioningError.SERVER_DEVICE_ID_EMPTY);
        default:
      }
    }
  };

}
