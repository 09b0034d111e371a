/*
 * Shows an incident banner whose view model is built from the incident in the fragment's
 * arguments. onCreateView inflates the binding, and onViewCreated then attaches and observes the
 * view model, so the binding must exist first. State changes go to a dispatcher built from this
 * fragment.
 */
package app.ui3

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.CardGridBinding
import app.binding.IncidentBannerBinding
import app.dispatch.CallbackDispatcher
import app.home4.IncidentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IncidentFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: IncidentBannerBinding
    /**
     * Read lazily on first use; throws if the argument entry is missing or not this type.
     */
    private val incidentArgs by lazy { requireArguments().getParcelable<Parcelable>("arg_incident_fragment") as IncidentFragmentArgs }
    /**
     * Creating the view model first forces incidentArgs to be read.
     */
    val viewModel by viewModel<IncidentViewModel> { parametersOf(incidentArgs.incident) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IncidentBannerBinding.inflate(inflater, container, false)
        // Binding observers follow the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        viewModel.state.observe(viewLifecycleOwner, CallbackDispatcher(this@IncidentFragment, 20))
    }

}
