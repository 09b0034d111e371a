/*
 * Turns BLE callbacks from the WLD into provisioning progress, reporting either step changes to
 * the registration's state listener or WldMessage events to the provisioning manager's event
 * listener. Completed writes chain the next request, so the handshake and the SSID, token and
 * password writes run in order. Notifications and reads carry status codes, the nearby network
 * list and the device id, whose read drives the ECDH handshake. State is shared through the
 * registration, its ProvisioningManager (currentStep, deviceId, key pair, timers) and the
 * RegistrationData singleton, which supplies the stored public key and receives the derived
 * session key.
 */
package device.registration;

import android.util.Base64;

import androidx.appcompat.widget.l0_2;

import crypto.KeyDerivation;
import app.dispatch.CallResultCompat;
import encryption.CipherUtils;
import app.ble.ByteFormatter;
import app.identity.CommunicationListener;
import app.identity.UuidHolder;
import logging.Logger2;
import message.NetworkListMessage;
import message.WldMessage;
import packet.PacketParser;
import provision.CommunicationData;
import app.provision.ProvisionUtils;
import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningManager;
import device.provisioning.ProvisioningStep;
import status.OperationStatus;
import wifi.SecurityType;
import wifi.SignalStrength;
import wifi.WifiNetwork;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import javax.crypto.KeyAgreement;

public class DeviceCommunicationListener implements CommunicationListener {

  /**
   * Source of every shared object used here: state listener, transport, current step and the
   * provisioning manager.
   */
  final WldDeviceRegistration registration;

  public DeviceCommunicationListener(WldDeviceRegistration registration) {
    this.registration = registration;
  }

  @Override
  public void onError(int error, CommunicationData comData) {
    Logger2.logger.logWarning(2, "DeviceCommunicationListener::onError is " + ProvisionUtils.getErrorName(error) + " communication data " + ((comData != null) ? comData.toString() : "is null"));
    // Cases are offset by one, so error 7 lands on case 6 (connection dropped) and error 6 on case
    // 5; codes that match no case are only logged.
    switch (error-1) {
      case 1:
      case 2:
      case 3:
      case 4:
        // Errors 2 to 5 fail whichever step is current, so the reported step depends on
        // registration.currentStep at the moment of the error.
        registration.stateListener.onStepChanged(registration.currentStep, OperationStatus.Failed, ProvisioningError.NONE);
        return;
      case 5:
        // Pending timers are dropped before the transport is flushed, so no timeout fires against
        // a link being torn down.
        registration.reset();
        registration.transport.disconnect();
        break;
      case 6:
        registration.stateListener.onStepChanged(ProvisioningStep.DeviceConnect, OperationStatus.Failed, ProvisioningError.BLUETOOTH_CONNECTION_DROPPED);
        registration.transport.close();
    }
  }

