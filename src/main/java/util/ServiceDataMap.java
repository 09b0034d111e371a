package util;

import java.util.HashMap;

/** Service data of a BLE advertisement: service UUID to its data bytes. */
public class ServiceDataMap<K, V> extends HashMap<K, V> {
}
