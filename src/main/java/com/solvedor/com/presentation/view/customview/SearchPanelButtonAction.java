/*
 * A search bar view that inflates a layout holding a close icon, an edit field and a search icon,
 * then wires each one to a listener object built around this view. The two-argument constructor
 * looks up each child by id and throws NullPointerException naming the first one it cannot find.
 * It then reads two boolean attributes, keeping only the second as imeOptionsEnabled, and attaches
 * click, focus, editor-action and text-change listeners. Callers assign searchActionListener and
 * validator as plain fields. The text, hint and IME accessors all delegate to the edit field.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvedor.com.R;

import authflow.ClickDispatcher;

import app.agreement.DispatchingClickListener;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import res.Styleables;

import app.ui2.EditorActionListener;
import app.ui2.FocusChangeListener2;
import app.ui2.SearchTextWatcher;

import utils.AppHelpers;

import validation.Validator;

import viewbinding.SearchPanelButtonActionBinding;

import views.StyleContext;

public final class SearchPanelButtonAction extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kotlin callback that takes the query string. It stays null until set, and both getters
     * return this same object through unchecked casts.
     */
    public Function1<? super String, Unit> searchActionListener;
    public final SearchPanelButtonActionBinding binding;
    /**
     * Set only from attribute index 1 in the constructor. When it is true, the edit field's IME
     * options are replaced once during construction.
     */
    public boolean imeOptionsEnabled;
    public Validator validator;

    public SearchPanelButtonAction(Context context) {
        this(context, null);
    }

    public final int getImeOptions() {
        return ((AppCompatEditTextCustom) this.binding.editText).getImeOptions();
    }

    public final Function1<String, Unit> getSearchActionListener() {
        return (Function1<String, Unit>) searchActionListener;
    }

    /**
     * The search listener typed as the Kotlin function it holds (the same object as
     * searchActionListener).
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> searchActionCallback() {
        // The cast through Object changes only the static type, so this returns null whenever no
        // listener has been set.
        return (kotlin.jvm.functions.Function1<String, kotlin.Unit>) (Object) searchActionListener;
    }

    public final Editable getText() {
        return ((AppCompatEditTextCustom) this.binding.editText).getText();
    }

    public final Validator getValidator() {
        return validator;
    }

    public final void setImeOptions(int value) {
        ((AppCompatEditTextCustom) this.binding.editText).setImeOptions(value);
    }

    public final void setSearchActionListener(Function1<? super String, Unit> listener) {
        searchActionListener = listener;
    }

    public final void setSearchHint(String searchHint) {
        ((AppCompatEditTextCustom) this.binding.editText).setHint(searchHint);
    }

    /**
     * The text is cleared on both show and hide. Focus and the keyboard are requested only when the
     * view is being shown.
     */
    public final void setShow(boolean show) {
        Editable text = ((AppCompatEditTextCustom) this.binding.editText).getText();
        if (text != null) {
            text.clear();
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden panel takes no layout space.
        this.setVisibility(show ? 0 : 8);
        // Hiding stops here, so it never clears focus or closes the keyboard itself.
        if (!show) {
            return;
        }
        ((AppCompatEditTextCustom) this.binding.editText).requestFocus();
        AppHelpers.showKeyboard(((AppCompatEditTextCustom) this.binding.editText));
    }

    public final void setText(Editable value) {
        ((AppCompatEditTextCustom) this.binding.editText).setText(value);
    }

    public final void setValidator(Validator value) {
        validator = value;
    }

    public SearchPanelButtonAction(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String missingId;
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes this FrameLayout's single child.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_search_button_action, this, false);
        this.addView(view);
        // id is reassigned before each lookup so the failure path can name the exact child that
        // was missing. For example, if close is found but editText is not, the message names
        // editText.
        int id = R.id.close;
        ImageView close = (ImageView) StyleContext.findChildViewById(view, id);
        if (close != null) {
            id = R.id.editText;
            AppCompatEditTextCustom editText = (AppCompatEditTextCustom) StyleContext.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.searchAction;
                ImageView searchAction = (ImageView) StyleContext.findChildViewById(view, id);
                if (searchAction != null) {
                    this.binding = new SearchPanelButtonActionBinding(((ConstraintLayout) view), close, editText, searchAction);
                    if (attributeSet != null) {
                        // Any exception while reading attributes is swallowed, which leaves
                        // imeOptionsEnabled at false and lets construction continue.
                        try {
                            TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, Styleables.searchPanelButtonAction);
                            array.getBoolean(0, false);
                            this.imeOptionsEnabled = array.getBoolean(1, false);
                            array.recycle();
                        }
                        catch(Exception e) {
                        }
                    }

                    ((ConstraintLayout) this.binding.root).setOnClickListener(new ClickDispatcher(this, 5));
                    // setImeOptions overwrites the whole options value, including any IME options
                    // the layout XML gave the field.
                    if(this.imeOptionsEnabled) {
                        // search action on the keyboard, with the 0x80000000 flag set
                        ((AppCompatEditTextCustom) this.binding.editText).setImeOptions(0x80000003);
                    }

                    ((AppCompatEditTextCustom) this.binding.editText).setOnFocusChangeListener(new FocusChangeListener2(this, 0));
                    ((AppCompatEditTextCustom) this.binding.editText).setOnEditorActionListener(new EditorActionListener(this, 1));
                    ((AppCompatEditTextCustom) this.binding.editText).addTextChangedListener(new SearchTextWatcher(this));
                    ((ImageView) this.binding.searchAction).setOnClickListener(new DispatchingClickListener(this, 5));
                    this.binding.close.setOnClickListener(new app.view.click.ClickDispatcher(this, 2));
                    return;
                }
            }

            // Reached when editText or searchAction is missing. id still holds the id of the
            // lookup that failed.
            missingId = view.getResources().getResourceName(id);
            missingId = "Missing required view with ID: " + missingId;
            throw new NullPointerException(missingId);
        }

        // Reached only when close is missing, because it is the first lookup.
        missingId = view.getResources().getResourceName(id);
        missingId = "Missing required view with ID: " + missingId;
        throw new NullPointerException(missingId);
    }
}
