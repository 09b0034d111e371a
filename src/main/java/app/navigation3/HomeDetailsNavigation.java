/*
 * Opens one of three home screens from a FragmentActivity, picked by type: 0 the home address
 * screen, 1 the contacts list, and any other value the alarm-group list. value holds a Long home
 * id for types 0 and 1 and an ArrayList of contacts otherwise. hasMdu is reused as the boolean
 * flag each screen expects.
 */
package app.navigation3;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupListActivity;

import java.util.ArrayList;

public class HomeDetailsNavigation implements EventVisitable {
    public final int type;
    public final Object value;
    public final boolean hasMdu;

    public HomeDetailsNavigation(Object value, boolean hasMdu, int type) {
        this.type = type;
        this.value = value;
        this.hasMdu = hasMdu;
    }

    /**
     * Shortcut for the home address screen, type 0.
     */
    public HomeDetailsNavigation(boolean hasMdu, Long id) {
        this(id, hasMdu, 0);
    }

    @Override
    public void navigate(Object object) {
        // Every branch only casts to FragmentActivity and defers to the overload below, where the
        // type decides the screen.
        switch (type) {
            case 0: {
                navigate((FragmentActivity) object);
                break;
            }
            case 1: {
                navigate((FragmentActivity) object);
                break;
            }
            default: {
                navigate((FragmentActivity) object);
                break;
            }
        }
    }

    public void navigate(FragmentActivity fragment) {
        switch (type) {
            case 0: {
                Intent intent = new Intent(fragment, HomeAddressActivity.class);
                // The boxed Long goes in as a Serializable extra, so a null id stays null.
                intent.putExtra("extra_home_id", (Long) value);
                intent.putExtra("extra_has_mdu", hasMdu);
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                Intent contactsListIntent = new Intent(fragment, ContactsListActivity.class);
                Bundle extras = new Bundle();
                // A null id becomes -1. The int and Long arms of the ternary promote to long, and
                // the null check keeps the unboxing from failing.
                extras.putLong("extra_home_id", (Long) value == null ? -1 : (Long) value);
                // Here hasMdu carries whether the alarm group is subscribed.
                extras.putBoolean("extra_is_alarm_group_subscribed", hasMdu);
                contactsListIntent.putExtras(extras);
                fragment.startActivity(contactsListIntent);
                break;
            }
            default: {
                // A null contacts list starts nothing.
                ArrayList siblingContacts = (ArrayList) value;
                if (siblingContacts != null) {
                    final Intent intent = new Intent(fragment, AlarmGroupListActivity.class);
                    intent.putExtra("extra_contacts", siblingContacts);
                    intent.putExtra("show_sfty_control", hasMdu);
                    if (fragment != null) {
                        fragment.startActivity(intent);
                    }
                }
            }
        }
    }
}
