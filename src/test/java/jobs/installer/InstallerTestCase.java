package jobs.installer;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ZoneStatusChartBinding;
import app.dialogs.CountrySelectionDialog;
import app.installer.report.PagesAdapter;
import app.linkup4.AreaType;
import app.prefs.AuthTokenStore;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.linkup.LinkupTestCase;
import org.robolectric.RuntimeEnvironment;

/**
 * The installer screens as an installer reaches them: signed in, started through the launcher,
 * then the link-up screens (with the helpers of jobs.linkup.LinkupTestCase).
 */
abstract class InstallerTestCase extends LinkupTestCase {

    /** Signs in as an installer, starts the app through its launcher and waits for the dashboard. */
    protected void startInstaller(String phone) {
        startApp(phone, true);
    }

    /** LinkupActivity opened with the action and extras the app's own navigation sets. */
    protected static LinkupActivity openLinkup(Intent intent) {
        return launch(LinkupActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), LinkupActivity.class));
    }

    /** The installer's link-up: search the agreement by name and open its details. */
    protected AgreementDetailsFragment openAgreement(LinkupActivity[] out, String phone) {
        startInstaller(phone);
        out[0] = openLinkup(new Intent("linkup.LINKUP_INSTALLER"));
        AgreementFragment agreements = awaitScreen(out[0], AgreementFragment.class);
        ((EditText) agreements.requireView().findViewById(R.id.search_text)).setText("Parkveien");
        check(out[0], clickRow(out[0], "Parkveien Borettslag"));
        return awaitScreen(out[0], AgreementDetailsFragment.class);
    }

    /**
     * The zone status page of the agreement's report card (the card's pager swiped to it, as the
     * user does once the zone statistics have loaded), with its step buttons.
     */
    protected static ZoneStatusChartBinding zoneCard(LinkupActivity activity, AgreementDetailsFragment details) {
        check(activity, reportPage(details, 4) != null);
        ZoneStatusChartBinding card = binding(details.requireView(), ZoneStatusChartBinding.class);
        check(activity, card != null);
        return card;
    }

    /**
     * The binding of this type in the section the agreement's step shows below the report card,
     * after scrolling the details list down to it as the user does.
     */
    protected static <T extends ViewDataBinding> T section(AgreementDetailsFragment details, Class<T> type) {
        RecyclerView list = details.requireView().findViewById(R.id.mainRecycler);
        T[] found = (T[]) java.lang.reflect.Array.newInstance(type, 1);
        await(() -> {
            frame();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return frame() && (found[0] = find(list, type)) != null;
        });
        return found[0];
    }

    /** The report card's page of this view type (0 is the add-photo card), swiped to as the user does. */
    protected static View reportPage(AgreementDetailsFragment details, int page) {
        ViewPager2[] pager = new ViewPager2[1];
        View[] found = new View[1];
        await(() -> frame() && (pager[0] = first(details.requireView(), ViewPager2.class)) != null
                && ((PagesAdapter) pager[0].getAdapter()).pages.contains(page));
        await(() -> {
            // The card rebuilds its pages as its data comes in (ViewPager2 then keeps an earlier
            // position): the user swipes to the page where it stands now.
            int index = ((PagesAdapter) pager[0].getAdapter()).pages.indexOf(page);
            pager[0].setCurrentItem(index, false);
            RecyclerView.ViewHolder holder = ((RecyclerView) pager[0].getChildAt(0)).findViewHolderForAdapterPosition(index);
            return frame() && holder != null && holder.getItemViewType() == page && (found[0] = holder.itemView) != null;
        });
        return found[0];
    }

    /** The residence screen of apartment 1 (H0101), opened with the intent navigation.ZoneDetailsNavigation builds. */
    protected ResidenceDetailsFragment openApartment(LinkupActivity[] out, String phone) {
        startInstaller(phone);
        return openApartment(out, 1L);
    }

    protected static ResidenceDetailsFragment openApartment(LinkupActivity[] out, long apartment) {
        out[0] = openLinkup(new Intent("linkup.LINKUP_OPEN_ZONE_DETAILS")
                .putExtra("extra_mdu_group_id", 1L).putExtra("extra_mdu_address_id", 1L)
                .putExtra("extra_zone_type", AreaType.APARTMENT).putExtra("extra_zone_id", apartment));
        return awaitScreen(out[0], ResidenceDetailsFragment.class);
    }

    /**
     * Signs in an installer who has linked a Sense named title in the apartment, the way the server
     * makes it: a device token for the apartment, then the device's check-in.
     */
    protected void installerWithSense(String phone, long apartment, String title) {
        String token = server.registerInstaller(phone, "secret1");
        linkSense(token, apartment, title, "AA:BB:CC:DD:0" + apartment + ":01");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** A Sense that this installer links into the apartment, as the server sees it: a device token, then the device's check-in. */
    protected static void linkSense(String token, long apartment, String title, String mac) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "api/v5/imp/token").header("token", token)
                .post(okhttp3.RequestBody.create("{\"title\":\"" + title + "\",\"home\":{\"mdu_apartment_id\":" + apartment + "}}",
                        okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String deviceToken = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("token").getAsString();
            server.senseCheckin(deviceToken, mac, "HomeWifi");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row of the list that shows this text. */
    protected static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger's swipe to the left across this row of the list. */
    protected static void swipeLeft(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float y = row.getY() + row.getHeight() / 2f, x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.1f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
    }

    /** In the list dialog shown under this tag, taps the row with this text and presses OK, as the user does. */
    protected static void pick(LinkupActivity activity, String tag, String text) {
        View[] row = new View[1];
        check(activity, await(() -> {
            CountrySelectionDialog<?> dialog = (CountrySelectionDialog<?>) current(activity).getParentFragmentManager().findFragmentByTag(tag);
            RecyclerView list = dialog == null || dialog.contentView == null ? null : dialog.contentView.findViewById(R.id.dialog_fragment_country_list);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return frame() && row[0] != null;
        }));
        long now = SystemClock.uptimeMillis();
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        row[0].getRootView().findViewById(R.id.dialog_fragment_country_button_ok).performClick();
    }

    /** How many calls with this method and path start reached the server stand-in. */
    protected static long count(String method, String path) {
        return server.requests().stream().filter(c -> c.method().equals(method) && c.path().startsWith(path)).count();
    }

    /** The data binding of this type among the views the screen shows (a list row or card), or null. */
    protected static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        T[] found = (T[]) java.lang.reflect.Array.newInstance(type, 1);
        await(() -> frame() && (found[0] = find(root, type)) != null);
        return found[0];
    }

    private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (type.isInstance(b) && view.isShown()) return type.cast(b);
        if (view instanceof ViewGroup && view.isShown()) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T in = find(group.getChildAt(i), type);
                if (in != null) return in;
            }
        }
        return null;
    }
}
