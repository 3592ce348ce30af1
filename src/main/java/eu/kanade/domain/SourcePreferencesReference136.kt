/*
 * Captures SourcePreferences as an Injekt FullTypeReference; both constructors build an identical
 * reference.
 */
package eu.kanade.domain

import eu.kanade.domain.source.service.SourcePreferences
import uy.kohesive.injekt.api.FullTypeReference

class SourcePreferencesReference136() : FullTypeReference<SourcePreferences>() { constructor(marker: Int) : this() }
