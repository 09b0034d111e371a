package account;

import androidx.fragment.app.Fragment;

import databinding.FragmentEditAccountBinding;

/** The edit-account screen; binding is set once its views exist. */
public class EditAccountFragment extends Fragment {

    public FragmentEditAccountBinding binding;
}
