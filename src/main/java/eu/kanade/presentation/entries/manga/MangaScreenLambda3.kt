package eu.kanade.presentation.entries.manga

internal class MangaScreenLambda3(
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val onClick: () -> Unit,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * This constructor fixes kind at 2, so it always runs the action and then toggles the flag.
     */
    constructor(onClick: () -> Unit, onChange: (Boolean) -> Unit, enabled: Boolean) : this(enabled, onChange, onClick, 2)

    // Kinds 0 and 1 clear the flag when set, else run the action; other kinds run the action and toggle the flag
    override fun invoke() {
        when (kind) {
        0 -> { if (enabled) onChange(false) else onClick() }
        1 -> { if (enabled) onChange(false) else onClick() }
        else -> { onClick();onChange(!enabled) }
        } }
}
