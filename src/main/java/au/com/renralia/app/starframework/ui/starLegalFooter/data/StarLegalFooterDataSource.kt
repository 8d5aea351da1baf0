/*
 * Declares two suspending reads of legal footer content, each returning a Retrofit response
 * wrapping the parsed content model.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.data

import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent

import retrofit2.Response

interface StarLegalFooterDataSource {
    suspend fun getStarLegalFooterContent(): Response<StarLegalFooterContent>
    suspend fun getStarLocalLegalFooterContent(): Response<StarLegalFooterContent>
}
