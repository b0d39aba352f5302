/*
 * Holds typed references to the views of the positive test result details layout (the close button
 * and the included share button binding) together with the SubmissionViewModel variable bound to
 * it. inflate builds the view tree from R.layout.fragment_test_result_details_positive and returns
 * its binding. Storing the view model is left to a subclass's setSubmissionViewModel, and
 * getSubmissionViewModel only reads the stored field.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel;

public abstract class FragmentTestResultDetailsPositiveBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setSubmissionViewModel; it reads null until that setter has run.
   */
  public SubmissionViewModel mSubmissionViewModel;

  public final ImageButton fragmentTestResultDetailsPositiveClose;

  public final LayoutTestResultShareButtonBinding fragmentTestResultDetailsShare;

  public FragmentTestResultDetailsPositiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton fragmentTestResultDetailsPositiveClose,
      LayoutTestResultShareButtonBinding fragmentTestResultDetailsShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTestResultDetailsPositiveClose = fragmentTestResultDetailsPositiveClose;
    this.fragmentTestResultDetailsShare = fragmentTestResultDetailsShare;
    // links the included share button binding back to this binding (skipped when null)
    setContainedBinding(this.fragmentTestResultDetailsShare);
  }

  public abstract void setSubmissionViewModel(SubmissionViewModel submissionViewModel);

  public SubmissionViewModel getSubmissionViewModel() {
    return mSubmissionViewModel;
  }

  /**
   * Passes a null parent with attachToRoot false and the default binding component, so the
   * returned root view is not attached to any container.
   */
  public static FragmentTestResultDetailsPositiveBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTestResultDetailsPositiveBinding>inflateInternal(inflater, R.layout.fragment_test_result_details_positive, null, false, DataBindingUtil.getDefaultComponent());
  }
}
