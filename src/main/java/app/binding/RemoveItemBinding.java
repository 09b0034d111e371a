/*
 * Holds the views of the remove-item screen. inflate builds the layout, looks up the confirm
 * button, description text, password layout and password field by id, and wraps them in a binding
 * whose root LinearLayout also serves as rootLayout. The first required view that is not found
 * stops the lookup, and the thrown exception names its resource id. Most fields are typed Object,
 * while passwordInput, descriptionView and commentField give typed access to the same views.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import app.views.ViewLookup;

public final class RemoveItemBinding {
  public final Object rootLayout;

  public final Object confirmButton;

  public final Object description;

  public final Object passwordLayout;

  public final Object password;

  public final Object rootView;

  // The password field and the description text under the names the delete screens use.
  public final TextInputEditText passwordInput;

  public final TextViewCustom descriptionView;

  // The text field again, under the name the delete screens read the comment from.
  public final Object commentField;

  public RemoveItemBinding(KClass type, Qualifier name, Function0 arguments,
      Bundle bundle, androidx.lifecycle.ViewModelStore store, androidx.savedstate.SavedStateRegistryOwner owner) {
    this.rootView = type;
    this.rootLayout = name;
    this.confirmButton = arguments;
    this.description = null;
    this.passwordLayout = store;
    this.password = null;
    this.passwordInput = null;
    this.descriptionView = null;
    this.commentField = null;
  }

  /**
   * passwordInput and commentField both point at the password field and descriptionView at the
   * description, so the typed and untyped fields hold the same objects.
   */
  public RemoveItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButtonCustom confirmButton, @NonNull TextViewCustom description,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText password,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.description = description;
    this.passwordLayout = passwordLayout;
    this.password = password;
    this.rootLayout = rootLayout;
    this.passwordInput = password;
    this.descriptionView = description;
    this.commentField = password;
  }

  @NonNull
  public static RemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters, and
    // the addView below attaches it when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remove_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup so that, after a break out of this labelled block, it holds
    // the id of the view that was missing.
    missingId: {
      id = R.id.button_confirm;
      AppCompatButtonCustom confirmButton = (AppCompatButtonCustom) ViewLookup.findChildViewById(root, R.id.button_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewCustom description = (TextViewCustom) ViewLookup.findChildViewById(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewLookup.findChildViewById(root, R.id.input_layout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewLookup.findChildViewById(root, R.id.password);
      if (password == null) {
        break missingId;
      }

      // The inflated root is itself the LinearLayout and is passed as both rootView and
      // rootLayout.
      LinearLayout rootLayout = (LinearLayout) root;

      return new RemoveItemBinding(rootLayout, confirmButton, description,
          passwordLayout, password, rootLayout);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
