/*
 * A one-argument callback that ignores its argument: classId 0 runs the stored no-argument
 * function, and any other value builds an AdaptiveSheetOnDispose for the stored Navigator.
 */
package eu.kanade.presentation.components

import cafe.adriel.voyager.navigator.Navigator

@Suppress("UNCHECKED_CAST")
class AppBarLambda12(val arg0: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                (arg0 as () -> Any?).invoke()
                Unit
            }
            else -> AdaptiveSheetOnDispose(arg0 as Navigator)
        }
    }
}
