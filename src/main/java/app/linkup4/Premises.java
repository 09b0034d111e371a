/*
 * Common view of a building, apartment or floor: an id, a kind number, names, and the imps and
 * wlds lists that PremisesDeviceMapper turns into device models.
 */
package app.linkup4;

import android.os.Parcelable;

import app.battery.DeviceModelMapper;

import com.solvedor.com.data.model.base.Id;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface Premises extends  Id, Parcelable {

    @NotNull
    List<UniversalDeviceModel> getDevices(@NotNull DeviceModelMapper deviceMapper);

    @Nullable
    List<Wld> getWlds();

    @Nullable
    List<Imp> getImps();

    @Nullable
    String getDisplayName();

    /** The toolbar title of the premises (all implementations are also Titled). */
    @Nullable
    String getTitle();

    /**
     * The shown implementations return 1 for MduBuilding, 2 for Apartment and 3 for Floor.
     */
    int getKind();

    public static final class PremisesDeviceMapper {

        /**
         * For an Apartment, calling getImps and getWlds here triggers their copy from the home.
         */
        public static List<UniversalDeviceModel> mapDevices(@NotNull Premises premise, @NotNull DeviceModelMapper deviseMapper){
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviseMapper, "deviseMapper");
            return deviseMapper.buildDeviceModels(premise.getImps(), premise.getWlds());
        }
    }
}
