/*
 * Turns a filled Builder into a graph. Module instances come first, then one registry entry for
 * each module class. The builder's bindings feed a BindingTable, and an Injector is built around
 * that table.
 */
package app.module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import registry.BindingTable;
import registry.Injector;
import registry.Registry;

import callback.ModuleCallback;

/**
 * Collects the modules, bindings and extras of a {@link Builder}.
 */
public final class ModuleGraph {
    public final DefaultScope defaultModule;

    public final ArrayList bindings;
    public final ArrayList modules;
    public final ArrayList extras;

    public ModuleGraph(Builder builder) {
        ArrayList moduleInstances = builder.modules;
        Set moduleClasses = builder.classes;

        ArrayList list = new ArrayList<>();
        list.addAll(moduleInstances);
        // modules given by class are looked up in the registry
        for (Class moduleClass : (Set<Class>) moduleClasses) {
            // Entries follow the set's iteration order, which for a LinkedHashSet is insertion
            // order.
            list.add(Registry.MODULES_BY_CLASS.get(moduleClass));
        }
        modules = list;

        this.defaultModule = new DefaultScope();
        // extras and bindings are the builder's own lists, so later changes to the builder show
        // here. modules is a fresh copy.
        extras = builder.extras;
        bindings = builder.bindings;

        BindingTable module = new BindingTable(bindings, Collections.emptyMap());

        new Injector(module);
    }

    public interface Configurator extends ModuleCallback {

        void configure(Builder builder);
    }

    /**
     * A builder for a new {@link ModuleGraph}.
     */
    public static final class Builder {
        public final ArrayList modules = new ArrayList<>();
        public final ArrayList bindings = new ArrayList<>();
        public final ArrayList extras = new ArrayList<>();
        /**
         * Starts as the registry's default set itself, not a copy, so adding to it changes that
         * shared set.
         */
        public LinkedHashSet classes = Registry.DEFAULT_MODULES;

    }
}
