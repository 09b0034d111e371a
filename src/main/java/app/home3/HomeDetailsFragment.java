/*
 * Shows a home's members and contacts, backed by a HomeViewModel created for the home id found in
 * the fragment arguments. The constructor only prepares lazy delegates. The view model, the
 * members adapter and the contact mapper are built on first access, and building the members
 * adapter also reads the view model. onCreateView inflates the layout and builds the binding.
 * onViewCreated then uses that binding, plus its own view lookups, to wire both lists, the swipe
 * refresh and one observer per view-model LiveData, each tied to the view lifecycle. onResume asks
 * the view model to reload every time the screen returns.
 */
package app.home3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.ViewClickDispatcher;
import app.base.BaseFragment;
import app.base.SpacingItemDecoration;
import app.binding.RefreshListBinding;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import data.contact.HomeContactSaver;
import app.device2.DevicesAdapter;
import images.ImageUtils;
import app.agreement.DispatchingClickListener;
import util.AppUtils;
import v5.r_2;
import app.home.dashboard.HomeViewModel;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.DefinitionParametersKt;

public final class HomeDetailsFragment extends BaseFragment {

    public static final int DEFAULT_FLAG;

    public AppCompatTextView aptNumber;
    public AppCompatTextView defaultHeader;
    public AppCompatTextView groupName;
    public RecyclerView contactsRecycler;
    public RecyclerView homeContactsRecycler;
    public TextViewCustom seeDetails;
    public TextViewCustom homeContactsTitle;
    /**
     * Adapter for the horizontal home-contacts row; it is created in onViewCreated, so it is null
     * before the view exists.
     */
    public ContactsAdapter contactsAdapter;

    /**
     * Set only by onCreateView; onViewCreated reads binding.refreshLayout, so it depends on
     * onCreateView having run first.
     */
    public RefreshListBinding binding;

