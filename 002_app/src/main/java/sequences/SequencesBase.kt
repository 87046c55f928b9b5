/*
 * An open, empty class whose subclasses inherit no members or state.
 */
package sequences

public open class SequencesBase {
}
