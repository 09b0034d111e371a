/*
 * Button whose label comes from a LocalizedKeyResolver that Koin supplies lazily, rather than from
 * literal text. Each constructor stores the lazy holder before calling applyAttributes, because
 * that pass may read the resolver. applyAttributes turns position 1 of the TextViewCustom
 * styleable into the button text, and setLocalizedText does the same for a key given at run time.
 */
package com.solvedor.com.presentation.view.customview;

import app.provision.c_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.home2.LocalizedKeyResolver;

import com.solvedor.com.R;

import k5.b_2;

import org.koin.core.KoinComponent;

import kotlin.Lazy;

public final class AppCompatButtonCustom extends AppCompatButton implements KoinComponent {
    public final Lazy stringRepository;

    public AppCompatButtonCustom(Context context) {
        super(context);
        Lazy lazy;
        c_2.p(context, "context");
        // Must be assigned before applyAttributes runs, because it reaches the resolver through
        // this field.
        lazy = b_2.G(3, new app.ui2.KoinSingletonProvider(this, null, null));
        this.stringRepository = lazy;
        applyAttributes(context, null);
    }

    public AppCompatButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        Lazy lazy;
        c_2.p(context, "context");
        c_2.p(attrs, "attrs");
        lazy = b_2.G(3, new app.ui2.KoinSingletonProvider(this, null, null));
        this.stringRepository = lazy;
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);
        c_2.o(obtainStyledAttributes, "context.obtainStyledAttr\u2026styleable.TextViewCustom)");
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Only position 1 of R.styleable.TextViewCustom is used; every other attribute in the
            // array is skipped.
            if (index == 1) {
                String string = obtainStyledAttributes.getString(1);
                // In the layout editor the raw attribute string is shown without going through the
                // resolver.
                if (!isInEditMode()) {
                    string = getStringRepository$app_sftyRelease().resolveKey(string);
                }
                setText(string);
            }
        }
        // Hands the array back to the framework, so it must not be read after this.
        obtainStyledAttributes.recycle();
    }

    @Override // pl.d_2
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * The first call builds the resolver held by the Lazy, and later calls return that same
     * instance.
     */
    public final LocalizedKeyResolver getStringRepository$app_sftyRelease() {
        return (LocalizedKeyResolver) this.stringRepository.getValue();
    }

    public final void setLocalizedText(String localizedStringKey) {
        c_2.p(localizedStringKey, "localizedStringKey");
        setText(getStringRepository$app_sftyRelease().resolveKey(localizedStringKey));
    }
}
