/*
 * Declares the views and bindable values of the centred alert dialog layout: seven view references
 * handed in by a subclass constructor, plus the ResultData and the link-click listener that drive
 * them. The setters are abstract so the subclass can mark what changed and schedule a rebind; the
 * getters just return the stored fields. The static inflate and bind helpers tie this type to
 * R.layout.star_alert_dialog, either inflating that layout or wrapping a view already inflated
 * from it. Without an explicit component they use DataBindingUtil's default one.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class StarAlertDialogBinding extends ViewDataBinding {

    @NonNull
        public final au.com.renralia.app.starframework.views.StarPrimaryButton buttonPrimary;
    @NonNull
        public final au.com.renralia.app.starframework.views.StarSecondaryButton buttonSecondary;
    @NonNull
        public final android.widget.TextView dialogCaption;
    @NonNull
        public final android.widget.TextView dialogDetailMsg;
    @NonNull
        public final android.widget.ImageView dialogImage;
    @NonNull
        public final android.widget.ImageButton imageClose;
    @NonNull
        public final android.widget.TextView status;
    /**
     * Fields for data binding, protected so that callers go through the setters, which schedule a rebind.
     */
    protected au.com.renralia.app.starframework.ui.model.ResultData data;
    protected au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener;

    /**
     * The subclass has already found and cast the views; the local field count is passed on to the
     * parent for observable tracking.
     */
    public StarAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,au.com.renralia.app.starframework.views.StarPrimaryButton buttonPrimary
        ,au.com.renralia.app.starframework.views.StarSecondaryButton buttonSecondary
        ,android.widget.TextView dialogCaption
        ,android.widget.TextView dialogDetailMsg
        ,android.widget.ImageView dialogImage
        ,android.widget.ImageButton imageClose
        ,android.widget.TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.dialogCaption = dialogCaption;
        this.dialogDetailMsg = dialogDetailMsg;
        this.dialogImage = dialogImage;
        this.imageClose = imageClose;
        this.status = status;
    }

    @Nullable
    public au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener getOnTextLinkClickListener() {
            // Null until a listener is set.
            return onTextLinkClickListener;
    }
    public abstract void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener);
    @Nullable
    public au.com.renralia.app.starframework.ui.model.ResultData getData() {
        return data;
    }
    public abstract void setData(@Nullable au.com.renralia.app.starframework.ui.model.ResultData data);

    @NonNull
    public static StarAlertDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; whether the view is attached to root follows the
        // flag given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarAlertDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StarAlertDialogBinding>inflateInternal(inflater, R.layout.star_alert_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarAlertDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarAlertDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout attributes are not applied and the inflated
        // view is not attached anywhere.
        return ViewDataBinding.<StarAlertDialogBinding>inflateInternal(inflater, R.layout.star_alert_dialog, null, false, bindingComponent);
    }
    public static StarAlertDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarAlertDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a star_alert_dialog layout.
        return (StarAlertDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.star_alert_dialog);
    }
}
