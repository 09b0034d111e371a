/*
 * Stateless singleton that opens LinkupActivity with action linkup.LINKUP_INSTALLER and no extras.
 * That action sets it apart from the other LinkupActivity launches.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public final class LinkupInstallerNavigation implements EventVisitable {
  public static final LinkupInstallerNavigation INSTANCE = new LinkupInstallerNavigation();

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    if (activity != null) {
      Intent intent = new Intent(activity, LinkupActivity.class);
      intent.setAction("linkup.LINKUP_INSTALLER");
      activity.startActivity(intent);
    }
  }
}
