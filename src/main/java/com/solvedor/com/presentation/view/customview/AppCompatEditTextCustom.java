/*
 * Edit text whose text and hint come from keys in the TextViewCustom styleable, resolved through a
 * LocalizedKeyResolver that Koin supplies lazily. Only the constructor that takes an AttributeSet
 * reads attributes. In the layout editor it returns before reading them, so a preview shows no
 * text or hint from those keys.
 */
package com.solvedor.com.presentation.view.customview;

import app.provision.c_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.home2.LocalizedKeyResolver;

import com.solvedor.com.R;

import k5.b_2;

import org.koin.core.KoinComponent;

import kotlin.Lazy;

public final class AppCompatEditTextCustom extends AppCompatEditText implements KoinComponent {
    public final Lazy stringRepository;

    public AppCompatEditTextCustom(Context context) {
        super(context);
        Lazy lazy;
        c_2.p(context, "context");
        lazy = b_2.G(3, new app.ui2.KoinSingletonProvider(this, null, null));
        this.stringRepository = lazy;
    }

    public AppCompatEditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        Lazy lazy;
        c_2.p(context, "context");
        lazy = b_2.G(3, new app.ui2.KoinSingletonProvider(this, null, null));
        this.stringRepository = lazy;
        // Returning here skips obtainStyledAttributes entirely, so there is no array to recycle.
        if (isInEditMode()) {
            return;
        }

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);
        c_2.o(obtainStyledAttributes, "context.obtainStyledAttr\u2026styleable.TextViewCustom)");
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Position 0 of the styleable becomes the hint and position 1 the text, each resolved
            // before it is set; other positions are skipped.
            if (index != 0) {
                if (index == 1) {
                    setText(getStringRepository().resolveKey(obtainStyledAttributes.getString(1)));
                }
            }
            else {
                setHint(getStringRepository().resolveKey(obtainStyledAttributes.getString(0)));
            }
        }
        obtainStyledAttributes.recycle();
    }

    @Override // pl.d_2
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * The first read creates the resolver, and later reads return that same instance.
     */
    public final LocalizedKeyResolver getStringRepository() {
        return (LocalizedKeyResolver) this.stringRepository.getValue();
    }
}
