package app.linkup2;

import linkup.scan.LinkupScanParser;

/**
 * Groups both protocol api versions and the scan parser, so callers receive them as one
 * dependency.
 */
public final class LinkupApiHolder {

    public final LinkupApiV2 apiV2;
    /** The same as apiV2. */
    public final LinkupApiV2 v2;
    public final LinkupApiV3 apiV3;
    public final LinkupScanParser wifiScanProcessor;
    /** The device's plain-text commands (protocol v3) the connect chain sends. */
    public final DeviceService service = new DeviceService();

    public LinkupApiHolder(
            LinkupApiV2 apiV2,
            LinkupApiV3 apiV3,
            LinkupScanParser senseV3WiFiScanProcessor
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiV2, "apiV2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiV3, "apiV3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senseV3WiFiScanProcessor, "senseV3WiFiScanProcessor");
        this.apiV2 = apiV2;
        this.v2 = apiV2;
        this.apiV3 = apiV3;
        this.wifiScanProcessor = senseV3WiFiScanProcessor;
    }

    /** The clear and info commands of the device's v3 api; each answers the raw response text. */
    public final class DeviceService {
        public io.reactivex.Observable<String> clear() {
            return apiV3.clear();
        }

        public io.reactivex.Observable<String> fetch() {
            return apiV3.info();
        }
    }
}
