/*
 * Declares an interactor constructed from source preferences, which it does not keep.
 */
package eu.kanade.domain.source.interactor

import eu.kanade.domain.source.service.SourcePreferences

class SetMigrateSorting(preferences: SourcePreferences)
