/*
 * Builds the concrete binding for fragment_eula. A static table gives the web view, divider,
 * checkbox and agree button their array slots, and mapBindings fills a five-slot array from the
 * root. The private constructor passes those views to FragmentEulaBinding in its parameter order.
 * A dirty flag guarded by the instance lock marks pending work: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears it without updating any view.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public class FragmentEulaBindingImpl extends FragmentEulaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 1 to 4; slot 0 holds the root linearLayout1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.checkBoxEULA, 3);
        sViewsWithIds.put(R.id.agreeButton, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentEulaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root slot plus the four table entries read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEulaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent: slot 4 is agreeButton, 3 is checkBoxEULA, 2 is
        // divider, 0 is the root and 1 is webView.
        super(bindingComponent, root, 0
            , (StarPrimaryButton) bindings[4]
            , (CheckBox) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (WebView) bindings[1]
            );
        this.linearLayout1.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
