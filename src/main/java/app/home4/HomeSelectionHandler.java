/*
 * Handles a selected home id: updateHomeIndex recounts itemCount from the home's position, then
 * resetState shows progress, both with setValue on the main thread.
 */
package app.home4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeSelectionHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public HomeSelectionHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onHomeSelected(Long id) {
        HomeViewModel homeViewModel = this.viewModel;
        // Unboxing a null id throws NullPointerException.
        homeViewModel.updateHomeIndex(((long)id));
        this.viewModel.resetState();
    }

    @Override
    public Object invoke(Object object0) {
        this.onHomeSelected(((Long)object0));
        return Unit.INSTANCE;
    }
}
