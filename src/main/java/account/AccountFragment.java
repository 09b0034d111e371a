package account;

import androidx.fragment.app.Fragment;

import databinding.FragmentAccountBinding;

/** The account screen; binding is set once its views exist. */
public class AccountFragment extends Fragment {

    public FragmentAccountBinding binding;
}
