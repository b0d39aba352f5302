/*
 * Abstract binding for the TAN entry layout. It exposes the close button, text field, progress bar
 * and send button as final fields set once in the constructor, and inflate builds it from
 * R.layout.fragment_tan with the default component and no parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentTanBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton fragmentTanClose;

    @NonNull
    public final EditText fragmentTanEdittext;

    @NonNull
    public final ProgressBar fragmentTanProgress;

    @NonNull
    public final Button fragmentTanSend;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observed-slot
     * tracking from it.
     */
    public FragmentTanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fragmentTanClose
        , EditText fragmentTanEdittext
        , ProgressBar fragmentTanProgress
        , Button fragmentTanSend
        , LinearLayout fragmentTanTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTanClose = fragmentTanClose;
        this.fragmentTanEdittext = fragmentTanEdittext;
        this.fragmentTanProgress = fragmentTanProgress;
        this.fragmentTanSend = fragmentTanSend;
    }

    @NonNull
    public static FragmentTanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false gives a root that the caller must add to a
        // container itself.
        return (FragmentTanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
