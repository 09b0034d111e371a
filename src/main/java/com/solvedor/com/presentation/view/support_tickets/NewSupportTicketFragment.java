/*
 * Shows the form for a new support ticket and feeds the chosen device to its view model.
 * Navigation arguments are read lazily from the fragment's bundle, and their device is passed as a
 * Koin parameter when LinkUpViewModel is first requested. The binding is inflated in onCreateView
 * and then wired up in onViewCreated, so that order must hold. A device picked from the dialog
 * comes back through accept, which posts it to the view model and closes the dialog.
 */
package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import app.base.BaseFragment;
import app.binding.DeviceSelectBinding;
import app.dialogs.Consumer;
import app.home2.SwitchCallback;
import app.tickets.LinkUpViewModel;
import app.ui.widget.LineLimitTextWatcher;
import app.ticket.ui.NewSupportTicketFragmentArgs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.solvedor.com.R;
import com.solvedor.com.data.model.support.DeviceInHome;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import org.koin.core.parameter.DefinitionParametersKt;

public final class NewSupportTicketFragment extends BaseFragment implements Consumer {

    public static final int ZERO;
    public final Lazy ticketViewModel$delegate;
    public final NavArgsLazy navArgs;
    public DeviceSelectBinding binding;
    public DialogFragment dialogFragment;

    static {
        ZERO = 0;
    }

    public NewSupportTicketFragment() {
        super();

        // Nothing is parsed until the first getValue, and that call throws if the fragment has no
        // arguments.
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NewSupportTicketFragmentArgs.class), new ArgumentsGetter(this));

        // The view model's parameters come from the navigation args, so the device given at launch
        // reaches the view model's constructor.
        Function0 parameters$receiver = new NavArgsProvider();
        // LazyThreadSafetyMode.NONE does no locking, so the view model must only be read from one
        // thread, such as the main thread.
        ticketViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TicketViewModelProvider(this, null, parameters$receiver));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bindingInit = DeviceSelectBinding.ZERO;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passing false for attachToRoot lets the fragment framework attach the view; the
        // container only supplies layout params.
        DeviceSelectBinding inflated = (DeviceSelectBinding) DataBindingUtil.inflate(inflater,
                R.layout.new_support_ticket_fragment, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The first call creates or fetches the view model through Koin, and later calls return the
     * cached instance.
     */
    public final LinkUpViewModel getTicketViewModel() {
        return (LinkUpViewModel) ticketViewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The binding field is set in onCreateView, which runs before this method.
        EditText input = binding.editMessage;
        // Attaches a LineLimitTextWatcher with a limit of 10 to the message field.
        input.addTextChangedListener(new LineLimitTextWatcher(input, 10));

        binding.setViewModel(getTicketViewModel());
        // Using the view's lifecycle rather than the fragment's stops LiveData updates to the
        // binding once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        observeViewModel(getTicketViewModel());
        observeErrors(getTicketViewModel());

        // SwitchCallback is created with the selector 14 for this screen's dialog-state handling.
        getTicketViewModel().dialogState
                .observe(getViewLifecycleOwner(), new SwitchCallback(this, 14));
    }

    /**
     * Receives the device picked in the selection dialog. A null item clears the device, and
     * postValue lets this run off the main thread.
     */
    @Override
    public void accept(Object item) {
        DeviceInHome deviceInHome = (DeviceInHome) item;
        LinkUpViewModel model = getTicketViewModel();
        model.device.postValue(deviceInHome == null ? null : deviceInHome.getDevice());
        // The dialog may never have been shown, so the null check keeps this from failing.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private final class NavArgsProvider extends Lambda implements Function0 {

        public NavArgsProvider() {
            super(0);
        }

        @Override
        public Object invoke() /*ParametersHolder*/ {
            // Reading the lazy args here parses them on first use, which is when Koin builds the
            // view model.
            NewSupportTicketFragmentArgs args = (NewSupportTicketFragmentArgs) navArgs.getValue();
            UniversalDeviceModel device = args.getDevice();

            return DefinitionParametersKt.parametersOf(device);
        }
    }

}
