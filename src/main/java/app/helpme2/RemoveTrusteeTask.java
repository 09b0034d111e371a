/*
 * Completion action for TrusteesPresenter.selectContact. Once the trustee add and the reload
 * finish, it removes the same contact from the presenter's contacts list through removeContact,
 * which matches by id.
 */
package app.helpme2;

import com.solvedor.com.domain.model.Contact;

public final class RemoveTrusteeTask implements io.reactivex.functions.Action {
    public final TrusteesPresenter owner;
    public final Contact contact;

    public RemoveTrusteeTask(final TrusteesPresenter owner, final Contact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void run() {
        final TrusteesPresenter presenter = owner;
        final Contact contact = this.contact;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "$contact");
        presenter.removeContact(contact);
    }
}
