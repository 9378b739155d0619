/*
 * A plain mutable holder with no LiveData, so readers see no change notifications; the values stay
 * 0 and null until a caller sets them.
 */
package app.providersearch

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped choice of the provider section (ProvidersActivity and its fragments): the provider
 * type id picked on the main menu (or passed in the intent) and its title.
 */
class ProvidersSelectionViewModel : ViewModel() {
    var selectedProviderId: Int = 0
    var selectedProviderText: String? = null
}
