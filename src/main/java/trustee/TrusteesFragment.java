/*
 * Shows the current user's trustees as a cursor-backed RecyclerView list made of accepted
 * trustees, pending requests and separator rows. onCreate must run first: it reads the current
 * user id and builds the trustee query that onCreateLoader later hands to TrusteeLoader.
 * onViewCreated creates the adapter and starts loader 14, whose cursor is swapped into the adapter
 * when the load finishes. Resuming, pushes of types 1 to 4 and error codes 46 or 47 ask
 * TrusteeRepository to reload, approve and reject taps show loading and call the repository, and
 * error code 14 restarts the loader to requery.
 */
package trustee;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.JsonObject;
import com.j256.ormlite.stmt.PreparedQuery;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.presentation.view.trustees.TrusteePermissionsActivity;
import com.solvedor.com.presentation.view.trustees.TrusteeRequestHandlerActivity;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.CursorAdapter2;
import cards.DataClickListener;
import app.authflow.ClickDispatcher;
import app.core.TrusteePrefs;
import app.dao.LocalizedStringDao;
import app.dao.TrusteeDao;
import app.dao.UserDao;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.followme3.TrusteeRepository;
import app.followme.loader.TrusteeLoader;
import app.followme.loader.SupportCursorLoader;
import app.push.PushListener;
import app.util2.AppUtils;

public final class TrusteesFragment extends BaseFragment implements PushListener, androidx.loader.app.LoaderManager.LoaderCallbacks {
    public static final int LOADER_ID;
    /**
     * Set in onCreate from the users table; compared with each pending row's user_id in bindCursor
     * and handed to TrusteeLoader in onCreateLoader.
     */
    public long currentUserId;
    /**
     * Lazies that resolve from the Koin root scope on first getValue: sessionProvider yields
     * TrusteeDao, databaseProvider DatabaseHelper, trusteeRepoProvider TrusteePrefs and
     * trusteeManagerProvider TrusteeRepository.
     */
    public final kotlin.Lazy sessionProvider;
    public final kotlin.Lazy databaseProvider;
    public final kotlin.Lazy trusteeRepoProvider;
    public final kotlin.Lazy trusteeManagerProvider;
    /**
     * Built once in onCreate and reused by every loader that onCreateLoader creates, including the
     * loaders made by restartLoader.
     */
    public PreparedQuery<Trustee> trusteesQuery;
    public RecyclerView recyclerView;
    /**
     * Created in onViewCreated; onLoadFinished and onLoaderReset swap cursors into it, so it has
     * to exist before the loader delivers.
     */
    public TrusteeAdapter trusteeAdapter;
    /**
     * Click handler for the fragment_trustees_btn button, built in the constructor and attached in
     * onViewCreated.
     */
    public final View.OnClickListener onButtonClick;
    /**
     * Receives row, approve and reject events from TrusteeAdapter; it is handed to the adapter in
     * onViewCreated.
     */
    public final TrusteeListener trusteeListener;
    /** Localized strings of the rows (the same DAO the base fragment injects). */
    public final kotlin.Lazy<LocalizedStringDao> dataRepository = org.koin.java.KoinJavaComponent.inject(LocalizedStringDao.class);
    /** The users table, read for the current user's id. */
    public final kotlin.Lazy<UserDao> preferences = org.koin.java.KoinJavaComponent.inject(UserDao.class);
    /** The activity this fragment is attached to, when it is a BaseActivity (set in onAttach). */
    public BaseActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves host null, and onResume then skips the toolbar title and
        // visibility.
        this.host = context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    /**
     * Static accessor through which the inner adapter reaches the localized-string DAO for status
     * and separator text.
     */
    public static final LocalizedStringDao getSession(TrusteesFragment fragment) {
        return (LocalizedStringDao) fragment.dataRepository.getValue();
    }

