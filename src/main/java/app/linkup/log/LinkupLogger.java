/*
 * Builds a JSON link-up log and keeps a copy of it with an EmergencyLogController while the
 * link-up runs. logData is the header and dataList the ordered entries; each add method appends
 * one entry with a command name, a result and a Date string, then calls updateLog, which sends a
 * deep copy of header and entries, closed by a label entry with uniqueToken, to the controller.
 * Sending starts once initLog has generated uniqueToken and set deviceType. finish attaches the
 * live list to logData and returns it, and flush or clearToken drops the stored copy and the
 * token.
 */
package app.linkup.log;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;

import camera.CoreUtils;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.EmptyList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.solvedor.com.linkup.model.DataForSenseLinkup;
import com.solvedor.com.linkup.model.DeviceType;

import json.HashCombiner;

import kotlin.random.Random;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LinkupLogger {
    /**
     * Receives each snapshot from updateLog and the clear call from clearToken.
     */
    public EmergencyLogController controller;
    /**
     * Null when the system Wi-Fi service is not a WifiManager; initLog then logs no original
     * network.
     */
    public final WifiManager wifiManager;
    public String appName;
    public String appVersion;
    public int buildVersion;
    /**
     * Header of the log; initLog replaces it, so the device_type set in the constructor does not
     * survive initLog.
     */
    public JsonObject logData;
    /**
     * Entries in the order they were added; updateLog and finish read it.
     */
    public JsonArray dataList;
    /**
     * Frame tag for the controller; null before generateToken and after clearToken, and no
     * snapshot is sent while it is null.
     */
    public String uniqueToken;
    /**
     * Set to SENSE only at the end of initLog; until then updateLog sends nothing.
     */
    public DeviceType deviceType;

    public LinkupLogger(Context context,
                        EmergencyLogController linkupEmergencyLogController, String appName,
                        String appVersion, int buildVersion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(linkupEmergencyLogController, "linkupEmergencyLogController");
        controller = linkupEmergencyLogController;
        this.appName = appName;
        this.appVersion = appVersion;
        this.buildVersion = buildVersion;
        Context appContext = context.getApplicationContext();
        Object systemService = appContext.getSystemService(Context.WIFI_SERVICE);
        wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        logData = new JsonObject();
        dataList = new JsonArray();
        logData.addProperty("device_type", "ANDROID");
    }

    public static void sendImpInfo(LinkupLogger logger, String deviceToken, Long impId, String title, Long timeDiff, int mask) {
        Objects.requireNonNull(logger);
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        JsonObject impInfo = new JsonObject();
        impInfo.addProperty("imp_id", impId);
        impInfo.addProperty("imp_title", title);
        // The token is part of the command name, e.g. token abc gives imp_info?token=abc.
        logger.addCommand(Intrinsics.stringPlus("imp_info?token=", deviceToken), impInfo);
    }

    // The scan result is only set to its default when bit 2 of the mask is present.
    public static void initLog(LinkupLogger logger, DataForSenseLinkup senseData, List scanResults, int mask) {
        String originalSsid = null;
        List scanResult = (mask & 2) != 0 ? EmptyList.INSTANCE : scanResults;
        Objects.requireNonNull(logger);
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        // Starts a fresh header and entry list, dropping whatever an earlier run added.
        logger.logData = new JsonObject();
        logger.dataList = new JsonArray();
        String deviceToken = senseData.deviceToken;
        logger.logData.addProperty("token", deviceToken);
        // Sends only if a token and device type remain from an earlier initLog; on a fresh logger
        // both are null and nothing is sent.
        logger.updateLog();
        // The token must exist before the create_log entry so that entry can record it.
        logger.generateToken();
        String targetSsid = senseData.targetSsid;
        String senseSsid = senseData.deviceSsid;
        // A null deviceSsid stops initLog here with an exception, after the header was already
        // reset.
        Intrinsics.checkNotNull(senseSsid);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("result", "The LinkUp logger created successful");
        jsonObject.addProperty("linkup_target", "sense");
        jsonObject.addProperty("unique_linkup_token", logger.uniqueToken);
        jsonObject.addProperty("app_name", logger.appName);
        jsonObject.addProperty("app_version", logger.appVersion);
        jsonObject.addProperty("build_version", logger.buildVersion);
        jsonObject.addProperty("android_version", Build.VERSION.RELEASE);
        jsonObject.addProperty("phone_manufacturer", Build.MANUFACTURER);
        jsonObject.addProperty("phone_model", Build.MODEL);
        jsonObject.addProperty("target_ssid", targetSsid);
        jsonObject.addProperty("sense_ssid", senseSsid);
        WifiManager wifiManager = logger.wifiManager;
        // Without a manager or connection info both original network fields are null.
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        jsonObject.addProperty("original_bssid", wifiInfo == null ? null : wifiInfo.getBSSID());
        jsonObject.addProperty("original_ssid", wifiInfo != null ? wifiInfo.getSSID() : originalSsid);
        // The updateLog inside addCommand still sends nothing on a fresh logger, since deviceType
        // is set only after it.
        logger.addCommand("create_log", jsonObject);
        logger.deviceType = DeviceType.SENSE;
        // On a fresh logger this is the first snapshot the controller gets, holding the token
        // header and the create_log entry.
        logger.updateLog();
    }

    /** Debug line of the Wi-Fi join steps (logcat only, not part of the uploaded log). */
    public final void d(kotlin.jvm.functions.Function0<String> message) {
        android.util.Log.d("Linkup", message.invoke());
    }

    /** Error line of the Wi-Fi join steps (logcat only, not part of the uploaded log). */
    public final void e(kotlin.jvm.functions.Function0<String> message) {
        android.util.Log.e("Linkup", message.invoke());
    }

    /** A link-up step and its result, as a log entry. */
    public final void logEvent(String commandName, JsonObject result) {
        addCommand(commandName, result);
    }

    /** A request of the link-up, its result and the request body, as a log entry. */
    public final void logRequest(String commandName, JsonObject result, String request) {
        addCommandWithRequest(commandName, result, request);
    }

    /** Default-arguments form of initLog (bit 2 of mask: no scan results). */
    public static void initLog$default(LinkupLogger logger, DataForSenseLinkup senseData, List scanResults, int mask) {
        initLog(logger, senseData, scanResults, mask);
    }

    /** Default-arguments form of sendImpInfo: logs the device the link-up created. */
    public static void logDevice$default(LinkupLogger logger, String deviceToken, Long impId, String title, Long timeDiff, int mask) {
        sendImpInfo(logger, deviceToken, impId, title, timeDiff, mask);
    }

    /**
     * Adds one entry with command, result and date, then sends the new snapshot; a null result is
     * stored as JSON null rather than left out.
     */
    public final void addCommand(String commandName, JsonObject result) {
        JsonObject logItem = HashCombiner.pairOf("command", commandName);
        JsonElement nonNullResult = result == null ? JsonNull.INSTANCE : result;
        logItem.add("result", nonNullResult);
        logItem.addProperty("date", new Date().toString());
        dataList.add(logItem);
        updateLog();
    }

    /**
     * Same as addCommand, with a request field only when request is non-null.
     */
    public final void addCommandWithRequest(String commandName, JsonObject result, String request) {
        JsonObject logItem = HashCombiner.pairOf("command", commandName);
        JsonElement nonNullResult = result == null ? JsonNull.INSTANCE : result;
        logItem.add("result", nonNullResult);

        if (request != null) {
            logItem.addProperty("request", request);
        }
        logItem.addProperty("date", new Date().toString());
        dataList.add(logItem);
        updateLog();
    }

    public final void addParsedCommand(String command, String jsonBody) {
        try {
            addCommand(command, CoreUtils.parseJsonString(jsonBody).getAsJsonObject());
        } catch (Throwable e) {
            JsonObject errorResult = new JsonObject();
            errorResult.addProperty("command", command);
            errorResult.addProperty("result", jsonBody);
            errorResult.addProperty("date", new Date().toString());
            dataList.add(errorResult);
            updateLog();
        }
    }

    /**
     * Wraps the message as an error field and logs it under the command name.
     */
    public final void addError(String commandName, String errorMessage) {
        JsonObject log = new JsonObject();
        log.addProperty("error", errorMessage);
        addCommand(commandName, log);
    }

    /**
     * Appends the closing send_linkup_log entry and puts the live dataList, not a copy, under data
     * in logData, which is itself returned; unlike the add methods it does not call updateLog, and
     * calling it twice appends two closing entries.
     */
    public final JsonObject finish(boolean isSuccessful) {
        Intrinsics.stringPlus("#linkuplog addFinishDataAndGetResult isSuccessful: ", isSuccessful);
        JsonArray jsonArrayWithData = dataList;
        JsonObject jsonObject = HashCombiner.pairOf("command", "send_linkup_log");
        jsonObject.addProperty("result", isSuccessful ? "successful" : "fail");
        jsonObject.addProperty("date", new Date().toString());
        jsonArrayWithData.add(jsonObject);
        JsonObject result = logData;
        JsonElement nonNullArray = dataList;
        result.add("data", nonNullArray == null ? JsonNull.INSTANCE : nonNullArray);
        return logData;
    }

    /** The link-up log to send, closed with the outcome; the same as finish. */
    public final JsonObject createRequest(boolean isSuccessful) {
        return finish(isSuccessful);
    }

    public final void reportConnectResult(Throwable e) {
        // The exception message becomes the error text, passed on even when it is null.
        if (e != null)  addError("try_connect_to_sense", e.getMessage());
        else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("result", "successful");
            addCommand("try_connect_to_sense", jsonObject);
        }
    }

    public final void reportFindWifi(boolean isSuccessful) {
        JsonObject result = new JsonObject();
        result.addProperty("result", isSuccessful ? "successful" : "fail");
        addCommand("try_find_sense_wifi", result);
    }

    /** Called once the log was uploaded: the stored log is dropped, as clearToken does. */
    public final void flush() {
        clearToken();
    }

    /**
     * The controller is told to clear only when a token exists; afterwards updateLog sends nothing
     * until generateToken runs again.
     */
    public final void clearToken() {
        if (uniqueToken != null) {
            controller.clearLog(uniqueToken);
        }
        uniqueToken = null;
    }

    // Builds a random 9-character alphanumeric tag for this linkup log.
    public final void generateToken() {
        // 26 upper-case letters, 26 lower-case letters and 10 digits: 62 characters in that order.
        List chars = CollectionsKt.plus(
                CollectionsKt.plus(new CharRange('A', 'Z'), new CharRange('a', 'z')),
                new CharRange('0', '9')
        );
        // Nine draws, one per position; the loop value itself is not used.
        Iterable<Integer> count = new IntRange(1, 9);
        ArrayList displayIndex = new ArrayList(CollectionsKt.collectionSizeOrDefault(count, 10));
        Iterator<Integer> countIterator = count.iterator();
        while (countIterator.hasNext()) {
            ((IntIterator) countIterator).nextInt();
            // Index from 0 to 61 since the upper bound is exclusive; e.g. 0 picks A, 26 picks a
            // and 61 picks 9.
            int indexRandom = Random.Default.nextInt(0, ((ArrayList) chars).size());
            displayIndex.add(indexRandom);
        }
        List displayItems = displayIndex;

        Collection letter = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayItems, 10));
        Iterator displayIterator = displayItems.iterator();
        while (displayIterator.hasNext()) {
            int index = ((Number) displayIterator.next()).intValue();
            char letterItem = ((Character) ((ArrayList) chars).get(index)).charValue();
            letter.add(letterItem);
        }
        // Empty separator, prefix and postfix and a limit of -1, so the nine picks join uncut into
        // a nine-character string.
        String result2 = CollectionsKt.joinToString(letter, "", "", "", -1, "...", null);
        uniqueToken = result2;
    }

    public final void updateLog() {
        // Deep copies keep the label entry below out of the live header and dataList.
        JsonObject result = logData.deepCopy();
        JsonArray nonNullList = dataList.deepCopy();

        // The label entry with the token closes every snapshot and exists only in the copy.
        JsonObject lastItem = HashCombiner.pairOf("label", "emergency log");
        lastItem.addProperty("unique_linkup_token", uniqueToken);
        nonNullList.add(lastItem);
        result.add("data", nonNullList);
        String logInfo = result.toString();
        Intrinsics.checkNotNullExpressionValue(logInfo, "result.toString()");
        Intrinsics.stringPlus("#emergencyLogSandin logInfo: ", logInfo);
        Intrinsics.stringPlus("#emergencyLog tryPrepareEmergencyLog logFrameTag: ", uniqueToken);
        // Both must be set before the controller gets anything; the token is the frame tag.
        if (uniqueToken != null && deviceType != null) {
            EmergencyLogController c = controller;
            Intrinsics.checkNotNull(uniqueToken);
            DeviceType d = deviceType;
            Intrinsics.checkNotNull(d);
            c.sendLog(uniqueToken, d, logInfo);
        }
    }
}
