package base;

import android.content.Context;

import app.text.codec.Utf8Encoder;

/** A device registration: its context and the BLE client it talks through. */
public abstract class BaseRegistration {
    public final Context context;
    public Utf8Encoder client;

    public BaseRegistration(Context context) {
        this.context = context;
    }
}
