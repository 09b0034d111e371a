/*
 * Hosts the new-ticket navigation graph and hands it the device that came with the launching
 * intent. The intent's SupportTicketActivityArgs are read lazily, and their device is copied into
 * the fragment's argument map. That map is then packed into a Bundle following the Parcelable,
 * Serializable or error rule, and the bundle becomes the start arguments of the graph.
 */
package com.solvedor.com.presentation.view.support_tickets;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.l0_2;

import app.base.BaseActivity;
import app.ticket.ui.NewSupportTicketFragmentArgs;
import app.ticket.ui.SupportTicketActivityArgs;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.navigation.Navigation;

public final class NewSupportTicketActivity extends BaseActivity {

    /**
     * Reads the intent extras once, on the first getValue, and caches the result, which is null
     * when there are no extras.
     */
    public final Lazy deviceArgs$delegate = LazyKt.lazy(new DeviceArgsProvider());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_tickets);

        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("ticket_send_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        HashMap arguments = new HashMap<>();
        // With no args the device is stored as null; the "device" key is still present in the map.
        SupportTicketActivityArgs activityArgs = (SupportTicketActivityArgs) deviceArgs$delegate.getValue();
        arguments.put("device", activityArgs == null ? null : activityArgs.device);
        NewSupportTicketFragmentArgs fragmentArgs = new NewSupportTicketFragmentArgs(arguments, null);
        Bundle startDestinationArgs = new Bundle();
        // Mirrors the generated toBundle(): the device goes in as Parcelable or Serializable
        if (fragmentArgs.arguments.containsKey("device")) {
            UniversalDeviceModel device = (UniversalDeviceModel) fragmentArgs.arguments.get("device");
            // A null device takes the Parcelable branch, so the bundle ends up holding "device"
            // mapped to null. A non-null device is stored as Parcelable if its class implements
            // Parcelable, otherwise as Serializable, and otherwise the code throws.
            if (!Parcelable.class.isAssignableFrom(UniversalDeviceModel.class) && device != null) {
                if (!Serializable.class.isAssignableFrom(UniversalDeviceModel.class)) {
                    throw new UnsupportedOperationException(l0_2.h(UniversalDeviceModel.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                startDestinationArgs.putSerializable("device", (Serializable) Serializable.class.cast(device));
            } else {
                startDestinationArgs.putParcelable("device", (Parcelable) Parcelable.class.cast(device));
            }
        } else {
            startDestinationArgs.putSerializable("device", null);
        }

        // Runs after setContentView, since the NavController is found through the nav host inside
        // that layout; the bundle becomes the start destination's arguments.
        Navigation.findNavController(this, R.id.navHostFragment).setGraph(R.navigation.ticket_nav, startDestinationArgs);
    }

    private final class DeviceArgsProvider extends Lambda implements Function0 {

        public DeviceArgsProvider() {
            super(0);
        }

        @Override
        public Object invoke() /*SupportTicketActivityArgs*/ {
            Intent intent = getIntent();
            Bundle extras = intent == null ? null : intent.getExtras();
            // The activity args are expected under this single extra key.
            return extras == null ? null : (SupportTicketActivityArgs) extras.getParcelable("args_support_ticket_activity");
        }
    }

}
