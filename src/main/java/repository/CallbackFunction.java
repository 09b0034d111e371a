package repository;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.followme2.TrusteeContactsPresenter;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import items.ItemWrapper;
import util.sentinel.SentinelValue;

/**
 * Merged mapping steps of the trustee contacts presenter (app.followme2.TrusteeContactsPresenter);
 * kind picks the step.
 * 5 (target: the trustee repository): after a trustee was added, the trustees are loaded and
 * stored again, then the added contact is passed on.
 * 8 (target: the presenter): the recent contacts become the presenter's pending contacts; the
 * presenter is passed on once, for the trustee lookup.
 * 10 (target: the presenter): the trustees stored on this device, one by one.
 * 12 (target: the presenter): the pending contacts left (the trustees' contacts were removed) as
 * the list the screen shows.
 */
public final class CallbackFunction implements Function {
    public final Object target;
    public final int kind;

    public CallbackFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) throws Exception {
        switch (kind) {
            case 5: {
                app.home2.TrusteeRepository trustees = ((TrusteeRepository) target).trustees;
                return trustees.dataSource.reloadTrustees(trustees.trusteesStore).map(list -> value);
            }
            case 8: {
                TrusteeContactsPresenter presenter = (TrusteeContactsPresenter) target;
                presenter.pendingContacts.clear();
                presenter.pendingContacts.addAll((List<ItemWrapper<Contact>>) value);
                return Collections.singletonList(presenter);
            }
            case 10: {
                TrusteeContactsPresenter presenter = (TrusteeContactsPresenter) target;
                return presenter.trusteesRepository.trustees
                        .queryTrustees(Functions.<Trustee>identity(), Functions.alwaysTrue())
                        .flattenAsObservable(list -> list);
            }
            case 12: {
                TrusteeContactsPresenter presenter = (TrusteeContactsPresenter) target;
                List<SentinelValue<Contact>> shown = new ArrayList<>(presenter.pendingContacts.size());
                for (ItemWrapper<Contact> pending : presenter.pendingContacts) {
                    shown.add(new SentinelValue<>(pending.item));
                }
                return shown;
            }
            default:
                throw new IllegalStateException("CallbackFunction kind " + kind + " is not written");
        }
    }
}
