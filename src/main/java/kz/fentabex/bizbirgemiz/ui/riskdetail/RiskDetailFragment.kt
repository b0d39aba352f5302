/*
 * Risk details are bound to the activity-scoped tracing view model, so they match the main screen
 * without any arguments being passed. The risk level is refreshed on every resume. The header's
 * close button acts as a system back press, returning to whichever screen opened this one.
 */
package kz.fentabex.bizbirgemiz.ui.riskdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.databinding.FragmentRiskDetailBinding
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel

/**
 * The risk detail screen: the current risk, the days of active tracing and what to do. It shares
 * the tracing view model with the main screen.
 */
class RiskDetailFragment : Fragment() {

    private lateinit var binding: FragmentRiskDetailBinding

    private val tracingViewModel: TracingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRiskDetailBinding.inflate(inflater)
        binding.setTracingViewModel(tracingViewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of the safe cast and ?., a tap does nothing when the host is not MainActivity or
        // the fragment is detached.
        binding.fragmentRiskDetailHeader.layoutHeaderClose.setOnClickListener {
            (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        tracingViewModel.refreshRiskLevel()
    }
}
