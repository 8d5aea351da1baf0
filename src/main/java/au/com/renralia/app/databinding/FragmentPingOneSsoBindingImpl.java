/*
 * Shows or hides the legal footer depending on the isMemberHotelWebView variable.
 * setIsMemberHotelWebView, called directly or through setVariable with id 19, stores the flag,
 * sets dirty bit 0x1, notifies property 19 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * passes the negated flag to ViewBindingAdapter.setVisibility on the footer. The compose view is
 * only located, never bound.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.ViewBindingAdapter;

public class FragmentPingOneSsoBindingImpl extends FragmentPingOneSsoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the compose view has an entry; the footer fills slot 1 without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPingOneSsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the footer and the compose view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPingOneSsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView) bindings[1]
            );
        // Both the footer and the root lose their marker tags before the root is linked to this
        // binding.
        this.footer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying then clearing under the lock means a setter that runs during this pass sets a
        // fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. For example, a value of true leaves the visibility flag false and
        // hides the footer, while false sets it true and shows it.
        boolean isMemberHotelWebView = mIsMemberHotelWebView;
        boolean isMemberHotelWebViewFooterVisibleAuIsMemberHotelWebViewFalse = false;

        // 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // the legal footer is shown only outside the member hotel web view
            if (!isMemberHotelWebView)             {
                isMemberHotelWebViewFooterVisibleAuIsMemberHotelWebViewFalse = true;
            }
        }
        // The footer is updated only when some bit was set, such as 0x1 after the setter or 0x2
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisibility(this.footer, isMemberHotelWebViewFooterVisibleAuIsMemberHotelWebViewFalse);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 19 is also the property id notified by the setter.
            if (19 == variableId) {
                // The object is cast to Boolean and unboxed into the primitive parameter.
                setIsMemberHotelWebView((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsMemberHotelWebView(boolean IsMemberHotelWebView) {
        this.mIsMemberHotelWebView = IsMemberHotelWebView;
        synchronized(this) {
            // ORing the bit in keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of property 19 before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}
