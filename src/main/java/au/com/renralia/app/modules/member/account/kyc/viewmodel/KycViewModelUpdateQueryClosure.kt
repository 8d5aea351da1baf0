/*
 * Cleans the query and, if it is long enough, asks the view model's account data source to search
 * addresses, then passes the response to the view model's enqueue.
 */
package au.com.renralia.app.modules.member.account.kyc.viewmodel

import au.com.renralia.app.starframework.extensions.removeAll
import kotlinx.coroutines.CoroutineScope

class KycViewModelUpdateQueryClosure(
    private val query: String,
    private val viewModel: KycViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the check uses the trimmed length, so "  abc " is skipped but " abcd" is sent with
        // its space.
        if (query.trim().length > 3) { // only search once the query has more than three characters
            // Backslashes become slashes first, so "1\2" is searched as "1/2".
            val response = viewModel.accountDataSource.searchAddress(
                query.replace(
                    '\\',
                    '/',
                ).removeAll("#", "?", "&", "%", "{", "}", "|", "^", "`")
            )
            viewModel.enqueue(response)
        }
    }
}
