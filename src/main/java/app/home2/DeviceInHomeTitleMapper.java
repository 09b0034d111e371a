/*
 * A Kotlin function that turns a (Home, UniversalDeviceModel) pair into a DeviceInHome labelled
 * with the device name, optionally led by the home's title.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.provision.ProvisionUtils;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.support.DeviceInHome;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class DeviceInHomeTitleMapper extends Lambda implements Function1 {
    public final boolean withTitle;

    public DeviceInHomeTitleMapper(boolean withTitle) {
        super(1);
        this.withTitle = withTitle;
    }

    @Override
    public Object invoke(Object o) {
        Pair $dstr$home$device = (Pair) o;
        Intrinsics.checkNotNullParameter($dstr$home$device, "$dstr$home$device");
        Home _home = (Home) $dstr$home$device.getFirst();
        UniversalDeviceModel _device = (UniversalDeviceModel) $dstr$home$device.getSecond();

        // Passes concatThree the home title, or an empty string when withTitle is false or the
        // title is null, then a single space, then the device name.
        String concatThree = ProvisionUtils.concatThree(withTitle && _home.getTitle() != null ?
                        _home.getTitle() :
                        "", " ",
                _device.name);

        return new DeviceInHome(_device, concatThree);
    }
}
