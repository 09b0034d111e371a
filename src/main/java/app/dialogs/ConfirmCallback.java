/*
 * Two-outcome callback; ChoiceClickListener's kind 4 branch calls onCancel after dismissing.
 */
package app.dialogs;

public interface ConfirmCallback {
    void onCancel();

    void onConfirm();
}
