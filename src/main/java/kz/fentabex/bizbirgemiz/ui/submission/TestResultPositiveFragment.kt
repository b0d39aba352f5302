/*
 * Shows the positive test result, bound to the activity-wide SubmissionViewModel, and wires both
 * buttons to TestResultPositiveClickListener. The listener is built with this fragment and a
 * number that tells the two buttons apart. Both view models come from the activity, so the
 * submission and tracing state here are the ones the other screens of that activity see.
 */
package kz.fentabex.bizbirgemiz.ui.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import kz.fentabex.bizbirgemiz.databinding.FragmentTestResultDetailsPositiveBinding
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel

/**
 * The positive test result: close goes back, the share button goes on to sharing the keys when
 * tracing is on (TestResultPositiveClickListener).
 */
class TestResultPositiveFragment : Fragment() {

    private lateinit var binding: FragmentTestResultDetailsPositiveBinding

    private val submissionViewModel: SubmissionViewModel by activityViewModels()

    /**
     * Read by TestResultPositiveClickListener: sharing needs tracing on.
     */
    val tracingViewModel: TracingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is made here, so onViewCreated can rely on it being set. Reading it any
        // earlier throws, because it is lateinit.
        binding = FragmentTestResultDetailsPositiveBinding.inflate(inflater)
        binding.submissionViewModel = submissionViewModel
        // Lets the LiveData bound in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTestResultDetailsPositiveClose.setOnClickListener(
            TestResultPositiveClickListener(0, this)
        )
        binding.fragmentTestResultDetailsShare.layoutTestResultShareButton.setOnClickListener(
            TestResultPositiveClickListener(1, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracing may have been switched while this screen was not in front.
        tracingViewModel.refreshIsTracingEnabled()
    }
}
