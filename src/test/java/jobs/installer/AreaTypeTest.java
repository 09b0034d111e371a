package jobs.installer;

import static org.junit.Assert.assertSame;

import app.binding.InstallProgressBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AreaTypeFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ChooseResidenceFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;

/** From the agreement's addresses the installer picks apartments or common areas, then a residence. */
public class AreaTypeTest extends InstallerTestCase {

    /** The address opens the area type screen; apartments lists the address's apartments. */
    @Test
    public void apartmentsOfTheAddressAreListed() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000741");
        // With no step chosen (the follow-up step tapped on and off again) the list shows the addresses.
        android.view.View follow = zoneCard(linkup[0], details).statusToggleGroup.findViewById(R.id.follow);
        follow.performClick();
        follow.performClick();
        InstallProgressBinding address = section(details, InstallProgressBinding.class);
        check(linkup[0], address != null);
        address.header.performClick();
        AreaTypeFragment areaType = awaitScreen(linkup[0], AreaTypeFragment.class);
        check(linkup[0], called("GET", "/api/v1/mdu_address/1/installation_progress"));
        areaType.binding.apartmentContainer.performClick();
        awaitScreen(linkup[0], ChooseResidenceFragment.class);
        check(linkup[0], called("GET", "/api/vx1/agreements/1/installer/addresses/1/apartments"));
        check(linkup[0], shows(linkup[0], "H0101"));
    }

    /** The zones cached for agreement 12 at address 3 are not those of agreement 1 at address 23. */
    @Test
    public void zonesOfIdsThatRunTogetherStayApart() {
        app.linkup3.ZoneCache cache = new app.linkup3.ZoneCache();
        java.util.List<app.linkup4.MduBuilding> first = new java.util.ArrayList<>();
        cache.put(12, 3, app.linkup4.AreaType.APARTMENT, first);
        cache.put(1, 23, app.linkup4.AreaType.APARTMENT, new java.util.ArrayList<>());
        assertSame(first, ((io.reactivex.Single<?>) new app.linkup3.ZoneCacheLoader(cache, 12, 3, app.linkup4.AreaType.APARTMENT).call()).blockingGet());
    }
}
