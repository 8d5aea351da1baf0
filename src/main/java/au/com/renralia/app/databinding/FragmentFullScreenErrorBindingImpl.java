/*
 * Drives the full-screen error layout, whose LinearLayout hosts an included error layout with its
 * own binding. Setting the title or body stores the string, sets a dirty bit, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the bits under the lock.
 * It pushes only the changed strings into the included binding as title and description, then runs
 * that binding's own pending work. Invalidation, the pending-binding check and the lifecycle owner
 * are all forwarded to the included binding, so both stay in step.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.com.renralia.app.R;

public class FragmentFullScreenErrorBindingImpl extends FragmentFullScreenErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root RelativeLayout, 1 is the LinearLayout, and 2 is the included
        // binding. setIncludes(1, ...) records that the layout_error include sits inside slot 1
        // and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[]{"layout_error"},
            new int[]{2},
            new int[]{R.layout.layout_error}
        );

        // Null because no views beyond the root, container and include need an id lookup.
        sViewsWithIds = null;
    }

    public FragmentFullScreenErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFullScreenErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A count of 1 makes the included binding the single observed field, local id 0, which is
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (au.com.renralia.app.databinding.LayoutErrorBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );

        this.fullScreenErrorLayout.setTag(null);
        // Links includedLayout to this binding as its containing binding.
        setContainedBinding(includedLayout);

        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-invalidate bit. Both masks in executeBindings include it, so
            // both strings are pushed on the next pass.
            mDirtyFlags = 8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work pending even when this binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 7 are the same ids that the title and body setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setErrorTitle((String) variable);
        } else if (7 == variableId) {
            setErrorBody((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorBody(@Nullable String ErrorBody) {
        this.mErrorBody = ErrorBody;
        synchronized(this) {
            // Bit layout: 0x1 means the included layout changed, 0x2 the title, 0x4 the body, and
            // 0x8 invalidate-all.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setErrorTitle(@Nullable String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((au.com.renralia.app.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(au.com.renralia.app.databinding.LayoutErrorBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1. Neither mask in executeBindings tests this bit,
                        // but executeBindingsOn still runs the included binding on that pass.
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
        // Copying and clearing under the same lock means a setter that runs during this pass
        // re-dirties the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorTitle = mErrorTitle;
        String errorBody = mErrorBody;

        // Example: after only setErrorTitle the flags are 0x2. 0x2 & 0xc is 0, so the description
        // is left alone. 0x2 & 0xa is 0x2, so the title is set. After invalidateAll, 0x8 passes
        // both masks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedLayout.setDescription(errorBody);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedLayout.setTitle(errorTitle);
        }
        // Runs the included binding's pending bindings in the same pass, after its strings are
        // updated.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
