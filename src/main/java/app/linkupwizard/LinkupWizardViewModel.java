package app.linkupwizard;

import androidx.lifecycle.ViewModel;

/**
 * The link-up wizard's model (ResponseMapper kind 20 turns its errors into link-up errors).
 */
public final class LinkupWizardViewModel extends ViewModel {
}
