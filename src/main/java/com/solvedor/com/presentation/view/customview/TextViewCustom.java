/*
 * A text view that treats its XML text attribute as a key and displays the string a
 * LocalizedKeyResolver returns for it. The resolver comes from Koin through KoinSingletonProvider,
 * and it is created only on first use. In the layout editor the raw key is shown and no resolver
 * is created. setTextFromLocalizedKey applies the same lookup to keys set from code.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.home2.LocalizedKeyResolver;

import app.ui2.KoinSingletonProvider;

import kotlin.LazyKt;

import org.koin.core.KoinComponent;
import org.koin.core.Koin;

import kotlin.Lazy;

import res.Styleables;

public final class TextViewCustom extends AppCompatTextView implements KoinComponent {
    public final Lazy stringRepositoryLazy$delegate;

    public TextViewCustom(Context context) {
        this(context, null);
    }

    public TextViewCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String text;
        // Lazy with no synchronization. The first access comes from this constructor when an index
        // 1 attribute is present, otherwise from setTextFromLocalizedKey.
        this.stringRepositoryLazy$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new KoinSingletonProvider(this, null, null));
        TypedArray a = context.obtainStyledAttributes(attributeSet, Styleables.textViewCustom);
        int i;
        for(i = 0; i < a.getIndexCount(); ++i) {
            // Only attribute index 1 is handled, and every other declared attribute is ignored.
            if(a.getIndex(i) == 1) {
                text = a.getString(1);
                // In edit mode the key is displayed unresolved, and the lazy resolver is never
                // created.
                if(!this.isInEditMode()) {
                    text = this.getStringRepository$app_sftyRelease().resolveKey(text);
                }

                this.setText(text);
            }
        }

        a.recycle();
    }

    @Override public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final LocalizedKeyResolver getStringRepository$app_sftyRelease() {
        return (LocalizedKeyResolver)this.stringRepositoryLazy$delegate.getValue();
    }

    public final void setTextFromLocalizedKey(String key) {
        this.setText(this.getStringRepository$app_sftyRelease().resolveKey(key));
    }
}
