package dialogs;

/**
 * An item a dialog shows and hands back to its caller: its id, the title shown for it, and a copy
 * that the dialog may change without touching the original.
 */
public interface DialogContent {
    Long getId();

    String getTitle();

    Object clone();
}