  /**
   * Services discovered: the notifications this listener reads (Wi-Fi connection, cloud connection
   * and command status) are switched on, then the connect step succeeds.
   */
  @Override
  public void onDeviceConnected() {
    // Requests are staggered 100 ms apart, and the success task at 400 ms is posted after all
    // three have been issued.
    registration.scheduleCharacteristicNotification(ProvisioningManager.wifiConnectionCharacteristic, 100, true);
    registration.scheduleCharacteristicNotification(ProvisioningManager.cloudConnectionCharacteristic, 200, true);
    registration.scheduleCharacteristicNotification(ProvisioningManager.statusCharacteristic, 300, true);
    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ConnectSuccessTask(this), 400);
  }

  /**
   * A write completed. During the handshake the phone's public key (command characteristic) is
   * followed by reading the device's id (notify characteristic), and the encrypted id write ends
   * the handshake (DEVICE_ID_WRITE_COMPLETE); the home network's SSID is followed by the token,
   * the token by the password.
   */
  @Override
  public void onWrite(UUID uuid) {
    ProvisioningManager comLogic = registration.commonLogic;
    // Only a command write made during the Handshake step continues the handshake; other command
    // writes fall through and do nothing.
    if (uuid.equals(ProvisioningManager.commandCharacteristic) && registration.currentStep == ProvisioningStep.Handshake) {
      // Reading the notify characteristic returns the device's id, which onRead uses to derive the
      // session key.
      if (!comLogic.gattClient.readCharacteristic(new UuidHolder(ProvisioningManager.notifyCharacteristic))) {
        Logger2.logger.logWarning(2, " Request to read the WLD device id failed");
      }
    } else if (uuid.equals(ProvisioningManager.deviceIdCharacteristic)) {
      comLogic.eventListener.onMessageReceived(new WldMessage(4));
    } else if (uuid.equals(ProvisioningManager.ssidCharacteristic)) {
      comLogic.sendToken();
    } else if (uuid.equals(ProvisioningManager.tokenCharacteristic)) {
      comLogic.sendPassword();
    }
  }

  @Override
  public void onNotify(CommunicationData comData, byte[] value) {
    // The cast assumes the communication data is always a UuidHolder; anything else throws
    // ClassCastException.
    UuidHolder uuidHolder = (UuidHolder)comData;
    UUID uuid = uuidHolder.uuid;
    Logger2.logger.logWarning(2, "DeviceCommunicationListener::onNotify() uuid = " + uuid + " bytesRead = " + ByteFormatter.toHex(value));
    PacketParser obj = new PacketParser();
    try {
      // A parse failure is only logged, and the handling below still runs with the parser's
      // buffer.
      obj.parse(value);
    } catch (Exception ex) {
      Logger2.logger.logWarning(2, "DeviceCommunicationListener::onNotify() uuid = " + uuid + " : Invalid size bytes");
    }
    ProvisioningManager comLogic = registration.commonLogic;
    byte[] payload = obj.buffer.array();
    Logger2.logger.logWarning(2, "CommonCommunicationLogic::onNotify() uuid = " + uuid + " bytesRead = " + ByteFormatter.toHex(payload));
    // The payload is turned into hex and back into a single status code; that code selects the
    // message below.
    int state = ProvisionUtils.codeFromHex(ByteFormatter.toHex(payload));
    if (uuid.equals(ProvisioningManager.wifiConnectionCharacteristic)) {
      Logger2.logger.log(2, "WiFI connection state = " + ProvisionUtils.getAppCommandResultName(state));
      // The Wi-Fi result has arrived, so the pending TAG_TIMEOUT_REACHED timer is cancelled before
      // either outcome is reported.
      comLogic.handlerUtility.cancel("TAG_TIMEOUT_REACHED");
      if (CallResultCompat.toResult(state) != 3) {
        comLogic.eventListener.onMessageReceived(new WldMessage(7));
      } else {
        // A Wi-Fi result of 3 arms a 60 s cloud-connect timeout before reporting message 6; any
        // other result reports message 7 with no new timer.
        comLogic.handlerUtility.schedule("TAG_CLOUD_CONNECT_TIMEOUT_REACHED", 60000);
        comLogic.eventListener.onMessageReceived(new WldMessage(6));
      }
    } else if (uuid.equals(ProvisioningManager.cloudConnectionCharacteristic)) {
      Logger2.logger.log(2, "Cloud connection state = " + ProvisionUtils.getAppCommandResultName(state));
      // The final argument is false here and true in onRead, which tells handleTimeout whether the
      // state came from a notification or a read.
      comLogic.handleTimeout(state, false);
    } else if (uuid.equals(ProvisioningManager.statusCharacteristic)) {
      Logger2.logger.log(2, "App command result = " + ProvisionUtils.getAppCommandResultName(state));
    } else {
      Logger2.logger.log(2, "Unknown UUID");
    }
  }

  @Override
  public void onRead(CommunicationData comData, byte[] value) {
    UuidHolder uuidHolder = (UuidHolder)comData;
    UUID uuid = uuidHolder.uuid;
    Logger2.logger.logWarning(2, "DeviceCommunicationListener::onRead() uuid = " + uuid + " bytesRead = " + ByteFormatter.toHex(value));
    ProvisioningManager comLogic = registration.commonLogic;
    // Reads of DEVICE_ID_UUID match none of the branches and are ignored.
    if (uuid.equals(comLogic.VERSON_UUID)) {
      Logger2.logger.log(2, "DeviceSoftwareVersionReadEvent" + new String (value));
      comLogic.eventListener.onMessageReceived(new WldMessage(1));
    } else if (!uuid.equals(comLogic.DEVICE_ID_UUID)) {
      if (uuid.equals(comLogic.networkCharacteristic)) {
        Logger2.logger.logWarning(2, "DeviceCommunicationListener::onRead() Networks uuid = " + uuid + " bytesRead = " + ByteFormatter.toHex(value));
        int length = value.length;
        ArrayList<WifiNetwork> arrayList = new ArrayList<WifiNetwork>();
        StringBuilder logStr = new StringBuilder();
        Logger2.logger.log(3, " ------- parseNetworks, " + value.length + ", " + length);
        // Fewer than 4 bytes yields an empty list, which is still dispatched below as a
        // network-list message.
        if (length < 4) {
          // too short to hold a network entry
        } else {
          // each entry: RSSI byte, security type byte, SSID bytes, terminated by '\n'
          int i = 0;
          int i2 = -1;
          while (i < length) {
            int i3 = i + 2;
            int i4 = i3;
            // Scans from the SSID start (i + 2) for the '\n' terminator; if none is found i4
            // becomes -1 (i2 is never changed), so a trailing entry without '\n' is dropped.
            while (true) {
              if (i4 >= length) {
                i4 = i2;
                break;
              } else if (value[i4] == 10) {
                break;
              } else {
                ++i4;
              }
            }
            if (i4 == -1) {
              break;
            }
            // At least one SSID byte is needed. For example, bytes C8 04 61 62 0A give i=0, i3=2,
            // i4=4, RSSI 200 → VERY_GOOD, security 4 → WPA2_PERSONAL_AES, SSID "ab", and the next
            // entry starts at 5.
            if (i4 - i >= 3) {
              WifiNetwork networkStruct = new WifiNetwork();
              // Masked to 0..255, so the thresholds compare unsigned values; for example 0xB4 is
              // 180, which falls in GOOD.
              int signalStrength = value[i+0] & 255;
              Logger2.logger.log(3, "Extracting signal strength() RSSI : " + signalStrength);
              if (signalStrength <= 175) {
                networkStruct.signalStrength = SignalStrength.POOR;
              } else if (signalStrength <= 195) {
                networkStruct.signalStrength = SignalStrength.GOOD;
              } else if (signalStrength <= 225) {
                networkStruct.signalStrength = SignalStrength.VERY_GOOD;
              } else {
                networkStruct.signalStrength = SignalStrength.EXCELLENT;
              }
              int j = i + 1;
              byte securityType = value[j];
              SecurityType securityType2 = SecurityType.OPEN;
              Logger2.logger.log(3, "Extacting security type : " + securityType);
              // The security byte is signed, so values outside 0..7, including bytes of 0x80 and
              // above, keep the OPEN default, as does 0.
              if (securityType < 0 || securityType > 7) {
                // no-op, keep default
              } else {
                if (securityType == 0) {
                  // no-op, keep default
                } else if (securityType == 1) {
                  securityType2 = SecurityType.WEP_SHARED;
                } else if (securityType == 2) {
                  securityType2 = SecurityType.WPA_PERSONAL_TKIP;
                } else if (securityType == 3) {
                  securityType2 = SecurityType.WPA_PERSONAL_AES;
                } else if (securityType == 4) {
                  securityType2 = SecurityType.WPA2_PERSONAL_AES;
                } else if (securityType == 5) {
                  securityType2 = SecurityType.WPA2_PERSONAL_TKIP;
                } else if (securityType == 6) {
                  securityType2 = SecurityType.WPA2_PERSONAL_MIXED;
                } else if (securityType == 7) {
                  securityType2 = SecurityType.WPA;
                }
              }
              networkStruct.securityType = securityType2;
              networkStruct.status = 1;
              byte[] bArr = new byte[(i4 - i3)];
              System.arraycopy(value, i3, bArr, 0, bArr.length);
              String str = new String(bArr, Charset.forName("UTF-8"));
              Logger2.logger.log(3, "Extracting SSID : " + str);
              networkStruct.ssid = str;
              networkStruct.label = str;
              arrayList.add(networkStruct);
              logStr.append("\n").append(networkStruct.ssid);
            } else {
              Logger2.logger.log(4, "Not enough data to proceed with parsing Networks");
              // no-op, continue loop
            }
            // Short entries are skipped, but parsing still resumes after their terminator.
            i = i4 + 1;
          }
          // Duplicates are removed according to WifiNetwork's equals and hashCode, then the list
          // is sorted by its natural ordering; the HashSet loses scan order, so the sort sets the
          // final order.
          HashSet set = new HashSet();
          set.addAll(arrayList);
          arrayList.clear();
          arrayList.addAll(set);
          Collections.sort(arrayList);
        }
        // logStr only lists networks that were kept before de-duplication.
        Logger2.logger.log(2, "Networks visible to WLD : " + logStr.toString());
        NetworkListMessage message2 = new NetworkListMessage(arrayList);
        message2.type = 2;
        comLogic.eventListener.onMessageReceived(message2);
      } else if (uuid.equals(comLogic.notifyCharacteristic)) {
        // The raw id bytes are stored first because key derivation below uses comLogic.deviceId as
        // an input.
        comLogic.deviceId = value;
        // ECDH with the stored public key, derive the session key and send the encrypted device id
        Logger2.logger.log(2, "generateSharedSecretKey()");
        // The stored PEM key must use \r\n line breaks for both markers to be stripped before
        // Base64 decoding.
        byte[] keyBytes = Base64.decode(RegistrationData.INSTANCE.publicKey.replace("-----BEGIN PUBLIC KEY-----\r\n", "")
          .replace("\r\n-----END PUBLIC KEY-----", ""), 0);
        ECPublicKey publicKey;
        try {
          publicKey = (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException ex) {
          Logger2.logger.logError(5, "GetKeyFromBase64():NoSuchAlgorithmException " + ex.getMessage());
          // A key that cannot be parsed leaves publicKey null; the agreement below then fails
          // inside the try and ends as message 14.
          publicKey = null;
        } catch (InvalidKeySpecException ex) {
          Logger2.logger.logError(5, "GetKeyFromBase64(): InvalidKeySpecException" + ex.getMessage());
          publicKey = null;
        }
        try {
          ECPrivateKey privateKey = comLogic.keyPair.privateKey;
          KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
          keyAgreement.init(privateKey);
          keyAgreement.doPhase(publicKey, true);
          byte[] sharedSecret = keyAgreement.generateSecret();
          Logger2.logger.log(2, "After EncyptionUtil.GenerateSecret()");
          if (sharedSecret != null) {
            Logger2.logger.log(2, "generateSharedSecretKey(), sharedSecret not null");
            RegistrationData data = RegistrationData.INSTANCE;
            // The ECDH secret is passed through KeyDerivation with the device id bytes and
            // keyInfo, and the result replaces RegistrationData's sharedSecret.
            data.sharedSecret = KeyDerivation.derive(sharedSecret, comLogic.deviceId, comLogic.keyInfo);
            Logger2.logger.log(2, "generateSharedSecretKey(), key derived");
            byte[] key = data.sharedSecret;
            if (key != null) {
              // The payload encrypted is RegistrationData's deviceId string, not the id bytes just
              // read from the device.
              byte[] encryptedId = CipherUtils.encrypt(key, new byte[16], data.deviceId.getBytes());
              Logger2.logger.log(2, "generateSharedSecretKey(), encryptedId generated");
              if (encryptedId != null) {
                // Writing the encrypted id is the only successful exit from this branch; its
                // completion shows up in onWrite.
                comLogic.writeEncryptedId(encryptedId);
                return;
              }
            }
          }
        } catch (Exception ex) {
          // Any exception in agreement, derivation or encryption sends message 14, the same
          // message as a null secret, key or ciphertext below.
          Logger2.logger.log(5, "Unable to continue, sharedSecret is null");
          comLogic.eventListener.onMessageReceived(new WldMessage(14));
          Logger2.logger.logError(5, "GenerateSecret exception " + ex);
          return;
        }
        Logger2.logger.log(5, "Unable to continue, sharedSecret is null");
        comLogic.eventListener.onMessageReceived(new WldMessage(14));
      } else if (uuid.equals(comLogic.statusCharacteristic)) {
        int appCommandResult = ProvisionUtils.codeFromHex(ByteFormatter.toHex(value));
        Logger2.logger.log(2, "onRead() App Command Result = " + ProvisionUtils.getAppCommandResultName(appCommandResult) + " , command mode was " + l0_2.v(comLogic.currentStep));
        int commandStep = comLogic.currentStep;
        // Status reads act only when currentStep is 1, which the scan-timeout callback sets before
        // it requests this read.
        if (commandStep == 1) {
          // The case order does not matter: for example a result of 1 requests the network list,
          // while 0 and 2 both send message 3.
          switch (CallResultCompat.toResult(appCommandResult)) {
            case 0:
              // Result 0 returns without resetting currentStep, so it stays 1; every other result
              // sets it back to 2.
              comLogic.eventListener.onMessageReceived(new WldMessage(3));
              return;
            default:
              comLogic.currentStep = 2;
              return;
            case 1:
              Logger2.logger.logWarning(2, " Request to get WLD device nearby networks information");
              if (!comLogic.gattClient.readCharacteristic(new UuidHolder(comLogic.networkCharacteristic))) {
                Logger2.logger.logWarning(2, " Request to get WLD device nearby networks information failed");
              }
              comLogic.currentStep = 2;
              return;
            case 2:
              comLogic.eventListener.onMessageReceived(new WldMessage(3));
              comLogic.currentStep = 2;
              return;
          }
        }

      } else if (uuid.equals(comLogic.cloudConnectionCharacteristic)) {
        int cloudResult = ProvisionUtils.codeFromHex(ByteFormatter.toHex(value));
        Logger2.logger.log(2, "onRead() Cloud connection state = " + ProvisionUtils.getAppCommandResultName(cloudResult));
        // The cloud state read here goes through the same handleTimeout as the notification path,
        // flagged true.
        comLogic.handleTimeout(cloudResult, true);
      } else {
        Logger2.logger.log(2, "onRead() Unknown UUID");
      }
    }
  }
}
