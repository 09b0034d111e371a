/*
 * Notification settings screen. onCreate requests the user's contact homes, and when web-service
 * result 146 arrives the activity builds one flat list of three sections (global keys, homes,
 * personal-safety keys) and shows it through NotificationSettingsAdapter. Rows are split by the
 * section starts {0, globalCount, personalOffset}, and each section's first entry is its header
 * row. Switch rows read and write a UserNotifications built from the current user and held by the
 * adapter. When that object reports changes, onStop writes them to the local user table and sends
 * them through UserRepository.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.installer.report.CallbackDispatcher;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.R;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.NotificationContactHomeResponse;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.model.user.UserNotifications;

import app.dao.UserDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.followme3.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeWebSource;
import app.home.NotificationContactHomeCallback;

public final class NotificationsSettingsActivity extends BaseActivity {

    // Read by the merged listeners before they use the activity; it carries no state.
    public static final int defaultIndex = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on first getValue; its service issues the contacts request in onCreate and in
     * getHomes.
     */
    public final Lazy homeRepository = LazyKt.lazy(3, new HomeRepositoryProvider(this, null, null));

    /**
     * Resolves the UserRepository that onStop sends changed settings through.
     */
    public final Lazy notificationService = LazyKt.lazy(3, new NotificationServiceProvider(this, null, null));

    /**
     * Number of global rows, header included, which is also the position of the homes header; set
     * in handleWebServiceResult.
     */
    public int globalCount;

    /**
     * Total row count: the global rows, plus the homes header and homes, plus the personal-safety
     * rows.
     */
    public int totalCount;

    /**
     * Position of the personal-safety header: globalCount plus the length of the homes section.
     */
    public int personalOffset;

    /**
     * Looked up on the first result; later results only swap its adapter.
     */
    public RecyclerView recyclerView;

    public NotificationsSettingsActivity.NotificationSettingsAdapter adapter;

    /**
     * Contacts from the last response; null until a response arrives or getHomes replaces it with
     * an empty list.
     */
    public List<? extends NotificationContactHome> homes;


    /**
     * Read by navigateTo to fill the target screen's extras; when it is null no extras are added.
     */
    public NotificationContactHome selectedHome;
    /**
     * Keys for the global section; element 0 fills that section's header row.
     */
    public String[] globalKeys = new String[0];

    /**
     * Keys for the homes section from getHomeTitlesForId(0): the homes header string, then each
     * home's contact id as text.
     */
    public String[] homeIds = new String[0];

    /**
     * Keys for the personal-safety section; element 0 fills its header row.
     */
    public String[] personalSafetyKeys = new String[0];

    /**
     * Index into adapter.checked that onResume resets to false; it defaults to 0.
     */
    public int pendingPosition;

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the first contacts result, so nothing is reset before then.
        SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            int position = pendingPosition;
            // Locks the adapter so this write is serialized with other code that synchronizes on
            // the same adapter.
            synchronized (adapter) {
                adapter.checked[position] = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_settings);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_notifications_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);
        // Shows progress and starts the contacts request; no adapter exists until
        // handleWebServiceResult receives request code 146.
        BaseActivity.postProgressState(this, 0, false, 3, null);
        ((HomeWebSource) homeRepository.getValue()).service.fetchContacts().enqueue(new NotificationContactHomeCallback());
    }

    @Override
    public void onStop() {
        NotificationsSettingsActivity.NotificationSettingsAdapter adapter = this.adapter;
        if (adapter != null) {

            UserNotifications notifications = adapter.notifications;
            // hasChanges gates both writes, so an untouched screen changes neither the database
            // nor the server.
            if (notifications != null && notifications.hasChanges()) {

                /** Save local change to database **/
                UserDao userManager = getUserManager();
                UserNotifications changedNotifications = adapter.notifications;
                Intrinsics.checkNotNull(changedNotifications);
                try {
                    // ORMLite update of one user row: WHERE id equals the notifications' user id,
                    // setting the five notification columns, each value bound through a SelectArg.
                    UpdateBuilder<User, Long> builder = userManager.getDao().updateBuilder();
                    builder.where().idEq(changedNotifications.getUserId());
                    builder.updateColumnValue("notify_push", new SelectArg(Boolean.valueOf(changedNotifications.isNotifyPush())));
                    builder.updateColumnValue("notify_sms", new SelectArg(Boolean.valueOf(changedNotifications.isNotifySms())));
                    builder.updateColumnValue("notify_sound", new SelectArg(Boolean.valueOf(changedNotifications.isNotifySound())));
                    builder.updateColumnValue("show_follow_me_notifications", new SelectArg(Boolean.valueOf(changedNotifications.isShowFollowMeNotifications())));
                    builder.updateColumnValue("show_help_me_notifications", new SelectArg(Boolean.valueOf(changedNotifications.isShowHelpMeNotifications())));
                    builder.update();
                } catch (SQLException e) {
                    // A failed local write is only printed; the server update below still runs.
                    e.printStackTrace();
                }

                UserRepository serviceWebSource = (UserRepository) this.notificationService.getValue();
                UserNotifications latestNotifications = adapter.notifications;
                // The changed values, as produced by toJsonChanges, go to sendUpdate with request
                // code 144.
                serviceWebSource.sendUpdate(latestNotifications == null ? null : latestNotifications.toJsonChanges(), 144);
            }
        }

        super.onStop();
    }

    @Override
    public void handleWebServiceResult(int requestCode, Bundle extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        super.handleWebServiceResult(requestCode, extras);
        // Only request code 146 is handled here. It carries a NotificationContactHomeResponse
        // under extra_response, and a missing response leaves the screen unchanged.
        if (requestCode == 146) {
            NotificationContactHomeResponse response = (NotificationContactHomeResponse) extras.get("extra_response");
            if (response != null) {
                // Stored before getHomeTitlesForId runs, so getHomes returns these contacts
                // instead of fetching; a null contact list makes getHomes fetch again and use an
                // empty list.
                homes = response.getContacts();
                String[] globalKeysList = getResources().getStringArray(R.array.setting_notification_global_keys_list);
                Intrinsics.checkNotNullExpressionValue(globalKeysList, "resources.getStringArray\u2026ication_global_keys_list)");
                globalKeys = globalKeysList;
                this.homeIds = getHomeTitlesForId(0);
                String[] safetyKeysList = getResources().
                        getStringArray(R.array.setting_notification_personal_safety_keys_list);
                Intrinsics.checkNotNullExpressionValue(safetyKeysList, "resources.getStringArray\u2026ersonal_safety_keys_list)");
                personalSafetyKeys = safetyKeysList;
                // Example: 3 global keys, 2 homes and 4 safety keys give globalCount 3, a homes
                // section of 3, personalOffset 6 and totalCount 10.
                globalCount = globalKeys.length;
                personalOffset = globalCount + homeIds.length;
                // titleKeys holds the three key arrays laid end to end, starting at 0, globalCount
                // and personalOffset.
                String[] titleKeys = new String[this.totalCount = this.personalOffset + safetyKeysList.length];
                System.arraycopy(globalKeys, 0, titleKeys, 0, globalKeys.length);
                System.arraycopy(homeIds, 0, titleKeys, globalCount, homeIds.length);
                System.arraycopy(personalSafetyKeys, 0, titleKeys, personalOffset, personalSafetyKeys.length);
                // subtitles uses the same positions: localized global titles, then the localized
                // homes header and home titles, then localized safety titles.
                String[] subtitles = new String[this.totalCount];
                String[] globalTitles = this.mapTitles(this.globalKeys);
                String[] homeTitles = this.getHomeTitlesForId(1);
                String[] securityTitles = this.mapTitles(this.personalSafetyKeys);
                System.arraycopy(globalTitles, 0, subtitles, 0, globalTitles.length);
                System.arraycopy(homeTitles, 0, subtitles, globalCount, homeTitles.length);
                System.arraycopy(securityTitles, 0, subtitles, personalOffset, securityTitles.length);
                // Per-home subtitles indexed from 0, one per contact; the adapter maps home row
                // positions back onto this array.
                List<NotificationContactHome> contactHomeList = this.getHomes();
                int size = contactHomeList.size();
                String[] homeItemSubtitles = new String[size];
                for (int index = 0; index < size; ++index) {
                    homeItemSubtitles[index] = contactHomeList.get(index).getSubtitle();
                }

                // Section starts, which are also the header positions; getItemViewType needs them
                // non-decreasing, and they are, since each count is at least 0.
                int[] sectionOffsets = new int[]{0, globalCount, personalOffset};
                User user = getUserManager().findCurrent();
                // Built from the current user; the switches edit it and onStop saves it.
                UserNotifications userNotifications = new UserNotifications(user);
                NotificationsSettingsActivity.NotificationSettingsAdapter newAdapter = new NotificationsSettingsActivity.NotificationSettingsAdapter(titleKeys, subtitles, sectionOffsets, homeItemSubtitles, userNotifications);
                adapter = newAdapter;
                newAdapter.listener = new CallbackDispatcher(this, 14);
                // On the first result the view is looked up and given a layout manager; later
                // results only set the new adapter. If the view is not found, the adapter is kept
                // but nothing shows it.
                RecyclerView currentRecyclerView = this.recyclerView;
                if (currentRecyclerView != null) {
                    currentRecyclerView.setAdapter(newAdapter);
                } else {
                    RecyclerView foundView = (RecyclerView) this.findViewById(R.id.activity_notifications_settings_recycler_view);
                    recyclerView = foundView;
                    if (foundView != null) {
                        foundView.setLayoutManager(new LinearLayoutManager(this));
                        foundView.setAdapter(this.adapter);
                        foundView.setHasFixedSize(true);
                    }
                }

                this.clearState();
            }
        }
    }

    /**
     * Maps each resource key to its localized string at the same index, so titles[i] belongs to
     * keys[i]; an empty array gives an empty array.
     */
    public final String[] mapTitles(String[] keys) {
        int length = keys.length;
        String[] titles = new String[keys.length];
        for (int index = 0; index < length; ++index) {
            titles[index] = getLocalizedString(keys[index]);
        }

        return titles;
    }

    /**
     * Returns the cached contacts. When there are none, it starts another contacts request and
     * caches an empty list, so callers always get a non-null list and no further request starts
     * until homes is replaced.
     */
    public final List<NotificationContactHome> getHomes() {
        if (homes == null) {
            ((HomeWebSource) homeRepository.getValue()).service.fetchContacts().enqueue(new NotificationContactHomeCallback());
            this.homes = new ArrayList<>(1);
        }

        List<? extends NotificationContactHome> currentHomes = homes;
        Intrinsics.checkNotNull(currentHomes);
        return (List<NotificationContactHome>) currentHomes;
    }

    /**
     * Builds an array one longer than the home list: index 0 is the homes header, localized only
     * in mode 1, then one entry per home in list order. Mode 0 gives the contact id as text (null
     * when the id is absent), mode 1 gives the title, and any other mode leaves the home entries
     * null. Example: two homes with ids 7 and 9 in mode 0 give [header, "7", "9"].
     */
    public final String[] getHomeTitlesForId(int mode) {
        List<NotificationContactHome> contactHomeList = this.getHomes();
        String[] titles = new String[contactHomeList.size() + 1];
        String title = getStringProvider().getString("st_notifications_header_homes");
        titles[0] = mode == 1 ? this.getLocalizedString(title) : title;
        int index = 1;

        for (NotificationContactHome contactHome : contactHomeList) {
            if (mode == 0) {
                Long id = contactHome.getHomeContactsId();
                titles[index] = id == null ? null : String.valueOf(id);
            } else if (1 == mode) {
                titles[index] = contactHome.getTitle();
            }

            ++index;
        }

        return titles;
    }

    @Override
    public void navigateTo(Class<?> clazz) {
        Intent notificationHomeIntent = new Intent(this, clazz);
        NotificationContactHome currentHome = this.selectedHome;
        if (currentHome != null) {
            Long apartmentId = null;
            notificationHomeIntent.putExtra("extra_home_title", currentHome.getTitle());
            NotificationContactHome contactHome = this.selectedHome;
            notificationHomeIntent.putExtra("extra_home_contact_id", contactHome == null ? null : contactHome.getHomeContactsId());
            NotificationContactHome selectedHome1 = this.selectedHome;
            if (selectedHome1 != null) {
                Integer id = selectedHome1.getMduApartmentId();
                if (id != null) {
                    apartmentId = (long) id.intValue();
                }
            }

            notificationHomeIntent.putExtra("extra_mdu_apartment_id", apartmentId);
        }

        this.startActivity(notificationHomeIntent);
    }

    /**
     * Adapter over the flat three-section list: sectionStarts drives the view types, homeTitles
     * supplies home row subtitles, and notifications holds the switch states.
     */
    public final class NotificationSettingsAdapter extends SettingsAdapter {

        public int[] sectionStarts = new int[0];

        /**
         * Home row subtitles indexed from 0, one per home; a row maps here as its position minus
         * the homes header position minus one.
         */
        public String[] homeTitles = new String[0];

        public UserNotifications notifications;

        /**
         * Row holder with a toggle, used for view types 1 and 3.
         */
        public final class NotificationSwitchHolder extends SettingsAdapter.CompoundViewHolder {

            public NotificationSwitchHolder(View itemView) {
                super(itemView);
            }

            @Override
            public int layoutResId() {
                return R.layout.widget_settings_switch;
            }

            /**
             * After the base click handling, it copies the toggle's checked state into
             * notifications under this row's key; nothing is written when either one is null.
             */
            @Override
            public void onClick(View v) {
                super.onClick(v);
                UserNotifications notifications = NotificationSettingsAdapter.this.notifications;
                if (notifications != null) {
                    CompoundButton toggle = this.toggle;
                    if (toggle != null) {
                        notifications.setNotificationEnabled(this.key, toggle.isChecked());
                    }

                }
            }
        }

        /**
         * Header row: clicks are ignored, and its divider is hidden only at position 0.
         */
        public final class NotificationHeaderHolder extends SettingsAdapter.ViewHolder {
            public View divider;

            @Override
            public void onClick(View v) {
            }

            public NotificationHeaderHolder(View itemView) {
                super(itemView);
                View itemDivider = itemView.
                        findViewById(R.id.
                                item_notification_setting_divider);
                // Fails at once if the header layout lacks the divider view.
                Intrinsics.checkNotNullExpressionValue(itemDivider, "itemView.findViewById(R.\u2026fication_setting_divider)");
                divider = itemDivider;
            }
        }

        @Override
        public void onBindViewHolder(SettingsAdapter.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The base binding runs first, then each view type adjusts it.
            super.onBindViewHolder(holder, position);
            switch (holder.getItemViewType()) {
                // Header: the divider is hidden at position 0 and shown elsewhere; the subtitle
                // and widget frame are hidden (8 is View.GONE).
                case -1:
                    NotificationHeaderHolder headerHolder = holder instanceof NotificationHeaderHolder ? (NotificationHeaderHolder) holder : null;
                    View divider = headerHolder != null ? headerHolder.divider : null;
                    if (divider != null) {
                        if (position == 0) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }
                    }

                    TextView headerSubtitleView = holder.subtitleView;
                    if (headerSubtitleView != null) {
                        headerSubtitleView.setVisibility(8);
                    }

                    ViewGroup widgetFrame = holder.widgetFrame;
                    if (widgetFrame != null) {
                        widgetFrame.setVisibility(8);
                    }
                    break;
                // Global (1) and safety (3) rows: the subtitle is hidden, the widget frame shown
                // (0 is View.VISIBLE), and the toggle set from notifications for this row's key.
                case 1:
                case 3:
                    TextView textView = holder.subtitleView;
                    if (textView != null) {
                        textView.setVisibility(8);
                    }

                    ViewGroup switchFrame = holder.widgetFrame;
                    if (switchFrame != null) {
                        switchFrame.setVisibility(0);
                    }

                    try {
                        UserNotifications notification = this.notifications;
                        if (notification != null) {
                            SettingsAdapter.CompoundViewHolder switchHolder = (SettingsAdapter.CompoundViewHolder) holder;
                            boolean enabled = notification.isNotificationEnabled(holder.key);
                            switchHolder.toggle.setChecked(enabled);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Home rows: with the homes header at 3, position 4 maps to homeTitles[4 - 1 -
                    // 3] = homeTitles[0]. An empty subtitle is hidden.
                    String subtitle = this.homeTitles[position - 1 - this.sectionStarts[1]];
                    if (TextUtils.isEmpty(subtitle)) {
                        holder.subtitleView.setVisibility(8);
                    } else {
                        holder.subtitleView.setText(subtitle);
                        holder.subtitleView.setVisibility(0);
                    }
                    break;
            }

        }

        @Override
        public SettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            SettingsAdapter.ViewHolder viewHolder;
            // Headers get their own layout; switch rows and the default (home) rows inflate the
            // base layout from getMLayoutRes, and only switch rows get a toggle holder.
            switch(viewType) {
                case -1:
                    View headerView = NotificationsSettingsActivity.this.getLayoutInflater().inflate(R.layout.item_notification_setting_header, parent, false);
                    Intrinsics.checkNotNullExpressionValue(headerView, "layoutInflater.inflate(R\u2026ng_header, parent, false)");
                    viewHolder = new NotificationHeaderHolder(headerView);
                    break;
                case 1:
                case 3:
                    View switchView = NotificationsSettingsActivity.this.getLayoutInflater().inflate(getMLayoutRes(), parent, false);
                    Intrinsics.checkNotNullExpressionValue(switchView, "layoutInflater.inflate(mLayoutRes, parent, false)");
                    viewHolder = new NotificationSwitchHolder(switchView);
                    break;
                default:
                    View view = NotificationsSettingsActivity.this.getLayoutInflater().inflate(getMLayoutRes(), parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(mLayoutRes, parent, false)");
                    viewHolder = new SettingsAdapter.ViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // Walks the section starts in order. A position equal to a start is a header (-1);
            // otherwise the index of the first start above it is the type, and positions past the
            // last start get the array length. With starts {0, 3, 6}: 0, 3 and 6 are headers, 1-2
            // give 1, 4-5 give 2, and 7 onward gives 3.
            int length = this.sectionStarts.length;

            int viewType;
            for(viewType = 0; viewType < length; ++viewType) {
                int startPosition = this.sectionStarts[viewType];
                if (position < startPosition) {
                    return viewType;
                }

                if (position == startPosition) {
                    return -1;
                }
            }

            return viewType;
        }

        public NotificationSettingsAdapter(String[] titles, String[] subtitles,
                                    int[] sectionStarts, String[] homeTitles,
                                    UserNotifications notifications) {
            // Titles and subtitles go to the base adapter; the other three values are kept for
            // view types and binding.
            super(titles, subtitles);
            this.sectionStarts = sectionStarts;
            this.homeTitles = homeTitles;
            this.notifications = notifications;
        }
    }
}
