/*
 * Moves a view horizontally as a ValueAnimator runs and copies each frame's x into the contact's
 * posX, so the contact keeps the last drawn position. The animator must produce Float values,
 * because each frame's value is cast to Float.
 */
package app.agreements;

import android.animation.ValueAnimator;
import android.view.View;

import com.solvedor.com.data.model.contacts.ItemApartmentContact;

public final class AvatarAnimationListener
  implements ValueAnimator.AnimatorUpdateListener {

  public final View view;

  public final ItemApartmentContact contact;

  public AvatarAnimationListener(View view, ItemApartmentContact contact) {
    this.view = view;
    this.contact = contact;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator it) {
    View view = this.view;
    ItemApartmentContact contact = this.contact;
    float posX = (Float) it.getAnimatedValue();
    view.setX(posX);
    contact.posX = posX;
  }
}
