/*
 * Function reference bound to a fragment, which the end-report adapter receives as its callback.
 * Each call dismisses any dialog the fragment holds, stores a new AgreementRerunDialogFragment
 * wired to the fragment's view model, and shows it through showDialog.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.agreementdetails.ReportsReRunReference;
import app.ui.dialogs.AgreementRerunDialogFragment;

public final class ReRanReportDialogReference extends FunctionReferenceImpl implements Function0 {

    public ReRanReportDialogReference(Object agreementDetailsFragment) {
        super(0, agreementDetailsFragment, AgreementDetailsFragment.class, "showReRanReportDialog", "showReRanReportDialog()V", 0);
    }

    @Override
    public Object invoke() {

        AgreementDetailsFragment agreementDetailsFragment = (AgreementDetailsFragment) this.receiver;

        // The earlier dialog is dismissed before its reference is overwritten.
        DialogFragment m_2Var = agreementDetailsFragment.dialog;
        if (m_2Var != null) {
            m_2Var.dismiss();
        }
        agreementDetailsFragment.dialog = new AgreementRerunDialogFragment(new ReportsReRunReference(agreementDetailsFragment.getViewModel()));
        agreementDetailsFragment.showDialog();
        return Unit.INSTANCE;
    }

}
