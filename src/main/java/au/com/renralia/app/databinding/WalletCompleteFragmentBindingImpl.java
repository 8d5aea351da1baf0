/*
 * Binds the wallet completion screen. setData stores a DigitalWalletContentItem, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then writes the item's title into walletTitle and its
 * content description, through the HTML adapter, into walletDesc. The constructor maps five views
 * and resets the tags of the root and the two text views. It then calls invalidateAll, so the
 * first pass writes both text views even if setData is never called.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletCompleteFragmentBindingImpl extends WalletCompleteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // wallet_icon and finish_button get slots 3 and 4; walletTitle, walletDesc and the root
        // have no entry here and fill slots 1, 2 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_icon, 3);
        sViewsWithIds.put(R.id.finish_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two text views that executeBindings writes have their tags reset;
        // the icon and the button are left as they are.
        this.walletDesc.setTag(null);
        this.walletTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; the 0x3 mask in executeBindings includes it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; no observable fields are registered, so only setData and invalidateAll
        // lead to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 must carry a DigitalWalletContentItem or null; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setData((au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the 0x3 mask picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = mData;
        java.lang.String dataContentDescription = null;
        java.lang.String dataTitle = null;

        // Example: after setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both strings are
        // read. After invalidateAll it is 0x2, which is also inside the mask. With a null item
        // both strings stay null, and null is written to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.contentDescription()
                    dataContentDescription = data.contentDescription();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // Uses the same mask as the read above, so the views are written only in a pass where the
        // strings were read.
        if ((dirtyFlags & 0x3L) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter
                    .setHtml(this.walletDesc, dataContentDescription, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
