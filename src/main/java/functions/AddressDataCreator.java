/*
 * Combines the results of five RxJava sources into one AddressData once each has emitted, checking
 * every argument for null before building it.
 */
package functions;

import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import java.util.ArrayList;

import io.reactivex.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zips the five requests of the installer's address screen into one AddressData, in the order
 * they are zipped: agreement info, addresses, the two progress values, problem devices.
 */
public final class AddressDataCreator implements Function5<AgreementInfo, ArrayList<ApartmentAddress>,
        AgreementInstallProgress, AgreementInstallProgress, ArrayList<ExtendedProblemDevice>, AddressData> {

    /**
     * Holds no state, so one shared instance can serve every zip call.
     */
    public static final AddressDataCreator INSTANCE = new AddressDataCreator();

    @Override
    public AddressData apply(AgreementInfo info, ArrayList<ApartmentAddress> addresses,
                             AgreementInstallProgress senseProgress, AgreementInstallProgress wldProgress,
                             ArrayList<ExtendedProblemDevice> problemDevices) {
        // Each check throws, naming the parameter, when its value is null, so a missing result
        // fails the zip instead of building a partial AddressData.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(senseProgress, "senseProgress");
        Intrinsics.checkNotNullParameter(wldProgress, "wldProgress");
        Intrinsics.checkNotNullParameter(problemDevices, "problemDevices");
        // The two progress values share one type, so swapping senseProgress and wldProgress here
        // would still compile.
        return new AddressData(info, addresses, senseProgress, wldProgress, problemDevices);
    }
}
