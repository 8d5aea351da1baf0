/*
 * Binds a JoinSection to the join-now layout, writing its title and text into two text views as
 * HTML and hiding the title view when the title is empty. Setting the section stores it, sets a
 * dirty bit in mDirtyFlags under the instance lock, and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views the bits cover. invalidateAll sets a
 * separate bit that forces a full refresh, and the constructor calls it so the first pass always
 * runs. Heading and the hotel-spa flag are only stored: they set no dirty bit, so changing them
 * alone schedules no rebind.
 */
package au.com.renralia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;
import au.com.renralia.app.starframework.views.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class JoinNowLayoutBindingImpl extends JoinNowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array (3 to 6). Slots 0 to 2, the root and
        // the two text views, are filled from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.sheetImage, 4);
        sViewsWithIds.put(R.id.signUpButton, 5);
        sViewsWithIds.put(R.id.loginBtn, 6);
    }
    /**
     * Bit 0x1 marks a new joinNowData and 0x8 marks a full refresh. Starting at -1 sets every bit,
     * so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public JoinNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JoinNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[6]
            , (ImageView) bindings[4]
            , (MaterialButton) bindings[5]
            );
        // Clears the tags that were used to find these views once the views have been captured.
        this.joinGuestDesc.setTag(null);
        this.joinGuestTitle.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the views, even while joinNowData is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the full-refresh bit. That bit falls
                // inside the 0x9 mask that executeBindings tests.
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

        @Override
        public void setIsHotelSpa(boolean IsHotelSpa) {
            this.isHotelSpa = IsHotelSpa;
        }

        @Override
        public void setHeading(@Nullable String heading) {
            this.heading = heading;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An id not listed here returns false, which tells the
        // caller this binding has no such variable.
        if (21 == variableId) {
            setJoinNowData((JoinSection) variable);
        }
        else if (12 == variableId) {
            setHeading((String) variable);
        }
        else if (18 == variableId) {
            // Unboxing the Boolean throws a NullPointerException if the variable is null.
            setIsHotelSpa((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinNowData(@Nullable JoinSection joinNowData) {
        this.joinNowData = joinNowData;
        synchronized(this) {
            // Marks the change before requesting a rebind, so the pass that follows sees the 0x1
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // joinNowData
        JoinSection joinNowData = this.joinNowData;
        String joinNowDataText = null;
        String joinNowDataTitle = null;
        boolean joinNowDataTitleNotEmpty = false;

        // 0x9 is 0x1 | 0x8. After only setJoinNowData, the flags are 0x1, and 0x1 & 0x9 = 0x1, so
        // the views are rewritten.
        if((dirtyFlags & 0x9L) != 0) {

                if (joinNowData != null) {
                    // read joinNowData.title
                    joinNowDataTitle = joinNowData.getTitle();
                    // read joinNowData.text
                    joinNowDataText = joinNowData.getText();
                }

                // read !TextUtils.isEmpty(joinNowData.title)
                joinNowDataTitleNotEmpty = !TextUtils.isEmpty(joinNowDataTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both texts are rendered as HTML with no click listener.
            TextAttributeAdapter.setHtml(this.joinGuestDesc, joinNowDataText, (TextAttributeAdapter.OnTextClickListener) null);
            ViewBindingAdapter.setVisibility(this.joinGuestTitle, joinNowDataTitleNotEmpty);
            TextAttributeAdapter.setHtml(this.joinGuestTitle, joinNowDataTitle, (TextAttributeAdapter.OnTextClickListener) null);
        }
    }
}
