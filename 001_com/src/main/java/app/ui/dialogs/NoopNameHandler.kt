/*
 * Name-selection callback that accepts both strings and does nothing with them.
 */
package app.ui.dialogs

object NoopNameHandler : Function2<String, String, Unit> {
    override fun invoke(selected: String, name: String) {
    }
}
