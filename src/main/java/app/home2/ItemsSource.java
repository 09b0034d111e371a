package app.home2;

import app.linkup4.DeviceWarning;

import java.util.List;

/**
 * Source of the device warning list for its callers.
 */
public interface ItemsSource {
    mi.t_2<List<DeviceWarning>> fetchItems();
}
