/*
 * Shows one trustee's contact header and a permission list, which holds a section separator and
 * one SMS alarm toggle, and lets the user change that toggle or delete the trustee. onCreate reads
 * the trustee id from the intent, loads the cached Trustee through the lazily resolved DAO, fills
 * the header, attaches the adapter and then fills it through updatePermissionList. A checkbox tap
 * sends an update through the lazily resolved repository, and handleWebServiceResult later reloads
 * the trustee and rebuilds the list, or closes the screen when a response carries this trustee's
 * id. When opened with the just-created flag, the delete button gives way to a continue button,
 * and both continue and back return RESULT_OK.
 */
package com.solvedor.com.presentation.view.trustees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dao.TrusteeDao;
import app.ui.DividerItemDecoration;
import kotlin.LazyKt;
import app.dialogs.Dialogs;
import app.dispatch.ActionRunnable;
import kotlin.Lazy;
import app.push.PushListener;
import repository.TrusteeDeleteCallback;
import app.followme3.TrusteeRepository;
import app.util2.AppUtils;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.permission.PermissionHolder;
import com.solvedor.com.data.model.permission.PermissionModel;
import com.solvedor.com.data.model.permission.PermissionSeparator;
import com.solvedor.com.data.model.response.TrusteeResponse;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity allows change trustee permissions states and revoke status.
 */
public final class TrusteePermissionsActivity extends BaseActivity implements View.OnClickListener, PushListener {

    /**
     * The unique id of displayed trustee object.
     */
    public long trusteeId;

    /**
     * Created in onCreate before the first updatePermissionList call; updatePermissionList writes
     * to it, so it must not run any earlier.
     */
    public PermissionsAdapter adapter;
    /**
     * Cached row for trusteeId, set by loadTrustee; it can be null, so onCreate and
     * updatePermissionList check it before use.
     */
    public Trustee trustee;
    /**
     * Holds the DAO despite its name; the provider runs on the first getValue call and that result
     * is reused afterwards.
     */
    public final Lazy<TrusteeDao> trusteeRepository = LazyKt.lazy(new TrusteePermissionsDaoProvider(this, null, null));
    /**
     * Holds the TrusteeRepository used for the delete and update calls, resolved lazily in the
     * same way.
     */
    public final Lazy<TrusteeRepository> trusteeService = LazyKt.lazy(new TrusteePermissionsServiceProvider(this, null, null));
    /**
     * Read in onCreate and used again by onBackPressed, so back and the continue button behave
     * alike for a newly created trustee.
     */
    public boolean isJustCreated;

