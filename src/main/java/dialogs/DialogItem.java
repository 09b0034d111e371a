package dialogs;

/**
 * Marks a model that can be listed as an entry of a selection dialog.
 */
public interface DialogItem {
}
