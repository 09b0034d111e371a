package password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The reset-password screen's state: message holds the text shown to the user. */
public final class ResetPasswordViewModel extends ViewModel {

    public final MutableLiveData<String> message = new MutableLiveData<>();
}
