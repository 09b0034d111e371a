package linkup2;

import app.linkup4.DeviceWarning;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Success callback of the requirements load: posts the loaded list to the view model's items,
 * which the list binding hands to the adapter.
 */
public final class ItemsConsumer implements Function1<List<DeviceWarning>, Unit> {
    public final CompositeViewModel viewModel;

    public ItemsConsumer(CompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<DeviceWarning> items) {
        viewModel.items.postValue(items);
        return Unit.INSTANCE;
    }
}
