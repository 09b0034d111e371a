package app.installer;

import com.solvedor.com.data.model.Country;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import linkup2.CountryViewModel;

/**
 * Success side of the country request. Kind 0 (the only one) posts the loaded country on the
 * view model's countryState.
 */
public final class CountryConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public CountryConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            default:
                CountryViewModel viewModel = (CountryViewModel) this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.countryState.postValue((Country) value);
        }
    }
}
