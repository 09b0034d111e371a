/*
 * Paged RecyclerView adapter that shows support tickets, each bound to an item_support_ticket data
 * binding. Rows are diffed by ticket id and by full equality, and every submitList also registers
 * a commit callback and posts a delayed scroll runnable. On bind, a row is highlighted when the
 * ticket's user id equals the current user's id, and its device is mapped from the ticket's Imp,
 * or else from its Wld. The user repository and device mapper come lazily from Koin's root scope,
 * and the current user id is read once and cached.
 */
package app.ticket.ui;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.battery.DeviceModelMapper;
import app.binding.AbstractTicketDeviceBinding;
import app.home2.CurrentUserRepository;
import app.provision.ProvisionUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.tickets.TicketDevice;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import kotlin.Lazy;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class TicketListAdapter extends PagedListAdapter<TicketData, TicketViewHolder> implements KoinComponent {

    /**
     * NONE mode skips locking, so these two lazies must only be read from a single thread, as
     * binding on the main thread does.
     */
    public final Lazy sessionManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionLazy(this, null, null));
    public final Lazy deviceRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceRepositoryLazy(this, null, null));
    /**
     * Resolved on the first bind and then cached, so a later change of current user is not picked
     * up by this adapter.
     */
    public final Lazy currentUserId = LazyKt.lazy(new CurrentUserIdFunction());

    public RecyclerView recyclerView;
    /**
     * A no-arg Handler binds to the Looper of the thread that creates the adapter, and that is the
     * thread where scrollToTop will run.
     */
    public final Handler handler = new Handler();

    public boolean firstLoad = true;
    public final Runnable highlightReset = r.i.t;
    public final Runnable scrollToTop = new r.e(this, 17);

    public TicketListAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final DiffUtil.ItemCallback<TicketData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TicketData>() {
        @Override
        public boolean areContentsTheSame(TicketData oldItem, TicketData newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(TicketData oldItem, TicketData newItem) {
            // The same id means the same row, so DiffUtil treats a change as an update rather than
            // a remove and insert; areContentsTheSame then decides whether the row is rebound.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    /** Shows a new page list, as submitList does; the name the ticket search binding uses. */
    public void setResource(PagedList<TicketData> resource) {
        submitList(resource);
    }

    @Override
    public void submitList(PagedList currentList) {
        // highlightReset is passed as the commit callback, which the paged adapter runs once the
        // new list is in place.
        super.submitList(currentList, highlightReset);

        // Cancelling the pending post first means a burst of submissions leaves a single
        // scrollToTop, run 500 ms after the last one.
        handler.removeCallbacks(scrollToTop);
        handler.postDelayed(scrollToTop, 500L);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem returns null for a placeholder that is not loaded yet; such a row keeps whatever
        // it was last bound to.
        TicketData order = getItem(position);
        if (order != null) {
            holder.binding.setTicket(order);
            AbstractTicketDeviceBinding bind = holder.binding;
            long longValue = ((Number) currentUserId.getValue()).longValue();
            com.solvedor.com.data.model.response.tickets.User user = order.getUser();
            Long userId = user == null ? null : user.getId();
            // Example: current id 42 and ticket user 42 highlight the row, while a ticket without
            // a user is never highlighted.
            bind.setHighlighted(userId != null && longValue == userId.longValue());

            AbstractTicketDeviceBinding bind2 = holder.binding;

            UniversalDeviceModel universalDeviceModel = null;
            TicketDevice ticketDevice = order.getTicketDevice();
            Imp impDevice = ticketDevice == null ? null : ticketDevice.getImp();
            UniversalDeviceModel world = null;
            // The Imp device is tried first; the Wld device is mapped only when there is no Imp
            // device or its mapping returns null, and the row gets null when neither yields a
            // model.
            if (impDevice == null) {
                world = null;
            } else {
                world = ((DeviceModelMapper) deviceRepository.getValue()).toImpModel(impDevice);
            }

            if (world == null) {
                Wld device = ticketDevice == null ? null : ticketDevice.getWld();
                if (device == null) {
                    universalDeviceModel = null;
                } else {
                    universalDeviceModel = ((DeviceModelMapper) deviceRepository.getValue()).toWldModel(device);
                }
            } else {
                universalDeviceModel = world;
            }

            bind2.setDevice(universalDeviceModel);
        }
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        AbstractTicketDeviceBinding binding = (AbstractTicketDeviceBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_support_ticket, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new TicketViewHolder(binding);
    }

    /**
     * Koin lookup behind the sessionManager lazy: it fetches CurrentUserRepository from the root
     * scope on first access.
     */
    public static final class SessionLazy extends Lambda implements Function0 {
        public final KoinComponent me;

        @Override
        public final Object invoke() {
            return me.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
        }

        public SessionLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.me = koinComponent;
        }
    }

    /**
     * Koin lookup behind the deviceRepository lazy: it fetches the DeviceModelMapper that
     * onBindViewHolder uses.
     */
    public static final class DeviceRepositoryLazy extends Lambda implements Function0 {
        public final KoinComponent me;

        public DeviceRepositoryLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.me = koinComponent;
        }

        @Override
        public final Object invoke() {
            return me.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null);
        }
    }

    /**
     * Reads the current user through sessionManager; a missing user and a user with no id both
     * fall back to -1.
     */
    final class CurrentUserIdFunction extends Lambda implements Function0 {

        CurrentUserIdFunction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            long id = -1L;
            User currentUser = ((CurrentUserRepository) sessionManager.getValue()).getCurrentUser();
            if (currentUser != null) {
                Long userId = currentUser.getId();
                if (userId != null) {
                    id = userId.longValue();
                }
            }
            return id;
        }
    }
}
