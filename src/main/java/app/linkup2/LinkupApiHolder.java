package app.linkup2;

import linkup.scan.LinkupScanParser;

/**
 * Groups both protocol api versions and the scan parser, so callers receive them as one
 * dependency.
 */
public final class LinkupApiHolder {

    public final LinkupApiV2 apiV2;
    public final LinkupApiV3 apiV3;
    public final LinkupScanParser wifiScanProcessor;

    public LinkupApiHolder(
            LinkupApiV2 apiV2,
            LinkupApiV3 apiV3,
            LinkupScanParser senseV3WiFiScanProcessor
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiV2, "apiV2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiV3, "apiV3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senseV3WiFiScanProcessor, "senseV3WiFiScanProcessor");
        this.apiV2 = apiV2;
        this.apiV3 = apiV3;
        this.wifiScanProcessor = senseV3WiFiScanProcessor;
    }
}
