/*
 * A MultiTypeAdapter of PhoneContactItem that passes null to its parent constructor.
 */
package app.listeners;

import app.base.MultiTypeAdapter;
import app.device2.PhoneContactItem;

public final class RecentContactsAdapter extends MultiTypeAdapter<PhoneContactItem> {
   public RecentContactsAdapter() {
      super(null);
   }
}
