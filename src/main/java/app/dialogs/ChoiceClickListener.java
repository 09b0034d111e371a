/*
 * One click listener shared by several dialogs. The kind given at construction picks a branch, and
 * target is cast to the type that branch needs, so a target of the wrong type throws
 * ClassCastException on the first click. Some branches dismiss the dialog before acting, one
 * after, and some not at all. The list-style branches use which, the clicked position, as an
 * index.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import app.address.AddressClickHandler;
import app.base.BaseActivity;
import app.encoding2.PrivacyRowBinding;
import app.followme3.UserRepository;
import app.ui.dialogs.AgreementRerunDialogFragment;
import app.ui.dialogs.AvatarPickerDialogFragment;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.view.settings.PrivacyActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value runs the
     * privacy-interval branch.
     */
    public final int kind;
    public final Object target;

    public ChoiceClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(this.kind) {
            case 0: {
                Activity context = (Activity) this.target;
                // The dialog is dismissed before the media service is sent action 4 for this
                // activity.
                dialogInterface.dismiss();
                MediaService.Companion companion = MediaService.Companion;
                a5.c_2.p(context, "context");
                companion.sendAction(context, 4);
                return;
            }
            case 1:
                ((ChoiceDialogPresenter) this.target).selectedIndex = which;
                return;
            case 2: {
                AddressClickHandler retryAction = (AddressClickHandler) this.target;
                a5.c_2.p(retryAction, "$retryAction");
                a5.c_2.p(dialogInterface, "dialog");
                dialogInterface.dismiss();
                retryAction.run();
                return;
            }
            case 3: {
                DialogPresenterBase.DialogCallback dialogCallback = (DialogPresenterBase.DialogCallback) this.target;
                if (dialogCallback != null) {
                    // Nothing is dismissed in this branch, and a null callback makes the click do
                    // nothing.
                    dialogCallback.onSecondary();
                    return;
                }
                return;
            }
            case 4: {
                ConfirmCallback confirmCallback = (ConfirmCallback) this.target;
                dialogInterface.dismiss();
                // The dialog is dismissed first, so onCancel runs with it already closed; a null
                // callback is skipped.
                if (confirmCallback != null) {
                    confirmCallback.onCancel();
                    return;
                }
                return;
            }
            case 5: {
                AgreementRerunDialogFragment fragment = (AgreementRerunDialogFragment) this.target;
                int resultCode = AgreementRerunDialogFragment.resultCode;
                a5.c_2.p(fragment, "this$0");
                // Here the provider runs before the dismiss, the reverse of the other dismissing
                // branches.
                fragment.textProvider.run();
                dialogInterface.dismiss();
                return;
            }
            case 6: {
                AvatarPickerDialogFragment fragment = (AvatarPickerDialogFragment) this.target;
                int initialCode = AvatarPickerDialogFragment.initialCode;
                a5.c_2.p(fragment, "this$0");
                // Rows map as 0 photo, 1 gallery and 2 remove; any other position does nothing.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            fragment.onRemovePicked.invoke();
                            return;
                        }
                        return;
                    }
                    fragment.onGalleryPicked.invoke();
                    return;
                }
                fragment.onPhotoPicked.invoke();
                return;
            }
            default: {
                PrivacyActivity activity = (PrivacyActivity) this.target;
                int requestCode = PrivacyActivity.requestCode;
                a5.c_2.p(activity, "this$0");
                a5.c_2.o(dialogInterface, "dialog");
                // Example: which 1 stores index 1, takes items[1], shows its localized text in the
                // interval row, and looks the same item up in countryCodes to get the value to
                // send.
                activity.selectedIndex = which;
                List<String> list = activity.items;
                a5.c_2.n(list);
                String item = list.get(which);
                app.encoding2.PrivacyActivityBinding binding = activity.binding;
                if (binding != null) {
                    ((TextView) ((PrivacyRowBinding) binding.intervalRow).valueView).setText(activity.getLocalizedString(item));
                    dialogInterface.dismiss();
                    BaseActivity.postProgressState(activity, 0, false, 3, null);
                    UserRepository userRepository = (UserRepository) activity.userLazy.getValue();
                    Map<String, Integer> map = activity.countryCodes;
                    a5.c_2.n(map);
                    // An item missing from the map gives null, and Gson's addProperty then stores
                    // a JSON null under the key.
                    Integer num = map.get(item);
                    Objects.requireNonNull(userRepository);
                    JsonObject json = new JsonObject();
                    json.addProperty(userRepository.privacyIntervalKey, num);
                    // The dismiss and the progress state both come before this update request,
                    // which carries code 149.
                    userRepository.sendUpdate(json, 149);
                    return;
                }
                // Without a binding, the throw null below raises a NullPointerException, so
                // nothing is dismissed or sent.
                a5.c_2.M("binding");
                throw null;
            }
        }
    }
}
