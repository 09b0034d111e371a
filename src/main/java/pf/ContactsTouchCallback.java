package pf;

import app.agreements.ItemTouchCallback;
import app.contacts.adapter.ItemSelectionListener;

/**
 * Swipe handling of the home users list (ContactsListActivity). The same callback as
 * {@link ItemTouchCallback}: the swiped row's foreground follows the finger and the swipe is
 * reported to the listener.
 */
public class ContactsTouchCallback extends ItemTouchCallback {

    public ContactsTouchCallback(ItemSelectionListener listener) {
        super(listener);
    }
}
