/*
 * One click listener class is shared by several lists: type chooses the action, and target and
 * data hold the objects it captured. Type 0 passes a device view's device to a callback, type 1
 * opens device details, and type 2 expands or collapses a device row. Type 3 hands a floor to the
 * delegate's visitor, type 4 reports a tapped recycler item, and every other value accepts a
 * follow-me invite.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.agreements.CommonAreaDelegate;
import app.agreements.ItemDelegate;
import app.card.InviteListener;
import app.cards.FollowMeInviteCard;
import app.device2.DevicesAdapter;
import app.home.dashboard.HomeViewModel;
import app.linkup4.Floor;
import app.navigation2.EventVisitable;
import app.navigation4.DeviceDetailsScreen;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.navigation.NavigationLiveData;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;
import home.ContactRequestViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.recyclerview.RecyclerAdapter;

import java.util.Objects;
import java.util.regex.Pattern;

public final class ViewClickHandler implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final Object data;

    /**
     * Both objects are cast on each click to the classes that the type expects, and a mismatch
     * throws ClassCastException.
     */
    public ViewClickHandler(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Function1 function1 = (Function1) target;
                UniversalDeviceView universalDeviceView = (UniversalDeviceView) data;
                int DEFAULT_STATE = UniversalDeviceView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(universalDeviceView, "this$0");
                // Passes the view's device field, not the view itself.
                function1.invoke(universalDeviceView.device);
                return;
            case 1:
                DevicesAdapter devicesAdapter =  (DevicesAdapter) target;

                UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) data;
                Pattern pattern = DevicesAdapter.placeholderPattern;

                Intrinsics.checkNotNullParameter(devicesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(universalDeviceModel, "$deviceModel");
                HomeViewModel homeViewModel = devicesAdapter.viewModel;
                // Throws NullPointerException when the adapter has no view model.
                Objects.requireNonNull(homeViewModel);




                NavigationLiveData<EventVisitable<FragmentActivity>> navigation = homeViewModel.navigation;
                // Only a stored TRUE counts; null or FALSE opens the screen as non-admin.
                final boolean isAdmin =
                        Intrinsics.areEqual(homeViewModel.isAdmin.getValue(), Boolean.TRUE);





                final DeviceType deviceType = universalDeviceModel.deviceType;






                // A missing home leaves defaultDeviceType null, which still matches a device whose
                // type is null; the id check below then rejects that device.
                Home home = homeViewModel.home.getValue();

                DeviceType defaultDeviceType;

                if (home == null) {
                    defaultDeviceType = null;
                } else {
                    defaultDeviceType = home.getDefaultDeviceType();
                }

                boolean isDefaultDevice = false;

                // A type match alone is not enough, because the ids must also agree. A device of
                // the default type with id 7 is the default when home's default id is 7, but not
                // when that id is 8 or null.
                if (deviceType == defaultDeviceType) {
                    long deviceId = universalDeviceModel.id;
                    // Home is read again here, so a null at this point leaves the device
                    // non-default.
                    Home home2 = homeViewModel.home.getValue();

                    Long defaultDeviceId;

                    if (home2 != null) {
                        defaultDeviceId = home2.getDefaultDeviceId();
                    } else {
                        defaultDeviceId = null;
                    }
                    if (defaultDeviceId != null && deviceId == defaultDeviceId.longValue()) {
                        isDefaultDevice = true;
                    }
                }


            DeviceDetailsScreen navigationToDetailsScreen = new DeviceDetailsScreen(
                    universalDeviceModel,
                    isAdmin,
                    isDefaultDevice
            );


            // Setting the screen on the navigation live data is what opens device details.
            navigation.setValue(navigationToDetailsScreen);
            return;



            case 2:
                final DevicesAdapter deviceAdapter = (DevicesAdapter) target;
                final DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) data;

                int i = DevicesAdapter.DeviceViewHolder.defaultViewType;

                Intrinsics.checkNotNullParameter(deviceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Tapping the expanded row collapses it by storing -1, and tapping any other row
                // expands that row: with 3 expanded, a tap on 3 gives -1 and a tap on 5 gives 5.
                int adapterPosition = holder.getAdapterPosition();
                int BAD_WAY = deviceAdapter.expandedPosition;
                if (BAD_WAY == adapterPosition) {
                    adapterPosition = -1;
                }
                deviceAdapter.expandedPosition = adapterPosition;

                // Called after every change of expandedPosition.
                deviceAdapter.updateWldHeaderPosition();
                return;
            case 3:
                CommonAreaDelegate delegate = (CommonAreaDelegate) target;
                Floor item = (Floor) data;
                ItemDelegate.ItemVisitor floor = delegate.listener;
                // With no visitor set, the tap does nothing.
                if (floor != null) {
                    floor.visit(item);
                    return;
                }
                return;
            case 4:
                RecyclerAdapter adapter = (RecyclerAdapter) target;
                final RecyclerAdapter.ItemHolder holder1 = (RecyclerAdapter.ItemHolder) data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder1, "$holder");
                // A row tapped while it is being removed has no position any more; the tap is ignored.
                if (holder1.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is looked up by the current adapter position, which the check above
                // keeps from being NO_POSITION.
                if (adapter.listener != null) {
                    adapter
                            .listener
                            .onItemClick(adapter.items.get(holder1.getAdapterPosition()));
                }
                return;
            default:
                // Reached for any type other than 0 to 4.
                ContactRequestViewHolder contactRequestViewHolder = (ContactRequestViewHolder) target;
                FollowMeInviteCard followMeInviteCard = (FollowMeInviteCard) data;
                int VIEW_TYPE = ContactRequestViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(contactRequestViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(followMeInviteCard, "$card");
                InviteListener inviteListener = contactRequestViewHolder.contactPresenter;
                // Without a presenter, the tap is dropped and no invite is accepted.
                if (inviteListener != null) {
                    inviteListener.onAcceptInvite(followMeInviteCard.followMeId);
                    return;
                }
        }
    }
}
