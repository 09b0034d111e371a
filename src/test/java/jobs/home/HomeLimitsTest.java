/*
 * Robolectric tests of the home limits screen and its RangeSeekBar. Two tests move the humidity
 * bar's secondary progress, which sets its upper limit, and then press back. One reads the result
 * intent directly; the other hands the result to the home details screen that opened it and checks
 * the value saved on the server. The other two check where the pointer view sits after the bar is
 * shifted, and that a bar with no thumb has no maxThumb.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.RangeSeekBar;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The temperature and humidity limits of a home. */
public class HomeLimitsTest extends HomeTestCase {

    /** Moving the humidity upper limit by 10 % returns the new range on back. */
    @Test
    public void movedLimitIsReturnedOnBack() {
        token = signedIn("+4791000006");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeLimitsActivity.class)
                .putExtra("extra_home_humidity_max", Integer.valueOf(60)).putExtra("extra_home_humidity_min", Integer.valueOf(20))
                .putExtra("extra_home_temperature_max", Integer.valueOf(30)).putExtra("extra_home_temperature_min", Integer.valueOf(10));
        HomeLimitsActivity screen = launch(HomeLimitsActivity.class, intent);
        SeekBar humidity = screen.findViewById(R.id.range_bar_humidity);
        // A step of 100 in secondary progress comes back as 10 points: the maximum of 60 is
        // returned as 70, while the other three extras stay as sent.
        humidity.setSecondaryProgress(humidity.getSecondaryProgress() + 100);
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(70, result.getIntExtra("extra_home_humidity_max", -1));
        assertEquals(20, result.getIntExtra("extra_home_humidity_min", -1));
        assertEquals(30, result.getIntExtra("extra_home_temperature_max", -1));
        assertEquals(10, result.getIntExtra("extra_home_temperature_min", -1));
    }

    /** A range bar placed away from its parent's left edge keeps its pointer midway between its thumbs. */
    @Test
    public void pointerStaysBetweenTheThumbsOfAMovedBar() {
        HomeLimitsActivity screen = launch(HomeLimitsActivity.class, limits());
        RangeSeekBar humidity = screen.findViewById(R.id.range_bar_humidity);
        View pointer = screen.findViewById(R.id.pointer_humidity);
        ((ViewGroup.MarginLayoutParams) humidity.getLayoutParams()).leftMargin = 100;
        humidity.requestLayout();
        idle();
        humidity.setSecondaryProgress(humidity.getSecondaryProgress() - 100);
        // The expected centre, in the parent's coordinates, is the bar's x plus its left padding,
        // minus the thumb offset, plus the midpoint of the two thumbs' outer edges. The bounds sum
        // is divided as ints, so 40 and 121 give 80; the tolerance of 1 absorbs that rounding.
        float thumbsMiddle = humidity.getX() + humidity.getPaddingLeft() - humidity.getThumbOffset()
                + (humidity.getThumb().getBounds().left + humidity.maxThumb.getBounds().right) / 2;
        assertEquals(thumbsMiddle, pointer.getX() + pointer.getWidth() / 2, 1);
    }

    /** A range bar without a thumb, from its layout or set later, shows neither thumb. */
    @Test
    public void aBarWithoutThumbShowsNone() {
        HomeLimitsActivity screen = launch(HomeLimitsActivity.class, limits());
        RangeSeekBar humidity = screen.findViewById(R.id.range_bar_humidity);
        humidity.setThumb(null);
        assertNull(humidity.maxThumb);
        // Covers inflation too: an attribute set with thumb @null builds a bar whose maxThumb is
        // also null.
        RangeSeekBar inflated = new RangeSeekBar(screen, Robolectric.buildAttributeSet().addAttribute(android.R.attr.thumb, "@null").build());
        assertNull(inflated.maxThumb);
    }

    /**
     * Signs in a fresh user and builds the launch intent with humidity 20 to 60 and temperature 10
     * to 30.
     */
    private Intent limits() {
        token = signedIn("+4791000066");
        startApp();
        return new Intent(RuntimeEnvironment.getApplication(), HomeLimitsActivity.class)
                .putExtra("extra_home_humidity_max", Integer.valueOf(60)).putExtra("extra_home_humidity_min", Integer.valueOf(20))
                .putExtra("extra_home_temperature_max", Integer.valueOf(30)).putExtra("extra_home_temperature_min", Integer.valueOf(10));
    }

    /** The humidity upper limit moved from 70 % to 60 % in the home's details is saved on the server. */
    @Test
    public void limitsFromTheDetailsAreSaved() {
        ownHome("+4791900061");
        HomeDetailsActivity details = details();
        // The details screen starts the limits screen for a result, so the request is captured and
        // the limits screen is launched from its intent.
        ShadowActivity.IntentForResult started = openedFromMenu(details, R.id.home_limits);
        HomeLimitsActivity screen = launch(HomeLimitsActivity.class, started.intent);
        SeekBar humidity = screen.findViewById(R.id.range_bar_humidity);
        humidity.setSecondaryProgress(humidity.getSecondaryProgress() - 100);
        screen.onBackPressed();
        // The back result is handed to the details screen, and then the server must hold the upper
        // limit of 60.
        resultTo(details, started, screen);
        assertTrue(await(() -> serverHome().get("humidity_high_level").getAsInt() == 60));
    }
}
