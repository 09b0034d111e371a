// Stand-in for a water-leak detector (WLD) as the app pairs with it over Bluetooth LE
// (app/ble/BleCommunicator, device/provisioning/ProvisioningManager, device/registration/*):
// a GATT server played through Robolectric's Bluetooth shadows. It advertises the provisioning
// service (0000b300-...) to the scan, serves its characteristics in the frames the app's
// FrameCodec reads and writes (a header byte whose top bit says that more follows), does the
// handshake's key exchange (ECDH of its key, the one the server hands the app on the socket, with
// the phone's key, then HKDF with its id as salt) and decrypts the SSID, token and password the
// app writes with that session key. It joins a home network it knows when the password matches,
// and on the cloud connect checks in with the server stand-in (POST /device/wld_checkin).
package sfty.server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

public final class WldDeviceStandIn {

    static final UUID SERVICE = uuid(0xb300);
    static final UUID VERSION = uuid(0xb801), DEVICE_ID = uuid(0xb804), DEVICE_INFO = uuid(0xb811), CLOUD_STATE = uuid(0xb812);
    static final UUID WIFI_LIST = uuid(0xb821), SSID = uuid(0xb822), TOKEN = uuid(0xb823), PASSWORD = uuid(0xb824);
    static final UUID CLOUD_CONNECT = uuid(0xb825), STATUS = uuid(0xb826), COMMAND = uuid(0xb831), RESPONSE = uuid(0xb832), NOTIFY = uuid(0xb833);
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** State and result codes of the status, Wi-Fi and cloud characteristics. */
    static final byte CMD_SUCCESS = (byte) 0x80, NO_WIFI_SCAN = (byte) 0x87, CONNECTED = 0x01, DISCONNECTED = 0x00, SERVER_FAILED = 0x03;
    /** Command byte of the Wi-Fi scan (written to the command characteristic). */
    static final byte SCAN = 0x01;
    /** Cloud connect payload. */
    static final byte CONNECT = 0x02;
    /** Security type bytes of the Wi-Fi list: open, WPA2 personal AES. */
    static final byte OPEN = 0, WPA2 = 4;
    static final int FRAME = 20, MORE = 0x80;
    static final long AIR_MS = 50;

