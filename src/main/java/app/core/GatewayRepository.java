/*
 * Holds the smart-device and gateway DAOs; UpdateGatewayTask saves devices through its
 * smartDeviceDao.
 */
package app.core;

import app.dao.GatewayDao;
import app.dao.SmartDeviceDao;

public final class GatewayRepository {
  public final SmartDeviceDao smartDeviceDao;
  public final GatewayDao gatewayDao;

  public GatewayRepository(SmartDeviceDao smartDeviceDao, GatewayDao gatewayDao) {
    this.smartDeviceDao = smartDeviceDao;
    this.gatewayDao = gatewayDao;
  }
}
