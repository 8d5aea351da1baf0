/*
 * Pushes three values, a progress integer, a bottom description string and a file name string,
 * onto the views of an activity statement screen. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, and asks for a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. Bit 0x8, which invalidateAll
 * sets, forces every view to refresh, including the FAQ link, whose text comes only from a string
 * resource.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.utils.Util;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;

public class PlayerActivityStatementFragmentBindingImpl extends PlayerActivityStatementFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // 0x1 progress, 0x2 pasBottomDescription, 0x4 fileNameDisplay, 0x8 full rebind
    private long mDirtyFlags = -1L;
    static {
        // Maps each view id to its slot in the bindings array, and the constructor casts those
        // slots to view types. The two must agree: for example, generateButton goes to slot 12,
        // which is passed on as a StarPrimaryButton.
        sViewsWithIds.put(R.id.pasTopDescription, 6);
        sViewsWithIds.put(R.id.year_title, 7);
        sViewsWithIds.put(R.id.year_select, 8);
        sViewsWithIds.put(R.id.month_title, 9);
        sViewsWithIds.put(R.id.month_select, 10);
        sViewsWithIds.put(R.id.pasDescription, 11);
        sViewsWithIds.put(R.id.generateButton, 12);
        sViewsWithIds.put(R.id.downloadView, 13);
        sViewsWithIds.put(R.id.progressBarContainer, 14);
        sViewsWithIds.put(R.id.downloaded_item_container, 15);
        sViewsWithIds.put(R.id.pdf_icon, 16);
    }
    @NonNull
    private final android.widget.TextView pasBottomDescriptionView;

    public PlayerActivityStatementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16, so it must stay above the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PlayerActivityStatementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The arguments follow the superclass constructor's
        // order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag free for
        // other uses.
        this.linearPasParentView.setTag(null);
        // Slot 4 is kept in this class instead of going to the superclass, because only this class
        // writes to it.
        this.pasBottomDescriptionView = (android.widget.TextView) bindings[4];
        this.pasBottomDescriptionView.setTag(null);
        this.pasFaqLink.setTag(null);
        this.pdfName.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass fills every view, including the FAQ link,
        // which binds only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The value 0x8 matches every mask in executeBindings,
                // so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a setter or invalidateAll has run
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false. The progress value must be a non-null Integer, or unboxing it throws.
        if (31 == variableId) {
            setProgress((int) variable);
        }
        else if (28 == variableId) {
            setPasBottomDescription((String) variable);
        }
        else if (11 == variableId) {
            setFileNameDisplay((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        // requestRebind defers the view update, so several setter calls in a row merge their bits
        // into one executeBindings pass.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPasBottomDescription(@Nullable String PasBottomDescription) {
        this.mPasBottomDescription = PasBottomDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setFileNameDisplay(@Nullable String FileNameDisplay) {
        this.mFileNameDisplay = FileNameDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // Reads and clears the bits in one locked step. A setter that runs during the update
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressAndroidStringLoadingPercentProgressJavaLangStringStringResources = null;
        int progress = mProgress;
        java.lang.String pasBottomDescription = mPasBottomDescription;
        java.lang.String fileNameDisplay = mFileNameDisplay;
        java.lang.String pasFaqLinkAndroidStringPlayerActivityStatementSubtitleBottomLinkAndroidStringStringResources = null;

        // 0x9 is the progress bit 0x1 or the full-rebind bit 0x8. Example: after only
        // setProgress(40), dirtyFlags is 0x1, so this branch formats the label with 40. The 0xa
        // and 0xc checks below give 0 and skip both HTML texts.
        if ((dirtyFlags & 0x9L) != 0) {
                progressAndroidStringLoadingPercentProgressJavaLangStringStringResources = Util.getString(R.string.loading_percent,progress);
        }
        // The FAQ link text depends on no variable, so it loads only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Util.getString(R.string.player_activity_statement_subtitle_bottom_link)
                pasFaqLinkAndroidStringPlayerActivityStatementSubtitleBottomLinkAndroidStringStringResources = Util.getString(R.string.player_activity_statement_subtitle_bottom_link);
        }
        // 0xa is the description bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextAttributeAdapter.setHtml(this.pasBottomDescriptionView, pasBottomDescription, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextAttributeAdapter.setHtml(this.pasFaqLink, pasFaqLinkAndroidStringPlayerActivityStatementSubtitleBottomLinkAndroidStringStringResources, null);
        }
        // 0xc is the file name bit 0x4 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextAttributeAdapter.setHtml(this.pdfName, fileNameDisplay, null);
        }
        // The label string was built under the same 0x9 condition above, so the bar and its text
        // always refresh together.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressBarText, progressAndroidStringLoadingPercentProgressJavaLangStringStringResources);
        }
    }
}
