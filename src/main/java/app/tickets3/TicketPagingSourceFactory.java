package app.tickets3;

import androidx.lifecycle.t_2;

import app.home2.DeviceMessenger;

import com.solvedor.com.data.model.response.tickets.TicketData;

import kotlin.jvm.internal.Intrinsics;

import t1.d_2;
import t1.h_2;

public final class TicketPagingSourceFactory extends d_2.a_2<Integer, TicketData> {

    /**
     * Created once and shared by every source this factory makes.
     */
    public static final h_2.b_2 pagingConfig = new h_2.b_2(10, 10, false, 20, Integer.MAX_VALUE);

    public final pi.a_2 disposables;

    public final DeviceMessenger repository;

    public final t_2<TicketPagingSource> sourceLiveData;

    public TicketPagingSourceFactory(pi.a_2 compositeDisposable, DeviceMessenger ticketRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        this.disposables = compositeDisposable;
        this.repository = ticketRepository;
        this.sourceLiveData = new t_2<>();
    }

    /**
     * Each call builds a fresh source over the same disposables and repository. It is handed to
     * sourceLiveData before being returned, so observers can reach the newest source.
     */
    @Override
    public d_2<Integer, TicketData> a() {
        TicketPagingSource dataSource = new TicketPagingSource(this.disposables, this.repository);
        this.sourceLiveData.n(dataSource);
        return dataSource;
    }
}
