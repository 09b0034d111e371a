/*
 * Shows one list with an apartment's contacts first and its devices after them, and runs
 * swipe-to-delete with undo for the contacts. A first swipe marks a contact pending. The rebind
 * then shows an undo bar, starts a slide animation and posts a delayed runnable. A second swipe
 * calls removeContact, which asks the view model to delete the contact and drops the row.
 * Per-contact runnables and animators live in two maps keyed by contact id, so a rebind, undo or
 * removal can find and cancel them.
 */
package app.agreements;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.DispatchingCallback;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchCallback;
import app.dispatch.ActionRunnable;
import utils.AppHelpers;
import cards.ActionClickListener;
import rx.RxUtils;
import devicesetup.ResidenceDetailsCallbacks;
import io.reactivex.rxkotlin.SubscribersKt;
import app.contacts.adapter.ItemSelectionListener;
import util.AppUtils;
import ui.holder.ContactViewHolder;
import ui.holder.UniversalDeviceViewHolder;
import app.installer.ui.DeviceListViewModel2;
import app.installer.ui.ErrorRefreshHandler;
import app.installer.ui.ReloadAction;

import com.solvedor.com.R;
import com.solvedor.com.data.model.contacts.ItemApartmentContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class ContactsDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
 implements ItemSelectionListener,
            ResidenceDetailsFragment.ButtonClickListener,
            ResidenceDetailsFragment.ItemClickListener {

    /**
     * View types: positions below contactCount() are contacts and the rest are devices.
     * DeviceCardDecoration compares against ITEM_CONTACT as well.
     */
    static final int ITEM_CONTACT = 1;
    static final int ITEM_DEVICE = 2;

    // #################################################################################################################
    // ########## DEVICES
    public interface DeviceCallbacks {
    }

    public final DeviceCallbacks callbacks;
    public final DeviceListViewModel2 presenter;


    // #################################################################################################################
    // ########## CONTACTS
    public interface ContactNavigator {
    }

    public interface ContactCallbacks {
    }

    public final ContactNavigator navigator;
    public final ContactCallbacks listener;

    /**
     * Both lists are read in place and may be null; contactCount and getItemCount treat null as
     * empty. This adapter itself removes entries from contacts.
     */
    public List<UniversalDeviceModel> devices;
    public List<ItemApartmentContact> contacts;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ItemApartmentContact> removedContacts = new ArrayList<>(1);
    /**
     * Keyed by contact id. A runnable is created once per id and reused on each rebind;
     * removeContact takes it out of the map.
     */
    public final HashMap<Long, Runnable> pendingRunnables = new HashMap<>();
    /**
     * Keyed by contact id, so a rebind reuses the same ValueAnimator instead of stacking a second
     * one on the row.
     */
    public final HashMap<Long, ValueAnimator> pendingAnimators = new HashMap<>();

    public final LocalizedKeyResolver stringProvider;


    // #################################################################################################################
    public ContactsDevicesAdapter(final DeviceListViewModel2 presenter,
                                  final ContactNavigator navigator,
                                  final DeviceCallbacks callbacks,
                                  final ContactCallbacks listener,
                                  final LocalizedKeyResolver stringProvider) {
        this.presenter = presenter;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.listener = listener;
        this.stringProvider = stringProvider;
    }

    /**
     * Cancels before removing listeners, so a running animator still fires the onAnimationCancel
     * set up in createSwipeAnimator, which resets the contact and hides its bar. A null animator
     * is ignored.
     */
    public final void cancelAnimator(final ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    /**
     * Returns a contact to its resting state: not pending, not animating, at offset 0. Null is
     * ignored.
     */
    public final void resetContact(final ItemApartmentContact contact) {
        if (contact != null) {
            contact.isPendingDelete = false;
            contact.isRunningAnimation = false;
            contact.posX = 0;
        }
    }

    public final int contactCount() {
        return AppUtils.sizeOrZero(contacts);
    }

    /**
     * Prepares, without starting, an animator that slides itemView from the contact's current posX
     * to one full screen width in the contact's direction. A passed-in animator is reused after
     * its old listeners are cleared, so listeners never pile up across rebinds.
     */
    public final ValueAnimator createSwipeAnimator(final View itemView,
                                                   final ItemApartmentContact contact,
                                                   ValueAnimator animator) {
        final float screenWidth = AppHelpers.getRealScreenWidth(itemView.getContext());

        if (animator == null) {
            animator = ValueAnimator.ofFloat(contact.posX, contact.direction * screenWidth);
        } else {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();

            animator.setFloatValues(contact.posX, contact.direction * screenWidth);
        }
        animator.addUpdateListener(new AvatarAnimationListener(itemView, contact));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Shows the bar again, since an earlier cancel may have hidden it with GONE.
                contact.isRunningAnimation = true;
                itemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                contact.isRunningAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancel, whether from undo, a rebind or removal, puts the contact back at rest
                // and hides the bar.
                resetContact(contact);
                removeView(itemView);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The duration scales with the distance still to cover, at 3000 ms for a full width.
        // Example: width 1080, posX 540 and direction 1 give (1080 - 540) * 3000 / 1080 = 1500 ms;
        // posX 0 gives 3000 ms.
        animator.setDuration((long) ((screenWidth - contact.posX * contact.direction) * 3000.0F / screenWidth));
        return animator;
    }

    private void removeView(View view) {
        if (view != null) {
            view.setX(0);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a normal contact row. Any animator left from a pending state is cancelled first. The
     * contact and the bar are then reset again, for the case where no animator was running. An
     * empty phone shows a localized placeholder text.
     */
    public final void bindContact(final ContactViewHolder holder,
                                  final ItemApartmentContact contact) {
        final View itemView = holder.progressIndicator;

        final long itemId = contact.getId();
        cancelAnimator(pendingAnimators.get(itemId));

        resetContact(contact);
        removeView(itemView);

        holder.nameText.setText(contact.name);
        if (TextUtils.isEmpty(contact.phone)) {
            holder.phoneText.setText(stringProvider.resolveKey("precontact_phone_is_missed"));
        } else {
            holder.phoneText.setText(contact.phone);
        }
        holder.contactContainer.setVisibility(View.VISIBLE);
        holder.undoButton.setVisibility(View.GONE);
    }

    /**
     * Binds the pending-delete state. It hides the contact, shows undo and places the bar at the
     * contact's current posX. It then schedules the delayed runnable for 2850 ms and starts the
     * slide from posX.
     */
    public final void bindPendingDelete(final ContactViewHolder holder,
                                        final ItemApartmentContact contact) {
        final String fullName = stringProvider
            .resolveKey("username_to_delete")
            .replace("__USERNAME__", contact.name);

        holder.deletedNameText.setText(fullName);
        holder.contactContainer.setVisibility(View.GONE);
        holder.undoButton.setVisibility(View.VISIBLE);
        holder.progressIndicator.setVisibility(View.VISIBLE);
        holder.progressIndicator.setX(contact.posX);

        final long itemId = contact.getId();

        // The runnable is created once per id, so handler.removeCallbacks in undo and in
        // removeContact can find the same instance that was posted.
        if (pendingRunnables.get(itemId) == null) {
            pendingRunnables.put(itemId, new ActionRunnable(this, contact, 18));
        }
        handler.postDelayed(pendingRunnables.get(itemId), 2850L);

        final ValueAnimator animator;
        // An existing animator is reconfigured in place. createSwipeAnimator returns that same
        // instance, so it need not be stored again.
        if (pendingAnimators.get(itemId) != null) {
            animator = pendingAnimators.get(itemId);

            createSwipeAnimator(holder.progressIndicator, contact, animator);
        } else {
            animator = createSwipeAnimator(holder.progressIndicator, contact, null);
            pendingAnimators.put(itemId, animator);
        }
        animator.start();
    }

    /**
     * Deletes a contact for good. When a listener is set, it is treated as a SwitchCallback whose
     * target is the DeviceListViewModel2, and the delete request is started there. The row is then
     * removed locally without waiting for the request.
     */
    public final void removeContact(ItemApartmentContact contact) {
        if (listener != null) {
            final Contact domainModel = contact.contact;

            final DeviceListViewModel2 viewModel = (DeviceListViewModel2) ((SwitchCallback) listener).target;

            // drop a still running delete request before starting a new one
            final Disposable previous = viewModel.deleteDisposable;
            if (previous != null) {
                previous.dispose();
            }
            // Stored on the view model, which is where the disposal above finds it on the next
            // call.
            viewModel.deleteDisposable = SubscribersKt.subscribeBy(
                viewModel.interactor.deleteContact(domainModel),
                new ErrorRefreshHandler(viewModel),
                new ReloadAction(viewModel));
        }

        final long itemId = contact.getId();
        // The position must be read before the list changes, so that notifyItemRemoved points at
        // the row that was there.
        final int position = contacts.indexOf(contact);
        final Runnable pendingRunnable = pendingRunnables.get(itemId);

        pendingRunnables.remove(itemId);

        // Cancels the delayed runnable so that it does not fire for a contact that is already
        // gone.
        handler.removeCallbacks(pendingRunnable);

        contacts.remove(contact);
        removedContacts.add(contact);
        notifyItemRemoved(position);

        resetContact(contact);

        final ValueAnimator animator = pendingAnimators.get(itemId);
        pendingAnimators.remove(itemId);
        // The animator is taken out of the map before the cancel, so the cancel callback's reset
        // runs on a contact that is no longer tracked.
        cancelAnimator(animator);
    }

    // ItemSelectionListener interface ##########
    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder,
                               int direction) {
        // Called with a swiped row. A first swipe marks the contact pending, records the slide
        // direction and rebinds the row to show undo. A swipe on a row that is already pending
        // removes the contact at once. A row with NO_POSITION is ignored.
        final int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final ItemApartmentContact contact = contacts.get(position);
        if (contact.isPendingDelete) {
            removeContact(contact);
        } else {
            contact.isPendingDelete = true;

            // Direction 4 or 16 makes the slide go toward negative x (direction -1); any other
            // value goes toward positive x. Example: direction 4 with width 1080 ends the
            // animation at -1080.
            if (4 != direction && 16 != direction) {
                contact.direction = 1;
            } else {
                contact.direction = -1;
            }
            notifyItemChanged(position);
        }
    }

    /** A contact row's button (undo) was clicked: handled as a click on that view. */
    @Override
    public void handleButtonClick(android.widget.Button button, int position) {
        onItemClick(button, position);
    }

    /**
     * Dispatches by the clicked view's id, and position -1 counts as no row. Device positions come
     * after all contacts, so the device index is position minus contactCount(). Example: with 3
     * contacts, position 5 opens devices[2].
     */
    public void onItemClick(View view,
                            int position) {
        switch (view.getId()) {
            case R.id.button_undo: {
                if (position != -1) {
                    final long itemId = contacts.get(position).getId();

                    // Undo stops the delayed runnable, clears the pending flag, asks for a rebind
                    // and cancels the slide. The cancel callback then returns posX to 0.
                    handler.removeCallbacks(pendingRunnables.get(itemId));

                    contacts.get(position).isPendingDelete = false;
                    notifyItemRangeChanged(position, 1, null);

                    ValueAnimator animator = pendingAnimators.get(itemId);
                    cancelAnimator(animator);
                }
            }
            break;

            case R.id.contact_container: {
                if (position == -1) {
                    break;
                }
                final ItemApartmentContact cnct = contacts.get(position);

                cnct.getId();
                // The navigator must be a ResidenceDetailsCallbacks; its fragment's view model
                // opens the contact.
                final ResidenceDetailsFragment fragment = ((ResidenceDetailsCallbacks) navigator).fragment;
                fragment.getViewModel().interactor.openContact(cnct.contact);
            }
            break;

            case R.id.device_container: {
                final UniversalDeviceModel device = devices.get(position - contactCount());

                final DeviceListViewModel2 viewModel = (DeviceListViewModel2) ((DispatchingCallback) callbacks).target;
                viewModel.interactor.openDevice(device);
            }
            break;
        }
    }

    // RecyclerView.Adapter interface ##########
    @Override
    public int getItemCount() {
        // Example: 2 contacts and 3 devices give 5 rows, with positions 0–1 as contacts and 2–4 as
        // devices; null lists count as 0.
        return contactCount() + AppUtils.sizeOrZero(devices);
    }

    @Override
    public int getItemViewType(int position) {
        return position < contactCount()
               ? ITEM_CONTACT
               : ITEM_DEVICE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // A contact row switches between the normal and the pending-delete layout according to
        // isPendingDelete, which showingUndo mirrors on the holder.
        if (holder.getItemViewType() == ITEM_CONTACT) {
            final ContactViewHolder contactVH = (ContactViewHolder) holder;

            // A bad position is only logged, so the holder keeps its earlier content. A null entry
            // is removed from contacts after the bind.
            try {
                final ItemApartmentContact contact = contacts.get(position);

                if (contact == null) {
                    // Posting defers the change until this bind call has returned. At that point
                    // the first null, if still present, is removed and its row is notified.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final int index = contacts.indexOf(null);
                            if (index != -1) {
                                contacts.remove(index);
                                notifyItemRangeRemoved(index, 1);
                            }
                        }
                    });
                } else {
                    contactVH.showingUndo = contact.isPendingDelete;

                    if (contact.isPendingDelete) {
                        bindPendingDelete(contactVH, contact);
                    } else {
                        bindContact(contactVH, contact);
                    }
                }
            } catch (IndexOutOfBoundsException exc) {
                exc.printStackTrace();
            }
        } else { // v == ITEM_DEVICE
            final UniversalDeviceViewHolder universalDeviceVH = (UniversalDeviceViewHolder) holder;

            final UniversalDeviceModel device;
            final int cntctCnt = contactCount();
            // A position inside the contact range yields no device, and the method then returns
            // with the holder untouched.
            if (position < cntctCnt) {
                device = null;
            } else {
                device = devices.get(position - cntctCnt);
            }
            if (device == null)
                return;

            universalDeviceVH.deviceContainer.setOnClickListener(new ActionClickListener(this, universalDeviceVH, 7));

            universalDeviceVH.deviceName.setText(device.name);
            universalDeviceVH.deviceUpdateLog.setText(device.deviceLastUpdate);
            universalDeviceVH.deviceImage.setImageResource(device.deviceIcon);

            // With no issue value, the issue, warning and divider views keep whatever an earlier
            // bind set, although the name, log and icon above are already updated.
            if (device.deviceIssue == null) {
                // stay the same view
                return;
            }

            // deviceIssue picks the layout. 0 hides data, issue, warning and divider. 3 shows the
            // issue with the critical divider but hides data. -1, 1 and 2 show data and issue with
            // the warning divider. -2 and any other value show data only, with the normal divider.
            switch (device.deviceIssue) {
                case 0: {
                    universalDeviceVH.deviceDataContainer.setVisibility(View.GONE);
                    universalDeviceVH.hideIssue();
                    universalDeviceVH.hideWarning();
                    universalDeviceVH.deviceDivider.setVisibility(View.GONE);
                }
                break;

                case 3: {
                    universalDeviceVH.deviceDataContainer.setVisibility(View.GONE);
                    universalDeviceVH.bindIssue(device);
                    universalDeviceVH.warningCircle.setImageResource(device.issueIcon);
                    universalDeviceVH.warningCircle.setVisibility(View.VISIBLE);
                    universalDeviceVH.deviceDivider.setBackgroundResource(R.color.apartment_device_card_divider_critical);
                    universalDeviceVH.deviceDivider.setVisibility(View.VISIBLE);
                }
                break;

                case -1:
                case 1:
                case 2: {
                    universalDeviceVH.bindDeviceData(device);
                    universalDeviceVH.bindIssue(device);
                    universalDeviceVH.warningCircle.setImageResource(device.issueIcon);
                    universalDeviceVH.warningCircle.setVisibility(View.VISIBLE);
                    universalDeviceVH.deviceDivider.setBackgroundResource(R.color.apartment_device_card_divider_warning);
                    universalDeviceVH.deviceDivider.setVisibility(View.VISIBLE);
                }
                break;

                case -2: {
                    universalDeviceVH.bindDeviceData(device);
                    universalDeviceVH.hideIssue();
                    universalDeviceVH.hideWarning();
                    universalDeviceVH.deviceDivider.setBackgroundResource(R.color.apartment_device_card_divider_normal);
                    universalDeviceVH.deviceDivider.setVisibility(View.VISIBLE);
                }
                break;

                default: {
                    universalDeviceVH.bindDeviceData(device);
                    universalDeviceVH.hideIssue();
                    universalDeviceVH.hideWarning();
                    universalDeviceVH.deviceDivider.setBackgroundResource(R.color.apartment_device_card_divider_normal);
                    universalDeviceVH.deviceDivider.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == ITEM_CONTACT) {
            final View v = l_2.c(parent, R.layout.new_linkup_cell_contact_with_phone, parent, false);
            return new ContactViewHolder(v, this);
        }

        final View v = l_2.c(parent, R.layout.cell_apartment_device, parent, false);

        return new UniversalDeviceViewHolder(presenter, v);
    }
}
