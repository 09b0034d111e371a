/*
 * Mutable holder for a contact being edited, passed between screens as result data: the contact id
 * starts at -1, both role sets start empty, and the remaining fields start null or zero until
 * filled in.
 */
package app.device.details;

import app.presentation.ResultData;

import com.solvedor.com.data.model.home.AgeCategory;

import java.util.HashSet;

import org.joda.time.DateTime;

public final class ContactDraft implements ResultData {
    public HashSet<Integer>   roleIds         = new HashSet<>(1);
    public HashSet<Integer>   selectedRoleIds = new HashSet<>(1);
    public int           contactId        = -1;
    public DateTime      birthDate;
    public String        firstName;
    public String        lastName;
    public String nickname;
    public AgeCategory ageCategory;
    /**
     * Page type of the roles step last opened for this draft (1 receives, otherwise to-do).
     */
    public int contactType;


    public final String getFullName() {
        // Missing parts become empty text, so a draft with neither name yields a single space.
        return (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
    }
}
