/*
 * A clickable settings row that inflates its binding into itself and fills a title and a subtitle,
 * from XML attributes or from setters. Each string is passed through a LocalizedStringDao before
 * display. The DAO comes from Koin's root scope through a lazy delegate, so it is fetched on the
 * first setTitle or setSubtitle call, not at construction. The two constructors differ only in
 * which Lambda class supplies the DAO.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dao.LocalizedStringDao;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;

import kotlin.Lazy;

import res.Styleables;

import kotlin.text.StringsKt;

import bindings.ChooseWifiFromDeviceBinding;

public final class SettingsView extends FrameLayout implements KoinComponent {
    public final ChooseWifiFromDeviceBinding binding;
    /**
     * Uses LazyThreadSafetyMode.NONE, so the first access is unsynchronized. Here it happens
     * through the setters on the view's thread.
     */
    public final Lazy stringRepositoryLazy$delegate;

    public SettingsView(Context context) {
        super(context);
        stringRepositoryLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StringRepositoryFallback(this, null, null));
        ChooseWifiFromDeviceBinding inflated = ChooseWifiFromDeviceBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;
        // With a null attribute set, applyAttributes only makes the view clickable.
        this.applyAttributes(context, null);
    }

    public SettingsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        stringRepositoryLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StringRepositoryProvider(this, null, null));
        ChooseWifiFromDeviceBinding inflated = ChooseWifiFromDeviceBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;
        this.applyAttributes(context, attributeSet);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        if(attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, Styleables.settingsItemView);
            int indexCount = array.getIndexCount();
            // getIndex visits only attributes actually present in the XML: index 0 sets the
            // subtitle, index 1 sets the title, and any other index is skipped. If only a title is
            // declared, setSubtitle is never called and the subtitle keeps its layout state.
            for(int i = 0; i < indexCount; ++i) {
                int index = array.getIndex(i);
                if(index != 0) {
                    if(index != 1) {
                        continue;
                    }

                    this.setTitle(array.getString(1));
                }
                else {
                    this.setSubtitle(array.getString(0));
                }
            }

            array.recycle();
        }

        // Runs whether or not attributes were given, so every instance is clickable.
        this.setClickable(true);
    }

    public final RoundedImageView getImageView() {
        RoundedImageView imageView = (RoundedImageView) this.binding.image;
        return imageView;
    }

    @Override public Koin getKoin() {
        // Resolves dependencies from the global Koin context.
        return KoinContextHandler.INSTANCE.get();
    }

    private final LocalizedStringDao getStringRepository() {
        return (LocalizedStringDao)this.stringRepositoryLazy$delegate.getValue();
    }

    public final String getSubtitle() {
        return ((TextView) this.binding.subtitle).getText().toString();
    }

    public final String getTitle() {
        return ((TextView) this.binding.title).getText().toString();
    }

    public final void setSubtitle(String settingsSubtitle) {
        boolean blank;
        TextView textView = (TextView) this.binding.subtitle;
        int visibility = 0;
        // Null, empty or whitespace-only text such as "  " clears the label and sets it to GONE
        // (8). Any other text is localized and shown as VISIBLE (0).
        if(settingsSubtitle == null) {
            blank = true;
        }
        else if(!StringsKt.isBlank(settingsSubtitle)) {
            blank = false;
        }
        else {
            blank = true;
        }

        if(!blank) {
            ((TextView) this.binding.subtitle).setText(this.getStringRepository().getLocalizedString(settingsSubtitle));
        }
        else {
            ((TextView) this.binding.subtitle).setText("");
            visibility = 8;
        }

        textView.setVisibility(visibility);
    }

    public final void setTitle(String settingsTitle) {
        // A null title leaves the current text unchanged, whereas setSubtitle clears and hides its
        // label on null.
        if(settingsTitle != null) {
            ((TextView) this.binding.title).setText(this.getStringRepository().getLocalizedString(settingsTitle));
        }
    }
}
