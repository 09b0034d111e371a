/*
 * Rx Consumer that acts on a RenameHomeActivity. For kind 0 it expects a Boolean; for other kinds
 * it expects a Home, which it hands to the activity's static returnRenamedHome.
 */
package app.listeners;

import android.widget.Button;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RenameHomeCallback implements Consumer {
  // 0 toggles the save button, any other value returns the renamed home
  public final int kind;
  public final RenameHomeActivity activity;

  public RenameHomeCallback(RenameHomeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override public final void accept(Object t) {
    switch (kind){
      case 0:{
        RenameHomeActivity activity = this.activity;
        Boolean enabled = (Boolean) t;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Button saveButton = activity.saveButton;
        if (saveButton != null) {
          // A null Boolean throws here instead of leaving the button unchanged.
          Intrinsics.checkNotNull(enabled);
          saveButton.setEnabled(enabled);
        } else {
          // A missing button is reported under the name mButton, and this branch always ends in a
          // throw.
          Intrinsics.throwUninitializedPropertyAccessException("mButton");
          throw null;
        }

      }
      break;
      default:{
        RenameHomeActivity.returnRenamedHome(this.activity, (Home) t);
      }
      break;
    }

  }
}
