/*
 * Two-outcome callback; ButtonClickListener kind 1 dismisses, then calls onConfirm.
 */
package app.dialogs;

public interface ConfirmCallback2 {
    void onConfirm();

    void onCancel();
}
