/*
 * Observes two LiveData streams for HelpMeActivity, and kind picks which one. With kind 0 each
 * value is an EventVisitable that navigates from the activity; with any other kind each value is
 * the list of item models that drives the screen. An empty list hides the report group, shows the
 * warning group, unchecks the switch and calls disableSession. A non-empty list fills a
 * ContactListAdapter that is created once and then reused through activity.adapter.
 */
package app.helpme2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import java.util.List;

import app.base.ContactAvatarDelegate;
import app.base.ItemModel;
import app.base.MultiTypeAdapter;
import app.binding.InstallerBaseBinding;
import app.contacts.adapter.ContactsDelegate;
import app.navigation2.EventVisitable;

public final class HelpMeDataObserver implements Observer {
    public final HelpMeActivity activity;
    /**
     * 0 selects the navigation branch; every other value selects the list branch.
     */
    public final int kind;

    public HelpMeDataObserver(final HelpMeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0:
                final HelpMeActivity activity = this.activity;
                int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
                final EventVisitable eventVisitable = (EventVisitable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the list branch, there is no null check here, so the value must be a
                // non-null EventVisitable.
                eventVisitable.navigate(activity);
                break;

            default:
                final HelpMeActivity activity1 = this.activity;
                int DEFAULT_INDEX1 = HelpMeActivity.DEFAULT_INDEX;
                List<ItemModel<?>> items = (List<ItemModel<?>>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");

                // A null list changes nothing on screen.
                if (items != null) {
                    if (items.isEmpty()) {
                        // An empty list puts the screen in its warning state: the report group is
                        // hidden, the warning group is shown, the switch is unchecked and
                        // disableSession runs.
                        InstallerBaseBinding binding = activity1.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.reportGroup.setVisibility(View.GONE);

                        binding = activity1.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.warningGroup.setVisibility(View.VISIBLE);

                        binding = activity1.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.toggleSwitch.setChecked(false);

                        activity1.disableSession();
                    } else {
                        // The adapter is built only on the first non-empty list. It gets a
                        // ContactsDelegate(0) and a ContactAvatarDelegate whose clicks go to a new
                        // HelpMeAlarmObserver; later lists reuse this adapter.
                        if (activity1.adapter == null) {
                            final ContactListAdapter adapter = new ContactListAdapter(items);
                            adapter.registerDelegate(new ContactsDelegate(0));
                            adapter.registerDelegate(new ContactAvatarDelegate(new HelpMeAlarmObserver(activity1)));
                            // The adapter is stored on the activity before the binding is read, so
                            // the null test above finds it on every later call.
                            activity1.adapter = adapter;

                            InstallerBaseBinding binding = activity1.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.listView.setAdapter(adapter);
                        }

                        // setItems runs on every non-empty list, including the first, even though
                        // a new adapter was also given the list in its constructor.
                        final MultiTypeAdapter adapter2 = activity1.adapter;
                        if (adapter2 != null) {
                            adapter2.setItems(items);
                        }

                        InstallerBaseBinding binding = activity1.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This is the reverse of the empty case: the report group is visible, the
                        // warning group is gone, and the switch is left as it is.
                        binding.reportGroup.setVisibility(View.VISIBLE);

                        binding = activity1.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.warningGroup.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }
}
