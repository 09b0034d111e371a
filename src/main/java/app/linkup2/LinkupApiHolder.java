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
        a5.c_2.p(apiV2, "apiV2");
        a5.c_2.p(apiV3, "apiV3");
        a5.c_2.p(senseV3WiFiScanProcessor, "senseV3WiFiScanProcessor");
        this.apiV2 = apiV2;
        this.apiV3 = apiV3;
        this.wifiScanProcessor = senseV3WiFiScanProcessor;
    }
}
