package cards;

/**
 * The data behind the alarm card of a home (HomeState.card): smoke alarm, device alarm, message or
 * motion-sensor toggle data. The binding picks the card layout by the concrete type.
 */
public interface AlarmCardData {
}
