/*
 * Stand-in: the Java side of the native core's stand-in (stubs/native/nativecore.c). The app's native libraries
 * are not in the tree and no registry serves them; this class answers every native method of the app's classes
 * by the method's signature alone, with the plainest value of its return type. No canned data. The sign-in
 * service and the signed-in free account are the only parts it plays (SignInService).
 */
package nativecore.standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class NativeCoreStandIn {
    /** The app's own package roots: the classes whose native methods the stand-in answers. */
    private static final String[] ROOTS = {"com/daltadex/", "com/cisco/", "io/adaptivecards/"};

    // Kinds, as in nativecore.c.
    private static final int VOID = 0, INTEGRAL = 1, FLOAT = 2, DOUBLE = 3, OBJECT = 4,
            VIEW_MODEL_HANDLE = 5, CORE_UP = 6, REGISTER = 7, START_LOGIN = 8, PLAYED_VOID = 9,
            PLAYED_BOOLEAN = 10, PLAYED_OBJECT = 11;
    /** As PLAYED_SLOTS in nativecore.c. */
    private static final int PLAYED_SLOTS = 16;

    /** Return type answered by the C trampoline of each index. */
    private static final List<Class<?>> slots = new ArrayList<>();
    /** The played method of each played trampoline. */
    private static final List<Method> played = new ArrayList<>();
    private static final AtomicLong handles = new AtomicLong();
    /** The callback listener each bridge registered (bridge.registerNative(listener)). */
    private static final Map<Object, Object> listeners = new WeakHashMap<>();
    private static boolean bound;

    private NativeCoreStandIn() {
    }

    private static native int slotCount();

    private static native boolean bind(Class<?> target, String name, String signature, int kind, int slot);

    /**
     * Called from JNI_OnLoad of every stand-in library; binds the app's native methods once for this class
     * loader (every library name is the same stand-in, so the first load binds them all).
     */
    static synchronized void bindAll() {
        if (bound) {
            return;
        }
        bound = true;
        ClassLoader loader = NativeCoreStandIn.class.getClassLoader();
        int capacity = slotCount();
        for (String className : classesWithNativeMethods(loader)) {
            Class<?> c;
            Method[] methods;
            try {
                c = Class.forName(className, false, loader);
                methods = c.getDeclaredMethods();
            } catch (Throwable e) { // a class the build leaves out, or one whose types are missing
                continue;
            }
            for (Method m : methods) {
                if (!Modifier.isNative(m.getModifiers())) {
                    continue;
                }
                int kind = kindOf(m);
                int slot = -1;
                if (SignInService.plays(m) && played.size() < PLAYED_SLOTS) {
                    // Its leading reference arguments go to the played answer.
                    int argc = 0;
                    while (argc < m.getParameterCount() && !m.getParameterTypes()[argc].isPrimitive()) argc++;
                    kind = m.getReturnType() == void.class ? PLAYED_VOID
                            : m.getReturnType() == boolean.class ? PLAYED_BOOLEAN : PLAYED_OBJECT;
                    slot = played.size() | Math.min(argc, 4) << 16;
                    played.add(m);
                } else if (kind == OBJECT) {
                    slot = slots.indexOf(m.getReturnType());
                    if (slot < 0) {
                        if (slots.size() == capacity) {
                            System.err.println("native stand-in: more return types than trampolines; "
                                    + c.getName() + "." + m.getName() + " left unbound");
                            continue;
                        }
                        slot = slots.size();
                        slots.add(m.getReturnType());
                    }
                }
                bind(c, m.getName(), descriptor(m), kind, slot);
            }
        }
    }

    /** A played method's answer (SignInService). */
    static Object play(int slot, Object self, Object[] args) {
        Method m;
        synchronized (NativeCoreStandIn.class) {
            m = played.get(slot);
        }
        return SignInService.answer(m, self, args);
    }

    static boolean playBoolean(int slot, Object self, Object[] args) {
        return Boolean.TRUE.equals(play(slot, self, args));
    }

    static synchronized Object listenerOf(Object bridge) {
        return listeners.get(bridge);
    }

    private static int kindOf(Method m) {
        Class<?> r = m.getReturnType();
        Class<?>[] p = m.getParameterTypes();
        // The factory shape: static void create...Native(framework, bridge[, more]) whose second parameter is a
        // bridge holding its native object in a long m_handle (the ...ViewModel ones, IMessagesList, the helpers).
        if (r == void.class && p.length >= 2 && Modifier.isStatic(m.getModifiers())
                && m.getName().startsWith("create") && m.getName().endsWith("Native") && handleField(p[1]) != null) {
            return VIEW_MODEL_HANDLE;
        }
        if (r == boolean.class && m.getName().equals("initNative") && p.length > 0
                && m.getDeclaringClass().getName().equals("com.daltadex.scf.CoreFramework")) {
            return CORE_UP;
        }
        if (r == void.class && p.length == 1 && p[0].isInterface() && m.getName().equals("registerNative")
                && !Modifier.isStatic(m.getModifiers())) {
            return REGISTER;
        }
        if (r == void.class && p.length == 0 && m.getName().equals("startLoginNative")
                && m.getDeclaringClass().getName().equals(ONBOARDING + "viewmodels.IOnboardingViewModel")) {
            return START_LOGIN;
        }
        if (r == void.class) return VOID;
        if (r == float.class) return FLOAT;
        if (r == double.class) return DOUBLE;
        if (r.isPrimitive()) return INTEGRAL;
        return OBJECT;
    }

    private static String descriptor(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) {
            sb.append(p.descriptorString());
        }
        return sb.append(')').append(m.getReturnType().descriptorString()).toString();
    }

    /** The plainest value of the return type of trampoline {@code slot}; a fresh one each call. */
    static Object answer(int slot) {
        Class<?> type;
        synchronized (NativeCoreStandIn.class) {
            type = slots.get(slot);
        }
        return plainest(type);
    }

    static Object plainest(Class<?> type) {
        if (type == Object.class) return null;
        if (type == String.class || type == CharSequence.class) return "";
        if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
        if (type == UUID.class) return new UUID(0L, 0L);
        if (type == Boolean.class) return Boolean.FALSE;
        if (type == Integer.class) return 0;
        if (type == Long.class) return 0L;
        if (type == Short.class) return (short) 0;
        if (type == Byte.class) return (byte) 0;
        if (type == Character.class) return (char) 0;
        if (type == Float.class) return 0f;
        if (type == Double.class) return 0d;
        if (type.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (type.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (type.isAssignableFrom(HashSet.class)) return new HashSet<>();
        // An enum answers its first constant rather than null: the callers switch over the value or read
        // its name, and a declared non-null Kotlin type would fail on null.
        if (type.isEnum()) {
            Object[] constants = type.getEnumConstants();
            return constants.length > 0 ? constants[0] : null;
        }
        // A model class of the app: its public no-arg constructor gives its empty value.
        if (isAppClass(type) && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                Constructor<?> ctor = type.getConstructor();
                Object model = ctor.newInstance();
                // A message's root id travels as the text of a UUID; with no root the core writes the null UUID.
                for (Field f : type.getFields()) {
                    if (f.getName().equals("rootId") && "".equals(f.get(model))) f.set(model, new UUID(0L, 0L).toString());
                }
                return model;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                return null;
            }
        }
        return null;
    }

    private static boolean isAppClass(Class<?> type) {
        String path = type.getName().replace('.', '/');
        for (String root : ROOTS) {
            if (path.startsWith(root)) return true;
        }
        return false;
    }

    /** A view model made by the factory gets a fresh nonzero handle in its m_handle field. */
    static void attachHandle(Object viewModel) throws IllegalAccessException {
        Field f = viewModel == null ? null : handleField(viewModel.getClass());
        if (f != null) {
            f.setLong(viewModel, handles.incrementAndGet());
        }
    }

    private static Field handleField(Class<?> type) {
        try {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("m_handle") && f.getType() == long.class) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
        } catch (LinkageError e) { // a field type the build leaves out
            return null;
        }
        return null;
    }

    /**
     * CoreFramework.initNative: the core reports to its callback that it is up, with its cached configuration
     * loaded, and nobody signed in. Like a core that loads its configuration on a thread of its own, it reports
     * from its own thread once the app's init call has returned. A signed-in start would go on to
     * onDataWarehouseInitialized and onApplicationStartupCompleted; with no user the core sends neither, and
     * isLoggedIn answers false.
     */
    static void coreUp(Object callback) throws ReflectiveOperationException {
        if (callback == null) {
            return;
        }
        SignInService.coreStarted(callback);
        Class<?> type = Class.forName("com.daltadex.scf.ICoreFrameworkCallback", false,
                callback.getClass().getClassLoader());
        Method initialised = callback.getClass().getMethod("waitUntilScfInitialized");
        Thread core = new Thread(() -> {
            try {
                initialised.invoke(callback);
                type.getMethod("onConfigReady", boolean.class).invoke(callback, true);
                type.getMethod("onAppReady").invoke(callback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, "native-core");
        core.setDaemon(true);
        core.start();
    }

    static synchronized void registered(Object bridge, Object listener) {
        listeners.put(bridge, listener);
    }

    /**
     * IOnboardingViewModel.startLogin: the core holds no signed-in user, so it reports the onboarding model at
     * the first screen of sign-in (state Start) to the listener the bridge registered.
     */
    static void startLogin(Object bridge) {
        SignInService.startLogin(listenerOf(bridge));
    }

    private static final String ONBOARDING = "com.daltadex.scf.commonhead.";

    /** Names of the app's classes (under ROOTS) whose class files declare a native method. */
    private static Set<String> classesWithNativeMethods(ClassLoader loader) {
        Set<String> names = new LinkedHashSet<>();
        for (String root : ROOTS) {
            Enumeration<URL> urls;
            try {
                urls = loader.getResources(root);
            } catch (IOException e) {
                continue;
            }
            Set<String> seen = new HashSet<>();
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!seen.add(url.toString())) continue;
                try {
                    if (url.getProtocol().equals("file")) {
                        File dir = new File(url.toURI());
                        scanDir(dir, root, names);
                    } else if (url.getProtocol().equals("jar")) {
                        JarURLConnection conn = (JarURLConnection) url.openConnection();
                        conn.setUseCaches(false);
                        try (JarFile jar = conn.getJarFile()) {
                            scanJar(jar, root, names);
                        }
                    }
                } catch (IOException | URISyntaxException | RuntimeException e) {
                    // an unreadable entry of the class path: skip it
                }
            }
        }
        return names;
    }

    private static void scanDir(File dir, String prefix, Set<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, prefix + f.getName() + "/", names);
            } else if (f.getName().endsWith(".class")) {
                try (InputStream in = new java.io.FileInputStream(f)) {
                    if (hasNativeMethod(in.readAllBytes())) {
                        names.add((prefix + f.getName()).replace('/', '.').replaceAll("\\.class$", ""));
                    }
                }
            }
        }
    }

    private static void scanJar(JarFile jar, String root, Set<String> names) throws IOException {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry e = entries.nextElement();
            String n = e.getName();
            if (n.startsWith(root) && n.endsWith(".class")) {
                try (InputStream in = jar.getInputStream(e)) {
                    if (hasNativeMethod(in.readAllBytes())) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
    }

    /** Reads a class file just far enough to see whether a method has ACC_NATIVE (JVMS 4.1-4.6). */
    static boolean hasNativeMethod(byte[] bytes) {
        try {
            ByteBuffer b = ByteBuffer.wrap(bytes);
            if (b.getInt() != 0xCAFEBABE) return false;
            b.getInt(); // minor, major
            int cpCount = b.getShort() & 0xFFFF;
            for (int i = 1; i < cpCount; i++) {
                int tag = b.get();
                switch (tag) {
                    case 1: skip(b, b.getShort() & 0xFFFF); break;                    // Utf8
                    case 5: case 6: skip(b, 8); i++; break;         // Long, Double
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        skip(b, 4); break;
                    case 15: skip(b, 3); break;                       // MethodHandle
                    case 7: case 8: case 16: case 19: case 20: skip(b, 2); break;
                    default: return false;
                }
            }
            skip(b, 6); // access, this, super
            skip(b, 2 * (b.getShort() & 0xFFFF)); // interfaces
            int fields = b.getShort() & 0xFFFF;
            for (int i = 0; i < fields; i++) {
                skip(b, 6);
                skipAttributes(b);
            }
            int methods = b.getShort() & 0xFFFF;
            for (int i = 0; i < methods; i++) {
                int access = b.getShort() & 0xFFFF;
                if ((access & Modifier.NATIVE) != 0) return true;
                skip(b, 4);
                skipAttributes(b);
            }
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void skip(ByteBuffer b, int n) {
        b.position(b.position() + n);
    }

    private static void skipAttributes(ByteBuffer b) {
        int count = b.getShort() & 0xFFFF;
        for (int i = 0; i < count; i++) {
            b.getShort();
            skip(b, b.getInt());
        }
    }
}
