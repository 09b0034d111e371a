/*
 * Callable that attaches each device in a collection to one gateway and saves it through the
 * repository's smart-device DAO, then returns null.
 */
package app.core;

import com.solvedor.com.data.model.gateway.Gateway;
import com.solvedor.com.data.model.gateway.SmartDevice;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class UpdateGatewayTask implements Callable {
  public final Collection devices;
  public final Gateway gateway;
  public final GatewayRepository owner;

  @Override
  public final Object call() {
    Collection devices = this.devices;
    Gateway gateway = this.gateway;
    GatewayRepository owner = this.owner;
    // The raw collection is cast element by element, so an element that is not a SmartDevice
    // throws ClassCastException after the devices before it were saved.
    for (SmartDevice device : (Collection<SmartDevice>) devices) {
      device.setGateway(gateway);
      owner.smartDeviceDao.save(device);
    }
    return null;
  }

  public UpdateGatewayTask(Collection devices, Gateway gateway, GatewayRepository owner) {
    this.devices = devices;
    this.gateway = gateway;
    this.owner = owner;
  }
}
