/*
 * Shows, reorders and saves the emergency contacts of one home. onCreate reads the home id,
 * decides from the stored home and a role check whether the edit menu appears, and asks the web
 * source to load contacts. Results arrive through handleWebServiceResult, or from the local DAO
 * through onNotModifiedError. Both paths go through showContacts, which filters by group type and
 * builds or refreshes the adapter. Toggling the menu item switches the adapter's edit mode;
 * leaving edit mode numbers the pinned contacts and posts the priorities for the home.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device2.EmergencyContactAdapter;
import app.base.BaseActivity;
import app.view.click.ClickDispatcher;
import data.contact.HomeContactSaver;
import app.dao.HomeContactDao;
import app.dao.HomeObservableDao;
import app.nav.args.BlankTextArgs;
import kotlin.LazyKt;
import app.roles.RoleChecker;
import touch.EmergencyContactTouchCallback;
import app.home.HomeWebSource;
import webservice.PrioritiesSubscriber;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.GroupType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.response.HomeContactsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EmergencyContactsActivity extends BaseActivity {
    public static final int NO_FLAGS5 = 0;
    public final Lazy homeRepository;
    public final Lazy contactsRepository;
    public final Lazy appSettings;
    public final Lazy homeAccessChecker;
    public final Lazy contactsViewModel;
    public EmergencyContactAdapter adapter;
    public Button continueButton;
    /**
     * Holds the list loaded from the local DAO, or the pinned-then-other order after a save. It is
     * null when no adapter existed at save time.
     */
    public List<HomeContact> contacts;
    /**
     * The home shown. It is -1 if the extra holds no long, and it is sent as home_id with the
     * priorities.
     */
    public long homeId;
    /**
     * While true, showContacts leaves an existing adapter alone, so incoming data does not replace
     * the order being edited.
     */
    public boolean isEditing;
    /**
     * Read from the intent. When true, the continue button is shown and back navigation is
     * blocked, both the arrow and the back key.
     */
    public boolean showContinueButton;
    /**
     * True only when the home is found by the DAO and the role check allows it; controls whether
     * the edit menu is inflated.
     */
    public boolean showMenu;

    /**
     * Each Lazy runs its provider only on the first getValue, so no dependency is resolved while
     * the activity is constructed.
     */
    public EmergencyContactsActivity() {
        this.homeRepository = LazyKt.lazy(3, new HomeRepositoryProvider(this, null, null));
        this.contactsRepository = LazyKt.lazy(3, new HomeContactsRepositoryProvider(this, null, null));
        this.appSettings = LazyKt.lazy(3, new AppSettingsProvider(this, null, null));
        this.homeAccessChecker = LazyKt.lazy(3, new HomeAccessChecker(this, null, null));
        this.contactsViewModel = LazyKt.lazy(3, new ContactsViewModelProvider(this, null, null));
    }

    /**
     * Filters the given list in place and then shows it, so callers pass a copy. Null or empty
     * input, or a list emptied by filtering, leaves the screen unchanged.
     */
    public final void showContacts(List<HomeContact> contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            AppConfig config = this.getAppState().getConfig();
            GroupType[] groupTypes;
            if (config == null) {
                groupTypes = null;
            } else {
                groupTypes = config.getGroupTypes();
            }

            // With no group types configured, nothing is filtered. Otherwise null contacts go, and
            // a contact whose group id matches a type stays only if that type is cohabitant or
            // landlord. Contacts with no group id, or with no matching type, stay. Example: types
            // 1 (cohabitant) and 2 (neither), contacts A in 1, B in 2, C without group: B is
            // removed, A and C remain.
            if (groupTypes != null && groupTypes.length != 0) {
                // Walk backwards so removals do not shift the contacts still to be checked
                for (int i = contacts.size() - 1; i >= 0; i--) {
                    HomeContact contact = contacts.get(i);
                    if (contact != null) {
                        for (GroupType type : groupTypes) {
                            int typeId = type.getId();
                            Integer contactGroupId = contact.getGroupTypeId();
                            if (contactGroupId == null || typeId != contactGroupId.intValue()) {
                                continue;
                            }
                            if (!type.isCohabitant() && !type.isLandlord()) {
                                contacts.remove(i);
                            }
                            // Only the first type with a matching id decides, and the break keeps
                            // index i from being handled again after a removal.
                            break;
                        }
                    } else {
                        contacts.remove(i);
                    }
                }
            }
        }

        if (contacts != null && !contacts.isEmpty()) {
            EmergencyContactAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // In edit mode new data is dropped here, so the rows being edited are not reset.
                if (!this.isEditing) {
                    currentAdapter.partitionContacts(contacts);
                    this.adapter.notifyDataSetChanged();
                }
            } else {
                // Only the first non-empty result reaches this branch, so the continue button is
                // wired once; 0 is View.VISIBLE.
                if (this.showContinueButton) {
                    Button button = (Button) this.findViewById(R.id.button_continue);
                    this.continueButton = button;
                    if (button != null) {
                        button.setVisibility(0);
                        button.setOnClickListener(new ClickDispatcher(this, 13));
                    }
                }

                this.adapter = new EmergencyContactAdapter(contacts, this.getSessionManager(), (HomeContactSaver) this.appSettings.getValue(), this.getAppState().getCurrentUser());
                RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(this.adapter);
                // ItemTouchHelper gives the rows drag and swipe handling through a callback built
                // on the same adapter. The helper is also handed to the adapter.
                EmergencyContactTouchCallback touchCallback = new EmergencyContactTouchCallback(this.adapter);
                ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
                touchHelper.attachToRecyclerView(recyclerView);
                this.adapter.touchHelper = touchHelper;
            }
        }

    }

    @Override
    public boolean allowsBackNavigation() {
        boolean allowsBackNavigation;
        // Back navigation is allowed only when no continue button is shown and the base class
        // allows it.
        if (!this.showContinueButton && super.allowsBackNavigation()) {
            allowsBackNavigation = true;
        } else {
            allowsBackNavigation = false;
        }

        return allowsBackNavigation;
    }

    @Override
    public void onBackPressed() {
        // With a continue button showing, the back key does nothing.
        if (!this.showContinueButton) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_emergency_contacts);
        this.setupToolbar(R.id.toolbar_main_material_layout, this.getStringProvider().resolveKey("st_emergency_contacts_title"));
        BaseActivity.postProgressState(this, 0, false, 3, null);
        Intent intent = this.getIntent();
        // Without a home id there is nothing to load, so pending state is cleared and the screen
        // closes.
        if (intent != null && intent.hasExtra("extra_home_id")) {
            this.showContinueButton = intent.getBooleanExtra("extra_continue_button", false);
            this.homeId = intent.getLongExtra("extra_home_id", -1L);
            Home home = (Home) ((HomeObservableDao) this.homeRepository.getValue()).findById(this.homeId);
            boolean canEdit;
            // A home the DAO does not return hides the menu, whatever the role check would say.
            if (home != null && ((RoleChecker) this.homeAccessChecker.getValue()).hasAllowedRole(home)) {
                canEdit = true;
            } else {
                canEdit = false;
            }

            // Set here, before the framework builds the options menu, which reads it in
            // onCreateOptionsMenu.
            this.showMenu = canEdit;
            ((HomeWebSource) this.contactsViewModel.getValue()).loadContacts(this.homeId);
        } else {
            this.clearState();
            this.finish();
        }

        // This also runs after finish(), where showContinueButton is still false.
        if (!this.showContinueButton) {
            BaseActivity.setBackArrowVisibleDefault$default(this, false, 1, null);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True is returned in both branches. Without the edit right, only what the base class adds
        // appears.
        if (this.showMenu) {
            menu.clear();
            MenuInflater menuInflater = this.getMenuInflater();
            menuInflater.inflate(R.menu.menu_emergency_contacts, menu);
        } else {
            super.onCreateOptionsMenu(menu);
        }

        return true;
    }

    @Override
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onNotModifiedError(BlankTextArgs event) {
        super.onNotModifiedError(event);
        // Sticky delivery on the main thread means an event posted before this activity registered
        // still reaches it, and the UI can be touched directly; contacts are reread from the local
        // DAO for this home.
        List<HomeContact> data = ((HomeContactDao) this.contactsRepository.getValue()).queryByHomeId(this.homeId);
        List<HomeContact> contactsCopy;
        if (data == null) {
            contactsCopy = null;
        } else {
            // A mutable copy, because showContacts removes entries from the list it receives.
            contactsCopy = CollectionsKt.toMutableList(data);
        }

        this.contacts = contactsCopy;
        this.showContacts(contactsCopy);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.menu_emergency_contacts) {
            // Flips the flag and keeps the new value, which the adapter's edit mode then follows.
            boolean editing = this.isEditing ^= true;
            EmergencyContactAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.editMode = editing;
                currentAdapter.notifyDataSetChanged();
            }

            // The continue button is hidden (8 is View.GONE) while editing and shown again when
            // editing ends.
            if (this.isEditing) {
                item.setIcon(R.drawable.ic_done_white_24dp);
                Button button = this.continueButton;
                if (button != null) {
                    button.setVisibility(8);
                }
            } else {
                item.setIcon(R.drawable.ic_mode_edit_white_24dp);
                Button button = this.continueButton;
                if (button != null) {
                    button.setVisibility(0);
                }
                ArrayList<HomeContact> orderedContacts = null;
                // Leaving edit mode saves: progress is posted, priorities are set from the
                // adapter's two lists, and the result is sent.
                BaseActivity.postProgressState(this, 0, false, 3, null);
                EmergencyContactAdapter contactAdapter = this.adapter;
                if (contactAdapter != null) {
                    orderedContacts = new ArrayList<>(1);
                    // Pinned contacts get priorities starting at 1, the others are reset to 0
                    int size = contactAdapter.pinnedContacts.size();
                    int index = 0;
                    while (index < size) {
                        HomeContact contact = contactAdapter.pinnedContacts.get(index);
                        index++;
                        // index is incremented before the assignment, so priorities run from 1 to
                        // size: pinned X and Y get 1 and 2, and every other contact gets 0.
                        contact.setPriority(index);
                    }
                    for (HomeContact contact : contactAdapter.otherContacts) {
                        contact.setPriority(0);
                    }
                    // Pinned contacts come first in their order, then the rest; this becomes the
                    // new contacts list.
                    orderedContacts.addAll(contactAdapter.pinnedContacts);
                    orderedContacts.addAll(contactAdapter.otherContacts);
                }

                // With no adapter, contacts becomes null and an empty priorities array is still
                // sent.
                this.contacts = orderedContacts;
                HomeWebSource webSource = (HomeWebSource) this.contactsViewModel.getValue();
                Long currentHomeId = this.homeId;
                List<HomeContact> currentContacts = this.contacts;
                JsonArray priorities = new JsonArray();
                if (currentContacts != null) {
                    for (HomeContact contact : currentContacts) {
                        JsonObject priority = new JsonObject();
                        // Null entries are skipped, so the array can be shorter than the list.
                        if (contact != null) {
                            priority.addProperty("id", contact.getId());
                            priority.addProperty("priority", contact.getPriority());
                            priorities.add(priority);
                        }
                    }
                }
                // The body is {"home_id": id, "priorities": [{"id": ..., "priority": n}, ...]};
                // PrioritiesSubscriber receives the web source and the home id to handle the
                // reply.
                JsonObject body = new JsonObject();
                body.addProperty("home_id", currentHomeId);
                body.add("priorities", priorities);
                webSource.api.updatePriorities(body).enqueue(new PrioritiesSubscriber(webSource, currentHomeId));
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void handleWebServiceResult(int methodDex, Bundle extras) {
        super.handleWebServiceResult(methodDex, extras);
        // The base class handles the result first; here only 124 and 157 act, and any other value
        // is ignored.
        if (124 == methodDex) {
            this.clearState();
            Object getContacts = extras.getSerializable("extra_response");
            List<HomeContact> data = null;
            HomeContactsResponse contactsResponse;
            // A missing extra or any other type leads to showContacts(null), which changes
            // nothing.
            if (getContacts instanceof HomeContactsResponse) {
                contactsResponse = (HomeContactsResponse) getContacts;
            } else {
                contactsResponse = null;
            }

            if (contactsResponse != null) {
                // Copied into a new list because showContacts removes entries; this path leaves
                // the contacts field unchanged.
                data = new ArrayList<>(contactsResponse.getContacts());
            }

            this.showContacts(data);
        } else if (157 == methodDex) {
            // For 157 only the pending state is cleared.
            this.clearState();
        }

    }
}
