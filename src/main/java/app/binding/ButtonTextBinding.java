/*
 * Abstract data-binding base for a layout with an action button and a title text: it keeps those
 * two views as final fields and leaves a MessageData model slot that a concrete subclass fills
 * through setModel and renders when its bindings run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cards.MessageData;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class ButtonTextBinding extends ViewDataBinding {
  // views
  public final AppCompatButtonCustom actionButton;
  public final TextViewCustom titleText;

  // variables
  public MessageData model;

  public ButtonTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButtonCustom actionButton, TextViewCustom titleText,
      TextViewCustom unusedEmptyStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable final MessageData model);
}
