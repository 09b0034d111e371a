/*
 * Plain holder for an included layout that keeps only the root ConstraintLayout and one title text
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Space;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public final class IncludeLayoutBinding {

    public final ConstraintLayout rootView;

    public final TextViewCustom titleText;

    public IncludeLayoutBinding(ConstraintLayout rootView,
            TextViewCustom customTextView, TextViewCustom customTextView2,
            FloatingActionButton floatingActionButton, Space space,
            FrameLayout frameLayout, View view) {
        this.rootView = rootView;
        // titleText is the second TextViewCustom argument, not the first; the other views are
        // accepted but not kept.
        this.titleText = customTextView2;
    }
}
