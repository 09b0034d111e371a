/*
 * Lists the notification contact homes passed in the extra_contacts extra. onCreate titles the
 * screen, shows the web portal link only when show_sfty_control is true, copies the contacts into
 * the contacts field, builds matching id and title arrays for AlarmGroupContactAdapter, and
 * attaches it to a vertical RecyclerView.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authflow.ClickDispatcher;
import app.base.BaseActivity;
import app.installer.report.CallbackDispatcher;
import com.solvedor.com.R;
import com.solvedor.com.data.model.notification.NotificationContactHome;

import java.util.ArrayList;
import java.util.List;

public class AlarmGroupListActivity extends BaseActivity {
    /** Companion value read by the merged callbacks (unused there). */
    public static final int NO_VALUE = 0;
    public AlarmGroupContactAdapter contactAdapter;
    /**
     * Holds the passed contacts in extra order, so index k here is row k of the adapter.
     */
    public final List<NotificationContactHome> contacts = new ArrayList();
    public View webPortalLink;

    public class AlarmGroupContactAdapter extends SettingsAdapter {
        public AlarmGroupContactAdapter(String[] keys, String[] values) {
            super(keys, values);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_groups);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_alarm_groups_title"));
        Intent intent = getIntent();
        View findViewById = findViewById(R.id.web_portal_link);
        this.webPortalLink = findViewById;
        findViewById.setOnClickListener(new ClickDispatcher(this, 21));
        showBackArrow();
        List<NotificationContactHome> contactList = (List) intent.getSerializableExtra("extra_contacts");
        boolean sftyControl = intent.getBooleanExtra("show_sfty_control", false);
        // 0 is View.VISIBLE and 8 is View.GONE, so the link takes no space unless the extra is
        // true; a missing extra counts as false.
        this.webPortalLink.setVisibility(sftyControl ? 0 : 8);
        AlarmGroupContactAdapter alarmGroupContactAdapter;
        // A null or empty list gives an adapter over two empty arrays, so the list shows no rows.
        if (contactList != null && !contactList.isEmpty()) {
            this.contacts.addAll(contactList);
            String[] ids = new String[contactList.size()];
            String[] titles = new String[contactList.size()];
            int i10 = 0;
            // i10 rises once per contact, keeping ids[k] and titles[k] on the same contact;
            // contacts with ids 7 and 9 give ids {"7", "9"}.
            for (NotificationContactHome contact : contactList) {
                ids[i10] = String.valueOf(contact.getId());
                titles[i10] = contact.getTitle();
                i10++;
            }
            alarmGroupContactAdapter = new AlarmGroupContactAdapter(ids, titles);
        } else {
            alarmGroupContactAdapter = new AlarmGroupContactAdapter(new String[0], new String[0]);
        }
        this.contactAdapter = alarmGroupContactAdapter;
        // Row events of the adapter go to a CallbackDispatcher bound to this activity.
        alarmGroupContactAdapter.listener = new CallbackDispatcher(this, 12);
        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(this.contactAdapter);
    }
}
