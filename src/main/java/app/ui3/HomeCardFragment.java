/*
 * A fragment that shows a home card through data binding backed by a HomeViewModel2. onCreate
 * builds the view model from the arguments: the "extra_home_id" long and an optional Home under
 * "extra_home". onCreateView inflates the binding, and onViewCreated hands the view model to it
 * and observes its two navigator streams. The calls must run in that order, because onViewCreated
 * uses both fields set by the earlier steps.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.binding.ProgressStatusBinding;
import app.dispatch.CallbackDispatcher2;
import app.home.dashboard.HomeViewModel2;
import app.home2.DispatchingCallback;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

final public class HomeCardFragment extends BaseFragment {

    public ProgressStatusBinding binding;

    public HomeViewModel2 viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // A missing bundle or key gives -1 as the home id.
        long homeId = bundle == null ? -1 : bundle.getLong("extra_home_id", -1);
        Serializable serializable = bundle == null ? null : (Serializable) bundle.getSerializable("extra_home");
        // Any serialized value that is not a Home is replaced with null, so the view model gets
        // null rather than a wrong type.
        serializable = serializable instanceof Home ? (Home) serializable : null;
        // The view model is requested with an initializer that carries the home id and the home.
        viewModel = (HomeViewModel2) a5.c_2.E(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel2.class), null,
                new HomeCardViewModelInit(homeId, (Home) serializable));
    }

    @NotNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_card, container, false);
        // Setting the view lifecycle owner lets LiveData bound in the layout update the views, and
        // stops those updates once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        long homeId = bundle == null ? -1 : bundle.getLong("extra_home_id", -1);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        observeViewModel(viewModel);

        // Both streams are observed with the view's lifecycle owner, so the observers are removed
        // with the view and are not added twice when the view is recreated.
        viewModel.getDialogNavigator().observe(this.getViewLifecycleOwner(), new CallbackDispatcher2(this, 18));
        viewModel.getNavigator().observe(this.getViewLifecycleOwner(), new DispatchingCallback(this, 20));
    }

    @Override
    public void trackScreen(@NotNull String screenName) {
    }

    // Supplies the home id and home to the view model.
    public static final class HomeCardViewModelInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final long homeId;
        @Nullable
        public final Home home;

        @Override
        public Object invoke() {
            return a5.c_2.G(homeId, home);
        }

        public HomeCardViewModelInit(long homeId, @Nullable Home home) {
            super(0);
            this.homeId = homeId;
            this.home = home;
        }
    }

    public final static HomeCardFragment NULL_INSTANCE = null;
}
