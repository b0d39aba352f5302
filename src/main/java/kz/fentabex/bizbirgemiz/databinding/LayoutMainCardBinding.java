/*
 * Declares the fields of the main card binding: a nullable tracing view model, the card container,
 * and two included layout bindings, the refreshing one and the unknown risk one. Subclasses supply
 * the view model through setTracingViewModel. The constructor registers each included binding that
 * is not null as contained, so it takes part in this binding's rebinds.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

/**
 * This is generated binding class. It binds layout_main_card.xml into LayoutMainCardBindingImpl
 */
public abstract class LayoutMainCardBinding extends ViewDataBinding {

    /**
     * May be null. The rebind then reads no LiveData and passes a null risk level and a false
     * refreshing state to the formatters.
     */
    @Nullable
    public TracingViewModel mTracingViewModel;
    @Nullable
    public final LayoutMainCardRefreshingBinding layoutMainCardRefreshing;
    @NonNull
    public final CardView layoutMainCardRiskContainer;
    @Nullable
    public final LayoutUnknownRiskBinding layoutMainCardUnknownRiskContainer;

    public abstract void setTracingViewModel(@Nullable TracingViewModel tracingViewModel);

    public LayoutMainCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMainCardRefreshingBinding layoutMainCardRefreshing
        , CardView layoutMainCardRiskContainer
        , LayoutUnknownRiskBinding layoutMainCardUnknownRiskContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMainCardRefreshing = layoutMainCardRefreshing;
        if (this.layoutMainCardRefreshing != null) {
            setContainedBinding(this.layoutMainCardRefreshing);
        }
        this.layoutMainCardRiskContainer = layoutMainCardRiskContainer;
        this.layoutMainCardUnknownRiskContainer = layoutMainCardUnknownRiskContainer;
        if (this.layoutMainCardUnknownRiskContainer != null) {
            setContainedBinding(this.layoutMainCardUnknownRiskContainer);
        }
    }

}
