/*
 * Makes a fresh TicketPagingSource each time the paging library asks, which happens again after
 * every invalidation. Each new source gets the same composite and repository, so one disposal of
 * that composite cancels requests from all of them. The newest source is published through
 * sourceLiveData, so observers can reach its error stream or call refresh on it.
 */
package app.tickets3;

import installer.paging.PagedListConfigs;
import androidx.lifecycle.MutableLiveData;

import app.home2.DeviceMessenger;

import com.solvedor.com.data.model.response.tickets.TicketData;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import io.reactivex.disposables.CompositeDisposable;

public final class TicketPagingSourceFactory extends DataSource.Factory<Integer, TicketData> {

    /**
     * Built once and shared by every list this factory feeds.
     */
    public static final PagedList.Config pagingConfig = PagedListConfigs.of(10, 10, false, 20, Integer.MAX_VALUE);


    /** The same config under the name the view model reads. */
    public static final PagedList.Config pagedListConfig = pagingConfig;
    public final CompositeDisposable disposables;

    public final DeviceMessenger repository;

    public final MutableLiveData<TicketPagingSource> sourceLiveData;

    public TicketPagingSourceFactory(CompositeDisposable compositeDisposable, DeviceMessenger ticketRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        this.disposables = compositeDisposable;
        this.repository = ticketRepository;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, TicketData> create() {
        TicketPagingSource dataSource = new TicketPagingSource(this.disposables, this.repository);
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create has returned it.
        this.sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
