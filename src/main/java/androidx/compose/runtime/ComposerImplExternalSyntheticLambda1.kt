/*
 * Wraps a captured composer as a no-argument callback whose classId picks the action; every
 * classId other than 0 returns composer.currentStackTrace().
 */
package androidx.compose.runtime

class `ComposerImpl$$ExternalSyntheticLambda1`(
    val classId: Int,
    val composer: ComposerImpl
) : () -> Any? {

    constructor(composer: ComposerImpl, state: MovableContentStateReference) : this(
        0,
        composer
    )

    override fun invoke(): Any? {
        return when (classId) {
            0 ->
            {
                throw NullPointerException()
            }
            1 ->
            {
                composer.currentStackTrace()
            }
            else ->
            {
                composer.currentStackTrace()
            }
        }
    }
}
