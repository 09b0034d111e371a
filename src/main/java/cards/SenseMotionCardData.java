/*
 * A value object for a motion card: three flags plus a description and a motion title. equals,
 * hashCode and toString each cover all five fields, so two cards are interchangeable only when
 * every field matches.
 */
package cards;

import kotlin.jvm.internal.Intrinsics;

public final class SenseMotionCardData implements CardData {
    public final boolean alarmNow;
    public final String description;
    public final boolean hasOnlineSenses;
    public final boolean motionDetectionEnabled;
    public final String motionTitle;

    public SenseMotionCardData(boolean alarmNow, boolean motionDetectionEnabled, boolean hasOnlineSenses, String description, String motionTitle) {
        this.alarmNow = alarmNow;
        this.motionDetectionEnabled = motionDetectionEnabled;
        this.hasOnlineSenses = hasOnlineSenses;
        this.description = description;
        this.motionTitle = motionTitle;
    }

    /**
     * The flags are compared first, then both strings with null-aware equality, so two cards
     * differing only in motionTitle are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenseMotionCardData)) {
            return false;
        }
        SenseMotionCardData senseMotionCardData = (SenseMotionCardData) other;
        if (this.alarmNow != senseMotionCardData.alarmNow) {
            return false;
        }
        if (this.motionDetectionEnabled != senseMotionCardData.motionDetectionEnabled) {
            return false;
        }
        if (this.hasOnlineSenses != senseMotionCardData.hasOnlineSenses) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, senseMotionCardData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motionTitle, senseMotionCardData.motionTitle)) {
            return false;
        }
        return true;
    }

    /**
     * Each flag counts as 1 or 0 in a 31-based combination, and a null motionTitle counts as 0.
     * For example, all three flags true and a null title give 954273 + 31 × d, where d is the
     * description's hash.
     */
    public int hashCode() {
        int motionTitleHash = 0;
        int alarmNowHash = this.alarmNow ? 1 : 0;
        int motionDetectionHash = this.motionDetectionEnabled ? 1 : 0;
        int onlineSensesHash = this.hasOnlineSenses ? 1 : 0;
        int descriptionHash = this.description.hashCode();
        String str = this.motionTitle;
        if (str != null) {
            motionTitleHash = str.hashCode();
        }
        return (((((((alarmNowHash * 31) + motionDetectionHash) * 31) + onlineSensesHash) * 31) + descriptionHash) * 31) + motionTitleHash;
    }

    public String toString() {
        boolean alarmNow = this.alarmNow;
        boolean motionDetectionEnabled = this.motionDetectionEnabled;
        boolean hasOnlineSenses = this.hasOnlineSenses;
        String description = this.description;
        String motionTitle = this.motionTitle;
        return "SenseMotionCardData(alarmNow=" + alarmNow + ", motionDetectionEnabled=" + motionDetectionEnabled + ", hasOnlineSenses=" + hasOnlineSenses + ", description=" + description + ", motionTitle=" + motionTitle + ")";
    }
}
