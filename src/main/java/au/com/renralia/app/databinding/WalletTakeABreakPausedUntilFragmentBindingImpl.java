/*
 * Concrete binding for the paused-until layout. The constructor maps three views by index and
 * marks everything dirty. Each setter stores its value, ORs its bit into mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes the bits under the lock and uses
 * masks to decide which view to rewrite. The help text gets the description of
 * content.getWalletContent(help) as HTML with the link listener, and the paused-until text gets
 * pausedUntil as HTML with no listener.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;

public class WalletTakeABreakPausedUntilFragmentBindingImpl extends WalletTakeABreakPausedUntilFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView pausedUntilText;
    @NonNull
    private final android.widget.TextView helpText;

    public WalletTakeABreakPausedUntilFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root, 1 the paused-until text and 2 the help text.
        // The null tables mean nothing is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletTakeABreakPausedUntilFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped from them.
        this.rootLayout.setTag(null);
        this.pausedUntilText = (android.widget.TextView) bindings[1];
        this.pausedUntilText.setTag(null);
        this.helpText = (android.widget.TextView) bindings[2];
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit. Both masks in executeBindings contain it, so a
                // full invalidate rewrites both text views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged; any other id sets nothing
        // and returns false.
        boolean variableSet = true;
        // variable ids as notified by the setters below
        if (2 == variableId) {
            setContent((CloseWalletContentResponse) variable);
        }
        else if (27 == variableId) {
            setOnTextLinkClickListener((au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) variable);
        }
        else if (29 == variableId) {
            setPausedUntil((String) variable);
        }
        else if (13 == variableId) {
            setHelp((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable CloseWalletContentResponse Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of writing views here, so several
        // setters called in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener OnTextLinkClickListener) {
        this.onTextLinkClickListener = OnTextLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPausedUntil(@Nullable String PausedUntil) {
        this.pausedUntil = PausedUntil;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHelp(@Nullable String Help) {
        this.help = Help;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field commit
        CloseWalletContentResponse content = this.content;
        au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener = this.onTextLinkClickListener;
        String pausedUntil = this.pausedUntil;
        String help = this.help;
        // Stays null when content is null or the lookup finds nothing, and setHtml then receives
        // null.
        java.lang.String helpDescription = null;
        au.com.renralia.app.modules.member.wallet.model.CloseWalletContent helpWalletContent = null;

        // 0x1b covers content, listener, help and the whole-layout bit; the listener is included
        // because the help text is set with it. Example: if only setPausedUntil ran, dirty is 0x4.
        // Then 0x4 & 0x1b is 0 and 0x4 & 0x14 is 0x4, so only the paused-until text is written.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (content != null) {
                    // read content.getWalletContent(help)
                    helpWalletContent = content.getWalletContent(help);
                }


                if (helpWalletContent != null) {
                    // read content.getWalletContent(help).contentDescription()
                    helpDescription = helpWalletContent.contentDescription();
                }
        }
        // 0x14 covers only pausedUntil and the whole-layout bit, since this text depends on
        // nothing else.
        if ((dirtyFlags & 0x14L) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.pausedUntilText, pausedUntil, (au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.helpText, helpDescription, onTextLinkClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): onTextLinkClickListener
        flag 2 (0x4L): pausedUntil
        flag 3 (0x8L): help
        flag 4 (0x10L): null
    flag mapping end*/
}
