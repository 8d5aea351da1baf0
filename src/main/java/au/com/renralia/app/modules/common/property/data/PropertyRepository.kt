/*
 * Fulfils the property data source by delegating to the injected MockResource.
 */
package au.com.renralia.app.modules.common.property.data

import au.com.renralia.app.modules.common.property.model.PropertiesStar
import au.com.renralia.app.starframework.mock.MockResource
import javax.inject.Inject
import retrofit2.Response

class PropertyRepository @Inject constructor(
    private val mockResource: MockResource
) : PropertyDataSource {

    override suspend fun getProperties(): Response<PropertiesStar> {
        // Passes the json type, the Properties.json name and the PropertiesStar class, and returns
        // the resulting Response unchanged.
        return mockResource.loadMockResource(
            "json",
            "Properties.json",
            PropertiesStar::class.java
        )
    }
}
