package app.settings.account;

import account.SettingsViewModel;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import java.util.Collection;

import io.reactivex.functions.Function;

/**
 * Mapping steps of the settings screens; kind picks the step and owner is the screen's view model.
 * Kind 16 (the menu's homes request): the homes pass on unchanged while the view model's homes
 * flag (homeEnabled) follows whether there is any home.
 */
public final class MappingFunction implements Function {
    public final Object owner;
    public final int kind;

    public MappingFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 16:
            default: {
                SettingsViewModel viewModel = (SettingsViewModel) this.owner;
                Collection<?> homes = value instanceof ArrayResponseWrapper
                        ? ((ArrayResponseWrapper<?>) value).getResponseResult()
                        : (Collection<?>) value;
                viewModel.homeEnabled.postValue(homes != null && !homes.isEmpty());
                return value;
            }
        }
    }
}
