/*
 * Click action for the message header's open-all text. It passes the adapter's expanded flag, read
 * at click time, to onOpenAllClick.
 */
package app.installer2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAllClickAction extends Lambda implements Function0 {
   public final InstallerMessageHeaderAdapter adapter;

   @Override
   public Object invoke() {
      InstallerMessageHeaderAdapter adapter = this.adapter;
      adapter.onOpenAllClick.invoke(adapter.expanded);
      return Unit.INSTANCE;
   }

   public OpenAllClickAction(final InstallerMessageHeaderAdapter adapter) {
      super(0);
      this.adapter = adapter;
   }

}
