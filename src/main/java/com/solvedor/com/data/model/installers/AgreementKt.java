package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AgreementKt {
    /**
     * Checks whether two {@link Agreement}s have the same display name and display address.
     *
     * @param otherAgreement {@link Agreement} to compare with.
     * @return {@code true} if both values match, {@code false} otherwise.
     */
    public static final boolean isSameAgreement(@NotNull Agreement agreement, @NotNull Agreement otherAgreement) {
        // Both arguments must be non-null. Ids and all other fields are ignored, so distinct
        // agreements with the same display name and address count as the same.
        Intrinsics.checkNotNullParameter(agreement, "<this>");
        Intrinsics.checkNotNullParameter(otherAgreement, "otherAgreement");
        return (Intrinsics.areEqual(agreement.getDisplayName(), otherAgreement.getDisplayName()) &&
                Intrinsics.areEqual(agreement.getDisplayAddress(), otherAgreement.getDisplayAddress()));
    }
}
