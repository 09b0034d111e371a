/*
 * Callbacks that card click and toggle handlers forward user actions to.
 */
package cards;

public interface CardActionListener {
    void onDeviceSelected(long id, String targetUri);

    void onDetailsClicked(String deviceId);

    void onMessage(String action);

    void onRefresh();

    void onToggled(boolean enabled);
}
