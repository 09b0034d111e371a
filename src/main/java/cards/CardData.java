package cards;

/**
 * Implemented by every alarm-card data class (SmokeAlarmData, DeviceAlarmData, MessageData,
 * SenseMotionCardData), so each can stand as the AlarmCardData of a home state.
 */
public interface CardData extends AlarmCardData {
}
