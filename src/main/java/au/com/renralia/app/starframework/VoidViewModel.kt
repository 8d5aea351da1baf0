/*
 * Hilt-injectable view model adding nothing to BaseViewModel; open for subclassing.
 */
package au.com.renralia.app.starframework

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class VoidViewModel @Inject constructor() : BaseViewModel()
