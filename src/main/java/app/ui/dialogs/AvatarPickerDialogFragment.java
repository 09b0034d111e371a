/*
 * Shows a list dialog for changing an account avatar, offering photo and gallery rows plus a
 * remove row when showRemove is set. Labels are resolved through a lazily fetched
 * LocalizedKeyResolver, and a tap on a row goes to a ChoiceClickListener built with this fragment.
 * A fragment rebuilt through the no-argument constructor has no callbacks and closes itself in
 * onCreate.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.ChoiceClickListener;
import app.home2.LocalizedKeyResolver;
import com.solvedor.com.R;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class AvatarPickerDialogFragment extends DialogFragment
        implements KoinComponent {

    public static final int initialCode = 0;

    public final Function0<Unit> onPhotoPicked;
    public final Function0<Unit> onGalleryPicked;
    public final Function0<Unit> onRemovePicked;
    /**
     * When true, the remove entry is added as a third row.
     */
    public final boolean showRemove;
    public final Lazy strings;

    public AvatarPickerDialogFragment(Function0<Unit> onPhotoPicked,
                                      Function0<Unit> onGalleryPicked,
                                      Function0<Unit> onRemovePicked,
                                      boolean showRemove) {
        this.onPhotoPicked = onPhotoPicked;
        this.onGalleryPicked = onGalleryPicked;
        this.onRemovePicked = onRemovePicked;
        this.showRemove = showRemove;
        this.strings = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AvatarPickerStringsProvider(this,
                null, null));
    }

    /** The constructor the system restores the dialog with (after a rotation); see onCreate. */
    public AvatarPickerDialogFragment() {
        this(null, null, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored by the system has lost its callbacks, so it closes instead of offering
        // choices that reach nothing.
        if (onPhotoPicked == null) {
            // Only onPhotoPicked is checked, because the no-argument constructor leaves all three
            // callbacks null together.
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog alertDialog =  null;
        if (activity == null) {
            alertDialog = null;
        } else {
            // An ArrayAdapter given only a layout id expects that layout's root to be a TextView,
            // which then shows each label.
            ArrayAdapter arrayAdapter =
                    new ArrayAdapter(activity,
            R.layout.item_setting_account_avatar_interaction);

            // Row order fixes the index a tap reports: photo is 0, gallery is 1, and remove is 2
            // only when showRemove is true.
            arrayAdapter.add(getStrings().resolveKey("st_account_alert_picture_item_photo"));
            arrayAdapter.add(getStrings().resolveKey("st_account_alert_picture_item_gallery"));

            if (showRemove) {
                arrayAdapter.add(getStrings().resolveKey("st_account_alert_picture_item_remove"));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // A back press closes the dialog without any row being chosen.
            builder.setCancelable(true);
            ChoiceClickListener onClick =
                    new ChoiceClickListener(this, 6);
            // AlertDialog passes the tapped row's index to the listener and then closes the
            // dialog.
            builder.setAdapter(arrayAdapter, onClick);

            alertDialog = builder.create();
        }

        if (alertDialog != null) {
            return alertDialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }

    public final LocalizedKeyResolver getStrings() {
        return (LocalizedKeyResolver) this.strings.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
