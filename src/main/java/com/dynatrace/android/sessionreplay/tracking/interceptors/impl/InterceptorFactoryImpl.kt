/*
 * Creates the interceptors that hook views, dialogs, fragments and text fields, and connects each
 * interceptor's callbacks to the matching tracker from the TrackerFactory. Every getter except the
 * keyboard one creates its interceptor on the first call, stores it in a nullable field and
 * returns that same instance afterwards. Callbacks look up their tracker only when an event fires,
 * and the safe calls drop the event if that tracker is null. The fragment handler calls back into
 * this factory's view-group interceptor, and that interceptor is itself built with this factory,
 * so both share the cached instances.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.dynatrace.android.sessionreplay.tracking.interceptors.DialogInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments.FragmentInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview.WebViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

/**
 * Trackers are not captured when an interceptor is built; each callback reads trackerFactory again
 * when it fires.
 */
internal class InterceptorFactoryImpl(
    private val trackerFactory: TrackerFactory,
    private val maskingValidator: MaskingValidator,
    private val securedViewValidator: SecuredViewValidator,
) : InterceptorFactory {

    /**
     * Lazily filled caches, one per getter. Null means the interceptor has not been requested yet,
     * and nothing in this class resets a field once it is set.
     */
    private var webLoadInterceptor: WebLoadInterceptor? = null
    private var listViewScrollInterceptor: ListViewScrollInterceptor? = null
    private var viewScrollInterceptor: ViewScrollInterceptor? = null
    private var dialogInterceptor: DialogInterceptor? = null
    private var fragmentInterceptor: FragmentInterceptor<View>? = null
    private var editTextInterceptor: EditTextInterceptor? = null
    private var compoundButtonInterceptor: CompoundButtonInterceptor? = null
    private var radioGroupInterceptor: RadioGroupInterceptor? = null
    private var viewGroupInterceptor: ViewGroupInterceptor? = null
    private var listViewReloadInterceptor: ListViewReloadInterceptor? = null

    override fun getWebLoadInterceptor(): WebLoadInterceptor {
        // The Elvis keeps an existing instance and builds a new one only on the first call. The
        // callback wraps the loaded view in a UIView and forwards the URL unchanged.
        webLoadInterceptor = webLoadInterceptor ?: WebViewInterceptor { view, url ->
            trackerFactory.webviewTracker
                ?.trackWebviewLoad(url, UIView(view))
        }
        // The field was given a non-null value just above and nothing here clears it, so the
        // assertion holds.
        return webLoadInterceptor!!
    }

    override fun getListViewScrollInterceptor(): ListViewScrollInterceptor {
        listViewScrollInterceptor =
            listViewScrollInterceptor ?: ListViewScrollInterceptor({ view, x, y ->
                trackerFactory.scrollTracker
                    ?.trackScroll(UIView(view), x, y)
            })
        return listViewScrollInterceptor!!
    }

    override fun getViewScrollViewInterceptor(): ViewInterceptor<View> {
        // Uses the same scrollTracker as the list-view interceptor, so plain view scrolls and list
        // scrolls are reported through one tracker.
        viewScrollInterceptor = viewScrollInterceptor ?: ViewScrollInterceptor({ v, x, y ->
            trackerFactory.scrollTracker
                ?.trackScroll(UIView(v), x, y)
        })
        return viewScrollInterceptor!!
    }

    override fun getDialogInterceptor(): DialogInterceptor {
        // The shown and dismissed callbacks both pass the dialog to dialogTracker, so one tracker
        // receives both ends of a dialog's lifetime.
        dialogInterceptor = dialogInterceptor ?: DialogInterceptorImpl(
            onShown = { dialog ->
                trackerFactory.dialogTracker
                    ?.trackShown(dialog)
            },
            onDismiss = { dialog ->
                trackerFactory.dialogTracker
                    ?.trackDismissed(dialog)
            }
        )
        return dialogInterceptor!!
    }

    override fun getFragmentInterceptor(): FragmentInterceptor<View> {
        fragmentInterceptor = fragmentInterceptor ?: FragmentInterceptorImpl(
            trackingHandler = { view, name ->
                if (view is ViewGroup) {
                    getViewInterceptor().interceptView(view)
                }
                trackerFactory.fragmentTracker
                    ?.trackFragmentDisplay(name, UIView(view))
            },
        )
        return fragmentInterceptor!!
    }

    override fun getEditTextInterceptor(): ViewInterceptor<EditText> {
        // The two validators are passed through to the interceptor. Its three callbacks map to the
        // input tracker's start, end and keystroke calls, so one text field yields startInput,
        // then any addKeystroke calls, then endInput.
        editTextInterceptor = editTextInterceptor ?: EditTextInterceptor(
            maskingValidator = maskingValidator,
            securedViewValidator = securedViewValidator,
            onCommit = { view, field, name, value, automaticValidityResult, lastKeystrokes ->
                trackerFactory.inputTracker?.startInput(
                    (UIView(view)),
                    field,
                    name,
                    value,
                    automaticValidityResult,
                    lastKeystrokes
                )
            },
            onEndEditing = { view, field, name, value ->
                trackerFactory.inputTracker?.endInput(
                    UIView(view),
                    field,
                    name,
                    value
                )
            },
            onKeyStocked = { view, keystroke ->
                trackerFactory.inputTracker?.addKeystroke(UIView(view), keystroke)
            }
        )
        return editTextInterceptor!!
    }

    override fun getKeyboardInterceptor(): KeyboardInterceptor {
        // Not cached, so every call builds a separate keyboard interceptor, each holding its own
        // listener.
        return KeyboardInterceptorImpl(trackerFactory)
    }

    override fun getCompoundButtonInterceptor(): CompoundButtonInterceptor {
        // The masking validator is given to the interceptor. Only the checked state and the
        // wrapped button reach the tracker.
        compoundButtonInterceptor =
            compoundButtonInterceptor ?: CompoundButtonInterceptorImpl(
                maskingValidator,
                trackingHandler = { compoundButton, checked, isMasked ->
                    trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(
                        checked = checked,
                        UIView(compoundButton)
                    )
                }
            )
        return compoundButtonInterceptor!!
    }

    override fun getRadioGroupInterceptor(): RadioGroupInterceptor {
        // Radio buttons are reported through the same compoundButtonTracker as other compound
        // buttons.
        radioGroupInterceptor =
            radioGroupInterceptor ?: RadioGroupInterceptorImpl(
                maskingValidator,
                trackingHandler = { radioButton, checked, isMasked ->
                    trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(
                        checked = checked,
                        UIView(radioButton)
                    )
                }
            )
        return radioGroupInterceptor!!
    }

    override fun getTableReloadInterceptor(): ReloadInterceptor<View> {
        // A reload of a list view is reported to tableReloadTracker as a table reload of that
        // view.
        listViewReloadInterceptor =
            listViewReloadInterceptor ?: ListViewReloadInterceptor { view ->
                trackerFactory.tableReloadTracker?.trackTableReload(UIView(view))
            }
        return listViewReloadInterceptor!!
    }

    override fun getViewInterceptor(): ViewInterceptor<ViewGroup> {
        // The view-group interceptor receives this factory itself, which lets it obtain the other
        // interceptors for the children it visits.
        viewGroupInterceptor = viewGroupInterceptor ?: ViewGroupInterceptor(this)
        return viewGroupInterceptor!!
    }
}
