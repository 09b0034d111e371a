/*
 * Focus-change listener shared by three screens, chosen by kind. It shows or hides a search
 * panel's clear icon, hides the keyboard when a screen's root view takes focus, and starts
 * password validation when its view loses focus on the change-password screen. The target object
 * must match the kind, or the cast fails.
 */
package app.ui2;

import account.AccountConsumer;
import account.PasswordViewModel;
import account.ProfileEventHandler;
import account.SyncFunction;

import io.reactivex.internal.operators.observable.ObservableOnErrorNext;

import android.view.View;
import android.widget.ImageView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanel;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
  public final Object target;

  public final int kind;

  public FocusChangeListener(Object target, int i) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    boolean z = true;
    switch(kind) {
      case 0:
        SearchPanel searchPanel = (SearchPanel) target;
        a5.c_2.p(searchPanel, "this$0");
        String text = String.valueOf(((AppCompatEditTextCustom) searchPanel.binding.searchField).getText());
        int i2 = 0;
        int length = text.length();
        int length2 = length - 1;
        boolean z2 = false;
        // Trims characters up to and including the space from both ends
        while (i2 <= length2) {
          // z2 marks the phase: the character at i2 is tested while moving past leading blanks,
          // and after the first non-blank the one at length2 is tested moving back. An all-blank
          // text ends with i2 past length2 and an empty subsequence.
          boolean isBlank = a5.c_2.s(text.charAt(!z2 ? i2 : length2), 32) <= 0;
          if (z2) {
            if (!isBlank) {
              break;
            }
            length2--;
          } else if (isBlank) {
            i2++;
          } else {
            z2 = true;
          }
        }
        // z stays true only when the trimmed text is non-empty. The icon then gets 0 (VISIBLE) if
        // the field has focus or holds text, else 4 (INVISIBLE), which keeps its layout space.
        if (text.subSequence(i2, length2 + 1).toString().length() <= 0) {
          z = false;
        }
        ((ImageView) searchPanel.binding.close).setVisibility(!hasFocus && !z ? 4 : 0);
        break;
      case 1:
        RenameHomeActivity renameHomeActivity = (RenameHomeActivity) target;
        a5.c_2.p(renameHomeActivity, "this$0");
        a5.c_2.p(view, "view");
        // Only the view with id root reacts, and only when it gains focus.
        if (R.id.root == view.getId() && hasFocus) {
          renameHomeActivity.hideSoftKeyboard(view);
        }
        break;
      default:
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
        a5.c_2.p(changePasswordActivity, "this$0");
        if (!hasFocus) {
          PasswordViewModel passwordViewModel = changePasswordActivity.viewModel;
          if (passwordViewModel == null) {
            a5.c_2.M("changePasswordVM");
            throw null;
          }
          // A changeState of -1 starts a server check of the typed password; any other value is
          // posted straight to validationResult.
          int i5 = passwordViewModel.changeState;
          if (i5 == -1) {
            // A running check is disposed first, so only the newest request can deliver a result.
            io.reactivex.disposables.Disposable disposable = passwordViewModel.updateDisposable;
            if (disposable != null) {
              disposable.dispose();
              passwordViewModel.updateDisposable = null;
            }
            String password = passwordViewModel.passwordInput.getValue();
            io.reactivex.Observable observable = passwordViewModel.authWebSource.verifyPassword(password);
            // On an error, SyncFunction supplies the stream to continue with; values reach
            // AccountConsumer and any error left over reaches ProfileEventHandler.
            passwordViewModel.updateDisposable = new ObservableOnErrorNext<>(observable, new SyncFunction(passwordViewModel, 0), false).subscribe(new AccountConsumer(passwordViewModel, 0), new ProfileEventHandler(passwordViewModel, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            break;
          } else {
            passwordViewModel.validationResult.setValue(i5);
            break;
          }
        }
        break;
    }
  }
}
