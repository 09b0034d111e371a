/*
 * Stateless static helpers that turn small integer codes into display names or hex strings, with
 * codeFromHex turning a hex string back into a command code by searching getCommandHex over the
 * codes from getAllCodes. Some lookups throw a NullPointerException for an unmatched code; others
 * return the text "null". The remaining helpers check arguments for null or zero before use, and
 * join strings and numbers into new or caller-supplied builders.
 */
package app.provision;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.koin.core.scope.Scope;
import app.dispatch.CallResultCompat;
import app.linkup.log.ConnectionLogger;
import model.Container;
import model.Element;
import org.koin.core.parameter.DefinitionParameters;
import registry.Entry;
import registry.EntryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ProvisionUtils {

    /**
     * Returns its argument unchanged for 1 to 4, so callers can use it inline as a range check;
     * any other value, 0 included, throws a NullPointerException through `throw null`.
     */
    public static int validateStep(int step) {
        if (step == 1) return 1;
        if (step == 2) return 2;
        if (step == 3) return 3;
        if (step == 4) return 4;
        throw null;
    }

    /**
     * Only 1, 2 and 3 have names; any other value throws a NullPointerException instead of
     * returning a default.
     */
    public static String getProcessStateName(int processState) {
        if (processState == 1) return "IN_PROCESS";
        if (processState == 2) return "FINISHED";
        if (processState == 3) return "ERROR";
        throw null;
    }

    /**
     * Codes 1 to 10 each map to a distinct hex string, and codeFromHex relies on that to map a
     * string back to a single code; an unlisted code throws a NullPointerException.
     */
    public static String getCommandHex(int command) {
        if (command == 1) return "0x82";
        if (command == 2) return "0x80";
        if (command == 3) return "0x87";
        if (command == 4) return "0x01";
        if (command == 5) return "0x00";
        if (command == 6) return "0x03";
        if (command == 7) return "0x04";
        if (command == 8) return "0x05";
        if (command == 9) return "0x06";
        if (command == 10) return "0xFF";
        throw null;
    }

    /**
     * Valid codes are 1 to 7; anything else throws, unlike the name lookups below.
     */
    public static String getErrorName(int error) {
        if (error == 1) return "ScanFailed";
        if (error == 2) return "ReadOperationTimeOut";
        if (error == 3) return "WriteOperationTimeOut";
        if (error == 4) return "ReadFailed";
        if (error == 5) return "WriteFailed";
        if (error == 6) return "DeviceDisConnected";
        if (error == 7) return "PairingFailed";
        throw null;
    }

    /**
     * An unknown code yields the four-letter string "null", not a null reference, so the result
     * can be concatenated or logged without a check.
     */
    public static String getStepName(int code) {
        if (code == 1) return "INITIALIZE";
        if (code == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (code == 3) return "DECODE_DATA";
        return "null";
    }

    /**
     * Codes 1 to 10 are named; any other value, 0 included, gives the text "null".
     */
    public static String getJsonTokenName(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }

    /**
     * As with the other string-returning lookups, an unmatched result gives the text "null" rather
     * than throwing.
     */
    public static String getAppCommandResultName(int result) {
        if (result == 1) return "APP_CMD_RESULT_PROCESSING";
        if (result == 2) return "APP_CMD_RESULT_SUCCESS";
        if (result == 3) return "APP_CMD_RESULT_NO_WIFI_SCAN";
        if (result == 4) return "WIFI_OR_CLOUD_CONNECT_STATE_CONNECTED";
        if (result == 5) return "CLOUD_CONNECT_STATE_DISCONNECTED";
        if (result == 6) return "CLOUD_CONNECT_STATE_PROVISIONING_SERVER_FAILED";
        if (result == 7) return "CLOUD_CONNECT_STATE_INTERNET_FAILED";
        if (result == 8) return "CLOUD_CONNECT_STATE_CHECKING_SUCCEEDED";
        if (result == 9) return "CLOUD_CONNECT_STATE_CHECKING_FAILED";
        if (result == 10) return "UNKNOWN";
        return "null";
    }

    public static String getConnectionStateName(int connectionState) {
        if (connectionState == 1) return "PENDING_OPEN";
        if (connectionState == 2) return "OPENING";
        if (connectionState == 3) return "OPEN";
        if (connectionState == 4) return "CLOSING";
        if (connectionState == 5) return "CLOSED";
        return "null";
    }

    public static String getRegistrationStateName(int state) {
        if (state == 1) return "ATTEMPT_MIGRATION";
        if (state == 2) return "NOT_GENERATED";
        if (state == 3) return "UNREGISTERED";
        if (state == 4) return "REGISTERED";
        if (state == 5) return "REGISTER_ERROR";
        return "null";
    }

    public static String getDeviceStatusName(int status) {
        if (status == 1) return "DEVICE_SW_VERSION_READ_COMPLETE";
        if (status == 2) return "WIFI_NETWORK_LIST_READ_COMPLETE";
        if (status == 3) return "WIFI_NETWORK_LIST_READ_FAILED";
        if (status == 4) return "DEVICE_ID_WRITE_COMPLETE";
        if (status == 5) return "OTHERS";
        if (status == 6) return "NOTIFY_WIFI_CONFIGURATION_SUCCESS";
        if (status == 7) return "NOTIFY_ERROR_WIFI_CONNECTION_FAILED";
        if (status == 8) return "NOTIFY_ERROR_WIFI_CONNECTION_TIMED_OUT";
        if (status == 9) return "NOTIFY_PROVISINING_SERVER_CONNECTED";
        if (status == 10) return "CHECK_DEVICE_STATUS";
        if (status == 11) return "NOTIFY_ERROR_CLOUD_INTERNET_FAILED";
        if (status == 12) return "NOTIFY_ERROR_CLOUD_CONNECTION_FAILED";
        if (status == 13) return "NOTIFY_ERROR_CLOUD_CONNECTION_TIMED_OUT";
        if (status == 14) return "NOTIFY_ERROR_NO_SHARED_SECRET";
        if (status == 15) return "NOTIFY_ERROR_SERVER_DEVICE_ID_EMPTY";
        return "null";
    }

    /**
     * Matching ignores case, so "0XFF" or "0xff" both find code 10; for example "0x80" returns 2
     * when 2 is among the listed codes. A null hex never matches, because equalsIgnoreCase(null)
     * is false. Any listed code outside 1 to 10 makes getCommandHex throw during the search.
     */
    public static int codeFromHex(String hex) {
        int[] allCodes = getAllCodes();
        int n = allCodes.length;
        for (int i = 0; i < n; ++i) {
            final int code = allCodes[i];
            if (getCommandHex(code).equalsIgnoreCase(hex)) {
                return code;
            }
        }
        // No match: fall back to code 10 ("0xFF").
        return 10;
    }

    public static int[] getAllCodes() { return CallResultCompat.values(10); }

    public static int[] getCodeGroup4() { return CallResultCompat.values(4); }

    public static int[] getCodeGroup5() { return CallResultCompat.values(5); }

    /**
     * Treats zero as a missing parameter, throwing a NullPointerException whose message comes from
     * Checks.nullParameterMessage(name); Checks.sanitizeStackTrace is called with the exception
     * and the Checks class name before the throw.
     */
    public static void requireNonZero(int value, String name) {
        if (value == 0) {
            NullPointerException e = new NullPointerException(Checks.nullParameterMessage(name));
            Checks.sanitizeStackTrace(e, Checks.class.getName());
            throw e;
        }
    }

    /**
     * The entry must be non-null. The registered value is stored under the EntryType.class key,
     * replacing any earlier value there, and source must be non-null because copying a null map
     * into a HashMap throws.
     */
    public static void registerEntry(Entry entry, HashMap map, Entry registered, HashMap source) {
        Objects.requireNonNull(entry);
        map.put(EntryType.class, registered);
        // The unmodifiable copy is created but not kept.
        Collections.unmodifiableMap(new HashMap<>(source));
    }

    /**
     * The group is checked before its context is read, so a null group fails in Checks rather than
     * on getContext.
     */
    public static LayoutInflater inflaterFrom(ViewGroup group, String name) {
        Checks.checkParameterNotNull(group, name);
        return LayoutInflater.from(group.getContext());
    }

    /**
     * Both arguments are checked, but the result comes only from the parameters, as their first
     * component.
     */
    public static Object resolve(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName) {
        Checks.checkParameterNotNull(scope, scopeName);
        Checks.checkParameterNotNull(parameters, parametersName);
        return parameters.component1();
    }

    /**
     * The capacity only sizes the builder's initial buffer and never truncates the result; for
     * example (4, "id=", 7) gives "id=7".
     */
    public static String buildIntString(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    /**
     * For example (8, "w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String buildTwoIntString(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    /**
     * The simple name goes in twice, around first; with String.class, "[" and "]" the builder
     * gains "String[String]". It returns the builder's whole content, including any text it held
     * before the call.
     */
    public static String appendClassNames(Class type, StringBuilder builder, String first, String second) {
        builder.append(type.getSimpleName());
        builder.append(first);
        builder.append(type.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    /**
     * For example ("x", 1, "y", 2) gives "x1y2".
     */
    public static String concatInts(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the caller's builder and returns all of its content, not just the three appended
     * strings.
     */
    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * A null text throws here, because the StringBuilder(String) constructor rejects null, whereas
     * newBuilder appends it as "null".
     */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder(text);
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Throws NullPointerException("name is null") for a null value. */
    public static <T> T requireNonNullMessage(T value, String name) {
        // Returns the value unchanged, so the check can wrap an argument inline.
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }

    /**
     * A null text is appended as the four characters "null" instead of throwing.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Returns the builder itself, so the caller can keep appending; for example ("n=", 5, ";")
     * holds "n=5;".
     */
    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Both lists are modified in place, and the returned container is a fresh empty one, not the
     * container that was added.
     */
    public static Container addAndCreate(List elements, Element element, ArrayList containers, Container container) {
        elements.add(element);
        containers.add(container);
        return new Container();
    }

    /**
     * Returns nothing; the caller reads the joined text from its own builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The logger receives the builder's entire content, not only the new text, so repeated calls
     * on one builder log an ever longer string.
     */
    public static void appendAndLog(StringBuilder builder, String text, ConnectionLogger logger) {
        builder.append(text);
        logger.log(builder.toString());
    }

    /** The three strings joined in order (a null one reads "null"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
