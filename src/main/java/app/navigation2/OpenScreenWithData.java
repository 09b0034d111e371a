/*
 * Opens one of five screens. payload holds the data that screen needs, and mode decides both the
 * target and the type payload is cast to. Mode 0 expects a PhoneContact and a
 * CreateContactActivity caller. Mode 1 expects a User, mode 2 a Long home id, mode 3 a
 * NotificationContactHome, and any other mode a String URL for the web view. The typed
 * constructors fix mode and payload together; the general constructor leaves the pairing to the
 * caller.
 */
package app.navigation2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.home.activities.ContactAgeCategoriesActivity;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.settings.HomeNotificationsSettingsActivity;
import com.solvedor.com.presentation.view.settings.SimpleWebViewActivity;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open screen by intent with data param(s)
* */
public class OpenScreenWithData implements EventVisitable {

    /**
     * Because payload is held as Object and cast per mode, a mismatched payload throws a
     * ClassCastException only when navigate runs, not at construction.
     */
    public final Object payload;
    public final int mode;


    /**
     * Modes 0 and 2 can only be reached through this constructor; for example, new
     * OpenScreenWithData(42L, 2) opens the details of home 42.
     */
    public OpenScreenWithData(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    public OpenScreenWithData(User user) {
        this.mode = 1;
        this.payload = user;
    }

    public OpenScreenWithData(NotificationContactHome contactHome) {
        this.mode = 3;
        this.payload = contactHome;
    }

    public OpenScreenWithData(String url) {
        this.mode = 4;
        this.payload = url;
    }

    @Override
    public void navigate(Object activity) {
        switch (mode) {
            case 0:
                // Mode 0 is handled here, not in openScreen, because it needs a
                // CreateContactActivity caller; any other caller fails this cast.
                BaseActivity activity2 = (CreateContactActivity) activity;
                Intent intent2 = new Intent(activity2, ContactAgeCategoriesActivity.class);
                intent2.putExtra("extra_birthday", ((PhoneContact) payload).getBirthday());
                intent2.putExtra("extra_age_category", ((PhoneContact) payload).getAgeCategory());
                intent2.putExtra("extra_full_name", ((PhoneContact) payload).getDisplayName());
                // The caller uses request code 1 to recognise this result in onActivityResult.
                activity2.startActivityForResult(intent2, 1);
                break;
            default:
                openScreen((FragmentActivity) activity);
                break;
        }
    }

    public void openScreen(FragmentActivity activity) {
        Intent intent;
        switch (mode) {
            case 1:
                intent = new Intent(activity, UpdatedUserAgreementActivity.class);
                intent.putExtra("extra_user", (User) payload);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                break;
            case 2:
                intent = new Intent(activity, HomeDetailsActivity.class);
                // The payload must be a Long; an Integer, for example, throws a ClassCastException
                // here.
                intent.putExtra("extra_home_id", (Long) payload);
                activity.startActivity(intent);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "navigator");
                intent = new Intent(activity, HomeNotificationsSettingsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(
                        "extra_home_title", ((NotificationContactHome) payload).getTitle()
                );
                // The home-contacts id is required, so a null fails the next check; a non-null
                // Number is sent as a long.
                Number homeContactsId = ((NotificationContactHome) payload).getHomeContactsId();
                Intrinsics.checkNotNullExpressionValue(homeContactsId, "contactHome.homeContactsId");
                bundle.putLong(
                        "extra_home_contact_id", homeContactsId.longValue()
                );
                // The apartment id is optional and is added to the bundle only when it is
                // non-null.
                if (((NotificationContactHome) payload).getMduApartmentId() != null) {
                    bundle.putLong(
                            "extra_mdu_apartment_id",
                            ((NotificationContactHome) payload).getMduApartmentId().intValue()
                    );
                }
                // putExtras copies every entry of the bundle into the intent's extras.
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Mode 4, from the String constructor, ends up here, as does any unlisted mode;
                // for example, mode 7 with a String payload opens that URL.
                String url = (String) payload;
                Intrinsics.checkNotNullParameter(url, "url");
                intent = new Intent(activity, SimpleWebViewActivity.class);
                // The string web_shop_title and the URL travel together as one WebViewArgs object
                // under the single extra key_arg.
                intent.putExtra("key_arg", new SimpleWebViewActivity.WebViewArgs(
                        "web_shop_title",
                        url
                ));
                activity.startActivity(intent);
                break;
        }
    }
}
