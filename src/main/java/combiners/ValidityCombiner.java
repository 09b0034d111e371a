package combiners;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the sign-up form's three checks (first name entered, last name entered, terms
 * accepted): the form is valid only when all three are true.
 */
public final class ValidityCombiner implements Function3<Boolean, Boolean, Boolean, Boolean> {

    public static final ValidityCombiner INSTANCE = new ValidityCombiner();

    private ValidityCombiner() {
    }

    @Override
    public final Boolean apply(Boolean firstNameValid, Boolean lastNameValid, Boolean termsAccepted) {
        Intrinsics.checkNotNullParameter(firstNameValid, "firstNameValid");
        Intrinsics.checkNotNullParameter(lastNameValid, "lastNameValid");
        Intrinsics.checkNotNullParameter(termsAccepted, "termsAccepted");
        return firstNameValid && lastNameValid && termsAccepted;
    }
}
