package repository;

import contactviews.PhoneContactView;
import io.reactivex.functions.Action;
import presenters.BasePhoneContactPresenter;

/**
 * Merged finally action of the contact presenters; the variant picks the step.
 * 5: the add-trustee request of a phone contact presenter ended: its progress is hidden.
 */
public final class CallbackAction implements Action {
    public final Object target;
    public final int variant;

    public CallbackAction(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() throws Exception {
        switch (variant) {
            case 1: {
                // 1: a gateway was removed: the homes are loaded again.
                ((app.removal.GatewayRemoval) target).homesRepository.refresh();
                break;
            }
            case 4: {
                // 4: a trustee add of the trustee contacts presenter ended: the pending contacts
                // are shown again.
                app.followme2.TrusteeContactsPresenter presenter = (app.followme2.TrusteeContactsPresenter) target;
                presenter.showContacts(presenter.pendingContacts);
                break;
            }
            case 5: {
                PhoneContactView view = ((BasePhoneContactPresenter) target).attachedView;
                if (view != null) {
                    view.showProgress(false);
                }
                break;
            }
            default:
                throw new IllegalStateException("CallbackAction variant " + variant + " is not written");
        }
    }
}
