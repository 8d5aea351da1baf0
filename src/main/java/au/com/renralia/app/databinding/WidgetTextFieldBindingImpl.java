/*
 * Implements the text-field binding by writing the hint and text into the EditText and passing the
 * validation model to the nested widget_validation_view binding. Each setter ORs in its own dirty
 * bit (text 0x2, model 0x4, hint 0x8) and requests a rebind. invalidateAll sets 0x10, which every
 * test in executeBindings includes, so a full invalidation reapplies all three values.
 * executeBindings takes a snapshot of the flags, clears them under the lock and applies only the
 * values that changed. It then runs the child's bindings so the icon and message follow the model.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.modules.member.account.common.ValidationModel;

public class WidgetTextFieldBindingImpl extends WidgetTextFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 3-slot array. Root slot 0 holds one include,
        // widget_validation_view, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_validation_view"},
            new int[] {2},
            new int[] {au.com.renralia.app.R.layout.widget_validation_view});
        // No id map is needed: editText comes back in slot 1 of the mapped array without any id
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: root 0, editText 1, validation binding 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 reserves local field 0 for validateView.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (au.com.renralia.app.databinding.WidgetValidationViewBinding) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so its rebind requests are routed through this binding.
        setContainedBinding(this.validateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x10. For example, 0x10 & 0x18, 0x10 &
                // 0x12 and 0x10 & 0x14 are all non-zero, so hint, text and model are all applied.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views are refreshed in the same full pass.
        validateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child may still have work pending after this binding's own flags are clear.
        if (validateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids as follows: 36 to the text value, 40 to the model, 14 to the hint. A
        // value of the wrong type fails at the cast. Unknown ids return false and change nothing.
        if (36 == variableId) {
            setTextFieldValue((String) variable);
        }
        else if (40 == variableId) {
            setValidationModel((ValidationModel) variable);
        }
        else if (14 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        // Store, then mark bit 0x8, then notify callbacks for property 14. requestRebind schedules
        // executeBindings rather than running it now, so several setters called in a row are
        // applied in one pass.
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTextFieldValue(@Nullable String TextFieldValue) {
        // Bit 0x2 makes the next pass call setText. No other view is touched unless its bit is
        // also set.
        this.mTextFieldValue = TextFieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setValidationModel(@Nullable ValidationModel ValidationModel) {
        // Bit 0x4 makes the next pass forward the model to validateView.
        this.mValidationModel = ValidationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this binding.
        validateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value changed in the meantime is
        // handled by the extra pass that its setter schedules.
        java.lang.String textFieldValue = mTextFieldValue;
        au.com.renralia.app.modules.member.account.common.ValidationModel validationModel = mValidationModel;
        java.lang.String hint = mHint;
        // 0x18 combines the hint bit 0x8 and the invalidate bit 0x10. For example, after only
        // setHint, dirtyFlags is 0x8: 0x8 & 0x18 applies the hint, while 0x8 & 0x12 is 0, so the
        // text is left as typed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text's contents are
            // unchanged, which avoids resetting the cursor on an equal value.
            TextViewBindingAdapter.setText(this.editText, textFieldValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The child marks its own dirty bit, and executeBindingsOn below applies the model in
            // this same pass.
            validateView.setValidationModel(validationModel);
        }
        // This runs on every pass, but it only does work when the child reports pending bindings.
        executeBindingsOn(validateView);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is validateView. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeValidateView((au.com.renralia.app.databinding.WidgetValidationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidateView(au.com.renralia.app.databinding.WidgetValidationViewBinding ValidateView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. None of the tests in executeBindings check 0x1, so that
            // bit causes a pass without reapplying the hint, text or model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validateView
        flag 1 (0x2L): textFieldValue
        flag 2 (0x4L): validationModel
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
    flag mapping end*/
}
