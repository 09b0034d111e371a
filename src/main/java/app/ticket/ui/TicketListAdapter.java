package app.ticket.ui;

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

import qj.e;

import t1.h_2;
import t1.i;

/**
 * Paged ticket list. A row is highlighted when its ticket was created by the signed-in user, and
 * it shows the linked device, if any.
 */
public final class TicketListAdapter extends i<TicketData, TicketViewHolder> implements pl.d_2 {

    /**
     * These dependencies are resolved through Koin on first use, not at construction.
     */
    public final e sessionManager = k5.b_2.G(3, new SessionLazy(this, null, null));
    public final e deviceRepository = k5.b_2.G(3, new DeviceRepositoryLazy(this, null, null));
    public final e currentUserId = k5.b_2.H(new CurrentUserIdFunction());

    public RecyclerView recyclerView;
    public final Handler handler = new Handler();

    public boolean firstLoad = true;
    public final Runnable highlightReset = r.i.t;
    public final Runnable scrollToTop = new r.e(this, 17);

    public TicketListAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * One check compares only ids and the other whole tickets, so a ticket with the same id but
     * changed fields counts as the same item with new content.
     */
    public static final DiffUtil.ItemCallback<TicketData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TicketData>() {
        @Override
        public boolean a(TicketData oldItem, TicketData newItem) {
            return a5.c_2.k(oldItem, newItem);
        }

        @Override
        public boolean b(TicketData oldItem, TicketData newItem) {
            return a5.c_2.k(oldItem.getId(), newItem.getId());
        }
    };

    @Override
    public void B(h_2 currentList) {
        PagedListCallbacks.attach(currentList, highlightReset);

        // Removing before posting keeps at most one pending scroll, so several list updates within
        // 500 ms scroll once, 500 ms after the last.
        handler.removeCallbacks(scrollToTop);
        handler.postDelayed(scrollToTop, 500L);
    }

    @Override
    public pl.a_2 getKoin() {
        return pl.d_2.a_2.a();
    }

    @Override
    public void q(@NonNull RecyclerView recyclerView) {
        a5.c_2.p(recyclerView, "recyclerView");

        this.recyclerView = recyclerView;
    }

    @Override
    public void r(@NonNull TicketViewHolder holder, int position) {
        a5.c_2.p(holder, "holder");

        TicketData order = A(position);
        // A null item is left unbound, so the row keeps whatever the holder last showed.
        if (order != null) {
            holder.binding.setTicket(order);
            AbstractTicketDeviceBinding bind = holder.binding;
            long longValue = ((Number) currentUserId.getValue()).longValue();
            com.solvedor.com.data.model.response.tickets.User user = order.getUser();
            Long userId = user == null ? null : user.getId();
            // A ticket with no user or user id is never highlighted. With no signed-in user, -1
            // matches only a user id of -1.
            bind.setHighlighted(userId != null && longValue == userId.longValue());

            AbstractTicketDeviceBinding bind2 = holder.binding;

            UniversalDeviceModel universalDeviceModel = null;
            // The IMP device wins. The WLD device is mapped only when no IMP model comes out, and
            // the row shows no device when neither exists.
            TicketDevice ticketDevice = order.getTicketDevice();
            Imp impDevice = ticketDevice == null ? null : ticketDevice.getImp();
            UniversalDeviceModel world = null;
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
    public TicketViewHolder t(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        AbstractTicketDeviceBinding binding = (AbstractTicketDeviceBinding) ViewDataBinding.l(
                inflater, R.layout.item_support_ticket, parent, false, null);
        a5.c_2.o(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new TicketViewHolder(binding);
    }

    public static final class SessionLazy extends bk.i implements ak.a_2 {
        public final pl.d_2 me;

        @Override
        public final Object b() {
            return me.getKoin().a.g().b(bk.q_2.a(CurrentUserRepository.class), null, null);
        }

        public SessionLazy(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
            super(0);
            this.me = koinComponent;
        }
    }

    public static final class DeviceRepositoryLazy extends bk.i implements ak.a_2 {
        public final pl.d_2 me;

        public DeviceRepositoryLazy(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
            super(0);
            this.me = koinComponent;
        }

        @Override
        public final Object b() {
            return me.getKoin().a.g().b(bk.q_2.a(DeviceModelMapper.class), null, null);
        }
    }

    final class CurrentUserIdFunction extends bk.i implements ak.a_2 {

        CurrentUserIdFunction() {
            super(0);
        }

        @Override
        public final Object b() {
            // -1 is returned when no user is signed in or the user has no id.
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
