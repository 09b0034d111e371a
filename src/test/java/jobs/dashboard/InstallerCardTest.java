package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.AgreementItemBinding;
import app.installer.dashboard.InstallerCardDashboardFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import org.junit.Test;

/** The installer page of the dashboard: warnings and favourite agreements, each opening its link-up. */
public class InstallerCardTest extends DashboardCase {

    /** The list of the dashboard's installer page, swiped to as the user does, once it has rows. */
    private static RecyclerView installerPage(DashboardActivity dashboard) {
        assertTrue(until(() -> dashboard.getPagerAdapter().getItemCount() >= 2));
        ((ViewPager2) dashboard.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView list = dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InstallerCardDashboardFragment).findFirst().orElseThrow()
                .requireView().findViewById(R.id.recycler);
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** A zone issue reported in the agreement is listed as a warning on a limited installer's page. */
    @Test
    public void zoneIssueIsListedAsWarning() {
        String other = server.registerInstaller("+4791500009", "secret1");
        otherPhone(other, "/api/vx1/installer/agreements/1/zone_comments", "{\"mdu_apartment_id\":2,\"category\":\"zone_issue_category_apartment_1\",\"comment\":\"Locked\"}");
        RecyclerView list = installerPage(openDashboardWith(server.registerLimitedInstaller("+4791500002", "secret1")));
        // the warning's row comes after the header and the warnings' title: the user scrolls down to it
        assertTrue(until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("Zone issue in apartment H0102: Locked");
        }));
    }

    /** A limited installer's favourite agreement is listed; its arrow opens the agreement in the link-up. */
    @Test
    public void favouriteAgreementOpensInTheLinkup() {
        String token = server.registerLimitedInstaller("+4791500001", "secret1");
        otherPhone(token, "/api/vx1/installer/agreements/1/favorite", "{}");
        DashboardActivity dashboard = openDashboardWith(token);
        assertTrue(called("GET", "/api/vx1/installer/installer_warnings"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/vx1/agreements/installer/search_installer_groups")
                && c.path().contains("favs=true")));
        AgreementItemBinding card = favourite(installerPage(dashboard));
        assertTrue(texts(card.getRoot()).contains("Parkveien Borettslag"));
        card.icon.performClick();
        Intent next = nextAppScreen(dashboard);
        assertEquals(LinkupActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Tapping the favourite agreement's card opens it: the agreement's installation progress shows. */
    @Test
    public void favouriteAgreementCardShowsItsProgress() {
        String token = server.registerLimitedInstaller("+4791500003", "secret1");
        otherPhone(token, "/api/vx1/installer/agreements/1/favorite", "{}");
        AgreementItemBinding card = favourite(installerPage(openDashboardWith(token)));
        card.container.performClick();
        assertTrue(until(() -> texts(card.getRoot()).stream().anyMatch(t -> t.contains("smoke detectors installed"))));
    }

    /** The card of the favourite agreement, at the end of the installer page's list. */
    private static AgreementItemBinding favourite(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AgreementItemBinding[] card = new AgreementItemBinding[1];
        assertTrue(until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof AgreementItemBinding b) card[0] = b;
            }
            return card[0] != null;
        }));
        return card[0];
    }
}