    static {
        LOADER_ID = 0;
    }
    public TrusteesFragment() {
        super();
        // Each provider gets this fragment as its ComponentCallbacks, the route to Koin; nothing
        // is resolved until the matching getValue runs.
        this.sessionProvider = kotlin.LazyKt.lazy(new SessionProvider(this, null, null));
        this.databaseProvider = kotlin.LazyKt.lazy(new DatabaseProvider(this, null, null));
        this.trusteeRepoProvider = kotlin.LazyKt.lazy(new TrusteeRepoProvider(this, null, null));
        this.trusteeManagerProvider = kotlin.LazyKt.lazy(new TrusteeManagerProvider(this, null, null));
        this.onButtonClick = new ClickDispatcher(this, 27);
        this.trusteeListener = new TrusteeListener() {
            @Override
            public void onTrusteeClicked(long trusteeId, TrusteeType trusteeType, int pos) {
                // Accepted trustees always open the permissions screen, carrying the trustee id as
                // extra_trustee_id.
                if (trusteeType == TrusteeType.MY_TRUSTEE) {
                    Intent intent = new Intent(TrusteesFragment.this.requireContext(), TrusteePermissionsActivity.class);
                    intent.putExtra("extra_trustee_id", trusteeId);
                    TrusteesFragment.this.startActivity(intent);
                } else if (trusteeType == TrusteeType.PENDING) {
                    // For pending rows pos selects the screen: 5 opens permissions and 6 opens the
                    // request handler. These are the same codes bindCursor derives by comparing
                    // the row's user_id with currentUserId. Any other pos opens nothing.
                    switch (pos) {
                        case 5: {
                            Intent intent = new Intent(TrusteesFragment.this.requireContext(), TrusteePermissionsActivity.class);
                            intent.putExtra("extra_trustee_id", trusteeId);
                            TrusteesFragment.this.startActivity(intent);
                            break;
                        }
                        case 6: {
                            Intent intent = new Intent(TrusteesFragment.this.requireContext(), TrusteeRequestHandlerActivity.class);
                            intent.putExtra("extra_trustee_id", trusteeId);
                            TrusteesFragment.this.startActivity(intent);
                            break;
                        }
                    }
                }
            }
            @Override
            public void onApproveClicked(long id) {
                // The indicator shown here is hidden in handleErrorCode on code 14, the only
                // hideLoading call in this class.
                showLoading();
                TrusteesFragment.this.getTrusteeManager().confirmTrustee(id);
            }
            @Override
            public void onRejectClicked(long id) {
                showLoading();
                // Same flow as approve: show loading, then let the repository remove the trustee;
                // the list changes only after a later reload or loader restart.
                getTrusteeManager().removeTrustee(id);
            }

        };
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id has to be known before onCreateLoader runs, since TrusteeLoader and
        // bindCursor both depend on it.
        User user = ((UserDao) preferences.getValue()).findCurrent();
        Long userId = user == null ? null : user.getId();
        this.currentUserId = userId.longValue();
        // Building the query here, before the view exists, lets the initLoader call in
        // onViewCreated use it at once.
        trusteesQuery = ((TrusteeDao) sessionProvider.getValue()).buildAllQuery();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trustees, container, false);
    }

    @Override
    public void handleErrorCode(int errorCode, Bundle data) {
        super.handleErrorCode(errorCode, data);
        // Codes 46 and 47 ask the repository to reload. Code 14 hides the loading shown by approve
        // or reject and restarts loader 14, which runs the query again. Other codes get only the
        // base handling.
        switch (errorCode) {
            case 46:
            case 47: {
                this.getTrusteeManager().loadTrustees(this.getTrusteeRepo());
                break;
            }
            case 14: {
                this.hideLoading();
                androidx.loader.app.LoaderManager.getInstance(this).restartLoader(14, null, this);
                break;
            }
        }
    }
    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        // Only results from loader 14 that have at least one row are swapped in; an empty cursor
        // fails moveToFirst and leaves the adapter's current cursor in place.
        if (loader.getId() == 14 && cursor.moveToFirst()) {
            while (cursor.moveToNext()) {
            }
            TrusteeAdapter adapter = trusteeAdapter;
            adapter.swapCursor(cursor);
        }
    }
    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
        // A reset loader's cursor may no longer be used, so the adapter drops it by swapping in
        // null.
        if (loader.getId() == 14) {
            TrusteeAdapter adapter = trusteeAdapter;
            adapter.swapCursor(null);
        }
    }

    public final TrusteePrefs getTrusteeRepo() {
        // Resolved on first call and passed into every loadTrustees request.
        return (TrusteePrefs) this.trusteeRepoProvider.getValue();
    }

    public final TrusteeRepository getTrusteeManager() {
        // Resolved on first call; serves loadTrustees, confirmTrustee and removeTrustee.
        return (TrusteeRepository) this.trusteeManagerProvider.getValue();
    }

    //
    // push
    //
    @Override
    public void onPush(int type, JsonObject data, String rawData) {
        // Push types 1 to 4 reload the trustee list; every other type is ignored.
        if (type == 1 || type == 2 || type == 3 || type == 4) {
            this.getTrusteeManager().loadTrustees(this.getTrusteeRepo());
        }
    }
    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Every initLoader and restartLoader call in this class uses 14, so any other id is
        // rejected here.
        if (id != 14) {
            throw new IllegalArgumentException(androidx.fragment.app.l_2.f("onCreateLoader id:", id, "!=LOADER_ID:14"));
        }
        // TrusteeLoader runs trusteesQuery against the DAO source and DatabaseHelper for
        // currentUserId; SupportCursorLoader wraps it, and both receive the same DAO source.
        return new SupportCursorLoader(requireContext(), new TrusteeLoader(requireContext(), ((TrusteeDao) sessionProvider.getValue()).getSource(), trusteesQuery, (DatabaseHelper) databaseProvider.getValue(), this.currentUserId), ((TrusteeDao) sessionProvider.getValue()).getSource());
    }
    @Override
    public void onResume() {
        super.onResume();
        BaseActivity host = this.host;
        if (host != null) {
            // Translated from the key trustees_title on each resume.
            host.setToolbarTitle(this.getTranslator().translate("trustees_title"));
            BaseActivity host2 = this.host;
            host2.showToolbar();
        }
        // Every resume requests a fresh trustee load, whether or not a host activity is present.
        this.getTrusteeManager().loadTrustees(this.getTrusteeRepo());
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_trustees_list);
        // Starts with no cursor, so rows appear only after onLoadFinished swaps one in.
        trusteeAdapter = new TrusteeAdapter(requireContext(), null);
        trusteeAdapter.listener = trusteeListener;
        RecyclerView list = recyclerView;
        if (list != null) {
            // Orientation 1 is vertical, matching the LinearLayoutManager set below.
            list.addItemDecoration(new DividerItemDecoration(list.getContext(), 1));
            list.setItemAnimator(new DefaultItemAnimator());
        }
        RecyclerView list2 = recyclerView;
        if (list2 != null) {
            // The list's own size does not depend on its rows, so adapter changes need not trigger
            // a layout pass of the RecyclerView itself.
            list2.setHasFixedSize(true);
            list2.setLayoutManager(new LinearLayoutManager(list2.getContext()));
            list2.setAdapter(trusteeAdapter);
        }
        view.findViewById(R.id.fragment_trustees_btn).setOnClickListener(onButtonClick);
        // Must follow adapter creation. initLoader reuses an existing loader 14 when the view is
        // recreated, and its results arrive through onLoadFinished.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(14, null, this);
    }
    /**
     * Binds cursor rows as trustee rows (view type 0) or separator rows (view type 1), chosen by
     * the trustee_type column.
     */
    public final class TrusteeAdapter extends CursorAdapter2 {
        public TrusteeListener listener;

        /** The fragment holding this adapter. */
        public TrusteesFragment getOuter() {
            return TrusteesFragment.this;
        }
        public final int separatorViewType;
        public TrusteeAdapter(Context context, Cursor cursor) {
            // The adapter always starts without a cursor; onLoadFinished supplies one.
            super(context, null);
            this.separatorViewType = 1;
        }
        @Override
        public void bindCursor(RecyclerView.ViewHolder holder, Cursor cursor) {
            // BaseViewHolder lets the view type be read before the holder is cast to its concrete
            // class.
            int itemViewType = ((BaseViewHolder) holder).getItemViewType();
            boolean hasAvatar = false;
            if (itemViewType == 0) {
                TrusteeViewHolder trusteeViewHolder = (TrusteeViewHolder) holder;
                String fullName = cursor.getString(cursor.getColumnIndex("full_name"));
                if (cursor.getInt(cursor.getColumnIndex("has_avatar")) > 0) {
                    hasAvatar = true;
                }
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                // trustee_type holds the enum ordinal, so a stored 0 maps to
                // TrusteeType.values()[0]. Separator rows store -1 there, but they never reach
                // this branch because getItemViewType gives them type 1.
                TrusteeType trusteeType = TrusteeType.values()[cursor.getInt(cursor.getColumnIndex("trustee_type"))];
                trusteeViewHolder.nameView.setText(fullName);
                AppUtils.loadProfileImage(hasAvatar, avatar, trusteeViewHolder.avatarView, fullName);
                switch (trusteeType) {
                    // Accepted trustee: the localized status and the arrow are shown, while
                    // approve, reject and the status icon are hidden (0 is VISIBLE, 8 is GONE).
                    case MY_TRUSTEE: {
                        String status = cursor.getString(cursor.getColumnIndex("status"));
                        trusteeViewHolder.statusView.setText(getSession(TrusteesFragment.this).getLocalizedString(status));
                        trusteeViewHolder.arrowView.setVisibility(0);
                        trusteeViewHolder.approveView.setVisibility(8);
                        trusteeViewHolder.rejectView.setVisibility(8);
                        trusteeViewHolder.statusIconView.setVisibility(8);
                        return;
                    }
                    case PENDING: {
                        // user_id tells the two pending cases apart by comparing it with
                        // currentUserId.
                        long id = cursor.getLong(cursor.getColumnIndex("user_id"));
                        // 5: request sent by the current user, 6: request waiting for the current user's approval
                        int requestType = currentUserId == id ? 5 : 6;
                        switch (requestType) {
                            // Request awaiting the current user: incoming icon, approve and reject
                            // buttons shown, arrow hidden.
                            case 6: {
                                trusteeViewHolder.statusIconView.setImageResource(R.drawable.income);
                                trusteeViewHolder.statusView.setText(getSession(TrusteesFragment.this).getLocalizedString("status_pending_for_approve"));
                                trusteeViewHolder.arrowView.setVisibility(8);
                                trusteeViewHolder.approveView.setVisibility(0);
                                trusteeViewHolder.rejectView.setVisibility(0);
                                trusteeViewHolder.statusIconView.setVisibility(0);
                                return;
                            }
                            // Request sent by the current user: outgoing icon and arrow shown, no
                            // approve or reject buttons.
                            case 5: {
                                trusteeViewHolder.statusIconView.setImageResource(R.drawable.out_request);
                                trusteeViewHolder.statusView.setText(getSession(TrusteesFragment.this).getLocalizedString("status_pending"));
                                trusteeViewHolder.arrowView.setVisibility(0);
                                trusteeViewHolder.approveView.setVisibility(8);
                                trusteeViewHolder.rejectView.setVisibility(8);
                                trusteeViewHolder.statusIconView.setVisibility(0);
                                break;
                            }
                        }

                        return;
                    }
                    // Other trustee types set only the name and the avatar.
                    default: {
                        return;
                    }
                }
            }
            // Only separators reach the code below, and their title is the localized text for the
            // separator_title key; a holder whose type came back as -1 is left unbound.
            if (itemViewType != this.separatorViewType) {
                return;
            }
            cursor.getInt(cursor.getColumnIndex("separator_icon"));
            ((SeparatorViewHolder) holder).titleView.setText(getSession(TrusteesFragment.this).getLocalizedString(cursor.getString(cursor.getColumnIndex("separator_title"))));
        }
        /**
         * Moves the shared cursor to position and reads _id; returns -1 when the position lies
         * outside the cursor.
         */
        public final long getTrusteeId(int position) {
            Cursor cursor = this.cursor;
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(cursor.getColumnIndex("_id"));
            }
            return -1L;
        }
        @Override
        public int getItemViewType(int position) {
            // A row is a separator when its trustee_type is -1; a position the cursor cannot reach
            // yields -1, which onCreateViewHolder treats like a separator.
            Cursor cursor = this.cursor;
            if (cursor.moveToPosition(position)) {
                return cursor.getInt(cursor.getColumnIndex("trustee_type")) == -1 ? this.separatorViewType : 0;
            }
            return -1;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 gets a trustee row; every other type, including 1 and -1, gets the separator
            // layout.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trustee, parent, false);
                return new TrusteeViewHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trustee_separator, parent, false);
            return new SeparatorViewHolder(view);
        }

        /**
         * Common parent of both holders, so bindCursor can read the view type before casting.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder {
            public BaseViewHolder(View itemView) {
                super(itemView);
            }
        }
        public final class SeparatorViewHolder extends BaseViewHolder {
            /**
             * Shows the localized separator title set in bindCursor.
             */
            public final TextView titleView;
            public SeparatorViewHolder(View view) {
                super(view);
                View titleView = view.findViewById(R.id.item_trustee_separator_tv_title);
                this.titleView = (TextView) titleView;
            }
        }
        /**
         * Trustee row holder: the whole row and the approve and reject icons take clicks.
         */
        public final class TrusteeViewHolder extends BaseViewHolder implements View.OnClickListener {
            public static final int STATIC_VIEW_TYPE = 0;

            public final ImageView avatarView;
            public final ImageView statusIconView;
            public final ImageView arrowView;
            public final ImageView approveView;
            public final ImageView rejectView;
            public final TextView nameView;
            public final TextView statusView;
            public TrusteeViewHolder(View view) {
                super(view);
                View avatarView = view.findViewById(R.id.item_trustee_iv_avatar);
                this.avatarView = (ImageView) avatarView;
                View statusIconView = view.findViewById(R.id.item_trustee_iv_status);
                this.statusIconView = (ImageView) statusIconView;
                View arrowView = view.findViewById(R.id.item_trustee_iv_arrow);
                this.arrowView = (ImageView) arrowView;
                View approveView = view.findViewById(R.id.item_trustee_iv_approve);
                this.approveView = (ImageView) approveView;
                View rejectView = view.findViewById(R.id.item_trustee_iv_reject);
                this.rejectView = (ImageView) rejectView;
                View nameView = view.findViewById(R.id.item_trustee_tv_name);
                this.nameView = (TextView) nameView;
                View statusView = view.findViewById(R.id.item_trustee_tv_status);
                this.statusView = (TextView) statusView;
                // The row click goes to DataClickListener with this adapter and code 8, while the
                // approve and reject icons are handled by onClick below.
                view.setOnClickListener(new DataClickListener(this, TrusteeAdapter.this, 8));
                this.approveView.setOnClickListener(this);
                this.rejectView.setOnClickListener(this);
            }
            @Override
            public void onClick(View v) {
                // The id comes from the row at the holder's current adapter position; if the
                // cursor cannot move there, -1 is sent.
                long id = TrusteeAdapter.this.getTrusteeId(getAdapterPosition());
                int vId = v.getId();
                // Only the approve and reject icons are wired to this listener, so other view ids
                // do nothing.
                if (vId == R.id.item_trustee_iv_approve) {
                    TrusteeListener listener2 = TrusteeAdapter.this.listener;
                    listener2.onApproveClicked(id);
                } else if (vId == R.id.item_trustee_iv_reject) {
                    TrusteeListener rejectListener = TrusteeAdapter.this.listener;
                    rejectListener.onRejectClicked(id);
                }
            }
        }
    }
    /**
     * Callbacks from the trustee list to the fragment: row taps with the trustee type, plus
     * approve or reject on a pending request.
     */
    public interface TrusteeListener {
        void onTrusteeClicked(long id, TrusteeType trusteeType, int pos);
        void onApproveClicked(long id);
        void onRejectClicked(long id);

        /** A trustee row was tapped (the same as onTrusteeClicked; pos 5 = own entry, 6 = other). */
        default void onTrusteeSelected(long id, TrusteeType trusteeType, int pos) {
            // The call is forwarded unchanged, so implementers only supply onTrusteeClicked.
            onTrusteeClicked(id, trusteeType, pos);
        }
    }
}