    private final SftyServer server;
    private final KeyPair key;
    private final String id;
    private final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    /** The home networks the device sees: SSID to password (null: open). */
    private final Map<String, String> networks = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The air between device and phone: each answer reaches the app's main thread a moment later, in order. */
    private final ScheduledExecutorService air = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wld-air");
        t.setDaemon(true);
        return t;
    });
    private final Map<UUID, ByteArrayOutputStream> incoming = new HashMap<>();
    private final Map<UUID, Integer> served = new HashMap<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private byte[] sessionKey;
    private boolean paired;
    private String ssid, token;
    private boolean onWifi;

    private WldDeviceStandIn(SftyServer server, String address) {
        this.server = server;
        this.key = server.wldCloudKeyPair();
        this.id = address;
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("WLD");
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        add(VERSION, BluetoothGattCharacteristic.PROPERTY_READ, "1.4.0".getBytes(StandardCharsets.UTF_8));
        add(DEVICE_ID, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE, id.getBytes(StandardCharsets.UTF_8));
        add(DEVICE_INFO, BluetoothGattCharacteristic.PROPERTY_READ, "WLD".getBytes(StandardCharsets.UTF_8));
        add(CLOUD_STATE, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{DISCONNECTED});
        add(WIFI_LIST, BluetoothGattCharacteristic.PROPERTY_READ, new byte[0]);
        add(SSID, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        add(TOKEN, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        add(PASSWORD, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        add(CLOUD_CONNECT, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        add(STATUS, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{NO_WIFI_SCAN});
        add(COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        add(RESPONSE, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{DISCONNECTED});
        add(NOTIFY, BluetoothGattCharacteristic.PROPERTY_READ, id.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A WLD with this Bluetooth address, its batteries in, advertising to the app's scan; it sees
     * the home network ssid, which takes password (null: an open network).
     */
    public static WldDeviceStandIn advertise(SftyServer server, String address, String ssid, String password) {
        WldDeviceStandIn wld = new WldDeviceStandIn(server, address);
        wld.networks.put(ssid, password);
        byte[] record = {2, 0x01, 0x06, 3, 0x03, 0x00, (byte) 0xb3, 4, 0x09, 'W', 'L', 'D'};
        ScanResult result = new ScanResult(wld.device, ScanRecord.parseFromBytes(record), -50, System.nanoTime());
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        return wld;
    }

    private void add(UUID uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        c.setValue(value);
        service.addCharacteristic(c);
        characteristics.put(uuid, c);
    }

    /** The app connects (BluetoothDevice.connectGatt): the link comes up and offers the service. */
    private void connected(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic c : characteristics.values()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) shadow.allowCharacteristicNotification(c);
        }
        shadowOf((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE))
                .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /**
     * The link between the shadow GATT client and the app's callback: writes reach the device when
     * they arrive, and every answer reaches the app later (toApp), on its main thread, as over the air.
     */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            toApp(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            toApp(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue().clone();
            toApp(() -> app.onCharacteristicWrite(g, c, status));
            written(c.getUuid(), frame);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            toApp(() -> {
                c.setValue(nextFrame(c));
                app.onCharacteristicRead(g, c, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            toApp(() -> app.onDescriptorWrite(g, d, status));
        }
    }

    private void toApp(Runnable answer) {
        air.schedule(() -> main.post(answer), AIR_MS, TimeUnit.MILLISECONDS);
    }

    /** The next frame of a characteristic's value for a read; the first again after the last. */
    private synchronized byte[] nextFrame(BluetoothGattCharacteristic c) {
        byte[] value = valueOf(c.getUuid());
        int offset = served.getOrDefault(c.getUuid(), 0);
        int end = Math.min(value.length, offset + FRAME - 1);
        byte[] frame = new byte[1 + end - offset];
        frame[0] = (byte) (end < value.length ? MORE : 0);
        System.arraycopy(value, offset, frame, 1, end - offset);
        served.put(c.getUuid(), end < value.length ? end : 0);
        return frame;
    }

    private synchronized byte[] valueOf(UUID uuid) {
        if (uuid.equals(WIFI_LIST)) {
            ByteArrayOutputStream list = new ByteArrayOutputStream();
            int rssi = 230;
            for (Map.Entry<String, String> network : networks.entrySet()) {
                list.write(rssi);
                list.write(network.getValue() == null ? OPEN : WPA2);
                list.writeBytes(network.getKey().getBytes(StandardCharsets.UTF_8));
                list.write('\n');
                rssi -= 20;
            }
            return list.toByteArray();
        }
        return characteristics.get(uuid).getValue();
    }

    /** One written frame; the value is handled once its last frame is in. */
    private synchronized void written(UUID uuid, byte[] frame) {
        ByteArrayOutputStream value = incoming.computeIfAbsent(uuid, u -> new ByteArrayOutputStream());
        value.write(frame, 1, frame.length - 1);
        if ((frame[0] & MORE) != 0) return;
        incoming.remove(uuid);
        try {
            handle(uuid, value.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("WLD stand-in: " + uuid + ": " + e, e);
        }
    }

    private void handle(UUID uuid, byte[] value) throws Exception {
        if (uuid.equals(COMMAND) && value.length == 64) {
            sessionKey = hkdf(ecdh(value), characteristics.get(NOTIFY).getValue());
        } else if (uuid.equals(COMMAND) && value.length == 1 && value[0] == SCAN) {
            characteristics.get(STATUS).setValue(new byte[]{CMD_SUCCESS});
        } else if (uuid.equals(DEVICE_ID)) {
            paired = sessionKey != null && id.equals(decrypt(value));
            if (!paired) main.post(() -> shadowOf(gatt).notifyDisconnection(device.getAddress()));
        } else if (uuid.equals(SSID) && paired) {
            ssid = decrypt(value);
            onWifi = false;
        } else if (uuid.equals(TOKEN) && paired) {
            token = decrypt(value);
            if (networks.containsKey(ssid) && networks.get(ssid) == null) join(null);
        } else if (uuid.equals(PASSWORD) && paired) {
            join(decrypt(value));
        } else if (uuid.equals(CLOUD_CONNECT) && value.length == 1 && value[0] == CONNECT && onWifi) {
            new Thread(this::checkin, "wld-checkin").start();
        }
    }

    /** Tries the home network; the app hears of it on the response characteristic. */
    private void join(String password) {
        onWifi = networks.containsKey(ssid) && java.util.Objects.equals(networks.get(ssid), password);
        notifyApp(RESPONSE, onWifi ? CONNECTED : DISCONNECTED);
    }

    /** The cloud connect: checks in with the server with its token; the app hears of it on the cloud state. */
    private void checkin() {
        RequestBody body = RequestBody.create(SftyServer.obj("token", token).toString(), MediaType.get("application/json"));
        Request request = new Request.Builder().url(server.baseUrl() + "device/wld_checkin").post(body).build();
        boolean ok;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ok = response.isSuccessful();
        } catch (IOException e) {
            ok = false;
        }
        notifyApp(CLOUD_STATE, ok ? CONNECTED : SERVER_FAILED);
    }

    /** Sets a characteristic's state and notifies the app when it switched notifications on. */
    private void notifyApp(UUID uuid, byte state) {
        BluetoothGattCharacteristic c = characteristics.get(uuid);
        c.setValue(new byte[]{state});
        byte[] enabled = c.getDescriptor(CLIENT_CONFIG).getValue();
        if (!Arrays.equals(enabled, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return;
        toApp(() -> {
            c.setValue(new byte[]{0, state});
            app.onCharacteristicChanged(gatt, c);
            c.setValue(new byte[]{state});
        });
    }

    private byte[] ecdh(byte[] phoneKey) throws Exception {
        ECPrivateKey mine = (ECPrivateKey) key.getPrivate();
        ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(phoneKey, 0, 32)), new BigInteger(1, Arrays.copyOfRange(phoneKey, 32, 64)));
        PublicKey phone = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, mine.getParams()));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(mine);
        agreement.doPhase(phone, true);
        return agreement.generateSecret();
    }

    /** HKDF-SHA256 (RFC 5869) with no info, 16 bytes. */
    private static byte[] hkdf(byte[] secret, byte[] salt) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] prk = mac.doFinal(secret);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        return Arrays.copyOf(mac.doFinal(new byte[]{1}), 16);
    }

    private String decrypt(byte[] value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(new byte[16]));
        return new String(cipher.doFinal(value), StandardCharsets.UTF_8);
    }

    private static UUID uuid(int shortId) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }
}
