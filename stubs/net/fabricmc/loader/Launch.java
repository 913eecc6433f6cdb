// Stand-in for Fabric Loader's launch (and Mixin's service): mixin configs, entrypoints, then the game.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class Launch extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final ClassLoader PARENT = Launch.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phaseSwitch;
    private static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        boot().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static ClassLoader boot() throws Exception {
        System.setProperty("mixin.service", Launch.class.getName());
        MixinBootstrap.init();
        // This is always the client side here, where Fabric Loader sets the side from the
        // environment it launches in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(PARENT.getResources("fabric.mod.json"))) {
            JsonObject mod = json(url);
            mods.add(mod);
            MOD_IDS.add(mod.get("id").getAsString());
            // Each mixins entry is read as a string; Fabric Loader also accepts an object naming a
            // config and an environment, which getAsString rejects here.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            System.out.println("loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        }
        phaseSwitch.accept(Phase.DEFAULT);
        // Classes from the class path's folders (the mod, stand-ins, tests) go through Mixin; the JDK's and jars' come from the parent.
        loader = new ClassLoader(PARENT) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    URL url = classFile(name);
                    if (loaded != null || url == null || !url.getProtocol().equals("file") || name.startsWith(Launch.class.getName())) {
                        return loaded != null ? loaded : super.loadClass(name, resolve);
                    }
                    byte[] bytes = read(url), transformed = transformer.transformClassBytes(name, name, bytes);
                    if (transformed != bytes) {
                        System.out.println("applied mixins to " + name);
                    }
                    return defineClass(name, transformed, 0, transformed.length);
                }
            }
        };
        Thread.currentThread().setContextClassLoader(loader);
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Class<?> type = loader.loadClass(entrypoint.getAsString());
                    // Only a public no-argument constructor is used here; Fabric Loader also
                    // accepts a Class::member reference, which loadClass cannot resolve.
                    type.getMethod(kind.equals("main") ? "onInitialize" : "onInitializeClient").invoke(type.getConstructor().newInstance());
                    System.out.println("called " + kind + " entrypoint " + entrypoint.getAsString());
                }
            }
        }
        // Applies every mixin now, so one that cannot be applied stops the launch with Mixin's error.
        MixinEnvironment.getCurrentEnvironment().audit();
        return loader;
    }

    private static URL classFile(String name) {
        return PARENT.getResource(name.replace('.', '/') + ".class");
    }

    /** The JSON object in a file of the class path, read as the launch reads fabric.mod.json. */
    public static JsonObject json(URL url) {
        return new JsonParser().parse(new String(read(url), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(URL url) {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phaseSwitch = phaseConsumer;
    }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        URL url = classFile(name);
        if (url == null) {
            throw new ClassNotFoundException(name);
        }
        ClassNode node = new ClassNode();
        new ClassReader(read(url)).accept(node, readerFlags);
        return node;
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
    public URL[] getClassPath() { return new URL[0]; }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public String getName() { return "Launch"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    /**
     * A missing key with a null default gives the string "null" here, where Mixin's property
     * contract returns the default itself.
     */
    public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue)); }

    private record Key(String name) implements IPropertyKey {
    }
}
