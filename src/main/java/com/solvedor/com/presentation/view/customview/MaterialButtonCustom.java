/*
 * A MaterialButton whose text comes from a localization key. At construction it takes a
 * LocalizedKeyResolver from the global Koin root scope, then reads the key from the TextViewCustom
 * XML attributes and shows the resolved text. Both constructors must assign stringRepository
 * before calling applyTextAttributes, because that method dereferences it. setLocalizedText
 * applies the same lookup to keys passed in from code.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.solvedor.com.R;

import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Reflection;

public final class MaterialButtonCustom extends MaterialButton {
    public final LocalizedKeyResolver stringRepository;

    public MaterialButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);

        // If startKoin has not run, construction fails with IllegalStateException, so this button
        // cannot be inflated before dependency injection is set up.
        Koin dependencyContext = KoinContextHandler.INSTANCE.getOrNull();
        if (dependencyContext == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
        }
        // Looked up by class alone, with no qualifier and no parameters, so whatever the root
        // scope binds for LocalizedKeyResolver is used.
        this.stringRepository = (LocalizedKeyResolver) dependencyContext.get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);

        applyTextAttributes(context, attrs);
    }

    public MaterialButtonCustom(Context context) {
        super(context);

        Koin dependencyContext = KoinContextHandler.INSTANCE.getOrNull();
        if (dependencyContext == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
        }
        this.stringRepository = (LocalizedKeyResolver) dependencyContext.get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);

        // No AttributeSet here, so the only TextViewCustom values that can be found are those
        // supplied through the theme.
        applyTextAttributes(context, null);
    }

    public final LocalizedKeyResolver getStringRepository$app_sftyRelease() {
        return stringRepository;
    }

    public final void applyTextAttributes(Context context, AttributeSet attrs) {
        /*
         * Get the localization key from the TextViewCustom attributes and if a key was set,
         * pass it to the string repository to get the mapped localized text.
         */

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);
        // Only attributes that actually carry a value are visited; index 1 of the TextViewCustom
        // styleable holds the localization key.
        for (int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 1: // localized text key
                    String localizedStringKey = a.getString(1);
                    String localizedText;
                    // In the layout editor's preview the raw key is shown instead of being
                    // resolved.
                    if (!isInEditMode()) {
                        localizedText = stringRepository.resolveKey(localizedStringKey);
                    } else {
                        localizedText = localizedStringKey;
                    }
                    setText(localizedText);
                    break;
            }
        }
        // The TypedArray must not be read after recycle, so this stays after the loop.
        a.recycle();
    }

    /**
     * Each call asks the resolver again; nothing is cached on the button.
     */
    public final void setLocalizedText(String localizedStringKey) {
        setText(stringRepository.resolveKey(localizedStringKey));
    }
}
