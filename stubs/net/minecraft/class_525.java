// Stand-in for Minecraft's CreateWorldScreen.
package net.minecraft;

/**
 * This stub's constructor takes no arguments.
 */
public class class_525 extends class_437 {
    private class_8100 field_42172 = new class_8100();

    public class_525() {
        super(class_2561.method_43471("selectWorld.create"));
        field_42172.method_48735();
    }

    public class_8100 method_48657() { return field_42172; }
    /**
     * This method exists only in the stub; method_41847 here does nothing but return true.
     */
    public boolean create() { return method_41847(new class_7780<>(), new class_5219()); }
    private boolean method_41847(class_7780<?> registries, class_5219 worldData) { return true; }
}
