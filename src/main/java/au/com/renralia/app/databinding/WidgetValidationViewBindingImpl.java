/*
 * Implements the validation-view binding by rendering one ValidationModel into an error message
 * and an icon through setErrorMessage and setValidIcon in CommonBindingUtilsKt. It keeps two dirty
 * bits: 0x1 from setValidationModel and 0x2 from invalidateAll. executeBindings updates both views
 * when either bit is set. It passes the model as stored, null included, and leaves null handling
 * to those helpers. With no observed fields, onFieldChange always returns false.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.account.common.ValidationModel;

public class WidgetValidationViewBindingImpl extends WidgetValidationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map: mapBindings fills its 3 slots as root 0, errorMessage 1 and
        // validateIcon 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetValidationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must match the highest slot index plus one, or the casts below would read
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetValidationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The three mapped views have their tags cleared. setRootTag then stores this binding on
        // the root.
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.validateIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, which the 0x3 test in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted, the same id WidgetTextFieldBindingImpl uses for its model. Any
        // other id returns false.
        if (40 == variableId) {
            setValidationModel((ValidationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidationModel(@Nullable ValidationModel ValidationModel) {
        // Store, then mark bit 0x1, then notify callbacks registered for property 40. The rebind
        // is scheduled rather than run now.
        this.mValidationModel = ValidationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a set made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.renralia.app.modules.member.account.common.ValidationModel validationModel = mValidationModel;
        // 0x3 covers both bits, so both views are always refreshed together. For example, after
        // setValidationModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            au.com.renralia.app.modules.member.account.common.CommonBindingUtilsKt.setErrorMessage(this.errorMessage, validationModel);
            au.com.renralia.app.modules.member.account.common.CommonBindingUtilsKt.setValidIcon(this.validateIcon, validationModel);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change is ever reported.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationModel
        flag 1 (0x2L): null
    flag mapping end*/
}
