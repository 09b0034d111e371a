package app.installer2;

public final class OpenAllClickAction extends bk.i implements ak.a_2 {
   public final InstallerMessageHeaderAdapter adapter;

   @Override
   public Object b() {
      InstallerMessageHeaderAdapter adapter = this.adapter;
      // Passes the current expanded value unchanged; flipping it is up to the callback's owner.
      adapter.onOpenAllClick.j(adapter.expanded);
      return qj.n_2.a;
   }

   public OpenAllClickAction(final InstallerMessageHeaderAdapter adapter) {
      super(0);
      this.adapter = adapter;
   }

}
