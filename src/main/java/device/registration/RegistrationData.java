package device.registration;

import wifi.WifiNetwork;

public class RegistrationData {

  public static final RegistrationData INSTANCE = new RegistrationData();

  public WifiNetwork selectedNetwork;
  public String deviceId;
  public String salt;
  public byte[] sharedSecret;
  public String publicKey;
}
