/*
 * Applies the three header variables to the views. The title text goes to the title view, one
 * color serves as both the close icon tint and the title text color, and a background color goes
 * to the root. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then takes the accumulated bits and updates only the views
 * whose inputs changed. The bits are title 0x1, titleColor 0x2, headerBackground 0x4 and 0x8 from
 * invalidateAll.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import kz.fentabex.bizbirgemiz.BR;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding {

    public final ConstraintLayout mboundView0;

    public LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the close button at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.layoutHeaderClose.setTag(null);
        this.layoutMainCardUnknownTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask in executeBindings includes it, so the
                // first pass sets all three kinds of view state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Lets generic callers set a variable by its BR id; an unknown id leaves the binding
        // untouched and returns false, and a value of the wrong type fails the cast.
        if (BR.headerBackground == variableId) {
            setHeaderBackground((java.lang.Integer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderBackground(Integer HeaderBackground) {
        this.mHeaderBackground = HeaderBackground;
        synchronized(this) {
            // Bits are ORed under the lock, so several setters called before one frame add up to a
            // single pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerBackground);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer titleColor = mTitleColor;
        int titleColorInt = 0;
        java.lang.Integer headerBackground = mHeaderBackground;

        // Mask 0xa is 0x8 | 0x2, so only invalidate-all or a titleColor change recolors the views.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null title color unboxes to 0 for the tint and the text color.
                titleColorInt = ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // image tinting needs API 21
            if (getBuildSdkInt() >= 21) {

                this.layoutHeaderClose.setImageTintList(ColorStateList.valueOf(titleColorInt));
            }
            this.layoutMainCardUnknownTitle.setTextColor(titleColorInt);
        }
        // Mask 0x9 is 0x8 | 0x1, so a color-only change (0x2) leaves the text as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutMainCardUnknownTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is 0x8 | 0x4. A null background unboxes to 0, which as an ARGB color is
            // fully transparent.
            this.mboundView0.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(headerBackground)));
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor, because this initializer runs after the
     * super call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
