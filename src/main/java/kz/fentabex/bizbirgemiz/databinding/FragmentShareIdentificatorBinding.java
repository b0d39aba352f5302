/*
 * Abstract binding for the share-identificator layout that exposes its close and share buttons.
 * inflate creates it from R.layout.fragment_share_identificator through the default binding
 * component, without a parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentShareIdentificatorBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton fragmentShareIdentificatorClose;

    @NonNull
    public final Button fragmentShareIdentificatorShareButton;

    /**
     * _localFieldCount is the number of observed data slots the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public FragmentShareIdentificatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fragmentShareIdentificatorClose
        , ImageView fragmentShareIdentificatorPhoto
        , Button fragmentShareIdentificatorShareButton
        , LinearLayout fragmentShareIdentificatorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentShareIdentificatorClose = fragmentShareIdentificatorClose;
        this.fragmentShareIdentificatorShareButton = fragmentShareIdentificatorShareButton;
    }

    @NonNull
    public static FragmentShareIdentificatorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false returns the root unattached, so the caller adds
        // it to a container.
        return (FragmentShareIdentificatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_identificator, null, false, DataBindingUtil.getDefaultComponent());
    }
}
