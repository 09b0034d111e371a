/*
 * Runs an Android BLE central: it scans for advertisers, connects over GATT, and moves framed data
 * to and from characteristics, reporting results and errors to one CommunicationListener. A scan
 * started by addEntry feeds scanCallback, which filters by an optional service UUID and parses
 * each advertising record into the discoveredDevices map. applyState closes any earlier client and
 * connects, and gattCallback then chains connection, an optional MTU request and service discovery
 * before onDeviceConnected fires. Writes are split by frameSplitter into a queue sent one frame
 * per write callback, while reads and notifications are rebuilt across packets by frameAssembler.
 * handler and timeoutRunnable act on a scan or connection still running after ten seconds,
 * choosing the action from operationState.
 */
package app.ble;

import android.graphics.Path;
import android.graphics.Typeface;
import app.cursor.Cursor;
import app.cursor.Options;
import app.cursor.Region;
import app.io.ByteStream;
import app.layout.LayoutListener;
import app.parse.ParseException;
import app.parse.StatsHolder;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import app.text.codec.Utf8Encoder;
import app.identity.CommunicationListener;
import app.identity.UuidHolder;
import command.BleCommand;
import command.BleReadCommand;
import command.BleWriteCommand;
import device.DeviceBase;
import app.dispatch.CallResultCompat;
import frame.MtuState;
import logging.Logger2;
import model.BleInfo;
import util.ServiceDataMap;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleCommunicator extends Utf8Encoder {
    /**
     * Standard Client Characteristic Configuration descriptor; updateEntry writes the enable or
     * disable value into it so the peripheral starts or stops sending notifications.
     */
    public static final UUID clientConfigDescriptorUuid
            = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Static, so shared by every instance: doRead2 sets it just before each read request, and
     * handleOnCharacteristicRead drops any read callback whose UUID differs from it.
     */
    public static BluetoothGattCharacteristic pendingReadCharacteristic;
    /**
     * Static like the read field: doWrite sets it before each write request, and
     * handleOnCharacteristicWrite advances the queue only when the callback's UUID matches it; any
     * other callback is handled as a failed write.
     */
    public static BluetoothGattCharacteristic pendingWriteCharacteristic;
    public String tag = BleCommunicator.class.getCanonicalName();
    public Context context;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt gatt;
    /**
     * Rebuilds one logical message from one or more incoming packets; the read path and the
     * notification path both use it and reset it after each complete message.
     */
    public Utf8Encoder frameAssembler;
    /**
     * Splits an outgoing payload into MtuState frames in writeEntry; each frame becomes one queued
     * write.
     */
    public Utf8Encoder frameSplitter;
    /**
     * Built with the no-argument constructor while the object is created, so it posts to the
     * Looper of the constructing thread, which must have one. It only schedules and cancels
     * timeoutRunnable.
     */
    public Handler handler = new Handler();
    public CommunicationListener listener;
    /**
     * Pending GATT operations, created lazily by writeEntry or doRead2 and cleared on connect and
     * after service discovery; the head is removed just before its request is issued, so the queue
     * holds only commands not yet sent.
     */
    public Deque<BleCommand> commandQueue;
    /**
     * True while the next read packet longer than one byte starts a new message;
     * handleOnCharacteristicRead resets frameAssembler on such a packet and sets this back to true
     * once a message completes or fails.
     */
    public boolean firstPacket = true;
    /**
     * Set by applyState and cleared once the link comes up or by stopPairing, so only a disconnect
     * before the first successful connection triggers an automatic retry.
     */
    public boolean reconnectPending;
    /**
     * Retries used by the current applyState call; at most three are made before error 6 is
     * reported.
     */
    public int reconnectTrials;
    public boolean autoConnect;
    /**
     * Refilled on each successful service discovery and keyed by characteristic UUID;
     * getCharacteristic resolves UUIDs here for reads, writes and notification changes.
     */
    public HashMap<UUID, BluetoothGattCharacteristic> characteristicsByUuid = new HashMap<>();
    /**
     * MTU to request once connected; zero skips the request and goes straight to service
     * discovery. applyState and stopPairing both set it to zero.
     */
    public int mtu;
    /**
     * Phase marker read by timeoutRunnable: addEntry sets 1, applyState sets 2, and 7 is written
     * when scanning stops, pairing stops or services are discovered.
     */
    public int operationState = 7;
    /**
     * The same instance is passed to startScan and stopScan, so stopScan can match the
     * registration it cancels.
     */
    public BleScanCallback scanCallback = new BleScanCallback() {
        @Override
        @TargetApi(21)
        public void onScanResult(int callbackType, final ScanResult result) {
            Logger2.instance.log(2,
                    "++++onScanResult()::callbackType = " + callbackType);
            if (result != null) {
                Logger2.instance.log(2,
                        "onScanResult():: scan result = " + result);
                // With a service filter set, a result passes only if its advertising record lists
                // that UUID; a missing record or missing UUID list drops the result. startScan is
                // given no ScanFilter list, so all filtering by service happens here.
                if (scanServiceUuid != null) {
                    if (result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null) {
                        boolean found = false;
                        Iterator iter = result.getScanRecord().getServiceUuids().iterator();

                        while (iter.hasNext()) {
                            ParcelUuid uuidObj = (ParcelUuid) iter.next();
                            if (scanServiceUuid.equals(uuidObj)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Hands over the raw advertising bytes and signal strength; the record is parsed
                // again in updateDeviceListFromScanResults rather than through ScanResult's own
                // parsed fields.
                BleCommunicator.this.updateDeviceListFromScanResults(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
                Logger2.instance.log(2,
                        "----onScanResult()::");
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are only logged, so devices delivered this way never reach
            // discoveredDevices.
            Logger2.instance.log(2,
                    "onBatchScanResults():: called");
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger2.instance.log(2, errorCode + "");
            // A failed scan is reported as error 1 with no entry; the timeout posted by addEntry
            // stays scheduled.
            if (listener != null) {
                listener.onError(1, null);
            }
        }
    };
    /**
     * Service filter applied in onScanResult; addEntry sets it only when given a non-null UUID.
     */
    public ParcelUuid scanServiceUuid;
    /**
     * Runs ten seconds after addEntry or applyState unless stopDiscovery, stopPairing or a
     * successful service discovery removes it first; it runs on handler's thread.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The action depends on the value CallResultCompat.getState maps operationState to.
            switch (CallResultCompat.getState(operationState)) {
                // Case 0 ends a scan: stopDiscovery cancels the scan and sets operationState to 7,
                // then the devices collected so far are handed over as a new list.
                case 0: {
                    stopDiscovery();
                    if (listener != null) {
                        ArrayList<DeviceBase> devices = new ArrayList<>(discoveredDevices.values());
                        listener.onDevicesFound(devices);
                    }
                }
                break;
                // Case 1 calls stopPairing, which also disconnects, and reports error 7.
                case 1: {
                    stopPairing();
                    if (listener != null) {
                        listener.onError(7, null);
                    }
                }
                break;
                // Cases 2 and 3 only report an error code; nothing is stopped or disconnected
                // here.
                case 2: {
                    if (listener != null) {
                        listener.onError(2, null);
                    }
                }
                break;
                case 3: {
                    if (listener != null) {
                        listener.onError(3, null);
                    }
                }
                break;
            }
        }
    };
    /**
     * Replaced by a new map on each addEntry; keys are the derived MAC or the adapter address, so
     * a device seen again replaces its earlier entry.
     */
    public Map<String, DeviceBase> discoveredDevices;
    /**
     * One callback object is passed to every connectGatt call, so all GATT events for the current
     * client arrive here and are forwarded to the handle methods or dealt with inline.
     */
    public final BluetoothGattCallback gattCallback
            = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Logger2.instance.log(3,
                    "onCharacteristicChanged():");
            handleOnCharacteristicChanged(characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            Logger2.instance.log(3,
                    "onCharacteristicRead():");
            handleOnCharacteristicRead(characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            Logger2.instance.log(3,
                    "onCharacteristicWrite():");
            handleOnCharacteristicWrite(characteristic, status);
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status,
                                            final int newState) {

            Logger2.instance.log(2,
                    "onConnectionStateChange(): mBleGattConnected = "
                            + isGattConnected() + ",status=" + status + " , newState="
                            + newState);

            // The device comes from the callback's gatt argument, not the field, so it is still
            // available after closeBluetoothGatt has nulled the field.
            BluetoothDevice device = gatt.getDevice();
            if (null != device) {

                Logger2.instance.log(2,
                        "onConnectionStateChange():" + " Gatt connected" + " BLE Type : "
                                + device.getType() + " : Bond state : " + device.getBondState());

                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Logger2.instance.log(3,
                            "------ Connected to GATT server : "
                                    + BleCommunicator.this.gatt + ", status=" + status + " , newState=" + newState);
                    // High priority speeds up MTU exchange and discovery; onServicesDiscovered
                    // lowers the priority to low power afterwards.
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);

                    Logger2.instance.log(2,
                            "Requesting MTU change");
                    // A nonzero mtu takes the detour through onMtuChanged, which then starts
                    // discovery; with zero, discovery starts here. Either way onServicesDiscovered
                    // completes the connection.
                    if (mtu != 0) {
                        BleCommunicator.this.gatt.requestMtu(mtu);
                    } else {
                        BleCommunicator.this.gatt.discoverServices();
                    }
                    // Cleared as soon as the link is up, so later disconnects are reported rather
                    // than retried.
                    reconnectPending = false;

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Logger2.instance.log(3,
                            "------ Disconnected from GATT server., status=" + status
                                    + " , newState=" + newState);
                    // The old client is closed before any retry, because connect creates a fresh
                    // BluetoothGatt and stores it in the field.
                    closeBluetoothGatt();
                    // Example: after applyState, three early disconnects raise reconnectTrials to
                    // 1, 2 and 3, each with a new connect; a fourth finds 3 and reports error 6.
                    if (reconnectPending && reconnectTrials < 3) {
                        reconnectTrials++;
                        Logger2.instance.log(3,
                                "status is " + status + " - so reconnecting internally : Trial "
                                        + reconnectTrials + " ,mAutoConnect = " + autoConnect);
                        connect(device.getAddress(), autoConnect);
                    } else {
                        reconnectPending = false;
                        if (listener != null) {
                            listener.onError(6, null);
                        }
                    }
                }
            } else {
                Logger2.instance.log(2,
                        "onConnectionStateChange(): invalid bluetooth device");
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Logger2.instance.log(3,
                    "onDescriptorWrite():");
            // The descriptor write result is only logged; updateEntry has already returned by then
            // and the listener is not told.
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Logger2.instance.logDebug(3,
                    "onMtuChanged::mtu = " + mtu + ", status=" + status);
            // Stores the negotiated size, whatever the status, in MtuState's static field, then
            // starts discovery as the next step.
            MtuState.mtu = mtu;
            BleCommunicator.this.gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger2.instance.log(2,
                        System.currentTimeMillis() + " onServicesDiscovered success");
                // Cleared first so characteristics from an earlier connection cannot be resolved
                // after reconnecting.
                characteristicsByUuid.clear();
                List<BluetoothGattService> gattServices = gatt.getServices();
                BluetoothGattService gattService;
                List<BluetoothGattCharacteristic> gattCharacteristicList;
                BluetoothGattCharacteristic gattCharacteristic;
                Iterator<BluetoothGattService> itrServices = gattServices.iterator();
                Iterator<BluetoothGattCharacteristic> itrChars;
                while (itrServices.hasNext()) {
                    gattService = itrServices.next();
                    Logger2.instance.log(2,
                            " ------ onServicesDiscovered, service Type:" + gattService.getType() + ", UUID:" + gattService.getUuid());
                    gattCharacteristicList = gattService.getCharacteristics();

                    itrChars = gattCharacteristicList.iterator();

                    while (itrChars.hasNext()) {
                        gattCharacteristic = itrChars.next();
                        Logger2.instance.log(2,
                                "----- onServicesDiscovered, characteristic UUID:" + gattCharacteristic.getUuid() + ", Value:" +
                                        gattCharacteristic.getValue() + ", Property:" + gattCharacteristic.getProperties() + ", Permission:" + gattCharacteristic.getPermissions());
                        // A UUID present in several services keeps only the last characteristic
                        // seen, since the map is keyed by UUID alone.
                        characteristicsByUuid.put(gattCharacteristic.getUuid(), gattCharacteristic);
                    }
                }

                // Commands queued before discovery refer to characteristics of the previous link,
                // so they are dropped.
                if (null != commandQueue) {
                    commandQueue.clear();
                }
                Logger2.instance.log(2,
                        "Requesting connection priority as low power");
                BleCommunicator.this.gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER);
                // Discovery is the real end of a connection attempt, so the connect timeout is
                // cancelled and operationState returns to 7 here rather than in the connected
                // state change.
                handler.removeCallbacks(timeoutRunnable);
                operationState = 7;
                if (listener != null) {
                    listener.onDeviceConnected();
                }
            } else {
                Logger2.instance.log(4,
                        "onServicesDiscovered Error received: " + status);
                listener.onError(7, null);
            }
        }
    };

    /**
     * Only stores its collaborators and looks up the adapter; nothing is scanned or connected
     * until addEntry or applyState.
     */
    public BleCommunicator(Context context, Utf8Encoder frameAssembler, Utf8Encoder frameSplitter) {
        Logger2.instance.log(2,
                "BleCommunicator():: init");
        this.context = context;
        // The literal matches Context.BLUETOOTH_SERVICE.
        bluetoothManager = ((BluetoothManager) this.context.getSystemService("bluetooth"));
        bluetoothAdapter = bluetoothManager.getAdapter();
        this.frameAssembler = frameAssembler;
        this.frameSplitter = frameSplitter;
    }

    /**
     * Request a read on a given {@code BluetoothGattCharacteristic}. The read result is reported
     * asynchronously through the {@code BluetoothGattCallback#onCharacteristicRead(android.bluetooth.BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)}
     * callback.
     */
    @Override
    public boolean removeEntry(BleInfo bleInfo) {
        Logger2.instance.log(2,
                "readBleInfo():: called");
        if (isGattConnected()) {
            Logger2.instance.log(2,
                    "readBleInfo():: isBleGattConnected()");
            // bleInfo must be a UuidHolder or the cast throws ClassCastException. True is returned
            // once the read is requested, even when no discovered characteristic has this UUID;
            // doRead2 then only logs the null.
            UUID charateristicUUID = ((UuidHolder) bleInfo).uuid;

            Logger2.instance.log(2,
                    "doRead(UUID)");
            doRead2(getCharacteristic(charateristicUUID));

            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds a single listener, so a second call replaces the first; always returns true.
     */
    @Override
    public boolean addListener(CommunicationListener bleDataListener) {
        listener = bleDataListener;

        return true;
    }

    /**
     * Enable or disable notifications on a given characteristic.
     *
     * @param bleInfo                 Characteristic to act on.
     * @param registerBleNotification If true, enable notification.  False otherwise.
     */
    @Override
    public boolean updateEntry(BleInfo bleInfo, boolean registerBleNotification) {

        // Returns false without side effects when there is no adapter, no GATT client, or no
        // discovered characteristic for the UUID.
        if (bluetoothAdapter == null || gatt == null) {
            return false;
        }

        UUID charateristicUUID = ((UuidHolder) bleInfo).uuid;

        BluetoothGattCharacteristic characteristic = getCharacteristic(charateristicUUID);
        if (characteristic == null) {
            return false;
        }

        // Enables local delivery of notifications; the descriptor write below asks the peripheral
        // to send them, and both are needed for onCharacteristicChanged to fire.
        boolean success = gatt.setCharacteristicNotification(characteristic,
                registerBleNotification);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfigDescriptorUuid);
        if (null != descriptor) {
            descriptor.setValue(registerBleNotification ? BluetoothGattDescriptor
                    .ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            // The write completes asynchronously in onDescriptorWrite; the value returned reflects
            // only setCharacteristicNotification.
            gatt.writeDescriptor(descriptor);
        }
        return success;

    }

    public boolean isGattConnected() {
        // Asks BluetoothManager for the GATT profile state of the gatt field's device, so a closed
        // or never-created client counts as disconnected.
        if (null == gatt || null == gatt.getDevice()) {
            Logger2.instance.log(2,
                    " GATT connection state ==>  "
                            + "0");
            return false;
        } else {

            int bluetoothState = bluetoothManager.getConnectionState(gatt.getDevice(), BluetoothProfile.GATT);

            Logger2.instance.log(2,
                    " GATT connection state ==>  "
                            + bluetoothState);

            if (bluetoothState == BluetoothProfile.STATE_CONNECTED)
                return true;
            else
                return false;
        }
    }

    @Override
    public boolean isEmpty() {
        // Returns whether the Bluetooth adapter is switched on, not anything about queued
        // contents.
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Each notification packet is fed to frameAssembler; while isClosed() reports true the packet
     * is kept as part of an unfinished message and nothing is delivered, otherwise the assembled
     * bytes go to onNotify2 and the assembler is reset for the next message.
     */
    private void handleOnCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        try {
            Logger2.instance.log(2,
                    "handleOnCharacteristicChanged()");

            frameAssembler.parseFrame(characteristic.getValue());

            if (!frameAssembler.isClosed()) {
                Logger2.instance.log(3,
                        "handleOnCharacteristicChanged(): no more bit, do processing");
                if (listener != null) {
                    UUID charUUID = characteristic.getUuid();
                    byte[] data = frameAssembler.getStatsHolder().getData();
                    UuidHolder bleInfo = new UuidHolder(charUUID);
                    listener.onNotify2(bleInfo, data);
                }
                frameAssembler.reset();
            } else {
                Logger2.instance.log(3,
                        "handleOnCharacteristicChanged: hasMoreBit true");
            }
        } catch (Exception ble) {
            // A parse failure is reported as error 4 with the characteristic's UUID.
            Logger2.instance.log(5,
                    "handleOnCharacteristicChanged()::Exception" + ble.getMessage());
            if (listener != null) {
                UuidHolder bleInfo = new UuidHolder(characteristic.getUuid());
                listener.onError(4, bleInfo);
            }
        }
    }

    /**
     * Completes multi-packet reads: each packet is appended to frameAssembler and, while
     * isClosed() reports true, doRead2 reads the same characteristic again, so one read request
     * can become a chain of reads ending in a single onRead2.
     */
    private void handleOnCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        try {
            // Only a successful read of the characteristic recorded by doRead2 is processed;
            // anything else is logged and dropped without telling the listener.
            if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(pendingReadCharacteristic.getUuid())) {
                byte[] incomingPacket = characteristic.getValue();
                Logger2.instance.log(2,
                        "handleOnCharacteristicRead() : data read = " + ByteFormatter.toHexString(incomingPacket));

                int length = incomingPacket.length;

                // A packet of zero or one byte resets the assembly before it is parsed. Example: a
                // 1-byte packet sets firstPacket to true, resets the assembler, then is parsed as
                // a fresh start.
                if (length == 0 || length == 1) {

                    Logger2.instance.log(2,
                            "handleOnCharacteristicRead() : " + "length " + length);

                    this.firstPacket = true;
                    frameAssembler.reset();
                } else {
                    // The first longer packet of a message clears leftovers from any earlier
                    // attempt; later packets of the same message skip this so their parts
                    // accumulate.
                    if (this.firstPacket) {

                        Logger2.instance.log(2,
                                "handleOnCharacteristicRead() : " + "isFirstPacket");

                        frameAssembler.reset();

                        this.firstPacket = false;
                    }
                }

                frameAssembler.parseFrame(incomingPacket);

                if (frameAssembler.isClosed()) {
                    Logger2.instance.log(2,
                            "handleOnCharacteristicRead() : " + "hasMoreBit true");
                    doRead2(characteristic);
                } else {
                    Logger2.instance.log(2,
                            "handleOnCharacteristicRead() : " + "no more bit, do processing");

                    // Delivers the whole backing array of getBuffer(), regardless of the buffer's
                    // position or limit; it is read before reset clears the assembler.
                    byte[] packetData = frameAssembler.getBuffer().array();
                    UUID charateristicUUID = characteristic.getUuid();

                    UuidHolder bleInfo = new UuidHolder(charateristicUUID);
                    if (listener != null) {
                        listener.onRead2(bleInfo, packetData);
                    }
                    this.firstPacket = true;
                    frameAssembler.reset();
                }
            } else {
                Logger2.instance.log(5,
                        "Characteristic not matching");
            }
        } catch (Exception e) {

            Logger2.instance.log(5,
                    "handleOnCharacteristicRead() : Exception: " + e.getLocalizedMessage());

            // Any exception, including one from parsing, returns the assembly to a clean start so
            // the next read begins a new message.
            frameAssembler.reset();
            this.firstPacket = true;

            Logger2.instance.log(5,
                    e.getMessage());

            // After a disconnect the failure is only logged; error 4 is sent only while the link
            // is still up.
            if (isGattConnected()) {
                if (listener != null) {
                    UuidHolder bleInfo = new UuidHolder(characteristic.getUuid());
                    listener.onError(4, bleInfo);
                }
            } else {
                Logger2.instance.logDebug(3,
                        "Read failed, as device disconnected");
            }
        }
    }

    /**
     * Advances the write queue: each successful write sends the next queued frame, and only an
     * empty queue leads to onWrite, so a payload split into three frames produces three writes and
     * one onWrite.
     */
    private void handleOnCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {

        final UUID characteristicUUID = characteristic.getUuid();

        if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(pendingWriteCharacteristic.getUuid())) {

            if (commandQueue != null && !commandQueue.isEmpty()) {

                if (commandQueue != null && !commandQueue.isEmpty()) {
                    {
                        // If the queue head is not a write command, nothing is sent and onWrite is
                        // not called for this callback.
                        if (commandQueue.peekFirst() instanceof BleWriteCommand)
                            doWrite((BleWriteCommand) commandQueue.removeFirst());
                    }
                }
            } else if (listener != null) {
                listener.onWrite(characteristicUUID);
            }
        } else {

            // Failed or unmatched writes become error 5 while connected and are only logged after
            // a disconnect; the queue is left unchanged.
            if (isGattConnected()) {
                if (listener != null) {
                    UuidHolder bleInfo = new UuidHolder(characteristicUUID);
                    listener.onError(5, bleInfo);
                }
            } else {
                Logger2.instance.logDebug(3, "Write failed, as device disconnected");
            }
        }
    }

    /**
     * Connect to GATT Server hosted by this device. Caller acts as GATT client. The callback is invoked
     * triggered BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)
     * BluetoothGattCallback#onConnectionStateChange callback.
     */
    public final void connect(final String address, boolean autoConnect) {
        // Called by applyState and by the disconnect retry in onConnectionStateChange.
        Logger2.instance.log(2,
                "startBlePairing()::connectGatt() called..autoConnect = " + autoConnect);

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Logger2.instance.log(2,
                    "Device not found.  Unable to connect.");
            if (listener != null) {
                listener.onError(7, null);
            }
            return;
        }

        Logger2.instance.log(2,
                "startBlePairing():: BLE Type : " + device.getType() + " : Bond state : " + device.getBondState());

        // Bonded devices are not connected directly: removeBond is invoked by reflection and
        // BondRemovalTask is posted to run one second later with this object, the device and
        // autoConnect.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            Logger2.instance.log(2,
                    "Removing bond state of device.");

            try {
                // removeBond is reached through reflection because it is not public API; a failure
                // is only logged and the delayed task is still posted.
                device.getClass().getMethod("removeBond", (Class[]) null).invoke(device,
                        (Object[]) null);
            } catch (Exception e) {
                Logger2.instance.log(2,
                        "exception in calling remove bond");
            }

            // new Handler() binds to the calling thread's Looper, so connect must run on a thread
            // that has one.
            new Handler().postDelayed(new BondRemovalTask(BleCommunicator.this, device, autoConnect), 1000L);
        } else {
            Logger2.instance.log(2,
                    "startBlePairing()::connectGatt() connect via LE");
            // TRANSPORT_LE forces a low-energy link for dual-mode devices; the returned client
            // replaces the gatt field at once, before any state change callback.
            gatt = device.connectGatt(context, autoConnect, gattCallback,
                    BluetoothDevice.TRANSPORT_LE);
        }
    }

    @Override
    public void applyState(DeviceBase blueToothDevice, boolean autoConnect) {
        // Starts a connection attempt from a scanned Device: resets the retry count, zeroes mtu,
        // closes any previous client, connects, empties the queue and arms the ten-second timeout
        // with operationState 2. The argument must be a Device or the cast throws.
        Logger2.instance.log(2,
                "startBlePairing():: called, autoConnect = " + autoConnect);
        reconnectTrials = 0;
        reconnectPending = true;
        this.autoConnect = autoConnect;
        this.mtu = 0;
        Device device = (Device) blueToothDevice;
        // Closing first releases the previous client before connect overwrites the gatt field.
        closeBluetoothGatt();
        connect(device.address, autoConnect);
        // The queue is emptied so commands made for an earlier link are not sent on this one.
        if (commandQueue != null) {
            commandQueue.clear();
        }
        operationState = 2;
        handler.postDelayed(timeoutRunnable, 10000L);
    }

    @Override
    public void flush() {
        // Same as stopPairing.
        stopPairing();
    }

    /**
     * Stops discovery and disconnects an existing connection or cancels a pending connection.
     * The disconnection result is reported asynchronously through
     * BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int).
     */
    public final void stopPairing() {
        // Clearing reconnectPending before disconnecting makes the resulting disconnected callback
        // close the client and report error 6 instead of reconnecting.
        Logger2.instance.log(2,
                "stopBlePairing():: called");

        stopDiscovery();
        handler.removeCallbacks(timeoutRunnable);
        operationState = 7;
        reconnectPending = false;
        // disconnect keeps the client object; the disconnected callback closes it later.
        disconnectBluetoothGatt();
        mtu = 0;
    }

    /**
     * Write the value to characteristic on the connected device.
     * The write result is reported asynchronously through the GATT callback.
     */
    @Override
    public boolean writeEntry(BleInfo bleInfo, byte[] data) {
        // Returns false only when not connected; every other outcome, including an unknown or
        // unwritable characteristic and a splitting failure, returns true.
        if (isGattConnected()) {
            Logger2.instance.log(2,
                    "writeBleInfo():: called");

            BluetoothGattCharacteristic characteristic = getCharacteristic(((UuidHolder) bleInfo).uuid);
            // Properties are compared for equality, not masked: only exactly WRITE or exactly
            // WRITE plus READ qualifies, so a characteristic that also has another bit such as
            // NOTIFY is skipped without an error.
            if (null != characteristic
                    && (characteristic.getProperties() == BluetoothGattCharacteristic.PROPERTY_WRITE
                    || characteristic.getProperties() == (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_READ))) {

                Logger2.instance.log(2,
                        "-------writeCharacteristic uuid: " + characteristic.getUuid());

                Logger2.instance.log(2,
                        "-------writeCharacteristic writeValue Size:" + data.length);
                try {
                    Logger2.instance.log(2,
                            "handlePushWrite()");

                    // Each MtuState frame becomes one BleWriteCommand, appended to the queue in
                    // frame order.
                    List<MtuState> keyFrameList = (List<MtuState>) frameSplitter.decodeFrames(data);
                    for (Object item : keyFrameList) {
                        MtuState keyFrame = (MtuState) item;
                        BleWriteCommand bleWriteCommand = new BleWriteCommand(characteristic,
                                keyFrame.toBytes());
                        if (commandQueue == null) {
                            commandQueue = new ArrayDeque<>();
                        }
                        commandQueue.addLast(bleWriteCommand);
                    }
                } catch (Exception e) {
                    Logger2.instance.log(2,
                            "handlePushWrite() : " + "Exception");
                    Logger2.instance.log(5,
                            e.toString());
                    UuidHolder deviceService = new UuidHolder(characteristic.getUuid());
                    listener.onError(5, deviceService);
                    return true;
                }
                // No frames and no earlier queue: there is nothing to send.
                if (commandQueue == null) {
                    return true;
                }
                Logger2.instance.log(2,
                        "------- writeCharacteristic ------ mBleCommandQueue.size :  " + commandQueue.size());
                // Starts the chain by sending the queue head; handleOnCharacteristicWrite sends
                // the rest, one per write callback.
                BleCommand bleCommand = commandQueue.peekFirst();
                if (null != bleCommand && bleCommand instanceof BleWriteCommand)
                    doWrite((BleWriteCommand) commandQueue.removeFirst());
            }
        } else
            return false;

        return true;
    }

    /**
     * Write characteristic to the connected device.
     * The write result is reported asynchronously through the GATT callback.
     */
    public final void doWrite(BleWriteCommand bleWriteCommand) {
        // A null command does nothing; a command with a null value writes whatever value the
        // characteristic already holds.
        if (null != bleWriteCommand) {
            byte[] packet = bleWriteCommand.value;
            if (null != packet) {
                bleWriteCommand.characteristic.setValue(packet);
            }

            // Recorded before the request so handleOnCharacteristicWrite can match the callback to
            // this write.
            pendingWriteCharacteristic = bleWriteCommand.characteristic;

            // Only the size is logged, the payload may carry credentials
            Logger2.instance.log(3,
                    "doWrite: data bytes:" + (bleWriteCommand.value == null ? 0 : bleWriteCommand.value.length));
            // Uses the gatt field, so a client must exist; closeBluetoothGatt sets it to null.
            gatt.writeCharacteristic(bleWriteCommand.characteristic);
        }
    }

    /**
     * Read the characteristic on the connected device.
     * The read result is reported asynchronously through the GATT callback.
     */
    public final void doRead2(BluetoothGattCharacteristic bleCharacteristic) {
        // Reads only characteristics with the READ or WRITE property bit set; others are skipped
        // without a log entry or error.
        if (bleCharacteristic != null) {
            int charaProp = bleCharacteristic.getProperties();

            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) == BluetoothGattCharacteristic.PROPERTY_READ
                    || (charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) == BluetoothGattCharacteristic.PROPERTY_WRITE) {

                BleReadCommand inOldBleCommand = new BleReadCommand(bleCharacteristic);
                if (commandQueue == null) {
                    commandQueue = new ArrayDeque<>();
                }
                // With an empty queue, the command just appended is the one removed, so the read
                // goes out at once.
                commandQueue.addLast(inOldBleCommand);
                BleCommand bleCommand = commandQueue.removeFirst();
                Logger2.instance.log(2,
                        "doRead(BleCommand)");
                // Recorded so handleOnCharacteristicRead accepts only the callback for this
                // characteristic.
                pendingReadCharacteristic = bleCommand.characteristic;
                gatt.readCharacteristic(bleCommand.characteristic);
            }
        } else {
            Logger2.instance.log(5,
                    "characteristic is null");
        }
    }

    /**
     * Releases the client and nulls the field; afterwards isGattConnected returns false and
     * doWrite or doRead2 need a new client from connect.
     */
    public void closeBluetoothGatt() {

        Logger2.instance.log(2,
                "closeBluetoothGatt::called");

        if (null != gatt) {
            gatt.close();
            gatt = null;
            Logger2.instance.log(2,
                    "closeBluetoothGatt::called::close completed");
        } else {
            Logger2.instance.log(2,
                    "closeBluetoothGatt::called but mBluetoothGatt is null");
        }
    }

    /**
     * Used by stopPairing; unlike closeBluetoothGatt it leaves the field set so the disconnect
     * callback still arrives.
     */
    private void disconnectBluetoothGatt() {

        Logger2.instance.log(2,
                "disconnectBluetoothGatt::called");

        if (null != gatt) {
            Logger2.instance.log(2,
                    "disconnectBluetoothGatt::called::before disconnect");

            gatt.disconnect();
            Logger2.instance.log(2,
                    "disconnectBluetoothGatt::called::disconnect complete");
        } else {
            Logger2.instance.log(2,
                    "disconnectBluetoothGatt::called but mBluetoothGatt is null");
        }
    }

    /**
     * Returns null before the first successful discovery or for a UUID that no discovered service
     * offers.
     */
    public final BluetoothGattCharacteristic getCharacteristic(UUID charateristicUUID) {

        if (null != characteristicsByUuid && characteristicsByUuid.containsKey(charateristicUUID)) {
            return characteristicsByUuid.get(charateristicUUID);
        } else {
            return null;
        }
    }

    @Override
    public void addEntry(BleInfo deviceServiceObj) {
        // Starts a low-latency scan with a fresh device map, operationState 1 and the optional
        // service filter, then arms the ten-second timeout. The argument must be a UuidHolder.
        discoveredDevices = new HashMap<>();
        operationState = 1;
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();

        UUID uuid = ((UuidHolder) deviceServiceObj).uuid;
        if (uuid != null) {
            scanServiceUuid = ParcelUuid.fromString(uuid.toString());
        }
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        handler.postDelayed(timeoutRunnable, 10000);
    }

    /**
     * Cancels the pending timeout, sets operationState to 7 and stops the scan registered with
     * scanCallback.
     */
    public final void stopDiscovery() {
        handler.removeCallbacks(timeoutRunnable);
        operationState = 7;
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();

        // getBluetoothLeScanner returns null while Bluetooth is off; that case is reported as
        // error 1.
        if (null != scanner) {
            Logger2.instance.log(2,
                    "stopBleDiscovery()");
            scanner.stopScan(scanCallback);
        } else {
            Logger2.instance.log(5,
                    "scanner is null");
            listener.onError(1, null);
        }
    }

    /**
     * Builds a Device from a scan result and files it in discoveredDevices. The advertising bytes
     * are split into standard AD structures to collect service UUIDs, service data, flags, TX
     * power, name and manufacturer data, from which the MAC key is derived.
     */
    private void updateDeviceListFromScanResults(final BluetoothDevice result, byte[] scanRecord, int rssi) {
        Device device;
        // Results with no device, an empty address or the all-zero address are skipped.
        if (result != null && !TextUtils.isEmpty(result.getAddress()) && !result.getAddress().equals("00:00:00:00:00:00")) {
            ScanRecordInfo scannedData;
            // Without raw bytes scannedData stays null; the MAC lookup below then throws and falls
            // back to the adapter address.
            if (scanRecord == null) {
                scannedData = null;
            } else {
                Logger2.instance.log(2, "ScanRecord::Handle,length = " + scanRecord.length);
                ArrayList<ParcelUuid> serviceUuids = new ArrayList<>();
                ServiceDataMap serviceData = new ServiceDataMap<>();
                try {
                    byte[] manufacturerData = null;
                    int txPowerLevel = Integer.MIN_VALUE;
                    String localName = null;
                    int advertiseFlag = -1;
                    int currentPos = 0;
                    // Advertising data is a sequence of (length, type, data) structures
                    while (currentPos < scanRecord.length) {
                        // Each structure starts with an unsigned length byte counting the type
                        // byte plus the data. Example: 02 01 06 gives length 2, type 1 and
                        // dataLength 1, so the flags byte 06 is read and currentPos moves to the
                        // next structure.
                        int length = scanRecord[currentPos++] & 0xff;
                        // A zero length marks the padding after the last structure, so parsing
                        // stops.
                        if (length == 0) {
                            break;
                        }
                        int dataLength = length - 1;
                        int fieldType = scanRecord[currentPos++] & 0xff;
                        // Type numbers follow the Bluetooth assigned AD types; unknown ones are
                        // passed over by the same dataLength step.
                        switch (fieldType) {
                            case 1:
                                advertiseFlag = scanRecord[currentPos] & 0xff;
                                break;
                            case 2:
                            case 3:
                                Logger2.instance.log(2, "::ScanRecord::parseFromBytes() 16 bit");
                                // Types 2 and 3 carry 16-bit UUIDs, 2 bytes each; types 4 and 5
                                // use 4-byte and types 6 and 7 use 16-byte UUIDs.
                                ScanRecordInfo.parseServiceUuid(scanRecord, currentPos, dataLength, 2, serviceUuids);
                                break;
                            case 4:
                            case 5:
                                Logger2.instance.log(2, "::ScanRecord::parseFromBytes() 16 bit");
                                ScanRecordInfo.parseServiceUuid(scanRecord, currentPos, dataLength, 4, serviceUuids);
                                break;
                            case 6:
                            case 7:
                                Logger2.instance.log(2, "::ScanRecord::parseFromBytes() 16 bit");
                                ScanRecordInfo.parseServiceUuid(scanRecord, currentPos, dataLength, 16, serviceUuids);
                                break;
                            case 8:
                            case 9:
                                // Types 8 and 9 are the shortened and complete local names,
                                // decoded with the platform default charset.
                                localName = new String(ScanRecordInfo.extractBytes(scanRecord, currentPos, dataLength));
                                break;
                            case 10:
                                // TX power is a signed byte and is not masked with 0xff, so a byte
                                // F4 stays -12.
                                txPowerLevel = scanRecord[currentPos];
                                break;
                            case 22:
                                // Type 22 is service data: the first two bytes form a 16-bit UUID
                                // and the rest is the value. Example: length 5 gives dataLength 4,
                                // so two UUID bytes and two value bytes.
                                serviceData.put(UuidParser.parseUuidFrom(ScanRecordInfo.extractBytes(scanRecord, currentPos, 2)),
                                        ScanRecordInfo.extractBytes(scanRecord, currentPos + 2, dataLength - 2));
                                break;
                            case 255:
                                // Type 255 is manufacturer-specific data, kept whole; it later
                                // supplies the MAC key.
                                manufacturerData = ScanRecordInfo.extractBytes(scanRecord, currentPos, dataLength);
                                break;
                            default:
                                break;
                        }
                        // Advances past the data for every type, so each case reads relative to
                        // currentPos without moving it.
                        currentPos += dataLength;
                    }
                    // An empty UUID list is passed on as null.
                    ArrayList<ParcelUuid> foundUuids = serviceUuids.isEmpty() ? null : serviceUuids;
                    scannedData = new ScanRecordInfo(foundUuids, manufacturerData, serviceData, advertiseFlag,
                            txPowerLevel, localName, scanRecord);
                } catch (Exception ex) {
                    // Any exception while parsing, for example an index past the end of the array,
                    // keeps only the raw bytes with the same defaults the parser starts from.
                    Logger2.instance.log(5, "unable to parse scan record: " + Arrays.toString(scanRecord));
                    scannedData = new ScanRecordInfo(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
                }
            }
            String mac;
            try {
                // If toMacAddress throws, including through a null scannedData, the address the
                // adapter reported is used instead.
                mac = ByteFormatter.toMacAddress(scannedData.manufacturerData);
            } catch (Exception ex) {
                mac = result.getAddress();
                Logger2.instance.logEvent(5, "updateDeviceListFromScanResults()::Failed mac::return");
            }
            device = new Device(result, result.getName(), result.getAddress(), mac);
            // An empty MAC falls back to the adapter address as the key; the same key seen again
            // overwrites the earlier Device.
            discoveredDevices.put(TextUtils.isEmpty(mac) ? result.getAddress() : mac, device);
        } else {
            Logger2.instance.log(2, "updateDeviceListFromScanResults():: BLE device not valid skipping");
        }
    }

    // The merged base (Utf8Encoder) also declares the operations of the frame codecs; the BLE
    // client only implements its own, the others are not its operations.
    @Override
    public Cursor getPendingCursor() {
        throw new UnsupportedOperationException("getPendingCursor is not a BLE client operation");
    }

    @Override
    public Cursor getCurrentCursor() {
        throw new UnsupportedOperationException("getCurrentCursor is not a BLE client operation");
    }

    @Override
    public Cursor getPreviousCursor() {
        throw new UnsupportedOperationException("getPreviousCursor is not a BLE client operation");
    }

    @Override
    public Cursor getNextCursor() {
        throw new UnsupportedOperationException("getNextCursor is not a BLE client operation");
    }

    @Override
    public Cursor getHeadCursor() {
        throw new UnsupportedOperationException("getHeadCursor is not a BLE client operation");
    }

    @Override
    public Region getFirstCursor() {
        throw new UnsupportedOperationException("getFirstCursor is not a BLE client operation");
    }

    @Override
    public Region getAnchorCursor() {
        throw new UnsupportedOperationException("getAnchorCursor is not a BLE client operation");
    }

    @Override
    public Region getTargetCursor() {
        throw new UnsupportedOperationException("getTargetCursor is not a BLE client operation");
    }

    @Override
    public Region getCursorFallback() {
        throw new UnsupportedOperationException("getCursorFallback is not a BLE client operation");
    }

    @Override
    public Region getTailCursor() {
        throw new UnsupportedOperationException("getTailCursor is not a BLE client operation");
    }

    @Override
    public Cursor getStartMarker() {
        throw new UnsupportedOperationException("getStartMarker is not a BLE client operation");
    }

    @Override
    public Cursor getEndMarker() {
        throw new UnsupportedOperationException("getEndMarker is not a BLE client operation");
    }

    @Override
    public Cursor getBaseCursor() {
        throw new UnsupportedOperationException("getBaseCursor is not a BLE client operation");
    }

    @Override
    public Cursor getMarkCursor() {
        throw new UnsupportedOperationException("getMarkCursor is not a BLE client operation");
    }

    @Override
    public Cursor getLeadCursor() {
        throw new UnsupportedOperationException("getLeadCursor is not a BLE client operation");
    }

    @Override
    public Cursor getTrailCursor() {
        throw new UnsupportedOperationException("getTrailCursor is not a BLE client operation");
    }

    @Override
    public Cursor getInnerCursor() {
        throw new UnsupportedOperationException("getInnerCursor is not a BLE client operation");
    }

    @Override
    public Cursor getOuterCursor() {
        throw new UnsupportedOperationException("getOuterCursor is not a BLE client operation");
    }

    @Override
    public Region getOffsetCursor() {
        throw new UnsupportedOperationException("getOffsetCursor is not a BLE client operation");
    }

    @Override
    public Cursor getDataCursor() {
        throw new UnsupportedOperationException("getDataCursor is not a BLE client operation");
    }

    @Override
    public Cursor getHeaderCursor() {
        throw new UnsupportedOperationException("getHeaderCursor is not a BLE client operation");
    }

    @Override
    public Cursor getFooterCursor() {
        throw new UnsupportedOperationException("getFooterCursor is not a BLE client operation");
    }

    @Override
    public Cursor getSourceCursor() {
        throw new UnsupportedOperationException("getSourceCursor is not a BLE client operation");
    }

    @Override
    public Region getRemoteCursor() {
        throw new UnsupportedOperationException("getRemoteCursor is not a BLE client operation");
    }

    @Override
    public Cursor getLocalCursor() {
        throw new UnsupportedOperationException("getLocalCursor is not a BLE client operation");
    }

    @Override
    public Cursor getWordCursor() {
        throw new UnsupportedOperationException("getWordCursor is not a BLE client operation");
    }

    @Override
    public Cursor getLineCursor() {
        throw new UnsupportedOperationException("getLineCursor is not a BLE client operation");
    }

    @Override
    public Region getSpanCursor() {
        throw new UnsupportedOperationException("getSpanCursor is not a BLE client operation");
    }

    @Override
    public Cursor getRunCursor() {
        throw new UnsupportedOperationException("getRunCursor is not a BLE client operation");
    }

    @Override
    public Cursor getGlyphCursor() {
        throw new UnsupportedOperationException("getGlyphCursor is not a BLE client operation");
    }

    @Override
    public Region getTextCursor() {
        throw new UnsupportedOperationException("getTextCursor is not a BLE client operation");
    }

    @Override
    public Cursor getPrimaryCursor() {
        throw new UnsupportedOperationException("getPrimaryCursor is not a BLE client operation");
    }

    @Override
    public Region getSecondaryCursor() {
        throw new UnsupportedOperationException("getSecondaryCursor is not a BLE client operation");
    }

    @Override
    public Region getEdgeCursor() {
        throw new UnsupportedOperationException("getEdgeCursor is not a BLE client operation");
    }

    @Override
    public void writeChars(CharSequence charSequence, ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException("writeChars is not a BLE client operation");
    }

    @Override
    public Utf8Encoder copyEncoder() {
        throw new UnsupportedOperationException("copyEncoder is not a BLE client operation");
    }

    /**
     * decodeFrames, parseFrame, reset, isClosed, getBuffer and getStatsHolder are the calls this
     * class makes on frameSplitter and frameAssembler; on the communicator itself they throw, so
     * those two must be other Utf8Encoder instances.
     */
    @Override
    public List decodeFrames(byte[] frameData) throws ParseException {
        throw new UnsupportedOperationException("decodeFrames is not a BLE client operation");
    }

    @Override
    public void parseFrame(byte[] frameData) throws ParseException {
        throw new UnsupportedOperationException("parseFrame is not a BLE client operation");
    }

    @Override
    public int encodeInts(int elementA, byte[] targetBuffer, int startIndex, int length) {
        throw new UnsupportedOperationException("encodeInts is not a BLE client operation");
    }

    @Override
    public int encodeChars(CharSequence charSequence, byte[] targetBuffer, int startIndex, int maxLength) {
        throw new UnsupportedOperationException("encodeChars is not a BLE client operation");
    }

    @Override
    public void setTypefaceStyle(Typeface typeface, boolean isBold) {
        throw new UnsupportedOperationException("setTypefaceStyle is not a BLE client operation");
    }

    @Override
    public ByteBuffer getBuffer() {
        throw new UnsupportedOperationException("getBuffer is not a BLE client operation");
    }

    @Override
    public void readBytes(byte[] targetBuffer, int startIndex, int length) throws ByteStream.ReadException {
        throw new UnsupportedOperationException("readBytes is not a BLE client operation");
    }

    @Override
    public void setMaxLines(int maxLines) {
        throw new UnsupportedOperationException("setMaxLines is not a BLE client operation");
    }

    @Override
    public boolean isBoldEnabled() {
        throw new UnsupportedOperationException("isBoldEnabled is not a BLE client operation");
    }

    @Override
    public void setLayoutListener(LayoutListener listener) {
        throw new UnsupportedOperationException("setLayoutListener is not a BLE client operation");
    }

    /**
     * Throws even though the read and notification paths call reset; those calls go to
     * frameAssembler, not to this object.
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException("reset is not a BLE client operation");
    }

    @Override
    public Path buildPath(float side0, float side1, float side2, float side3) {
        throw new UnsupportedOperationException("buildPath is not a BLE client operation");
    }

    @Override
    public long computeChecksum(int part0, int part1, int part2, int part3, int part4, int part5, int part6) {
        throw new UnsupportedOperationException("computeChecksum is not a BLE client operation");
    }

    @Override
    public Region getFooterCursorAlt() {
        throw new UnsupportedOperationException("getFooterCursorAlt is not a BLE client operation");
    }

    @Override
    public void addSuppressedPair(Throwable throwable1, Throwable throwable2) {
        throw new UnsupportedOperationException("addSuppressedPair is not a BLE client operation");
    }

    @Override
    public Options getOptions() {
        throw new UnsupportedOperationException("getOptions is not a BLE client operation");
    }

    @Override
    public void postLayout(Runnable runnable) {
        throw new UnsupportedOperationException("postLayout is not a BLE client operation");
    }

    /**
     * The handle methods treat isClosed() true on frameAssembler as an unfinished message; their
     * calls go to the assembler, not here.
     */
    @Override
    public boolean isClosed() {
        throw new UnsupportedOperationException("isClosed is not a BLE client operation");
    }

    @Override
    public Utf8Encoder withOptions(Options options) {
        throw new UnsupportedOperationException("withOptions is not a BLE client operation");
    }

    /**
     * The notification path takes its bytes from frameAssembler's getStatsHolder, while the read
     * path uses getBuffer instead.
     */
    @Override
    public StatsHolder getStatsHolder() {
        throw new UnsupportedOperationException("getStatsHolder is not a BLE client operation");
    }

    @Override
    public void runDeferred(Runnable runnable) {
        throw new UnsupportedOperationException("runDeferred is not a BLE client operation");
    }
}
