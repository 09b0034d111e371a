/*
 * Records the outcome of the device scan into a LinkupLogger. logScanResult writes a normalized
 * Wi-Fi MAC onto the log header and adds a scan entry, while the result helpers hand out fixed
 * success or fail objects or build an error object for other entries.
 */
package app.linkup.log;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import json.HashCombiner;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class ScanResultLogger {
    public final LinkupLogger linkupLogger;
    /** The same logger as linkupLogger, under the name the upload callback uses. */
    public final LinkupLogger logger;
    /**
     * successResult and failResult are built once and returned as the same instances every time,
     * so changing one changes every log entry that holds it.
     */
    public final JsonObject successResult;
    public final JsonObject failResult;

    public ScanResultLogger(LinkupLogger linkupLogger) {
        Intrinsics.checkNotNullParameter(linkupLogger, "linkupLogger");
        this.linkupLogger = linkupLogger;
        this.logger = linkupLogger;
        this.successResult = HashCombiner.pairOf("result", "Success");
        this.failResult = HashCombiner.pairOf("result", "Fail");
    }

    public final JsonObject resultFor(boolean isSuccessful) {
        return isSuccessful ? successResult : failResult;
    }

    public final JsonObject resultOf(boolean isSuccessful) {
        return resultFor(isSuccessful);
    }

    public final JsonObject errorResult(String error) {
        // A null error is logged as Fail.
        String safeError = error == null ? "Fail" : error;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("error", safeError);
        return jsonObject;
    }

    public final void logScanResult(String btMac, String wifiMac) {
        JsonObject result;
        // Both MACs are needed; otherwise the shared failResult is logged and the header is left
        // untouched.
        if (!(btMac == null || wifiMac == null)) {
            // Colons and then dots are removed, e.g. AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
            String replaced = StringsKt.replace(wifiMac, ":", "", false);
            String macWithoutDots = StringsKt.replace(replaced, ".", "", false);
            LinkupLogger logger = linkupLogger;
            Objects.requireNonNull(logger);
            logger.logData.addProperty("mac", macWithoutDots);
            // Sends the header with the MAC now; the addCommand below sends again with the scan
            // entry.
            logger.updateLog();
            result = new JsonObject();
            result.addProperty("btMac", btMac);
            result.addProperty("wiFiMac", macWithoutDots);
        } else {
            result = failResult;
        }
        linkupLogger.addCommand("wld_scan_for_honeywell_device", result);
    }
}
