/*
 * Callback contract with one action method that takes no arguments.
 */
package app.installer.report;

public interface ClickListener {
    void onAction();
}
