package app.linkup;

import app.linkup2.LinkupApiHolder;
import linkup.scan.LinkupScanParser;

/**
 * The scan side of a link-up API holder (ResponseMapper kind 7): parser turns the device's raw
 * Wi-Fi scan answer into its parsed form with the holder's scan parser.
 */
public final class LinkupScanner {
    public final LinkupApiHolder api;
    public final Parser parser;

    public LinkupScanner(LinkupApiHolder api) {
        this.api = api;
        this.parser = new Parser(api.wifiScanProcessor);
    }

    public static final class Parser {
        public final LinkupScanParser scanParser;

        public Parser(LinkupScanParser scanParser) {
            this.scanParser = scanParser;
        }

        public Object parse(String scanResponse) {
            return scanParser.parseScanResponse(scanResponse);
        }
    }
}
