/*
 * Stateless singleton that hands the activity to LinkupActivity.start, with no action or extras
 * set here.
 */
package navigation;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public final class LinkupOpenNavigation implements EventVisitable {
  public static final LinkupOpenNavigation INSTANCE = new LinkupOpenNavigation();

  @Override
  public void navigate(Object target) {
    FragmentActivity activity = (FragmentActivity) target;
    if (activity != null) {
      LinkupActivity.start(activity);
    }
  }
}
