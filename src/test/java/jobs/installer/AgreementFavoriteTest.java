package jobs.installer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.DeviceCardBindingBase;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment;
import java.util.Collections;
import installer.agreements.AgreementsData;
import java.util.List;
import org.junit.Test;

/** The installer stars or unstars the agreement on the photo card of its details; the search lists the starred first. */
public class AgreementFavoriteTest extends InstallerTestCase {

    /** Whether the star button shows this drawable. */
    private static boolean showsStar(ImageView star, int drawable) {
        Drawable shown = star.getDrawable();
        Drawable expected = AppCompatResources.getDrawable(star.getContext(), drawable);
        return shown != null && expected != null && shown.getConstantState() == expected.getConstantState();
    }

    /** The star of an agreement that is not a favourite makes it one, and the star fills. */
    @Test
    public void starMarksTheAgreementAsFavourite() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        DeviceCardBindingBase card = binding(openAgreement(linkup, "+4790000711").requireView(), DeviceCardBindingBase.class);
        check(linkup[0], card != null && showsStar(card.favoriteButton, R.drawable.ic_baseline_star_border));
        card.favoriteButton.performClick();
        check(linkup[0], called("POST", "/api/vx1/installer/agreements/1/favorite"));
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star)));
    }

    /** Of two agreements found, the starred one is listed once, under the favourites, and the other after it. */
    @Test
    public void starredAgreementIsListedOnceAmongTheFavourites() {
        long sagene = server.addAgreement("Sagene Sameie", "Maridalsveien", "3", "0175", "Oslo", "A1");
        otherPhone(server.registerInstaller("+4790000713", "secret1"), "/api/vx1/installer/agreements/" + sagene + "/favorite", "{}");
        startInstaller("+4790000713");
        LinkupActivity linkup = openLinkup(new Intent("linkup.LINKUP_INSTALLER"));
        AgreementFragment agreements = awaitScreen(linkup, AgreementFragment.class);
        ((EditText) agreements.requireView().findViewById(R.id.search_text)).setText("oslo");
        check(linkup, shows(linkup, "Not favorite agreements") && shows(linkup, "Parkveien Borettslag"));
        List<String> shown = texts(linkup.getWindow().getDecorView());
        check(linkup, Collections.frequency(shown, "Sagene Sameie") == 1
                && shown.indexOf("Favorite agreements") < shown.indexOf("Sagene Sameie")
                && shown.indexOf("Sagene Sameie") < shown.indexOf("Not favorite agreements"));
    }

    /** A second tap on the filled star takes the agreement out of the favourites again. */
    @Test
    public void secondTapUnstars() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        DeviceCardBindingBase card = binding(openAgreement(linkup, "+4790000712").requireView(), DeviceCardBindingBase.class);
        card.favoriteButton.performClick();
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star)));
        card.favoriteButton.performClick();
        check(linkup[0], called("POST", "/api/vx1/installer/agreements/1/un_favorite"));
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star_border)));
    }

    /** An agreement that both searches return is listed among the favourites only, not again after them. */
    @Test
    public void favouriteFoundByBothSearchesIsNotListedTwice() {
        Agreement starred = new Agreement(1, "Sagene Sameie", "Maridalsveien 3", null);
        Agreement other = new Agreement(2, "Parkveien Borettslag", "Parkveien 1", null);
        assertEquals(List.of(other), new AgreementsData(List.of(starred), List.of(starred, other)).notFavoriteAgreements);
    }
}
