/*
 * Three alarm states: none, detected smoke and confirmed fire.
 */
package app.ui2;

public enum AlarmState {
    NONE,
    DETECTED_SMOKE,
    CONFIRMED_FIRE
}
