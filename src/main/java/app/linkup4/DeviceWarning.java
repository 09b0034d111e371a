/*
 * Immutable holder of three non-null strings: an icon code, a description and a strong-warning
 * text.
 */
package app.linkup4;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceWarning {

    @NotNull public final String iconCode;

    @NotNull public final String description;

    @NotNull public final String strongWarning;

    /**
     * Checks every argument, so a null passed from Java fails here rather than at a later read.
     */
    public DeviceWarning(@NotNull String iconCode, @NotNull String description, @NotNull String strongWarning) {
        Intrinsics.checkNotNullParameter(iconCode, "iconCode");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(strongWarning, "strongWarning");
        this.iconCode = iconCode;
        this.description = description;
        this.strongWarning = strongWarning;
    }
}
