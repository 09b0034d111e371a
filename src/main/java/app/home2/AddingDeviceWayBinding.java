package app.home2;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Holder of combinePair (InstallerRepositoryImpl.getInstallerAgreement): the apartments and the
 * common areas of an address, zipped into one AddressFloors.
 */
public final class AddingDeviceWayBinding {

    public static final BiFunction<Object, Object, AddressFloors> combinePair =
            (apartments, commonAreas) -> new AddressFloors((List) apartments, (List) commonAreas);

    private AddingDeviceWayBinding() {
    }
}
