package device.registration;

import wifi.WifiNetwork;

public class RegistrationData {

  public static final RegistrationData INSTANCE = new RegistrationData();
  /** The registration data of the device being set up (the same object as INSTANCE). */
  public static final RegistrationData current = INSTANCE;

  public WifiNetwork selectedNetwork;
  public String deviceId;
  public String salt;
  public byte[] sharedSecret;
  public String publicKey;
  /** The device's reference at the cloud (from the registration), written to it as its token. */
  public String partnerReference;
}
