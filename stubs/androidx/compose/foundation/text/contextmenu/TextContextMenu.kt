// Stand-in for Compose Foundation text context menus (androidx.compose.foundation.text.contextmenu).
package androidx.compose.foundation.text.contextmenu

/** A cached composable lambda body with nothing to compose. */
class `ProcessTextApi23Impl$$ExternalSyntheticLambda1`(classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
