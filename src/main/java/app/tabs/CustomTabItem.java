/*
 * View that, at construction, reads a tab's text, icon and custom layout resource id from styled
 * attributes and keeps them in final fields.
 */
package app.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import compat.ContextCompatHelper;
import styles.ViewModelResolver;

public class CustomTabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int customLayoutResId;

    public CustomTabItem(Context context) {
        super(context, null);

        // With a null AttributeSet, only theme and default values are resolved. Indexes 0, 1 and 2
        // refer to positions in ViewModelResolver.ATTRS.
        TypedArray attributes = context.obtainStyledAttributes(null,
                ViewModelResolver.ATTRS);
        text = attributes.getText(2);
        int iconResId;
        // A nonzero resource id is loaded through the compat helper. Otherwise the attribute is
        // read directly as a drawable, which may be null.
        if (attributes.hasValue(0) && (iconResId = attributes.getResourceId(0, 0)) != 0) {
            icon = ContextCompatHelper.getDrawable(context, iconResId);
        } else {
            icon = attributes.getDrawable(0);
        }
        customLayoutResId = attributes.getResourceId(1, 0);
        // Recycling must come after every read, because the TypedArray cannot be used afterwards.
        attributes.recycle();
    }
}