    public static final int DEFAULT_VALUE = 0;
    /** Read by the merged push task before it runs (R8 class-init leftover); no meaning of its own. */
    public static final int DEFAULT_REQUEST = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trustee_permissions);

        BaseActivity.setToolbarWithDefaults(this, R.id.toolbar_main_layout, null, 2, null);
        // Parse input data
        trusteeId = getIntent().getLongExtra("extra_trustee_id", -1L);

        // Load trustee data from cache
        loadTrustee();

        // The same contact bar ids are used by TrusteeRequestHandlerActivity for its header.
        TextView nameView = findViewById( R.id.item_contact_bar_tv_name);
        TextView phoneView = findViewById( R.id.item_contact_bar_tv_phone);
        ImageView avatarView = findViewById( R.id.item_contact_bar_iv_avatar);

        // Falls back to the name and phone passed in the intent when the lookup found no trustee
        // or contact; the avatar is then drawn from the name alone and the toolbar title is left
        // as set by the defaults.
        if ((trustee == null) || (trustee.getContact() == null)) {
            String fullName = getIntent().getStringExtra("extra_full_name");
            String phone = getIntent().getStringExtra("extra_phone");
            nameView.setText(fullName);
            phoneView.setText(phone);
            AppUtils.loadAvatar(null, avatarView, fullName);
        } else {
            Contact contact = trustee.getContact();
            nameView.setText(contact.getFullName());
            phoneView.setText(contact.getPhone());
            AppUtils.loadProfileImage(contact.getHasAvatar(), contact.getAvatarUrl(),
                    avatarView, contact.getFullName());
            setToolbarTitle(getStringProvider().getString("trustee_detail_title"));
        }

        adapter = new PermissionsAdapter();

        RecyclerView custodianList = findViewById(R.id.activity_trustee_permissions_list);
        custodianList.addItemDecoration(new DividerItemDecoration(
                this, 1));
        custodianList.setItemAnimator(new DefaultItemAnimator());
        custodianList.setHasFixedSize(true);
        custodianList.setLayoutManager(new LinearLayoutManager(this));
        custodianList.setAdapter(adapter);

        // Manage delete and continue button visibility
        isJustCreated = getIntent().getBooleanExtra("extra_just_created", false);
        // Otherwise the layout's own visibility applies; only the just-created case swaps delete
        // for continue.
        if (isJustCreated) {
            findViewById(R.id.activity_trustee_permissions_btn_delete)
                    .setVisibility(View.GONE);
            findViewById(R.id.activity_trustee_permissions_btn_continue)
                    .setVisibility(View.VISIBLE);
        }

        // Bind click listener to the buttons
        findViewById(R.id.activity_trustee_permissions_btn_delete).setOnClickListener(this);
        // Both buttons get the listener even when hidden, and onClick tells them apart by view id.
        findViewById(R.id.activity_trustee_permissions_btn_continue).setOnClickListener(this);

        // Runs after the adapter is attached; until then the adapter holds an empty list and shows
        // no rows.
        updatePermissionList();
    }

    @Override
    public void handleWebServiceResult(int requestCode, Bundle extras) {
        super.handleWebServiceResult(requestCode, extras);

        // Request codes not listed here get only the base class handling.
        switch (requestCode) {
            // Re-reads the trustee from the cache before rebuilding the list, so the checkbox
            // shows the stored notify_by_sms flag rather than the state left by the user's tap.
            case 27:
                hideProgress();
                loadTrustee();
                updatePermissionList();
                break;

            case 48:
                clearState();
                Serializable s = extras.getSerializable("extra_response");
                // A missing extra or one of another type yields null, and the screen then stays
                // open.
                TrusteeResponse trusteeResponse = (s instanceof TrusteeResponse) ?
                        (TrusteeResponse) s : null;

                if (trusteeResponse != null && trusteeResponse.getTrustee() != null) {
                    Long responseId = trusteeResponse.getTrustee().getId();
                    // The Long is unboxed for the comparison: with trusteeId 5, a response id of 5
                    // closes the screen, while 7 or a null id leaves it open.
                    if (responseId != null && trusteeId == responseId) {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * On SQLException the stack trace is printed and trustee keeps its previous value, so a failed
     * reload leaves the old data in place instead of clearing it.
     */
    public final void loadTrustee() {
        try {
            trustee = trusteeRepository.getValue().getDao().queryForId(trusteeId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole list on each call rather than editing the existing one, so it can be
     * called again after any reload.
     */
    public final void updatePermissionList() {
        List<PermissionHolder> permissions = new ArrayList<>();

        PermissionSeparator security = new PermissionSeparator();
        security.title = getSessionManager().getLocalizedString("help_me_personal_alarm");
        security.iconId = R.drawable.icon_alarm;
        permissions.add(security);

        PermissionModel sms = new PermissionModel();
        sms.title = getSessionManager().getLocalizedString("receive_help_me_alarms?");
        sms.description = getSessionManager().getLocalizedString("receive_help_me_alarms_note");
        // Unchecked when no trustee is cached, so a missing row shows SMS alarms as off.
        sms.selected = trustee != null && trustee.isNotifyBySms();
        permissions.add(sms);

        // The list is replaced, not edited, so notifyDataSetChanged must follow for every row to
        // be bound again.
        adapter.permissions = permissions;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPush(final int type, final JsonObject data, final String message) {
        // Push types 2 and 3 show the message in a dialog whose action runs with the push data;
        // any other type is ignored here.
        switch (type) {
            case 2:
            case 3:
                Dialogs.showMessage(this, null, message, false,
                        new ActionRunnable(data, this, 20));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // For a newly created trustee, back reports RESULT_OK just as the continue button does,
        // instead of the default back handling.
        if (isJustCreated) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Delete puts the id under the repository's trusteeIdKey in a JSON body and sends it
        // asynchronously, with a TrusteeDeleteCallback given the same id; this click does not
        // finish the activity.
        if (v.getId() == R.id.activity_trustee_permissions_btn_delete) {
            BaseActivity.postProgressState(this, 0, false, 3, null);
            TrusteeRepository repository = trusteeService.getValue();
            long id = trusteeId;
            JsonObject body = new JsonObject();
            body.addProperty(repository.trusteeIdKey, id);
            repository.api.deleteTrustee(body).enqueue(new TrusteeDeleteCallback(repository, id));
        } else if (v.getId() == R.id.activity_trustee_permissions_btn_continue) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Adapter to show detail information about trustee, like security and notification permissions.
     */
    public final class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.BaseViewHolder> {
        /**
         * Holds PermissionModel rows and separators; it starts empty, so getItemCount is 0 until
         * updatePermissionList assigns a list.
         */
        public List<? extends PermissionHolder> permissions;
        /**
         * View type for separator rows, with 0 used for PermissionModel rows; being final with a
         * constant value, it can serve as a case label in onBindViewHolder.
         */
        public final int divider = 1;

        public PermissionsAdapter() {
            permissions = new ArrayList<>();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 gets a permission row with a transparent background; every other type gets
            // the divider layout.
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_trustee_permission, parent, false);
                v.setBackgroundResource(R.color.transparent);
                return new PermissionViewHolder(v);
            } else {
                return new DividerViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_trustee_permissions_divider, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
            switch (viewHolder.getItemViewType()) {
                case 0:
                    // The casts rely on getItemViewType, which gives 0 only for PermissionModel
                    // items; the separator cast takes every other item to be a
                    // PermissionSeparator, as updatePermissionList builds them.
                    PermissionModel model = (PermissionModel) permissions.get(position);
                    PermissionViewHolder holder = viewHolder instanceof PermissionViewHolder
                            ? (PermissionViewHolder) viewHolder : null;
                    holder.titleView.setText(model.title);
                    holder.descriptionView.setText(model.description);
                    holder.checkBox.setChecked(model.selected);
                    break;

                case divider:
                    PermissionSeparator separator = (PermissionSeparator) permissions.get(position);
                    DividerViewHolder dividerViewHolder = viewHolder instanceof DividerViewHolder
                            ? (DividerViewHolder) viewHolder : null;
                    dividerViewHolder.titleView.setText(separator.title);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }

        @Override
        public int getItemViewType(int position) {
            // For the list from updatePermissionList, position 0 holds the separator and returns
            // 1, and position 1 holds the SMS model and returns 0.
            return (permissions.get(position) instanceof PermissionModel) ? 0 : divider;
        }

        /**
         * Base class to show permission detail item.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder {
            public BaseViewHolder(View itemView) {
                super(itemView);
            }
        }

        public final class DividerViewHolder extends BaseViewHolder {
            public final TextView titleView;

            public DividerViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_trustee_permissions_divider);
            }
        }

        /**
         * View holder of to display permission detail state.
         */
        public final class PermissionViewHolder extends BaseViewHolder implements View.OnClickListener {

            public final TextView titleView;
            public final TextView descriptionView;
            public final CheckBox checkBox;

            public PermissionViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_trustee_permission_tv_title);
                descriptionView =
                        itemView.findViewById(R.id.item_trustee_permission_tv_desc);
                checkBox = itemView.findViewById(R.id.item_trustee_permission_check_box);
                // A click listener rather than a check-change listener, so the setChecked call in
                // onBindViewHolder sends no update; only a user tap reaches onClick.
                checkBox.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // No code in this holder hides the progress; handleWebServiceResult calls
                // hideProgress for request code 27.
                showProgress();

                JsonObject body = new JsonObject();
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // value: tapping an unchecked box sends true.
                body.addProperty("notify_by_sms", checkBox.isChecked());

                // The update is sent for the activity's trusteeId with notify_by_sms as the only
                // field; the holder's position is not used.
                trusteeService.getValue().updateTrustee(trusteeId, body);
            }
        }
    }
}
