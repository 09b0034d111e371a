/*
 * Picks a title key and a message key for an info dialog from an AuthUser.Type, once, in the
 * constructor; the two getters only read the results. INVITATION, APARTMENT and ADMIN each get
 * their own pair of keys. NONE and null both give empty strings, so neither getter returns null.
 */
package com.solvedor.com.data.model.auth;

public final class AuthUserDataDialogInfo {

    private String infoDialogTitle;
    private String infoDialogMessage;

    public AuthUserDataDialogInfo(AuthUser.Type userType) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (userType != null) {
            switch (userType) {
                case INVITATION:
                    infoDialogTitle = "auth_user_data_info_dialog_title_invitation";
                    infoDialogMessage = "auth_user_data_info_dialog_descr_invitation";
                    break;
                case APARTMENT:
                    infoDialogTitle = "auth_user_data_info_dialog_title_mdu";
                    infoDialogMessage = "auth_user_data_info_dialog_descr_mdu";
                    break;
                case ADMIN:
                    infoDialogTitle = "auth_user_data_info_dialog_title_mdu_admin";
                    infoDialogMessage = "auth_user_data_info_dialog_descr_mdu_admin";
                    break;
                // Reached only for NONE, the one constant without its own case.
                default:
                    infoDialogTitle = "";
                    infoDialogMessage = "";
                    break;
            }
        } else {
            infoDialogTitle = "";
            infoDialogMessage = "";
        }
    }

    public String getInfoDialogMessage() {
        return infoDialogMessage;
    }

    public String getInfoDialogTitle() {
        return infoDialogTitle;
    }

}
