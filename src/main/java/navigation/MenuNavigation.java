/*
 * Stateless singleton that opens MenuActivity from the target activity, with no extras and no
 * flags.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.settings.MenuActivity;

public final class MenuNavigation implements EventVisitable {
  public static final MenuNavigation INSTANCE = new MenuNavigation();

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    if (activity != null) {
      activity.startActivity(new Intent(activity, MenuActivity.class));
    }
  }
}
