/*
 * Abstract binding for the share-identificator info layout. It holds the close button, the share
 * button and a progress spinner, plus a submission view model that the concrete subclass sets. The
 * getter returns whatever was last stored in mSubmissionViewModel, or null before any set, and
 * inflate builds the layout with the default component and no parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel;

public abstract class FragmentShareIdentificatorInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton fragmentShareIdentificatorInfoClose;

    @NonNull
    public final Button fragmentShareInfoShareButton;

    @NonNull
    public final ProgressBar submissionPositiveOtherWarningSpinner;

    /**
     * Written by the subclass's setSubmissionViewModel. The field is public, so a direct write
     * skips whatever that setter does.
     */
    public SubmissionViewModel mSubmissionViewModel;

    public FragmentShareIdentificatorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fragmentShareIdentificatorInfoClose
        , Button fragmentShareInfoShareButton
        , LinearLayout fragmentShareIdentificatorTitle
        , ProgressBar submissionPositiveOtherWarningSpinner
    ) {
        // _localFieldCount is the number of observed slots the concrete subclass tracks; it is
        // passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentShareIdentificatorInfoClose = fragmentShareIdentificatorInfoClose;
        this.fragmentShareInfoShareButton = fragmentShareInfoShareButton;
        this.submissionPositiveOtherWarningSpinner = submissionPositiveOtherWarningSpinner;
    }

    /**
     * Implemented by the concrete binding, which decides how the view model reaches the views.
     */
    public abstract void setSubmissionViewModel(@Nullable SubmissionViewModel submissionViewModel);

    @Nullable
    public SubmissionViewModel getSubmissionViewModel() {
        return mSubmissionViewModel;
    }

    @NonNull
    public static FragmentShareIdentificatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root, because the parent is null and attach is false.
        return (FragmentShareIdentificatorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_identificator_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
