package app.cursor;

/**
 * A codec cursor type of the merged encoder base (app.text.codec.Utf8Encoder). Only named in the
 * base's signatures; the BLE client that extends the base does not use it.
 */
public class Cursor {
}
