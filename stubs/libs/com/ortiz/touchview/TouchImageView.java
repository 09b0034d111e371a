// Stand-in for TouchImageView (com.ortiz.touchview, not served by any registry): the image view
// of the full-screen image dialog. It shows its image; the pinch and double-tap zoom are left out.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
