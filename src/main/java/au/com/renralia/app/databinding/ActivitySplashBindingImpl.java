/*
 * Binds the splash layout, which includes a no-connection widget, and shows or hides the
 * environment chooser according to the showChooseEnv flag. Three dirty bits in mDirtyFlags record
 * what changed: the included widget (0x1), showChooseEnv (0x2), and a full invalidation (0x4).
 * executeBindings applies the chooser visibility only when bit 0x2 or 0x4 is set, and it then
 * always runs the included binding's own pass. Invalidation, pending-binding checks and lifecycle
 * owner changes are forwarded to the included binding, so the two stay in step.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.ViewBindingAdapter;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layout slot 1 includes widget_common_interrupt, whose binding is placed in bindings slot
        // 3; the IncludedLayouts size of 8 matches the total slot count.
        sIncludes.setIncludes(1, 
            new String[] {"widget_common_interrupt"},
            new int[] {3},
            new int[] {R.layout.widget_common_interrupt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_img, 4);
        sViewsWithIds.put(R.id.env_title, 5);
        sViewsWithIds.put(R.id.spinner_select_env, 6);
        sViewsWithIds.put(R.id.button_select_env, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed local fields, and index 0 is
        // widgetNoConnection, which is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (au.com.renralia.app.databinding.WidgetCommonInterruptBinding) bindings[3]
            );
        this.chooseEnvironmentContainer.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding lets it rebind together with this one.
        setContainedBinding(this.widgetNoConnection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags are 0x4, so the first pass sets the chooser's
                // visibility using the default showChooseEnv value of false.
                mDirtyFlags = 0x4L;
        }
        widgetNoConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included widget counts as pending here too.
        if (widgetNoConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 33 is accepted, and the value is unboxed to boolean, so it must be
            // a non-null Boolean.
            if (33 == variableId) {
                setShowChooseEnv((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetNoConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowChooseEnv(boolean ShowChooseEnv) {
        this.showChooseEnv = ShowChooseEnv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // For example, setShowChooseEnv(true) on clean flags leaves 0x2; in the next pass 0x2 &
        // 0x6 is non-zero, so the container becomes visible.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetNoConnection((au.com.renralia.app.databinding.WidgetCommonInterruptBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWidgetNoConnection(au.com.renralia.app.databinding.WidgetCommonInterruptBinding WidgetNoConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to field 0 of the widget sets only 0x1, and 0x1 & 0x6 is 0, so
                        // the chooser's visibility is left as it is while the widget still rebinds
                        // at the end of executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showChooseEnv = false;

        showChooseEnv = this.showChooseEnv;

        // The mask 0x6 covers the showChooseEnv bit and the invalidate-all bit, but not the widget
        // bit.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setVisibility(this.chooseEnvironmentContainer, showChooseEnv);
        }
        // This runs on every pass regardless of the flags, so the included widget's pending
        // changes are applied even when nothing here changed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(widgetNoConnection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widgetNoConnection
        flag 1 (0x2L): showChooseEnv
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
