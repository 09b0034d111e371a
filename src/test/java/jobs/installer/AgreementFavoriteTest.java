package jobs.installer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.DeviceCardBindingBase;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;

/** H2: the installer stars or unstars the agreement on the photo card of its details. */
public class AgreementFavoriteTest extends InstallerTestCase {

    /** Whether the star button shows this drawable. */
    private static boolean showsStar(ImageView star, int drawable) {
        Drawable shown = star.getDrawable();
        Drawable expected = AppCompatResources.getDrawable(star.getContext(), drawable);
        return shown != null && expected != null && shown.getConstantState() == expected.getConstantState();
    }

    /** H2: the star of an agreement that is not a favourite makes it one, and the star fills. */
    @Test
    public void starMarksTheAgreementAsFavourite() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000711");
        DeviceCardBindingBase card = binding(details.requireView(), DeviceCardBindingBase.class);
        check(linkup[0], card != null && showsStar(card.favoriteButton, R.drawable.ic_baseline_star_border));
        card.favoriteButton.performClick();
        check(linkup[0], called("POST", "/api/vx1/installer/agreements/1/favorite"));
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star)));
    }

    /** H2: a second tap on the filled star takes the agreement out of the favourites again. */
    @Test
    public void secondTapUnstars() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000712");
        DeviceCardBindingBase card = binding(details.requireView(), DeviceCardBindingBase.class);
        card.favoriteButton.performClick();
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star)));
        card.favoriteButton.performClick();
        check(linkup[0], called("POST", "/api/vx1/installer/agreements/1/un_favorite"));
        check(linkup[0], await(() -> frame() && showsStar(card.favoriteButton, R.drawable.ic_baseline_star_border)));
    }
}
