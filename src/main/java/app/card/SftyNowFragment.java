/*
 * Shows the card list screen: a swipe-to-refresh RecyclerView fed by CardAdapter and backed by a
 * WebCardsViewModel. onCreateView builds the view binding. onViewCreated wires the refresh
 * listener, the layout manager, the divider decoration and the LiveData observers. It then either
 * reloads the cards or refills the adapter from saved state. The view model and the adapter are
 * both lazy, and the adapter takes the view model on first use. loadCards starts a request whose
 * result is posted to cardsLiveData, and the observer registered on it passes the result on.
 * onDestroyView disposes disposables3 and detaches the adapter, so binding must be set before the
 * view callbacks run.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvedor.com.R;

import java.util.ArrayList;
import java.util.Collection;

import app.base.BaseFragment;
import app.binding.FragmentSftyNowBinding;
import app.home2.SwitchCallback;
import app.installer.report.CallbackDispatcher;
import devicesetup.ForwardingCallback;
import followme.ErrorThrower;
import followme.WebCardsPoster;
import followme.WebCardsViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import androidx.core.content.ContextCompat;

public final class SftyNowFragment extends BaseFragment {
    /** Companion value read by the merged callbacks (unused there). */
    public static final int INITIAL_STATE = 0;
    /** The same companion value, under the name the refresh callback reads. */
    public static final int DEFAULT_FLAGS = INITIAL_STATE;

    /**
     * Saved under "extra_sfty_now_refresh_status". On restore it decides whether the saved cards
     * are reused or reloaded.
     */
    public boolean refreshing;

    public FragmentSftyNowBinding binding;

    /**
     * Resolved on first getViewModel() through SftyNowModelInitializer, scoped to this fragment's
     * ViewModelStore.
     */
    public final Lazy viewModel = k5.b_2.G(3, new SftyNowModelInitializer(this, null, null));
    public final Lazy adapter;
    /**
     * Disposed when the view is destroyed. In RxJava a disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    public final CompositeDisposable disposables3 = new CompositeDisposable();

    public SftyNowFragment() {
        // The hosting activity may serve as the adapter's card listener and host.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                WebCardsViewModel viewModel = SftyNowFragment.this.getViewModel();
                Context context = SftyNowFragment.this.getContext();
                CardActions listener = context instanceof CardActions ? (CardActions) context : null;
                Context hostContext = SftyNowFragment.this.getContext();
                InviteListener host = hostContext instanceof InviteListener ? (InviteListener) hostContext : null;
                return new CardAdapter(viewModel, listener, host);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        // kotlin.LazyKt.lazy is synchronized by default, so only one adapter is ever built for
        // this fragment instance.
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_sfty_now, container, false);

        // i always holds the id being checked, so the exception below names the first required
        // view that is missing.
        int i = R.id.sfty_now_bottom;
        View childAt = v5.r_2.b(inflate, R.id.sfty_now_bottom);
        if (childAt != null) {
            i = R.id.sfty_now_recycler_view;
            RecyclerView recyclerView = (RecyclerView) v5.r_2.b(inflate, R.id.sfty_now_recycler_view);
            if (recyclerView != null) {
                i = R.id.sfty_now_top;
                View childAt2 = v5.r_2.b(inflate, R.id.sfty_now_top);
                if (childAt2 != null) {
                    i = R.id.swipe_to_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) v5.r_2.b(inflate, R.id.swipe_to_refresh);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        binding = new FragmentSftyNowBinding(constraintLayout, childAt, recyclerView, childAt2, swipeRefreshLayout);
                        return constraintLayout;
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when one of the four required children is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        disposables3.dispose();
        ((RecyclerView) binding.sftyNowRecyclerView).setAdapter(null);
        super.onDestroyView();
    }

    public final CardAdapter getAdapter() {
        return (CardAdapter) adapter.getValue();
    }

    public final WebCardsViewModel getViewModel() {
        return (WebCardsViewModel) viewModel.getValue();
    }

    @Override
    public void trackScreen(String str) {}

    public final void loadCards() {

        WebCardsViewModel viewModel = getViewModel();
        // Any request still in flight is disposed first, so only the latest call can post cards.
        Disposable disposable = viewModel.cardsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // The view model's prepareRequest wraps the load. Success goes to WebCardsPoster, which
        // takes cardsLiveData, and errors go to ErrorThrower.INSTANCE. The new Disposable is kept
        // on the view model for the next call to cancel.
        viewModel.cardsDisposable = SubscribersKt.subscribeBy(viewModel.prepareRequest(viewModel.loadCards()), ErrorThrower.INSTANCE, new WebCardsPoster(viewModel.cardsLiveData));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("extra_sfty_now_refresh_status", refreshing);
        // The cast requires the adapter's cards list to be an ArrayList, and its elements must be
        // Parcelable.
        outState.putParcelableArrayList("extra_sfty_now_cards", (ArrayList) getAdapter().cards);
        outState.putParcelable("extra_sfty_now_card_state_holder", getAdapter().state);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeToRefresh;
        swipeRefreshLayout.setOnRefreshListener(new ForwardingCallback(this, 9));
        swipeRefreshLayout.setColorSchemeResources(R.color.new_linkup_color_primary, R.color.new_linkup_color_primary_dark);

        RecyclerView recyclerView = (RecyclerView) binding.sftyNowRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.sfty_now_divider);
        recyclerView.addItemDecoration(new SftyNowDividerDecoration(drawable, recyclerView.getResources()));
        recyclerView.setAdapter(getAdapter());

        observeStatus(getViewModel());

        // Both observers use the view lifecycle owner, so they stop when the view is destroyed,
        // not when the fragment is.
        getViewModel().statusLiveData.observe(getViewLifecycleOwner(), new SwitchCallback(this, 11));
        getViewModel().cardsLiveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 15));

        // On a first launch savedInstanceState is null, so refreshStatus is false and the else
        // branch loads cards.
        boolean refreshStatus = savedInstanceState != null && savedInstanceState.getBoolean("extra_sfty_now_refresh_status", false);
        refreshing = refreshStatus;
        if (refreshStatus) {
            Collection cards = savedInstanceState == null ? null : savedInstanceState.getParcelableArrayList("extra_sfty_now_cards");
            CardListState state = savedInstanceState == null? null : (CardListState) savedInstanceState.getParcelable("extra_sfty_now_card_state_holder");
            boolean cardsAreEmpty = !(cards != null && !cards.isEmpty());
            // Saved cards are reused only when the refresh flag was true, the list is non-empty
            // and the state holder survived. Otherwise a fresh load replaces them.
            if (cardsAreEmpty || state == null) {
                loadCards();
            } else {
                CardAdapter adapter = getAdapter();
                adapter.state = state;
                // The saved list replaces the adapter's contents in place, and
                // notifyDataSetChanged redraws every row.
                adapter.cards.clear();
                adapter.cards.addAll(cards);
                adapter.notifyDataSetChanged();
            }
        } else {
            loadCards();
        }
    }
}
