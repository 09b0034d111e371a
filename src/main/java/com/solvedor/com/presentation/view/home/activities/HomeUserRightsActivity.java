/*
 * Screen for editing one home contact's rights, shown as a list with a header for the contact, one
 * switch per role, a landlord switch, an age-category row and a footer. onCreate requests a
 * ContactEditPresenter from Koin with this activity and the home and contact ids. The presenter
 * field is filled only through showAction, and the list, the switches and the save all read their
 * state from that presenter. Switch changes update the presenter, the view callbacks redraw single
 * rows by their position, and onStop sends the gathered edits to the server unless the presenter's
 * skipSave flag is set.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.koin.core.parameter.DefinitionParametersKt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.DispatchingClickListener;

import app.base.BaseActivity;

import cards.ActionClickListener;

import app.view.click.ClickDispatcher;

import kotlin.collections.EmptyList;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import data.contact.HomeContactSaver;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.listeners.CloseOnCancelListener;
import app.dialogs.Dialogs;
import app.dialogs.DismissClickListener;
import app.dialogs.ReadMoreClickListener;
import app.dialogs.RunnableClickListener;

import app.dispatch.DelayedAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home2.HomeContactsRepository;
import homes.SaveErrorListener;
import homes.SaveResultListener;
import homes.SaveStartListener;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;

import org.joda.time.DateTime;

import app.presentation.ProfileView;
import app.presentation.UserRightsContract;

import app.device.details.ContactEditPresenter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import presentation.listeners.CheckedChangeAdapter;

import app.util2.AppUtils;

import app.home.HomeWebSource;

public final class HomeUserRightsActivity
extends BaseActivity
implements ProfileView {
    /** Companion constant the dialog listener reads (value 0). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the HomeContactSaver built through ContactMapperProvider; the header row uses it to
     * turn the presenter's HomeContact into the Contact it displays.
     */
    public final Lazy contactMapper;
    /**
     * Read from the launch intent in onCreate, false when absent. When true, switching off the
     * landlord row or a "lives here" role first shows the last-manager warning instead of applying
     * the change.
     */
    public boolean isLastManagerUserInHome;
    /**
     * Set only by showAction. Every other method either skips its work while this is null or fails
     * through requireNonNull, and each use casts it to ContactEditPresenter.
     */
    public UserRightsContract presenter;
    public RecyclerView recyclerView;

    public HomeUserRightsActivity() {
        // The provider gets this activity as its Koin component, so the saver comes from the same
        // root scope as the presenter.
        this.contactMapper = k5.b_2.G(3, new ContactMapperProvider(this, null, null));
    }

    @Override
    public void showLandlordRefreshed() {
        RecyclerView.Adapter adapter = this.getRecyclerView().getAdapter();
        HomeUserRightsAdapter userRightsAdapter = adapter instanceof HomeUserRightsAdapter ? (HomeUserRightsAdapter) adapter : null;
        // No adapter exists until the first showNext, so before that this does nothing.
        if (userRightsAdapter != null) {
            // itemCount - 3 is the landlord row. With 3 roles the count is 7, and the rows are
            // header 0, roles 1 to 3, landlord 4, age category 5 and footer 6.
            userRightsAdapter.notifyItemChanged(userRightsAdapter.getItemCount() - 3);
        }
    }

    /**
     * The presenter cleared the landlord flag (a "lives here" role was switched on): the
     * landlord row is drawn again.
     */
    @Override
    public void showSaved() {
        this.showLandlordRefreshed();
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Warns before the last manager loses the "lives here" right. The OK button and a cancel (back
     * key, or a touch outside, which is enabled on the shown dialog) both hand onConfirm to their
     * listeners, so those listeners decide what runs.
     */
    public final void showLastManagerWarning(Function0<Unit> onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = this.getStringProvider().getString("warning_dialog_title");
        builder.setTitle(title);
        String message = this.getStringProvider().getString("hc_remove_last_lives_here_role_message");
        builder.setMessage(message);
        builder.setPositiveButton(this.getStringProvider().getString("button_ok"), new ReadMoreClickListener(onConfirm, 1));
        CloseOnCancelListener cancelListener = new CloseOnCancelListener(onConfirm);
        builder.setOnCancelListener(cancelListener);
        builder.show().setCanceledOnTouchOutside(true);
    }

    @Override
    public void hideLoading() {
        // Ending the loading state closes the screen through onBackPressed.
        this.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the one showProfile uses for the age-category picker, and -1 is
        // Activity.RESULT_OK. A cancelled picker or a missing intent leaves the presenter
        // unchanged.
        if (requestCode == 1 && resultCode == -1 && intent != null) {
            Serializable categoryExtra = intent.getSerializableExtra("extra_age_category");
            AgeCategory ageCategory = categoryExtra instanceof AgeCategory ? (AgeCategory) categoryExtra : null;
            // An extra of another type counts as absent, and without an age category the birthday
            // is ignored too.
            if (ageCategory != null) {
                Serializable birthdayExtra = intent.getSerializableExtra("extra_birthday");
                // A missing birthday is stored as null, which replaces any earlier date.
                DateTime birthday = birthdayExtra instanceof DateTime ? (DateTime) birthdayExtra : null;
                UserRightsContract userRightsContract = this.presenter;
                if (userRightsContract != null) {
                    ContactEditPresenter contactEditPresenter = (ContactEditPresenter) userRightsContract;
                    contactEditPresenter.ageCategory = ageCategory;
                    contactEditPresenter.birthDate = birthday;
                    ProfileView view = contactEditPresenter.view;
                    if (view != null) {
                        // In this activity showBack redraws the age-category row, so the new value
                        // appears.
                        view.showBack();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_home_user_rights);
        BaseActivity.setToolbarWithDefaults$default(this, R.id.toolbar_main_material_layout, null, 2, null);
        View toolbarRoot = this.findViewById(R.id.toolbar_main_material_container_root);
        if (toolbarRoot != null) {
            // Flattens the toolbar container so it meets the list without a shadow; this step is
            // skipped when the layout has no such container.
            toolbarRoot.setElevation(0.0f);
        }
        View listView = this.findViewById(R.id.recycler_view);
        this.recyclerView = (RecyclerView) listView;
        // The list is vertical; its adapter is attached later by showNext.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // -1 is the fallback when the caller passes no home id or contact id.
        final long homeId = this.getIntent().getLongExtra("extra_home_id", -1L);
        final long homeContactId = this.getIntent().getLongExtra("extra_home_contact_id", -1L);
        this.isLastManagerUserInHome = this.getIntent().getBooleanExtra("is_last_manager_user_in_home", false);
        final class PresenterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Koin receives these as the presenter's definition parameters, in this order: the
                // view, the home id and the home contact id.
                return DefinitionParametersKt.parametersOf(HomeUserRightsActivity.this, homeId, homeContactId);
            }

            PresenterProvider() {
                super(0);
            }
        }
        PresenterProvider presenterProvider = new PresenterProvider();
        // The presenter is resolved from the root scope with those parameters; the presenter field
        // itself is filled by showAction.
        ContactEditPresenter createdPresenter = (ContactEditPresenter) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContactEditPresenter.class), null, presenterProvider);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first removes items from any earlier inflation, so the close button is the only
        // item.
        menu.clear();
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu_close_button, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        if (menuItem.getItemId() == R.id.menu_item_close) {
            // finish still leads to onStop, so leaving through this item saves the edits like any
            // other exit.
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserRightsContract userRightsContract = this.presenter;
        // Asks the presenter's view to showNext. In this activity that attaches the adapter on the
        // first resume and rebinds every row on later ones.
        if (userRightsContract != null) {
            ((ContactEditPresenter) userRightsContract).view.showNext();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        UserRightsContract userRightsContract = this.presenter;
        if (userRightsContract != null) {
            ContactEditPresenter contactEditPresenter = (ContactEditPresenter) userRightsContract;
            // Unless skipSave is set, each onStop sends the full current state, not only the
            // fields that changed.
            if (!contactEditPresenter.skipSave) {
                HomeContactsRepository repository = contactEditPresenter.repository;
                HomeContact contact = contactEditPresenter.contact;
                Collection selectedRoleIds = contactEditPresenter.selectedRoleIds;
                AgeCategory ageCategory = contactEditPresenter.ageCategory;
                DateTime birthday = contactEditPresenter.birthDate;
                boolean landlord = contactEditPresenter.isPrimaryRoleSelected;
                // The repository supplies the web source and the home id for the request.
                Objects.requireNonNull(repository);
                long contactId = contact.getId();
                HomeWebSource webSource = repository.webSource;
                Long homeId = repository.homeId;
                // A null selection is sent as an empty role list.
                if (selectedRoleIds == null) {
                    selectedRoleIds = EmptyList.INSTANCE;
                }
                Objects.requireNonNull(webSource);
                JsonObject json = new JsonObject();
                json.addProperty("home_contact_id", contact.getId());
                json.addProperty("home_id", homeId);
                // aged carries the category code, or JSON null when no category is chosen.
                json.addProperty("aged", ageCategory == null ? null : ageCategory.getCode());
                // birthday is left out of the request when unset. When set, it is serialised with
                // the Gson instance the web source provides, and a null tree becomes JSON null.
                if (birthday != null) {
                    JsonElement element = webSource.gsonProvider.get().toJsonTree(birthday, DateTime.class);
                    json.add("birthday", element == null ? JsonNull.INSTANCE : element);
                }
                json.addProperty("landlord", landlord);
                // putRoles adds the selected role ids to the same object before it is sent.
                webSource.putRoles(selectedRoleIds, json);
                // Start, success and error are each reported to the repository under this
                // contact's id.
                webSource.updateHomeContact(json).doOnSubscribe(new SaveStartListener(repository, contactId, 0))
                        .subscribe(new SaveResultListener(repository, contactId, 0), new SaveErrorListener(repository, contactId, 0), Functions.EMPTY_ACTION, Functions.<Disposable>emptyConsumer());
            }
        }
    }

    @Override
    public void showAction(UserRightsContract userRightsContract) {
        // The adapter's getItemCount requires this presenter, so the list must not be laid out
        // with an adapter before this has run.
        this.presenter = userRightsContract;
    }

    @Override
    public void showBack() {
        RecyclerView.Adapter adapter = this.getRecyclerView().getAdapter();
        HomeUserRightsAdapter userRightsAdapter = adapter instanceof HomeUserRightsAdapter ? (HomeUserRightsAdapter) adapter : null;
        if (userRightsAdapter != null) {
            // itemCount - 2 is the age-category row, just above the footer.
            userRightsAdapter.notifyItemChanged(userRightsAdapter.getItemCount() - 2);
        }
    }

    @Override
    public void showName(String fullName) {
        // Confirms removing the contact from the home. The dialog cannot be dismissed by the back
        // key or a touch outside, only by one of its two buttons.
        String message = this.getStringProvider().getString("confirmation_text_to_remove_user_from_home");
        DelayedAction delayedAction = new DelayedAction(this, 13);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog.Builder params = builder;
        params.setCancelable(false);
        params.setMessage(message);
        // The contact's name becomes the title only when it is non-empty; otherwise the dialog
        // shows just the message.
        if (!TextUtils.isEmpty(fullName)) {
            builder.setTitle(fullName);
        }
        String continueText = Dialogs.getString("continue_btn");
        // Continue runs the delayed action built above for this activity; cancel only dismisses
        // the dialog.
        RunnableClickListener continueListener = new RunnableClickListener(delayedAction, 2);
        params.setPositiveButton(continueText, continueListener);
        String cancelText = Dialogs.getString("cancel_button");
        DismissClickListener cancelListener = DismissClickListener.INSTANCE;
        params.setNegativeButton(cancelText, cancelListener);
        (Dialogs.currentDialog = builder.create()).show();
    }

    @Override
    public void showNext() {
        // The first call attaches a new adapter, and later calls rebind every row.
        RecyclerView.Adapter adapter = (HomeUserRightsAdapter) this.getRecyclerView().getAdapter();
        if (adapter == null) {
            this.getRecyclerView().setAdapter(new HomeUserRightsAdapter());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProfile(String fullName, AgeCategory ageCategory, DateTime dateTime) {
        // Opens the age-category picker with the current name, birthday and category. Request code
        // 1 routes its result back to onActivityResult.
        Intent intent = new Intent(this, ContactAgeCategoriesActivity.class);
        intent.putExtra("extra_full_name", fullName);
        intent.putExtra("extra_birthday", (Serializable)dateTime);
        intent.putExtra("extra_age_category", (Serializable)ageCategory);
        this.startActivityForResult(intent, 1);
    }

    @Override
    public void showRefreshed() {
        RecyclerView.Adapter adapter = this.getRecyclerView().getAdapter();
        Integer index = null;
        HomeUserRightsAdapter userRightsAdapter = adapter instanceof HomeUserRightsAdapter ? (HomeUserRightsAdapter) adapter : null;
        if (userRightsAdapter != null) {
            UserRightsContract userRightsContract = this.presenter;
            if (userRightsContract != null) {
                List<Role> roles = ((ContactEditPresenter) userRightsContract).getRoles();
                if (roles != null) {
                    // Position of the first "lives here" role, or -1 when there is none
                    int position = -1;
                    int current = 0;
                    for (Role role : roles) {
                        if (role.isTogether()) {
                            position = current;
                            break;
                        }
                        current++;
                    }
                    index = position;
                }
            }
            if (index != null && index.intValue() != -1) {
                // Adapter rows are shifted by one for the header. With roles [A, B, C], where B is
                // the first "lives here" role, the position is 1 and row 2 is redrawn.
                userRightsAdapter.notifyItemChanged(index.intValue() + 1);
            } else {
                // With no presenter, no roles or no such role, the whole list is redrawn.
                userRightsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps no data of its own: it reads the count and the row contents from the presenter each
     * time it is asked.
     */
    public final class HomeUserRightsAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type ids, set to 1 to 4 in the constructor; the footer row uses the literal 0.
         */
        public final int headerType;
        public final int roleType;
        public final int ageCategoryType;
        public final int landlordType;

        public HomeUserRightsAdapter() {
            this.headerType = 1;
            this.roleType = 2;
            this.ageCategoryType = 3;
            this.landlordType = 4;
        }

        @Override
        public int getItemCount() {
            UserRightsContract userRightsContract = HomeUserRightsActivity.this.presenter;
            Objects.requireNonNull(userRightsContract);
            // Four fixed rows (header, landlord, age category and footer) surround the roles. This
            // throws if the presenter is not yet set.
            return ((ContactEditPresenter) userRightsContract).getRoles().size() + 4;
        }

        // Header first, then the roles, then the landlord row, the age category row and the footer
        @Override
        public int getItemViewType(int position) {
            // With no roles the count is 4, so position 0 is the header, 1 the landlord, 2 the age
            // category and 3 the footer; every other position is a role.
            return position == 0 ? this.headerType
                    : position == this.getItemCount() - 3 ? this.landlordType
                    : position == this.getItemCount() - 2 ? this.ageCategoryType
                    : position == this.getItemCount() - 1 ? 0
                    : this.roleType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's type rather than recomputing it from the position.
            int viewType = holder.getItemViewType();
            if (viewType == this.headerType) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                HomeUserRightsActivity activity = HomeUserRightsActivity.this;
                UserRightsContract userRightsContract = activity.presenter;
                HomeContact homeContact = userRightsContract != null ? ((ContactEditPresenter) userRightsContract).contact : null;
                // Maps the presenter's HomeContact to a Contact through the saver; when the result
                // is null, the header is left as it was.
                Contact contact = ((HomeContactSaver) activity.contactMapper.getValue()).save(homeContact);
                if (contact != null) {
                    headerViewHolder.headerName.setText(contact.getDisplayName());
                    Boolean hasAvatar = contact.getHasAvatar();
                    String avatarUrl = contact.getAvatarUrl();
                    RoundedImageView avatarView = headerViewHolder.headerAvatar;
                    String displayName = contact.getDisplayName();
                    // The avatar loader gets the display name trimmed, while the text view shows
                    // it untrimmed.
                    AppUtils.loadProfileImage(hasAvatar, avatarUrl, avatarView, displayName.trim());
                    return;
                }
            } else if (viewType == this.roleType) {
                RoleViewHolder roleViewHolder = (RoleViewHolder) holder;
                UserRightsContract userRightsContract = HomeUserRightsActivity.this.presenter;
                Objects.requireNonNull(userRightsContract);
                // Role rows start at position 1, so position - 1 indexes the presenter's role
                // list.
                Role role = ((ContactEditPresenter) userRightsContract).getRoles().get(position - 1);
                // The holder keeps the bound role, so its switch listener knows which role it
                // toggles.
                roleViewHolder.role = role;
                roleViewHolder.roleTitle.setText(HomeUserRightsActivity.this.getLocalizedString(role.getTitle()));
                UserRightsContract selectionContract = HomeUserRightsActivity.this.presenter;
                Objects.requireNonNull(selectionContract);
                int roleId = role.getId();
                // A switch is on exactly when the role's id is among the presenter's selected ids.
                boolean selected = ((ContactEditPresenter) selectionContract).selectedRoleIds.contains(roleId);
                roleViewHolder.roleSwitch.setChecked(selected);
            } else if (viewType == this.landlordType) {
                SwitchCompat landlordSwitch = ((LandlordViewHolder) holder).landlordSwitch;
                UserRightsContract userRightsContract = HomeUserRightsActivity.this.presenter;
                Objects.requireNonNull(userRightsContract);
                // Landlord is a separate flag on the presenter, not an entry in the selected ids.
                landlordSwitch.setChecked(((ContactEditPresenter) userRightsContract).isPrimaryRoleSelected);
            } else if (viewType == this.ageCategoryType) {
                AgeCategoryViewHolder ageCategoryViewHolder = (AgeCategoryViewHolder) holder;
                UserRightsContract userRightsContract = HomeUserRightsActivity.this.presenter;
                Objects.requireNonNull(userRightsContract);
                AgeCategory ageCategory = ((ContactEditPresenter) userRightsContract).ageCategory;
                // A missing category shows as empty text.
                String ageText = ageCategory != null ? HomeUserRightsActivity.this.getLocalizedString(ageCategory.getLocalizedKey()) : null;
                ageCategoryViewHolder.ageCategoryValue.setText(ageText);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // The footer's type 0 is checked first. The landlord row reuses the role cell layout,
            // and any remaining type, the age category, gets its own layout.
            if (viewType == 0) {
                View view = inflater.inflate(R.layout.view_footer_home_trustee_role, viewGroup, false);
                return new FooterViewHolder(view);
            }
            if (viewType == this.headerType) {
                View view = inflater.inflate(R.layout.view_header_home_trustee_role, viewGroup, false);
                return new HeaderViewHolder(view);
            }
            if (viewType == this.roleType) {
                View view = inflater.inflate(R.layout.cell_trustee_role, viewGroup, false);
                return new RoleViewHolder(view);
            }
            if (viewType == this.landlordType) {
                View view = inflater.inflate(R.layout.cell_trustee_role, viewGroup, false);
                return new LandlordViewHolder(view);
            }
            View view = inflater.inflate(R.layout.cell_contact_age_category, viewGroup, false);
            return new AgeCategoryViewHolder(view);
        }

        public final class AgeCategoryViewHolder
        extends RecyclerView.ViewHolder {
            public AppCompatTextView ageCategoryValue;

            public AgeCategoryViewHolder(View view) {
                super(view);
                HomeUserRightsActivity homeUserRightsActivity = HomeUserRightsActivity.this;
                // The whole age row is clickable, and its click goes to a listener bound to this
                // activity.
                view.setOnClickListener(new DispatchingClickListener(homeUserRightsActivity, 15));
                View valueView = view.findViewById(R.id.tv_age_value);
                this.ageCategoryValue = (AppCompatTextView) valueView;
            }
        }

        public final class FooterViewHolder
        extends RecyclerView.ViewHolder {
            public static final int DEFAULT_VALUE = 0;
            public FooterViewHolder(View view) {
                super(view);
                HomeUserRightsActivity homeUserRightsActivity = HomeUserRightsActivity.this;
                view.setOnClickListener(new ClickDispatcher(homeUserRightsActivity, 16));
            }
        }

        public final class HeaderViewHolder
        extends RecyclerView.ViewHolder {
            public RoundedImageView headerAvatar;
            public TextView headerName;

            public HeaderViewHolder(View view) {
                super(view);
                View avatarView = view.findViewById(R.id.header_avatar);
                this.headerAvatar = (RoundedImageView) avatarView;
                View nameView = view.findViewById(R.id.header_text_name);
                this.headerName = (TextView) nameView;
            }
        }

        public final class LandlordViewHolder
        extends RecyclerView.ViewHolder {
            public TextView landlordTitle;
            public SwitchCompat landlordSwitch;

            public LandlordViewHolder(View view) {
                super(view);
                View titleView = view.findViewById(R.id.cell_trustee_role_title);
                this.landlordTitle = (TextView) titleView;
                View switchView = view.findViewById(R.id.cell_trustee_role_switch);
                this.landlordSwitch = (SwitchCompat) switchView;
                // The landlord title is set once here, since it does not depend on the bound
                // position.
                this.landlordTitle.setText(HomeUserRightsActivity.this.getStringProvider().getString("hc_role_landlord"));
                CompoundButton button = this.landlordSwitch;
                // Switch changes go to LandlordSwitchListener, which may show the last-manager
                // warning instead of applying them.
                LandlordSwitchListener landlordSwitchListener = new LandlordSwitchListener(HomeUserRightsActivity.this, this);
                button.setOnCheckedChangeListener(new CheckedChangeAdapter(landlordSwitchListener));
            }
        }

        public final class RoleViewHolder
        extends RecyclerView.ViewHolder {
            /** Companion constant the role switch click reads (value 0). */
            public static final int DEFAULT_VALUE = 0;
            /**
             * Set in onBindViewHolder; until then the switch listener does nothing.
             */
            public Role role;
            public TextView roleTitle;
            public SwitchCompat roleSwitch;

            public RoleViewHolder(View view) {
                super(view);
                View titleView = view.findViewById(R.id.cell_trustee_role_title);
                this.roleTitle = (TextView) titleView;
                View switchView = view.findViewById(R.id.cell_trustee_role_switch);
                this.roleSwitch = (SwitchCompat) switchView;
                HomeUserRightsActivity homeUserRightsActivity = HomeUserRightsActivity.this;
                view.setOnClickListener(new ActionClickListener(this, homeUserRightsActivity, 3));
                CompoundButton button = this.roleSwitch;
                final HomeUserRightsActivity activity = HomeUserRightsActivity.this;
                final class RoleSwitchListener extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        RoleViewHolder roleViewHolder = RoleViewHolder.this;
                        Role switchedRole = roleViewHolder.role;
                        if (switchedRole != null) {
                            // Turning off a "lives here" role while this user is the last manager
                            // asks first, and the warning's action gets this holder.
                            if (switchedRole.isTogether() && activity.isLastManagerUserInHome && !checked) {
                                activity.showLastManagerWarning(new RoleWarningAction(roleViewHolder));
                            } else {
                                UserRightsContract userRightsContract = activity.presenter;
                                // In every other case the presenter records the change for the
                                // bound role.
                                if (userRightsContract != null) {
                                    ((ContactEditPresenter) userRightsContract).onRoleSwitched(checked, switchedRole);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    RoleSwitchListener() {
                        super(1);
                    }
                }
                RoleSwitchListener roleSwitchListener = new RoleSwitchListener();
                button.setOnCheckedChangeListener(new CheckedChangeAdapter(roleSwitchListener));
            }
        }
    }
}
