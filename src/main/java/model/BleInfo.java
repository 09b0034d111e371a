package model;

import provision.CommunicationData;

/** A characteristic the BLE client reads, writes or subscribes to (app.identity.UuidHolder). */
public interface BleInfo extends CommunicationData {
}
