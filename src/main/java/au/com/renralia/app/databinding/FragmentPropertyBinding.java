/*
 * Exposes eleven views of the fragment_property layout as final typed fields: a title TextView, a
 * ConstraintLayout container and three CardView buttons. Each button is paired with one ImageView
 * ending in Image and a second ImageView ending in Text. The layout declares no variables, so
 * apart from the constructor the class offers only the static inflate and bind methods. These
 * resolve to R.layout.fragment_property and fall back to DataBindingUtil's default component. The
 * constructor stores the views it receives and does no lookup of its own.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPropertyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView brisbaneBtn;
    @NonNull
    public final android.widget.ImageView brisbaneBtnImage;
    /**
     * Typed ImageView, not TextView, so text methods are unavailable on it without a cast; the
     * same holds for goldcoastBtnText and sydneyBtnText.
     */
    @NonNull
    public final android.widget.ImageView brisbaneBtnText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;
    @NonNull
    public final androidx.cardview.widget.CardView goldcoastBtn;
    @NonNull
    public final android.widget.ImageView goldcoastBtnImage;
    @NonNull
    public final android.widget.ImageView goldcoastBtnText;
    @NonNull
    public final android.widget.TextView selectPropertyTitle;
    @NonNull
    public final androidx.cardview.widget.CardView sydneyBtn;
    @NonNull
    public final android.widget.ImageView sydneyBtnImage;
    @NonNull
    public final android.widget.ImageView sydneyBtnText;

    /**
     * The parameters follow field order, so callers must pass views in exactly this sequence. Six
     * of them are ImageViews, so swapping two would compile and bind the wrong view.
     */
    public FragmentPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView brisbaneBtn
        , android.widget.ImageView brisbaneBtnImage
        , android.widget.ImageView brisbaneBtnText
        , androidx.constraintlayout.widget.ConstraintLayout fragmentContainer
        , androidx.cardview.widget.CardView goldcoastBtn
        , android.widget.ImageView goldcoastBtnImage
        , android.widget.ImageView goldcoastBtnText
        , android.widget.TextView selectPropertyTitle
        , androidx.cardview.widget.CardView sydneyBtn
        , android.widget.ImageView sydneyBtnImage
        , android.widget.ImageView sydneyBtnText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brisbaneBtn = brisbaneBtn;
        this.brisbaneBtnImage = brisbaneBtnImage;
        this.brisbaneBtnText = brisbaneBtnText;
        this.fragmentContainer = fragmentContainer;
        this.goldcoastBtn = goldcoastBtn;
        this.goldcoastBtnImage = goldcoastBtnImage;
        this.goldcoastBtnText = goldcoastBtnText;
        this.selectPropertyTitle = selectPropertyTitle;
        this.sydneyBtn = sydneyBtn;
        this.sydneyBtnImage = sydneyBtnImage;
        this.sydneyBtnText = sydneyBtnText;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal builds the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPropertyBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_property, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the root's layout parameters are not resolved against
     * a container.
     */
    @NonNull
    public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPropertyBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_property, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_property, since the binding is cast to this
     * type.
     */
    public static FragmentPropertyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPropertyBinding)bind(component, view, au.com.renralia.app.R.layout.fragment_property);
    }
}
