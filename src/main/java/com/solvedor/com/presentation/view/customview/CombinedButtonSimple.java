package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import app.ui2.CombinedButton;

/**
 * The image-and-text button of the trustee screens' country field (layouts activity_new_trustee
 * and activity_invite_trustee, ButtonCountrySelector): a CombinedButton whose text and image
 * (setText, setImage) show after invalidate().
 */
public class CombinedButtonSimple extends CombinedButton {

    public CombinedButtonSimple(Context context) {
        this(context, null);
    }

    public CombinedButtonSimple(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinedButtonSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
