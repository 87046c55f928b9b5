/*
 * Registers one xe.a_2.a_3 extension by adding it to the builder's a collection.
 */
package app.module2;

public final class ModuleRegistrar implements cf.c_2.b, ve.a_2 {
    @Override
    public final void a(cf.c_2.a_2 builder) {
        xe.a_2.a_3 extension = new xe.a_2.a_3();
        builder.a.add(extension);
    }
}
