package device.provisioning;

import app.ble.ByteFormatter;
import app.identity.UuidHolder;
import app.provision.ProvisionUtils;
import app.text.codec.Utf8Encoder;

import connection.BleConnection;

import device.registration.RegistrationData;

import encryption.EncryptedNetwork;

import util.AppUtils;

import device.registration.MessageListener;

import logging.Logger2;

import timers.HandlerUtility;

import wifi.WifiNetwork;

import wld.EncryptedWifiNetwork;
import wld.MessageDispatcher;
import wld.WldMessage;

import java.util.UUID;

/**
 * Drives the provisioning steps over the device's GATT characteristics and
 * reports the outcome to the event listener.
 */
public class ProvisioningManager
{
	/**
	 * These follow the Bluetooth base UUID form. Only the 16-bit part differs, for example 0xb831
	 * here.
	 */
	public static final UUID commandCharacteristic = UUID.fromString( "0000b831-0000-1000-8000-00805f9b34fb" );
    public static final UUID deviceInfoCharacteristic = UUID.fromString("0000b811-0000-1000-8000-00805f9b34fb");
    public static final UUID cloudStateCharacteristic = UUID.fromString("0000b812-0000-1000-8000-00805f9b34fb");
    public static final UUID versionCharacteristic = UUID.fromString("0000b801-0000-1000-8000-00805f9b34fb");
    public static final UUID deviceIdCharacteristic = UUID.fromString( "0000b804-0000-1000-8000-00805f9b34fb" );

    public static final UUID cloudConnectCharacteristic = UUID.fromString("0000b825-0000-1000-8000-00805f9b34fb");
    public static final UUID ssidCharacteristic = UUID.fromString( "0000b822-0000-1000-8000-00805f9b34fb" );
    public static final UUID tokenCharacteristic = UUID.fromString( "0000b823-0000-1000-8000-00805f9b34fb" );
    public static final UUID passwordCharacteristic = UUID.fromString( "0000b824-0000-1000-8000-00805f9b34fb" );



	public static final byte[] enablePayload = new byte[] { 0x01 };
	public static final byte[] connectPayload = new byte[] { 0x02 };

    public static final UUID statusCharacteristic = UUID.fromString( "0000b826-0000-1000-8000-00805f9b34fb" );
	public static final UUID wifiListCharacteristic = UUID.fromString( "0000b821-0000-1000-8000-00805f9b34fb" );
    public static final UUID responseCharacteristic = UUID.fromString( "0000b832-0000-1000-8000-00805f9b34fb" );
    public static final UUID notifyCharacteristic = UUID.fromString( "0000b833-0000-1000-8000-00805f9b34fb" );
    public static final String logTag = ProvisioningManager.class.getCanonicalName();
    // Names the communication listener uses for the characteristics above.
    public static final UUID VERSON_UUID = versionCharacteristic;
    public static final UUID DEVICE_ID_UUID = deviceIdCharacteristic;
    public static final UUID networkCharacteristic = wifiListCharacteristic;
    public static final UUID cloudConnectionCharacteristic = cloudStateCharacteristic;
    /** Notifies the Wi-Fi connection state after the network was written. */
    public static final UUID wifiConnectionCharacteristic = responseCharacteristic;

	private static final String TAG_TIMEOUT_REACHED = "TAG_TIMEOUT_REACHED";
	private static final String TAG_CLOUD_CONNECT_TIMEOUT_REACHED = "TAG_CLOUD_CONNECT_TIMEOUT_REACHED";
	private static final String TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED = "TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED";
	private static final String TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED = "TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED";
    public int currentStep = 2;

    /**
     * Set to 3 whenever a cloud-connect or cloud-state timeout fires. Each poll uses one retry.
     * With 3, three state requests are sent, and the fourth poll sends the failure message.
     */
    public int retriesLeft = 0;
    /**
     * Timer callbacks go to TimerListener, which reads and changes this manager's fields.
     */
    public HandlerUtility timer = new HandlerUtility(new TimerListener());
    /** The same timers, under the name the registration and its listener use. */
    public HandlerUtility handlerUtility = timer;
    /** The phone's key pair of the handshake (set through the SecurityContext it is). */
    public crypto.EncryptionKeyPair keyPair;
    /** Info bytes of the session key derivation. */
    public byte[] keyInfo;


    public MessageDispatcher eventListener;
	public Utf8Encoder gattClient;
	public WifiNetwork homeWifiInfo;
	public BleConnection connection;
	public byte[] sharedSecret;
	public byte[] deviceId;




	//region client API
    /**
     * Writes the home wifi network SSID to the device, encrypted when the network data is.
     * @param info the home wifi network
     */

