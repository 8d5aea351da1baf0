// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): whether a view is masked in the replay, by the
// masking configuration in force (the classes and ids of MaskingLevelConfig) and by secured (password) input.
package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

class MaskingValidator(
    configuration: TrackingConfigurationHolder,
    securedViewValidator: SecuredViewValidator,
) : CompoundValidation<View>(
    rules = listOf(
        Validation { view ->
            val masking = configuration.nativeMaskingConfigurationProvider
            securedViewValidator.validate(view) ||
                masking.maskedViews.any { it.isInstance(view) } ||
                view.id in masking.maskedIds
        }
    ),
    // A view listed as not masked shows, unless it is secured input.
    exceptions = listOf(
        Validation { view ->
            view.id in configuration.nativeMaskingConfigurationProvider.nonMaskedIds && !securedViewValidator.validate(view)
        }
    ),
)
