/*
 * Downloads the PDF for the web view screen through the base class download path. Each file is
 * named with a fixed prefix plus the current Unix time, so downloads made at different times get
 * different names.
 */
package au.com.renralia.app.modules.common.webview

import android.content.Context
import au.com.renralia.app.modules.member.account.viewmodel.BaseDownloadViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ComposeWebViewModel @Inject constructor() : BaseDownloadViewModel() {
    internal fun downloadAndOpenPDF(context: Context, url: String) {
        downloadFile(context,
                     url,
                     "safer-gambling-policy-${dateUtil.getUnixTimeNow()}.pdf",
                     pdfMimeType)
    }
}
