/*
 * Builds the concrete binding for custom_dialog. A static table assigns each non-root view id an
 * array slot, and mapBindings fills a four-slot array from the root. The private constructor then
 * hands the slots to CustomDialogBinding in that class's parameter order. A dirty flag under the
 * instance lock starts fully set, invalidateAll at the end of construction reduces it to one bit,
 * and executeBindings clears it without updating any views.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class CustomDialogBindingImpl extends CustomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root customDialog, so these ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.dialogWebView, 3);
    }

    private long mDirtyFlags = -1L;

    public CustomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter list: 2 is btnClose, 0 is the
        // root, 3 is dialogWebView and 1 is llTop.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[0]
            , (WebView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.customDialog.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change that needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
