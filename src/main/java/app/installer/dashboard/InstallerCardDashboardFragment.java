/*
 * Builds the installer dashboard as one RecyclerView inside a swipe-refresh layout. Seven lazily
 * built adapters are joined in a ConcatAdapter, and the adapter callbacks are bound to a
 * Koin-resolved DashboardViewModel. onViewCreated wires the view model's LiveData to
 * RefreshObserver, DashboardRefreshHandler and CallbackDispatcher, which push changes back into
 * the binding and the message header adapter. Warnings are loaded on every resume and on every
 * swipe. onCreateView must run before onViewCreated, because it sets the binding that the
 * observers read.
 */
package app.installer.dashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.binding.SwipeListBinding;

import app.dispatch.CallbackDispatcher;

import app.installer2.InstallerCardAdapter;
import app.installer2.InstallerCardHeaderAdapter;
import app.installer2.InstallerMessageHeaderAdapter;
import app.installer2.InstallerWarningAdapter;

import app.ui.header.HeaderAdapter;
import app.ui.header.HeaderSpacing;

import installer.dashboard.DashboardViewModel;

import utils.AppHelpers;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class InstallerCardDashboardFragment extends BaseFragment {
    public SwipeListBinding binding;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must come from a
     * single thread, normally the main thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null));
    public final Lazy adapterLazy;
    /**
     * Holds the InstallerMessageHeaderAdapter returned by getCardsViewModel. The observers update
     * its count and expanded fields.
     */
    public final Lazy cardsViewModel;
    public final Lazy warningsLazy;
    public final Lazy favoriteAgreementsLazy;
    public final Lazy cardsAdapterLazy;
    public final Lazy spacingLazy;
    public final Lazy concatAdapterLazy;

    /**
     * Each factory runs at most once, on the first getValue call, so every adapter is a single
     * shared instance for the fragment's lifetime.
     */
    public InstallerCardDashboardFragment() {
        adapterLazy = LazyKt.lazy(new HeaderAdapterFactory());
        cardsViewModel = LazyKt.lazy(new MessageHeaderFactory());
        warningsLazy = LazyKt.lazy(new WarningsAdapterFactory());
        favoriteAgreementsLazy = LazyKt.lazy(FavoriteAgreementsFactory.INSTANCE);
        cardsAdapterLazy = LazyKt.lazy(new CardsAdapterFactory());
        spacingLazy = LazyKt.lazy(new SpacingFactory());
        concatAdapterLazy = LazyKt.lazy(new ConcatAdapterFactory());
    }

    private final class HeaderAdapterFactory extends Lambda implements Function0 {
        HeaderAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DashboardViewModel viewModel = getViewModel();
            // The click callback is ClickInstallAction, bound to the view model, so a tap posts
            // the installer navigation event.
            ClickInstallAction clickInstallAction = new ClickInstallAction(viewModel);
            return new InstallerCardHeaderAdapter(clickInstallAction);
        }
    }

    private final class MessageHeaderFactory extends Lambda implements Function0 {
        MessageHeaderFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DashboardViewModel viewModel = getViewModel();
            // OpenAllAction is bound to the view model, so the header's show-all toggle reloads
            // warnings with a page size chosen from its boolean.
            OpenAllAction openAllAction = new OpenAllAction(viewModel);
            return new InstallerMessageHeaderAdapter(openAllAction);
        }
    }

    private final class WarningsAdapterFactory extends Lambda implements Function0 {
        WarningsAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DashboardViewModel viewModel = getViewModel();
            return new InstallerWarningAdapter(viewModel);
        }
    }

    private final class CardsAdapterFactory extends Lambda implements Function0 {
        CardsAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DashboardViewModel viewModel = getViewModel();
            return new InstallerCardAdapter(viewModel);
        }
    }

    private final class SpacingFactory extends Lambda implements Function0 {
        SpacingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // getResources needs an attached fragment. This factory first runs when the
            // ConcatAdapter is built in onViewCreated, so that holds.
            Resources resources = getResources();
            // The fixed 50 dp spacer is converted to pixels for the current screen density before
            // it is handed to HeaderSpacing.
            int spacing = AppHelpers.dpToPx(resources, 50);
            return new HeaderSpacing(spacing);
        }
    }

    private final class ConcatAdapterFactory extends Lambda implements Function0 {
        ConcatAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The argument order is the on-screen order: install header, message header, warnings,
            // favorite agreements header, cards, then the spacer. Each adapter's position 0 is
            // relative to itself, so notifyItemChanged(0) on the message header updates only its
            // own row.
            return new ConcatAdapter((InstallerCardHeaderAdapter) adapterLazy.getValue(), getCardsViewModel(),
                    (InstallerWarningAdapter) warningsLazy.getValue(), (HeaderAdapter) favoriteAgreementsLazy.getValue(),
                    (InstallerCardAdapter) cardsAdapterLazy.getValue(), (HeaderSpacing) spacingLazy.getValue());
        }
    }

    public static final class FavoriteAgreementsFactory extends Lambda implements Function0 {
        public static final FavoriteAgreementsFactory INSTANCE = new FavoriteAgreementsFactory();

        public FavoriteAgreementsFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HeaderAdapter("favorite_agreements", true, true);
        }
    }

    // Resolves the dashboard view model scoped to the given owner
    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        /**
         * Only the owner is kept. invoke passes null for the qualifier and the parameters.
         */
        public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // Koin resolves the view model in the owner's ViewModelStore, so repeated calls on the
            // same owner return one instance.
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SwipeListBinding bind = SwipeListBinding.inflate(layoutInflater);
        // Stored for onViewCreated and for RefreshObserver, which fail with
        // UninitializedPropertyAccessException if it is still unset.
        this.binding = bind;
        View root = bind.getRoot();
        return root;
    }

    public final InstallerMessageHeaderAdapter getCardsViewModel() {
        return (InstallerMessageHeaderAdapter) this.cardsViewModel.getValue();
    }

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Warnings are reloaded each time the fragment returns to the foreground, not only on a
        // swipe.
        getViewModel().loadWarnings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SwipeListBinding swipeListBinding = this.binding;
        if (swipeListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = swipeListBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The first getValue here builds the ConcatAdapter and, through it, every lazy adapter and
        // the view model.
        recyclerView.setAdapter((ConcatAdapter) this.concatAdapterLazy.getValue());
        SwipeListBinding swipeListBinding2 = this.binding;
        if (swipeListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        swipeListBinding2.swipeRefresh.setOnRefreshListener(new DashboardRefreshHandler(this));
        // Each observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again on the next onViewCreated. RefreshObserver mode 0 drives the swipe
        // spinner.
        getViewModel().refreshing.observe(getViewLifecycleOwner(), new RefreshObserver(this, 0));
        observeStatus(getViewModel());
        observeErrors(getViewModel());
        getViewModel().agreementsData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 21));
        // A second DashboardRefreshHandler instance is used here as a LiveData observer rather
        // than as a swipe listener.
        getViewModel().warningsData.observe(getViewLifecycleOwner(), new DashboardRefreshHandler(this));
        // RefreshObserver mode 1 reads loadingState as the message header's expanded flag.
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new RefreshObserver(this, 1));
    }
}
