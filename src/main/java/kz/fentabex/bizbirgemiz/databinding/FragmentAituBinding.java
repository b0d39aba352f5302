/*
 * Exposes typed fields for the web page view, the error view with its retry button, and the
 * progress bar of the fragment_aitu layout. A concrete subclass passes the resolved views to the
 * constructor in a fixed positional order, and inflate builds the layout with the default binding
 * component and no parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.widget.WebPageView;

public abstract class FragmentAituBinding extends ViewDataBinding {
  @NonNull
  public final WebPageView fragmentMainAitu;

  @NonNull
  public final LinearLayout fragmentMainAituErrorView;

  @NonNull
  public final ProgressBar fragmentMainAituProgress;

  @NonNull
  public final Button fragmentMainAituRetryButton;

  public FragmentAituBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebPageView fragmentMainAitu, TextView fragmentMainAituDescription,
      TextView fragmentMainAituTitle, LinearLayout fragmentMainAituErrorView,
      ProgressBar fragmentMainAituProgress, Button fragmentMainAituRetryButton) {
    // The base constructor runs first; the field count tells it how many observable fields to
    // track, and the concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainAitu = fragmentMainAitu;
    this.fragmentMainAituErrorView = fragmentMainAituErrorView;
    this.fragmentMainAituProgress = fragmentMainAituProgress;
    this.fragmentMainAituRetryButton = fragmentMainAituRetryButton;
  }

  @NonNull
  public static FragmentAituBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned binding's root stays detached until
    // the caller adds it.
    return (FragmentAituBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aitu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
