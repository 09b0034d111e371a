/*
 * A Kotlin function that, for one Home, asks the messenger's DeviceModelMapper to build models
 * from the home's imps and wlds, and returns one (home, model) pair per model in the mapper's
 * order. No models gives an empty list. These pairs are the input DeviceInHomeTitleMapper expects.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

// Pairs the home with every device model built from its imps and wlds.
public final class DevicesInHomeMapper extends Lambda implements Function1 {
    public final DeviceMessenger messenger;

    public DevicesInHomeMapper(DeviceMessenger deviceMessenger) {
        super(1);
        this.messenger = deviceMessenger;
    }

    @Override
    public Object invoke(Object o) {
        Home filteredHome = (Home) o;
        Intrinsics.checkNotNullParameter(filteredHome, "filteredHome");
        List<UniversalDeviceModel> models = messenger.deviceMapper.buildDeviceModels(filteredHome.getImps(), filteredHome.getWlds());
        // Sizes the list to the model count up front; collectionSizeOrDefault falls back to 10
        // only when a size is not known.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (UniversalDeviceModel model : models) {
            arrayList.add(new Pair(filteredHome, model));
        }
        return arrayList;
    }
}
