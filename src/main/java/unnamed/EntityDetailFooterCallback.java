/*
 * Captures an activity, a text value, a footer model, an entity detail model and a Context. Each
 * call forwards them in that order, with the argument cast to kotlin.Unit, to
 * EntityDetailViewKt.onBookClicked.
 */
package unnamed;

import au.com.renralia.app.modules.welcome.home.ui.EntityDetailViewKt;

public final class EntityDetailFooterCallback implements au.com.renralia.app.starframework.utils.Callable {
    public final au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity activity;
    public final java.lang.String text;
    public final au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel footer;
    public final au.com.renralia.app.starframework.ui.model.EntityDetailModel model;
    public final android.content.Context context;

    public EntityDetailFooterCallback(au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity activity, java.lang.String text, au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel footer, au.com.renralia.app.starframework.ui.model.EntityDetailModel model, android.content.Context context) {
        this.activity = activity;
        this.text = text;
        this.footer = footer;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void call(Object unit) {
        // Unlike the contact-host callback, no MutableState is passed here; the footer model is
        // the extra input, placed between the text and the detail model.
        EntityDetailViewKt.onBookClicked(activity, text, footer, model, context, (kotlin.Unit) unit);
    }
}
