/*
 * Empty Module implementation that ModuleGraph creates as its default module.
 */
package app.module;

public final class DefaultScope implements Module {
}