    public void sendHomeWifiInfo( WifiNetwork info)
    {
        Logger2.instance.info( 2, " sendHomeWifiInfo"  );
        homeWifiInfo = info;
        if ( info instanceof EncryptedWifiNetwork )
        {
            String msg = " Wifi network data is encrypted.";
            Logger2.instance.info(2, msg);
        } else {
            String msg = " Wifi network data is not encrypted.";
            Logger2.instance.info(2, msg);
        }


        byte[] buffer;
        if ( homeWifiInfo instanceof EncryptedWifiNetwork )
        {
            buffer = ((EncryptedWifiNetwork)homeWifiInfo).encryptedBytes;
        } else {
            buffer = homeWifiInfo.ssid.getBytes();
        }

        boolean success = gattClient.writeEntry( new UuidHolder( ssidCharacteristic ), buffer );
        Logger2.instance.log( 2, ProvisionUtils.newBuilderWith( "SSID write: " ).append(ByteFormatter.toHex( buffer )).toString() );
        if ( success )
        {
            Logger2.instance.info( 2, "SSID written to device"  );
        } else {
            Logger2.instance.info( 2, "SSID write failed" );
        }

    }

    /**
     * Writes the token the device joins the cloud with (the partner reference of the registration,
     * RegistrationData), encrypted with the session key as the network data is; after the SSID.
     * @return true if the write was started
     */
    public final boolean sendToken()
    {
        RegistrationData data = RegistrationData.INSTANCE;
        byte[] buffer = data.partnerReference == null ? new byte[0] : data.partnerReference.getBytes();
        if ( data.sharedSecret != null )
        {
            try
            {
                buffer = AppUtils.aesCbcEncrypt( data.sharedSecret, new byte[16], buffer );
            } catch ( Exception exception ) {
                Logger2.instance.logError( 5, exception.getLocalizedMessage() );
            }
        }
        return gattClient.writeEntry( new UuidHolder( tokenCharacteristic ), buffer );
    }

    /**
     * Writes the home network's password (encrypted when the network data is); after the token.
     * @return false, writing nothing, for a network without a password
     */
    public final boolean sendPassword()
    {
        byte[] buffer;
        if ( homeWifiInfo instanceof EncryptedNetwork )
        {
            EncryptedNetwork network = (EncryptedNetwork) homeWifiInfo;
            buffer = network.hasPassword() ? network.encryptedPassword : null;
        } else {
            buffer = homeWifiInfo.password == null || homeWifiInfo.password.isEmpty() ? null : homeWifiInfo.password.getBytes();
        }
        return buffer != null && gattClient.writeEntry( new UuidHolder( passwordCharacteristic ), buffer );
    }

	/**
	 * Starts the provisioning timeout and asks the device to connect to the cloud.
	 * @return true if the request was written to the device
	 */
	public final boolean startCloudConnect()
	{
        // The 60 s overall timeout is armed before the write, so it runs even if the write fails.
        // onCloudStateChanged cancels it when any state arrives. If it fires, WldMessage(8) is
        // sent.
        timer.schedule( TAG_TIMEOUT_REACHED, 60000 );
		UuidHolder id = new UuidHolder( cloudConnectCharacteristic );
		boolean success = gattClient.writeEntry( id, connectPayload );
		return success;
	}

    /**
     * Writes the given bytes only. The parameter shadows the deviceId field, which stays
     * unchanged.
     */
    public final boolean setDeviceId2( byte[] deviceId )
    {
        Logger2 logger = Logger2.instance;
        logger.log( 2, "setDeviceId()" );
        logger.log( 2, "setDeviceId() " + ByteFormatter.toHex( deviceId ) );
        UuidHolder id = new UuidHolder( deviceIdCharacteristic );
        boolean success = gattClient.writeEntry( id, deviceId );
        return success;
    }
	//endregion


	/**
	 * Reacts to the provisioning timers firing.
	 */
	public class TimerListener implements HandlerUtility.HandlerCallback
	{
		@Override
		public void onTimerTag( String tag )
		{
			Logger2 logger = Logger2.instance;
			logger.log( 2, "onHandlerUtilityComplete : tag = " + tag );
			// Tags are matched without regard to case. An unmatched tag is only logged.
			if( tag.equalsIgnoreCase( TAG_TIMEOUT_REACHED ) )
			{
				((MessageListener) eventListener).onMessageReceived( new WldMessage( 8 ) );
			}
			else if ( tag.equalsIgnoreCase( TAG_CLOUD_CONNECT_TIMEOUT_REACHED ) || tag.equalsIgnoreCase( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED ) )
			{
			    // Both cloud timeouts restart the retry budget at 3 and poll at once, so the first
			    // request uses one retry.
			    retriesLeft = 3;
			    pollCloudConnectionState( ProvisioningManager.this );
			}
			else if ( tag.equalsIgnoreCase( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED ) )
            {
			    // A poll timer does not reset the budget, so repeated polls count it down.
			    pollCloudConnectionState( ProvisioningManager.this );
            }
			else logger.info( 2, "Unknown timer tag received" );
		}
	}

