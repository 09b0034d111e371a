/*
 * Walks the app from the splash screen through sign-in to the dashboard's tabs and the menu using
 * synthetic taps, and after each step checks the whole view tree with usable. check records every
 * visible control or text that has zero size, a clickable image or button with nothing to show,
 * text too close in colour to its backdrop, a place outside the window, or a middle point whose
 * touch target (found by target, highest z first) is not the view or one of its descendants. Views
 * inside scrolling containers skip the place and cover checks. Each screen's findings fail the
 * test as one list.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first screens on a phone of 360 x 740 dp, drawn as on a device, walked by touch from the start:
 * sign-in, the dashboard's tabs and its menu. On each screen every control and text that shows has a
 * size, lies on the screen (or in a list or scroll view that brings it there), and a touch at its
 * middle reaches it rather than a view over it.
 */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppTestCase {

    @Test
    public void signInTabsAndMenuAreReachedByTouch() {
        server.registerUser("+190000901", "secret1");
        server.addHome("+190000901", "Cabin by the lake");
        // The intent the splash screen starts next is the one launched as the sign-in screen.
        AuthActivity auth = launch(AuthActivity.class, nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))));
        usable(auth);
        touch(auth.findViewById(R.id.et_country_code));
        List<Fragment> shown = auth.getSupportFragmentManager().getFragments();
        // The country picker opened by the tap is taken to be the last fragment in the manager's
        // list.
        Dialog countries = ((DialogFragment) shown.get(shown.size() - 1)).requireDialog();
        assertTrue(countries.isShowing());
        usable(countries.getWindow().getDecorView(), "Countries");
        touch(countries.findViewById(R.id.dialog_fragment_country_button_cancel));
        assertFalse(countries.isShowing());
        ((EditText) auth.findViewById(R.id.et_phone_number)).setText("90000901");
        touch(auth.findViewById(R.id.btn_send));
        // The password field exists only after the server answers the phone number, so the test
        // polls the looper until it appears.
        assertTrue(await(() -> auth.findViewById(R.id.et_password) != null));
        usable(auth);
        ((EditText) auth.findViewById(R.id.et_password)).setText("secret1");
        touch(auth.findViewById(R.id.btn_send));

        Intent next = nextScreen(auth);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = launch(DashboardActivity.class, next);
        // Each of await's rounds first advances the main looper by 200 ms, so delayed work can run
        // until the pager has its two pages.
        assertTrue(await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return dashboard.getPagerAdapter().getItemCount() == 2;
        }));
        // A further second of looper time lets work posted after the pages appear run before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        usable(dashboard);
        TabLayout tabs = dashboard.findViewById(R.id.viewPagerTabs);
        ViewPager2 pager = dashboard.findViewById(R.id.viewPager);
        // Each tap on tab i must leave the pager on page i, and the screen is checked again after
        // a second of looper time.
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            touch(tabs.getTabAt(i).view);
            assertEquals(i, pager.getCurrentItem());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            usable(dashboard);
        }

        touch(dashboard.findViewById(R.id.iv_menu));
        Intent menu = nextScreen(dashboard);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        usable(launch(MenuActivity.class, menu));
    }

    /** A finger's tap at the middle of the view, as the screen dispatches it. */
    private static void touch(View view) {
        int[] at = new int[2];
        // Window coordinates plus half the size give the view's centre; dispatching the events to
        // the root view sends them through the normal hit testing, as a real tap would.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, then half a second of idling
        // lets the tap's effects run.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void usable(Activity screen) {
        usable(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
    }

    private static void usable(View window, String screen) {
        // Idling first lets pending layout and callbacks finish, so sizes and positions are
        // current.
        idle();
        List<String> faults = new ArrayList<>();
        check(window, window, false, faults);
        // Comparing with an empty list makes a failure print every recorded fault for the screen.
        assertEquals(screen + ": controls that can't be used", new ArrayList<String>(), faults);
    }

    private static void check(View view, View window, boolean scrolls, List<String> faults) {
        // An invisible or gone view returns before its children, so its whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only clickable views, edit fields and views with text are checked; other views are only
        // walked through.
        if (view.isClickable() || view instanceof EditText || text) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = name(view);
            // The else-if chain records at most one fault per view, the first that applies in this
            // order.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + " x " + view.getHeight() + " px");
            } else if (view.isClickable() && (view instanceof ImageView image
                    ? image.getDrawable() == null && view.getBackground() == null : view instanceof Button && !text)) {
                faults.add(name + " shows no word or picture");
            } else if (text && contrast(((TextView) view).getCurrentTextColor(), backdrop(view)) < 1.5) {
                faults.add(name + " is drawn in the colour of its background");
            } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth()
                    || at[1] + view.getHeight() > window.getHeight())) {
                faults.add(name + " lies off the screen at " + at[0] + "," + at[1]);
            } else if (view.isClickable() && !scrolls) {
                // A null hit means nothing clickable is under the centre, which is not recorded as
                // a fault.
                View hit = target(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                if (hit != null && !within(hit, view)) faults.add(name + " is covered by " + name(hit));
            }
        }
        // Once a scrolling container is entered, the flag stays true for all of its descendants;
        // the container itself is checked with the flag it received.
        boolean scrolling = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                || view instanceof HorizontalScrollView || view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ViewPager2;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) check(group.getChildAt(i), window, scrolling, faults);
        }
    }

    /** The colour behind the view: the nearest plain colour of its own or an enclosing background. */
    private static int backdrop(View view) {
        // The climb stops when a parent is not a View, as at the top of the window's hierarchy.
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            // Only a fully opaque ColorDrawable counts; translucent colours and other drawables
            // are passed over, and white is assumed when none is found.
            if (v.getBackground() instanceof ColorDrawable plain && Color.alpha(plain.getColor()) == 255) return plain.getColor();
        }
        return Color.WHITE;
    }

    /** The contrast ratio of two colours, 1 (the same) to 21 (black on white). */
    private static double contrast(int a, int b) {
        // Luminance runs from 0 to 1; adding 0.05 keeps the ratio finite, so white on black is
        // 1.05 / 0.05 = 21.
        double la = Color.luminance(a) + 0.05;
        double lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** The view a touch at x, y goes to: the top child under it, deepest first, that takes touches. */
    private static View target(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The right and bottom edges are exclusive; a point outside the view, or a view that is
        // not visible, returns null without looking at its children.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup group) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            // List.sort is stable, so children with equal z keep their order, and the loop from
            // the end tries the topmost, last-drawn child first.
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = target(children.get(i), x, y);
                if (hit != null) return hit;
            }
        }
        // When no child takes the touch, the view takes it only if it is clickable or
        // long-clickable.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // Returns true when ancestor is the view itself or any parent up the chain.
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        try {
            // getResourceEntryName throws for an id that has no resource entry; the raw number is
            // then shown instead.
            if (view.getId() != View.NO_ID) id = " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView t && t.getText().length() > 0 ? " \"" + t.getText() + "\"" : "";
        // For example, a Button with id btn_send and the text Send is named Button btn_send
        // "Send".
        return view.getClass().getSimpleName() + id + text;
    }
}
