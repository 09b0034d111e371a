package imp;

import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvedor.com.domain.model.Contact;

/** The contacts of an imp; a non-empty loaded list is posted to contacts. */
public final class ContactsViewModel extends ViewModel {

    public final LiveData<List<Contact>> contacts = new MutableLiveData<>();
}
