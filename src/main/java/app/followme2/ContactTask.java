/*
 * Runs one of two deferred callbacks, chosen by kind, on a target and an argument fixed at
 * construction. Kind 0 drops a contact from a TrusteeContactsPresenter's pending list. Any other
 * kind stores a string as setting 0 of a SmartDevicePresenter and redraws its settings.
 */
package app.followme2;

import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Action;

import app.device.details.SmartDevicePresenter;

public final class ContactTask implements Action {

    // selects which of the two callbacks this action performs
    public final int kind;
    /**
     * Both target and argument are cast according to kind inside run, so they must be the types
     * that kind expects, or run throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ContactTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    TrusteeContactsPresenter presenter = (TrusteeContactsPresenter) target;
                    Contact contact = (Contact) argument;
                    presenter.removeContact(contact);
                    return;
                }
            default:
                {
                    SmartDevicePresenter presenter = (SmartDevicePresenter) target;
                    String value = (String) argument;
                    presenter.deviceSettings.setSettingValue(0, value);
                    presenter.renderSettings();
                    return;
                }
        }
    }
}
