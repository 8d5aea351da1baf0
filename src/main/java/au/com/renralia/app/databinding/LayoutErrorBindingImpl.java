/*
 * Fills the layout_error views from two strings: the title as plain text into one text view and
 * the description as HTML into another. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock, notifies listeners and requests a rebind. executeBindings
 * takes and clears the bits and rewrites only the text views those bits cover. invalidateAll sets
 * a full-refresh bit that covers both views, and the constructor calls it so the first pass always
 * runs.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;

public class LayoutErrorBindingImpl extends LayoutErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 5 are found by id. Slots 0 to 2, the root and both text views, come from
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.error_container, 4);
        sViewsWithIds.put(R.id.error_icon, 5);
    }
    /**
     * Bit 0x1 is title, 0x2 is description, and 0x4 is a full refresh. The initial -1 makes
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit alone, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so nothing can trigger a change here.
        return false;
    }

        @Override
        public void setDescription(@Nullable String description) {
            this.description = description;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies with the same id that setVariable uses for description.
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        @Override
        public void setTitle(@Nullable String title) {
            this.title = title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies with the same id that setVariable uses for title.
            notifyPropertyChanged(37);
            super.requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDescription((String) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // title
        String title = this.title;
        // description
        String description = this.description;

        // 0x5 is title | full refresh. After only setDescription, the flags are 0x2: 0x2 & 0x5 = 0
        // leaves the title untouched, while 0x2 & 0x6 = 0x2 rewrites the description.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The description is rendered as HTML with no click listener.
            TextAttributeAdapter.setHtml(this.mboundView2, description, (TextAttributeAdapter.OnTextClickListener) null);
        }
    }
}
