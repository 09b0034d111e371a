package app.linkup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.ChooseResidenceBinding
import com.solvedor.com.R
import com.solvedor.com.data.model.installers.ApartmentInvite

/**
 * A fragment that shows an apartment (MDU) invitation and lets the user
 * either accept the invite ("Let me in") or ignore it.
 */
class  ApartmentInviteFragment : BaseFragment(), View.OnClickListener {

    /**
     * Receives the user's decision on the invitation.
     */
    interface ApartmentInviteListener {
        /**
         * Called when the user selects "Let me in".
         * @param apartmentInvite The invitation object associated with the user's selection.
         * @param view The button view that was clicked.
         */
        fun onLetMeIn(apartmentInvite: ApartmentInvite, view: View)

        /**
         * Called when the user selects "Ignore".
         * @param apartmentInvite The invitation object associated with the user's selection.
         */
        fun onIgnore(apartmentInvite: ApartmentInvite)
    }

    /**
     * This is set only when the arguments hold the invite. onClick reads it, so a click without
     * the invite throws UninitializedPropertyAccessException.
     */
    private lateinit var apartmentInvite: ApartmentInvite
    private var communityName: String? = null
    private var apartmentNumber: String? = null

    /**
     * While this is null, button clicks do nothing.
     */
    var listener: ApartmentInviteListener? = null
    private lateinit var binding: ChooseResidenceBinding

    companion object {
        /** The key used to pass the [ApartmentInvite] object in the fragment's arguments. */
        private val INSTANCE_EXTRA = "mdu_invite_fragment.extra_mdu_invite"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            if (bundle.containsKey(INSTANCE_EXTRA)) {
                // Throws ClassCastException if the stored value is not an ApartmentInvite.
                apartmentInvite = bundle.getSerializable(INSTANCE_EXTRA) as ApartmentInvite

                // Use a translator to format the apartment number dynamically
                apartmentNumber = translator.translate("linkup_wizard_mdu_invitation_apartment_number")
                // Every "__APARTMENTNUMBER__" marker is replaced. A translation without the marker
                // is shown as is.
                apartmentNumber = apartmentNumber?.replace(
                    "__APARTMENTNUMBER__",
                    apartmentInvite.apartmentNumber.toString()
                )

                communityName = apartmentInvite.name
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.new_linkup_fragment_invitation, container, false)
        // onViewCreated reads binding, so it must be assigned here first.
        binding = ChooseResidenceBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the invite argument both texts are null, and the TextViews show empty text.
        binding.let {
            it.fragmentInvitationApartmentNumber.text = apartmentNumber
            it.fragmentInvitationCommunityName.text = communityName
            // The fragment handles both buttons itself and tells them apart by id in onClick.
            it.fragmentInvitationButtonLetMeIn.setOnClickListener(this)
            it.fragmentInvitationButtonIgnore.setOnClickListener(this)
        }
    }

    /**
     * Handles clicks on the "Let me in" and "Ignore" buttons.
     */
    override fun onClick(view: View) {
        // Any other view id is ignored.
        when(view.id) {
            R.id.fragment_invitation_button_let_me_in -> {
                listener?.onLetMeIn(apartmentInvite, view)
            }
            R.id.fragment_invitation_button_ignore -> {
                listener?.onIgnore(apartmentInvite)
            }
        }
    }
}
