// Stand-in for AboutLibraries (com.mikepenz.aboutlibraries.entity): a library's licence.
package com.mikepenz.aboutlibraries.entity

data class License(
    val name: String,
    val url: String?,
    val year: String?,
    val spdxId: String?,
    val licenseContent: String?,
    val hash: String,
)