    /**
     * At zero or below, cancels all three cloud timers and sends WldMessage(13). Otherwise it uses
     * one retry and requests the cloud state via removeEntry on cloudStateCharacteristic.
     */
    public static void pollCloudConnectionState( ProvisioningManager manager )
    {
        // fail condition
        if ( manager.retriesLeft <= 0 )
        {
            Logger2 logger = Logger2.instance;
            String message = ProvisionUtils.newBuilderWith("pollCloudConnectionState : retry exhausted = ").append(manager.retriesLeft).append( "\nSending cloud connection failed message" ).toString();
            logger.log( 2, message );

            manager.timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
            manager.timer.cancel( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED );
            manager.timer.cancel( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED );
            ((MessageListener) manager.eventListener).onMessageReceived( new WldMessage( 13 ) );
        }
        else
        {
            Logger2 logger = Logger2.instance;
            logger.log( 2, ProvisionUtils.newBuilderWith( "pollCloudConnectionState : retry left = " ).append(manager.retriesLeft).toString() );
            // The retry is used up before the request, so a request that fails still counts. The
            // failure is only logged.
            manager.retriesLeft -= 1;

            UuidHolder id = new UuidHolder( cloudStateCharacteristic );
            boolean result = manager.gattClient.removeEntry(id);
            if ( !result ) logger.info( 2, " Request to get WLD cloud state failed" );
        }
    }

    /**
     * Handles a reported cloud connection state: reports the outcome to the event listener
     * and schedules or cancels the cloud connection timers.
     */
    public final void onCloudStateChanged( int state, boolean keepPolling )
    {
        // Every reported state, zero included, first cancels the overall timeout armed by
        // startCloudConnect.
        timer.cancel( TAG_TIMEOUT_REACHED );
        // zero is not a valid state
        if ( state == 0 )
        {
            // throw null raises NullPointerException. The overall timeout has already been
            // cancelled at this point.
            throw null;
        }
        // Case labels are state minus one. Case 3 is state 4, 4 is 5, 5 and 8 are 6 and 9, 6 is 7,
        // and 7 is 8. States 1 to 3, 10 and above, and negative states go to default.
        switch ( state - 1 )
        {
            // State 4 sends WldMessage(9) and replaces the cloud-connect timeout with a 60 s state
            // timeout. When that timeout expires, retries are reset and polling starts.
            case 3:
            {
                ((MessageListener) eventListener).onMessageReceived( new WldMessage( 9 ) );
                timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
                timer.schedule( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED, 60000 );
                break;
            }
            case 4:
            {
                // With keepPolling, state 5 polls again in 5 s and leaves the other timers
                // running. Without it, state 5 ends like states 6 and 9.
                if ( keepPolling )
                {
                    timer.schedule( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED, 5000 );
                    break;
                }
                timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
                timer.cancel( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED );
                timer.cancel( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED );
                ((MessageListener) eventListener).onMessageReceived( new WldMessage( 12 ) );
                break;
            }
            // All cloud timers are cancelled before the listener is told, so no poll fires after
            // WldMessage(12).
            case 5:
            case 8:
            {
                timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
                timer.cancel( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED );
                timer.cancel( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED );
                ((MessageListener) eventListener).onMessageReceived( new WldMessage( 12 ) );
                break;
            }
            // Sends the result first, then stops every cloud timer.
            case 6:
            {
                ((MessageListener) eventListener).onMessageReceived( new WldMessage( 11 ) );
                timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
                timer.cancel( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED );
                timer.cancel( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED );
                break;
            }
            case 7:
            {
                ((MessageListener) eventListener).onMessageReceived( new WldMessage( 10 ) );
                timer.cancel( TAG_CLOUD_CONNECT_TIMEOUT_REACHED );
                timer.cancel( TAG_CLOUD_CONNECT_STATE_TIMEOUT_REACHED );
                timer.cancel( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED );
                break;
            }
            // Other states cancel only the overall timeout, and they poll again in 5 s only when
            // asked.
            default:
                if ( keepPolling )
                {
                    timer.schedule( TAG_POLL_CLOUD_CONNECT_TIMEOUT_REACHED, 5000 );
                }
                break;
        }
    }

    /** A cloud connection state read or notified by the device (see onCloudStateChanged). */
    public final void handleTimeout( int state, boolean keepPolling )
    {
        onCloudStateChanged( state, keepPolling );
    }

    /** Writes the device id, encrypted with the session key, to the device. */
    public final boolean writeEncryptedId( byte[] encryptedId )
    {
        return setDeviceId2( encryptedId );
    }
}
