/*
 * Immutable pairing of an Android dialog with the presenter that drives it.
 */
package app.provision;

import android.app.Dialog;

public final class DialogState {
	public final Dialog dialog;
	public final Presenter presenter;

	public DialogState(Presenter presenter, Dialog dialog) {
		this.presenter = presenter;
		this.dialog = dialog;
	}
}
