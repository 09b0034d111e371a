package app.installer.dashboard;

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

/**
 * Installer dashboard: one RecyclerView inside a swipe-refresh layout, fed by a ConcatAdapter of
 * six sections. Every adapter is created lazily on first access.
 */
public final class InstallerCardDashboardFragment extends BaseFragment {
    public SwipeListBinding binding;
    public final qj.e viewModel$delegate = k5.b_2.G(3, new ViewModelFactory(this, null, null));
    public final qj.e adapterLazy;
    /**
     * Despite its name, this holds the InstallerMessageHeaderAdapter, exposed through
     * getCardsViewModel.
     */
    public final qj.e cardsViewModel;
    public final qj.e warningsLazy;
    public final qj.e favoriteAgreementsLazy;
    public final qj.e cardsAdapterLazy;
    public final qj.e spacingLazy;
    public final qj.e concatAdapterLazy;

    /**
     * The inner factories call getViewModel or getResources. These lazy values should therefore be
     * read only once the fragment is attached.
     */
    public InstallerCardDashboardFragment() {
        adapterLazy = k5.b_2.H(new HeaderAdapterFactory());
        cardsViewModel = k5.b_2.H(new MessageHeaderFactory());
        warningsLazy = k5.b_2.H(new WarningsAdapterFactory());
        favoriteAgreementsLazy = k5.b_2.H(FavoriteAgreementsFactory.INSTANCE);
        cardsAdapterLazy = k5.b_2.H(new CardsAdapterFactory());
        spacingLazy = k5.b_2.H(new SpacingFactory());
        concatAdapterLazy = k5.b_2.H(new ConcatAdapterFactory());
    }

    private final class HeaderAdapterFactory extends bk.i implements ak.a_2 {
        HeaderAdapterFactory() {
            super(0);
        }

        @Override
        public Object b() {
            DashboardViewModel viewModel = getViewModel();
            ClickInstallAction clickInstallAction = new ClickInstallAction(viewModel);
            return new InstallerCardHeaderAdapter(clickInstallAction);
        }
    }

    private final class MessageHeaderFactory extends bk.i implements ak.a_2 {
        MessageHeaderFactory() {
            super(0);
        }

        @Override
        public Object b() {
            DashboardViewModel viewModel = getViewModel();
            OpenAllAction openAllAction = new OpenAllAction(viewModel);
            return new InstallerMessageHeaderAdapter(openAllAction);
        }
    }

    private final class WarningsAdapterFactory extends bk.i implements ak.a_2 {
        WarningsAdapterFactory() {
            super(0);
        }

        @Override
        public Object b() {
            DashboardViewModel viewModel = getViewModel();
            return new InstallerWarningAdapter(viewModel);
        }
    }

    private final class CardsAdapterFactory extends bk.i implements ak.a_2 {
        CardsAdapterFactory() {
            super(0);
        }

        @Override
        public Object b() {
            DashboardViewModel viewModel = getViewModel();
            return new InstallerCardAdapter(viewModel);
        }
    }

    private final class SpacingFactory extends bk.i implements ak.a_2 {
        SpacingFactory() {
            super(0);
        }

        @Override
        public Object b() {
            Resources resources = getResources();
            // The spacing is given as 50 dp, so its pixel size depends on the screen density.
            int spacing = AppHelpers.dpToPx(resources, 50);
            return new HeaderSpacing(spacing);
        }
    }

    private final class ConcatAdapterFactory extends bk.i implements ak.a_2 {
        ConcatAdapterFactory() {
            super(0);
        }

        @Override
        public Object b() {
            // The argument order is the on-screen order: install header, message header, warnings,
            // favorite-agreements header, cards, then bottom spacing.
            return new ConcatAdapter((InstallerCardHeaderAdapter) adapterLazy.getValue(), getCardsViewModel(),
                    (InstallerWarningAdapter) warningsLazy.getValue(), (HeaderAdapter) favoriteAgreementsLazy.getValue(),
                    (InstallerCardAdapter) cardsAdapterLazy.getValue(), (HeaderSpacing) spacingLazy.getValue());
        }
    }

    /**
     * Holds no state, so one shared instance serves every fragment. Each call still builds a new
     * HeaderAdapter.
     */
    public static final class FavoriteAgreementsFactory extends bk.i implements ak.a_2 {
        public static final FavoriteAgreementsFactory INSTANCE = new FavoriteAgreementsFactory();

        public FavoriteAgreementsFactory() {
            super(0);
        }

        @Override
        public Object b() {
            return new HeaderAdapter("favorite_agreements", true, true);
        }
    }

    // Resolves the dashboard view model scoped to the given owner
    public static final class ViewModelFactory extends bk.i implements ak.a_2 {
        public final androidx.lifecycle.f0_2 owner;

        public ViewModelFactory(androidx.lifecycle.f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object b() {
            return a5.c_2.E(owner, bk.q_2.a(DashboardViewModel.class), null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kept so that onViewCreated and RefreshObserver can reach the list and the refresh
        // layout.
        SwipeListBinding bind = SwipeListBinding.inflate(layoutInflater);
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
        // Warnings reload every time the fragment resumes, not only on first creation.
        getViewModel().loadWarnings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SwipeListBinding swipeListBinding = this.binding;
        // onCreateView runs before onViewCreated and assigns binding; a null here throws.
        if (swipeListBinding == null) {
            a5.c_2.M("binding");
            throw null;
        }
        RecyclerView recyclerView = swipeListBinding.recyclerView;
        // The layout manager is set before the adapter. The ConcatAdapter, and every section
        // inside it, is built on this first access.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter((ConcatAdapter) this.concatAdapterLazy.getValue());
        SwipeListBinding swipeListBinding2 = this.binding;
        if (swipeListBinding2 == null) {
            a5.c_2.M("binding");
            throw null;
        }
        // This instance only handles pull-to-refresh. The instance registered on warningsData
        // handles page updates.
        swipeListBinding2.swipeRefresh.setOnRefreshListener(new DashboardRefreshHandler(this));
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        getViewModel().refreshing.observe(getViewLifecycleOwner(), new RefreshObserver(this, 0));
        observeStatus(getViewModel());
        observeErrors(getViewModel());
        getViewModel().agreementsData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 21));
        getViewModel().warningsData.observe(getViewLifecycleOwner(), new DashboardRefreshHandler(this));
        // Mode 1 routes loadingState to the message header's expanded flag.
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new RefreshObserver(this, 1));
    }
}
