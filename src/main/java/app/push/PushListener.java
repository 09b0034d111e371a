/*
 * Callback an activity implements to receive each push after its handler has run.
 */
package app.push;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushListener {
    void onPush(int type, @NotNull JsonObject body, @Nullable String text);
}