    /**
     * Resolved the first time a contact item is bound; NONE mode applies no synchronisation to
     * that first read.
     */
    public final Lazy contactMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContactMapperInit(this, null, null));
    /**
     * Bound to the main looper, so runnables posted by postContactsUpdate run on the UI thread
     * once the current message has finished.
     */
    public final Handler handler;
    /**
     * Lazy HomeViewModel kept in this fragment's ViewModelStore and created with the home id taken
     * from the arguments.
     */
    public final Lazy homeViewModel;
    /**
     * Uses the default synchronized lazy; its factory calls getViewModel, so the first read of
     * this field also creates the view model.
     */
    public final Lazy membersAdapter;

    static {
        DEFAULT_FLAG = 0;
    }

    public HomeDetailsFragment() {
        handler = new Handler(Looper.getMainLooper());

        // Passes the "arg_home_id" argument as the view-model parameters.
        final class HomeIdProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Koin receives exactly one parameter: the home id as a long.
                Object[] parameters = new Object[1];
                Fragment fragment = HomeDetailsFragment.this;
                int defaultFlag = HomeDetailsFragment.DEFAULT_FLAG;
                Bundle arguments = fragment.getArguments();
                Long homeId;
                if (arguments == null) {
                    homeId = null;
                } else {
                    homeId = arguments.getLong("arg_home_id");
                }
                // Without arguments the id is 0 too, as getLong gives for a missing key.
                if (homeId == null) {
                    homeId = 0L;
                }
                parameters[0] = homeId.longValue();
                return DefinitionParametersKt.parametersOf(parameters);
            }

            public HomeIdProvider() {
                super(0);
            }
        }
        HomeIdProvider homeIdProvider = new HomeIdProvider();
        // The provider is handed on rather than called here, so the arguments are read only at the
        // first view-model access, after construction.
        homeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelInit(this, null, homeIdProvider));

        // Creates the members adapter bound to the shared view model.
        final class DetailsStateFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object pattern = DevicesAdapter.placeholderPattern;
                int defaultFlag = HomeDetailsFragment.DEFAULT_FLAG;
                HomeViewModel viewModel = getViewModel();
                return new DevicesAdapter(viewModel);
            }

            public DetailsStateFactory() {
                super(0);
            }
        }
        membersAdapter = LazyKt.lazy(new DetailsStateFactory());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops repeated calls from stacking duplicate items from the menu
        // resource.
        menu.clear();
        inflater.inflate(R.menu.menu_home_details, menu);
        Boolean isAdmin = getViewModel().isAdmin.getValue();
        // Until isAdmin holds a value the user is treated as a non-admin.
        if (isAdmin == null) {
            isAdmin = Boolean.FALSE;
        }

        boolean isAdminVal = isAdmin;
        // For non-admins this hides the users group and, inside the settings submenu, the
        // admin-only group.
        menu.setGroupVisible(R.id.group_users, isAdminVal);
        SubMenu subMenu = menu.findItem(R.id.settings).getSubMenu();
        if (subMenu != null) {
            subMenu.setGroupVisible(R.id.group_for_admins, isAdminVal);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_home_details, container, false);
        int id = R.id.apt_number;
        // Each lookup must return non-null before the next one is tried, and id always holds the
        // view being checked, so the first miss leaves id pointing at that view for the error
        // below.
        AppCompatTextView aptNumber = (AppCompatTextView) r_2.b(rootView, id);
        if (aptNumber != null) {
            id = R.id.background_header;
            AppCompatImageView backgroundHeader = (AppCompatImageView) r_2.b(rootView, id);
            if (backgroundHeader != null) {
                id = R.id.container_header;
                ConstraintLayout containerHeader = (ConstraintLayout) r_2.b(rootView, id);
                if (containerHeader != null) {
                    id = R.id.default_header;
                    AppCompatTextView defaultHeader = (AppCompatTextView) r_2.b(rootView, id);
                    if (defaultHeader != null) {
                        id = R.id.group_name;
                        AppCompatTextView groupName = (AppCompatTextView) r_2.b(rootView, id);
                        if (groupName != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) r_2.b(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) r_2.b(rootView, id);
                                if (refreshLayout != null) {
                                    id = R.id.rv_home_contacts;
                                    RecyclerView rvHomeContacts = (RecyclerView) r_2.b(rootView, id);
                                    if (rvHomeContacts != null) {
                                        id = R.id.see_details;
                                        TextViewCustom seeDetails = (TextViewCustom) r_2.b(rootView, id);
                                        if (seeDetails != null) {
                                            id = R.id.tv_title_home_contacts;
                                            TextViewCustom tvTitleHomeContacts = (TextViewCustom) r_2.b(rootView, id);
                                            if (tvTitleHomeContacts != null) {
                                                // Every required view was found; the root is cast to
                                                // LinearLayout, so the layout's root element must be
                                                // one.
                                                LinearLayout root = (LinearLayout) rootView;
                                                this.binding = new RefreshListBinding(root, aptNumber, backgroundHeader, containerHeader, defaultHeader, groupName, recyclerView, refreshLayout, rvHomeContacts, seeDetails, tvTitleHomeContacts);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message names the resource of the first
        // missing view in check order.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    /**
     * Casts the lazy value; the first call builds a DevicesAdapter around the view model.
     */
    public final DevicesAdapter getMembersAdapter() {
        return (DevicesAdapter) this.membersAdapter.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    /** The same as getViewModel(). */
    public final HomeViewModel requireViewModel() {
        return getViewModel();
    }

    /**
     * Posts an update only when showError and homeContacts both already hold values, and does
     * nothing if either is still null. The values are captured now, so changes made before the
     * runnable runs are not seen.
     */
    public final void postContactsUpdate() {
        Boolean showError = getViewModel().showError.getValue();
        List<HomeContact> homeContacts = getViewModel().homeContacts.getValue();
        if (showError != null && homeContacts != null) {
            boolean showIsError = showError;
            this.handler.post(new ContactsUpdateRunnable(this, showIsError, homeContacts));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back to the screen reloads through
        // refreshHome and loadMdu.
        HomeViewModel viewModel = this.getViewModel();
        viewModel.refreshHome();
        viewModel.loadMdu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These fields come from direct lookups, while refreshLayout is reached through the
        // binding built in onCreateView.
        this.aptNumber = (AppCompatTextView) view.findViewById(R.id.apt_number);
        this.defaultHeader = (AppCompatTextView) view.findViewById(R.id.default_header);
        this.groupName = (AppCompatTextView) view.findViewById(R.id.group_name);
        this.seeDetails = (TextViewCustom) view.findViewById(R.id.see_details);
        this.seeDetails.setOnClickListener(new app.authflow.ClickDispatcher(this, 10));
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        this.contactsRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Spacing of 72 dp converted to pixels and truncated; for example, density 2.0 gives 144
        // and density 2.625 gives 189.
        this.contactsRecycler.addItemDecoration(new SpacingItemDecoration(null, Integer.valueOf((int) (getResources().getDisplayMetrics().density * 72)), false, 5));
        this.contactsRecycler.setLayoutManager(layoutManager);
        // Reading getMembersAdapter here triggers its lazy creation, and with it the creation of
        // the view model.
        this.contactsRecycler.setAdapter(this.getMembersAdapter());
        this.binding.refreshLayout.setOnRefreshListener(new ContactsRefreshObserver(this, 3));
        this.contactsAdapter = new ContactsAdapter();
        LinearLayoutManager homeLayoutManager = new LinearLayoutManager(view.getContext());
        // The contacts row scrolls horizontally, unlike the vertical members list.
        homeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.homeContactsRecycler = (RecyclerView) view.findViewById(R.id.rv_home_contacts);
        this.homeContactsRecycler.setLayoutManager(homeLayoutManager);
        this.homeContactsRecycler.setAdapter(this.contactsAdapter);
        this.homeContactsTitle = (TextViewCustom) view.findViewById(R.id.tv_title_home_contacts);
        // The fragment takes part in the options menu, but its items stay hidden while menu
        // visibility is false.
        this.setHasOptionsMenu(true);
        this.setMenuVisibility(false);
        // Every observer uses the view lifecycle owner, so it stops with the view and is
        // registered afresh when the view is recreated, without duplicates piling up.
        this.getViewModel().isRefreshing.observe(this.getViewLifecycleOwner(), new HomeContactsObserver(this, 0));
        this.getViewModel().contactsRefresh.observe(this.getViewLifecycleOwner(), new ContactsRefreshObserver(this, 0));
        this.getViewModel().headerState.observe(this.getViewLifecycleOwner(), new ContactsInviteObserver(this, 0));
        this.getViewModel().invites.observe(this.getViewLifecycleOwner(), new HomeContactsObserver(this, 1));
        this.getViewModel().showProgress.observe(this.getViewLifecycleOwner(), new HomeContactsObserver(this, 2));
        this.getViewModel().showError.observe(this.getViewLifecycleOwner(), new ContactsRefreshObserver(this, 2));
        this.getViewModel().homeContacts.observe(this.getViewLifecycleOwner(), new ContactsInviteObserver(this, 1));
        this.getViewModel().isAdmin.observe(this.getViewLifecycleOwner(), new ContactsRefreshObserver(this, 1));
    }

    // Lists the home contacts followed by a trailing "add contact" item.
    public final class ContactsAdapter extends RecyclerView.Adapter {
        public List<HomeContact> contacts;
        public final int TYPE_CONTACT;
        public final int TYPE_ADD;

        public ContactsAdapter() {
            this.TYPE_CONTACT = 1;
            this.TYPE_ADD = 2;
        }

        @Override
        public int getItemCount() {
            // One slot past the contacts for the add item; for example, 3 contacts give 4 items.
            return AppUtils.sizeOrZero(this.contacts) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position before the last is a contact and the last is the add item; for
            // example, with 4 items, positions 0 to 2 are contacts and 3 is the add item.
            return this.getItemCount() - 1 > position ? TYPE_CONTACT : TYPE_ADD;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            // Contact positions map straight to indices in contacts, because the add item always
            // comes last.
            if (this.getItemViewType(position) == this.TYPE_CONTACT) {
                List<HomeContact> contacts = this.contacts;
                HomeContact homeContact = contacts == null ? null : contacts.get(position);
                // The lazily resolved HomeContactSaver converts the HomeContact to a Contact; when
                // it returns null, the avatar is left as it was.
                Contact contact = ((HomeContactSaver) HomeDetailsFragment.this.contactMapper.getValue()).save(homeContact);
                if (contact != null) {
                    Boolean hasAvatar = contact.getHasAvatar();
                    String avatarUrl = contact.getAvatarUrl();
                    String name = contact.getDisplayName();
                    ImageUtils.loadProfileImage(hasAvatar, avatarUrl, holder.avatarView, name);
                }
            } else {
                // The add item shows a fixed icon and a click handler instead of a loaded avatar.
                holder.avatarView.setImageResource(R.drawable.ic_add_circle);
                ImageView avatar = holder.avatarView;
                avatar.setOnClickListener(new ViewClickDispatcher(HomeDetailsFragment.this, 17));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both layouts must contain a view with id avatar, because every holder is a
            // ContactViewHolder.
            View view = l_2.c(parent,
                    viewType == this.TYPE_CONTACT ? R.layout.item_home_contact
                    : R.layout.item_add_home_contact, parent, false);
            return new ContactViewHolder(view);
        }
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatarView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (RoundedImageView) itemView.findViewById(R.id.avatar);
        }
    }

    /** The HomeViewModel this fragment shares with the members adapter. */
    public final HomeViewModel getSharedViewModel() {
        return getViewModel();
    }
}
