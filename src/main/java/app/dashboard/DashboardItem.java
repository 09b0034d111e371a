/*
 * Contract for a dashboard card: its view, type, priority, title resource, whether it can be
 * dismissed, and hooks to apply an icon or image.
 */
package app.dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import fa.e;

public interface DashboardItem {
    boolean applyIcon(Drawable drawable);

    boolean applyImage(Bitmap bitmap);

    e getCardData();

    int getItemType();

    int getPriority();

    int getTitleRes();

    View getView();

    boolean isDismissible();
}
