/*
 * Shows a screen with two actions: the close control pops back through the host activity's back
 * dispatcher, and the share button follows the share-to-input-key navigation action. The binding
 * is created in onCreateView and used in onViewCreated, so listeners depend on that lifecycle
 * order.
 */
package kz.fentabex.bizbirgemiz.ui.shareresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentShareIdentificatorBinding
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

class ShareIdentificatorFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShareIdentificatorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareIdentificatorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The safe cast makes a tap do nothing when the host is not MainActivity.
            fragmentShareIdentificatorClose.setOnClickListener {
                (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            fragmentShareIdentificatorShareButton.setOnClickListener {
                // ActionOnlyNavDirections carries only the action id, with no arguments.
                findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_share_to_inputKey))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
