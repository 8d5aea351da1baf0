/*
 * Concrete StarQrCodeDialogBinding for a layout without variables. mapBindings fills four slots:
 * the root LinearLayout in 0, and dialog_title, image_close and qrCode_image in 1 to 3. The
 * constructor passes slots 1 to 3 to the base class in that order, keeps the root, clears its tag,
 * ties this binding to it and requests a first pass.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class StarQrCodeDialogBindingImpl extends StarQrCodeDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        // The slot numbers here must match the indexes the private constructor casts, or the wrong
        // view would be cast.
        sViewsWithIds.put(R.id.qrCode_image, 3);
    }

    public StarQrCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StarQrCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is held privately, since the base class exposes only the three child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // With no variables, every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Always overwritten with 1 by invalidateAll in the constructor, which runs after field
     * initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
