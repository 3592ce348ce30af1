// Stand-in for AndroidX Core (androidx.core.math): here it holds a Material icon compiled into it.
package androidx.core.math

import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

object MathUtils {
    @JvmStatic
    fun getVerifiedUser(): ImageVector = icon("Filled.VerifiedUser")
}
