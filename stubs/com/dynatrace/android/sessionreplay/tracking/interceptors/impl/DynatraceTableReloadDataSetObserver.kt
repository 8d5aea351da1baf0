// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): hears an adapter's data change and reports a reload.
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.database.DataSetObserver

internal class DynatraceTableReloadDataSetObserver(private val onReload: () -> Unit) : DataSetObserver() {
    override fun onChanged() = onReload()
}
