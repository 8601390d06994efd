// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Java agent that applies the mod's mixins as the game's mixin loader would: it finds every
 * {@code *.mixins.json} on the class path and, when a target class loads, copies the mixin's methods into
 * it and calls {@code @Inject(at = @At("HEAD"))} handlers from the start of the named target methods.
 * Annotations are read from bytecode only; mixin classes are never loaded.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static final String CIR = CI + "Returnable";
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";

    /** A mixin class: internal name, unloaded bytes, and its refmap entries (method string -> reference). */
    private record Mx(String name, byte[] bytes, Map<String, String> refs) {}

    /** Target internal name -> mixins applied to it, in config order; null until the configs are read. */
    private volatile Map<String, List<Mx>> targets;

    public static void premain(String args, Instrumentation inst) {
        inst.addTransformer(new MixinAgent());
    }

    public static void agentmain(String args, Instrumentation inst) {
        premain(args, inst);
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        if (loader == null || className == null || redefined != null) return null;
        try {
            if (targets == null) {
                if (Thread.holdsLock(this)) return null; // a class loaded while this thread reads the configs
                synchronized (this) {
                    if (targets == null) targets = load(loader);
                }
            }
            List<Mx> mixins = targets.get(className);
            return mixins == null ? null : apply(loader, className, bytes, mixins);
        } catch (Throwable t) {
            System.err.println("[mixin] failed to transform " + className);
            t.printStackTrace();
            return null;
        }
    }

    // ---- configs ----

    private static Map<String, List<Mx>> load(ClassLoader loader) {
        Map<String, List<Mx>> result = new HashMap<>();
        Map<String, byte[]> configs = new HashMap<>();
        Set<File> seen = new HashSet<>();
        // Mixin applies only the configs it is given, for instance through Mixins.addConfiguration
        // or a jar manifest's MixinConfigs attribute; this agent instead takes every file ending
        // in .mixins.json at the root of each class-path entry, keeping the first one found for
        // each file name.
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) scan(new File(entry), configs, seen);
        }
        for (Map.Entry<String, byte[]> config : configs.entrySet()) {
            try {
                JsonObject json = JsonParser.parseString(new String(config.getValue(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Only package, refmap and the mixins, client and server lists are read here;
                // config keys that Mixin honours, such as priority, required and injectors, have
                // no effect.
                String pkg = json.get("package").getAsString().replace('.', '/') + "/";
                JsonObject mappings = new JsonObject();
                if (json.has("refmap")) {
                    byte[] refmap = resource(loader, json.get("refmap").getAsString());
                    if (refmap == null) System.err.println("[mixin] refmap not found: " + json.get("refmap").getAsString());
                    else mappings = JsonParser.parseString(new String(refmap, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("mappings");
                }
                // Mixin applies the client and server lists only on the matching side; here the
                // entries of all three lists are applied to their targets alike.
                for (String list : new String[] {"mixins", "client", "server"}) {
                    if (!json.has(list)) continue;
                    for (JsonElement m : json.getAsJsonArray(list)) {
                        String name = pkg + m.getAsString().replace('.', '/');
                        byte[] mixin = resource(loader, name + ".class");
                        if (mixin == null) {
                            System.err.println("[mixin] " + config.getKey() + ": mixin class not found: " + name);
                            continue;
                        }
                        Map<String, String> refs = new HashMap<>();
                        if (mappings != null && mappings.has(name)) {
                            mappings.getAsJsonObject(name).entrySet().forEach(e -> refs.put(e.getKey(), e.getValue().getAsString()));
                        }
                        ClassNode node = new ClassNode();
                        new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
                        AnnotationNode ann = find(node.visibleAnnotations, node.invisibleAnnotations, MIXIN);
                        Object value = ann == null ? null : get(ann, "value");
                        if (value == null) System.err.println("[mixin] " + name + " has no @Mixin targets");
                        else for (Object t : (List<?>) value) {
                            result.computeIfAbsent(((Type) t).getInternalName(), k -> new ArrayList<>()).add(new Mx(name, mixin, refs));
                        }
                    }
                }
            } catch (Exception e) {
                System.err.println("[mixin] failed to read mixin config " + config.getKey());
                e.printStackTrace();
            }
        }
        return result;
    }

    /** Collects {@code *.mixins.json} at the root of a class-path directory or jar (following a jar's Class-Path). */
    private static void scan(File f, Map<String, byte[]> configs, Set<File> seen) {
        if (!seen.add(f.getAbsoluteFile())) return;
        try {
            if (f.isDirectory()) {
                File[] files = f.listFiles((d, n) -> n.endsWith(".mixins.json"));
                if (files != null) for (File c : files) configs.putIfAbsent(c.getName(), java.nio.file.Files.readAllBytes(c.toPath()));
            } else if (f.isFile()) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry e : java.util.Collections.list(jar.entries())) {
                        String n = e.getName();
                        if (n.indexOf('/') < 0 && n.endsWith(".mixins.json") && !configs.containsKey(n)) {
                            try (InputStream in = jar.getInputStream(e)) {
                                configs.put(n, in.readAllBytes());
                            }
                        }
                    }
                    String cp = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                    if (cp != null) for (String p : cp.trim().split("\\s+")) {
                        if (!p.isEmpty()) scan(new File(new URL(f.toURI().toURL(), p).toURI()), configs, seen);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("[mixin] cannot scan class-path entry " + f);
            e.printStackTrace();
        }
    }

    private static byte[] resource(ClassLoader loader, String name) {
        for (ClassLoader l : new ClassLoader[] {loader, ClassLoader.getSystemClassLoader()}) {
            try (InputStream in = l.getResourceAsStream(name)) {
                if (in != null) return in.readAllBytes();
            } catch (Exception ignored) {
                // try the next loader
            }
        }
        return null;
    }

    private static AnnotationNode find(List<AnnotationNode> a, List<AnnotationNode> b, String desc) {
        for (List<AnnotationNode> list : java.util.Arrays.asList(a, b)) {
            if (list != null) for (AnnotationNode n : list) if (n.desc.equals(desc)) return n;
        }
        return null;
    }

    private static Object get(AnnotationNode ann, String key) {
        if (ann.values != null) for (int i = 0; i < ann.values.size(); i += 2) {
            if (ann.values.get(i).equals(key)) return ann.values.get(i + 1);
        }
        return null;
    }

    // ---- transformation ----

    private static byte[] apply(ClassLoader loader, String target, byte[] bytes, List<Mx> mixins) {
        ClassNode cls = new ClassNode();
        new ClassReader(bytes).accept(cls, ClassReader.SKIP_FRAMES);
        Map<MethodNode, AbstractInsnNode> heads = new HashMap<>();
        for (Mx mx : mixins) {
            ClassNode orig = new ClassNode();
            new ClassReader(mx.bytes).accept(orig, ClassReader.SKIP_FRAMES);
            String simple = mx.name.substring(mx.name.lastIndexOf('/') + 1);
            String prefix = simple.toLowerCase(java.util.Locale.ROOT) + "$";
            Map<String, String> map = new HashMap<>();
            map.put(mx.name, target);
            for (MethodNode m : orig.methods) if (!m.name.startsWith("<")) map.put(mx.name + "." + m.name + m.desc, prefix + m.name);
            ClassNode mixin = new ClassNode();
            new ClassReader(mx.bytes).accept(new ClassRemapper(mixin, new SimpleRemapper(map)), ClassReader.SKIP_FRAMES);
            cls.fields.addAll(mixin.fields);
            for (MethodNode m : mixin.methods) {
                // Mixin merges a mixin's constructor and static initialiser code into the target,
                // while here every method whose name starts with < is left out, as are abstract
                // methods.
                if (!m.name.startsWith("<") && (m.access & Opcodes.ACC_ABSTRACT) == 0) cls.methods.add(m);
            }
            for (MethodNode handler : orig.methods) {
                AnnotationNode inject = find(handler.visibleAnnotations, handler.invisibleAnnotations, INJECT);
                if (inject == null) continue;
                boolean cancellable = Boolean.TRUE.equals(get(inject, "cancellable"));
                Object at = get(inject, "at"), methods = get(inject, "method");
                for (Object a : at == null ? List.of() : (List<?>) at) {
                    Object where = get((AnnotationNode) a, "value");
                    // Mixin supports other injection points, such as TAIL, RETURN and INVOKE; here
                    // any value but HEAD only prints this warning, and the handler is still called
                    // at the start of the target method.
                    if (!"HEAD".equals(where)) System.err.println("[mixin] " + simple + "." + handler.name + ": unsupported @At(\"" + where + "\")");
                }
                String handlerName = prefix + handler.name, handlerDesc = new SimpleRemapper(map).mapMethodDesc(handler.desc);
                for (Object spec : methods == null ? List.of() : (List<?>) methods) {
                    String ref = mx.refs.getOrDefault(spec, (String) spec);
                    if (ref.startsWith("L") && ref.indexOf(';') > 0) ref = ref.substring(ref.indexOf(';') + 1);
                    int paren = ref.indexOf('(');
                    String name = paren < 0 ? ref : ref.substring(0, paren), desc = paren < 0 ? null : ref.substring(paren);
                    int found = 0;
                    for (MethodNode m : new ArrayList<>(cls.methods)) {
                        if (!m.name.equals(name) || (desc != null && !m.desc.equals(desc)) || m.instructions.size() == 0) continue;
                        inject(cls.name, m, heads.computeIfAbsent(m, k -> k.instructions.getFirst()), handlerName, handlerDesc,
                            (handler.access & Opcodes.ACC_PRIVATE) != 0, cancellable);
                        System.out.println("[mixin] " + simple + "." + handler.name + " -> " + target + "." + m.name);
                        found++;
                    }
                    if (found == 0) System.err.println("[mixin] " + simple + "." + handler.name + ": no target method " + spec + " in " + target);
                }
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String a, String b) {
                List<String> chain = new ArrayList<>();
                for (String s = a; s != null; s = superOf(loader, s)) chain.add(s);
                for (String s = b; s != null; s = superOf(loader, s)) if (chain.contains(s)) return s;
                return "java/lang/Object";
            }
        };
        cls.accept(writer);
        return writer.toByteArray();
    }

    /** Super class read from class-file bytes (never loading the class); null for Object, interfaces and unknowns. */
    private static String superOf(ClassLoader loader, String name) {
        byte[] b = name.equals("java/lang/Object") ? null : resource(loader, name + ".class");
        if (b == null) return null;
        ClassReader r = new ClassReader(b);
        return (r.getAccess() & Opcodes.ACC_INTERFACE) != 0 ? null : r.getSuperName();
    }

    /** Inserts, before {@code head}, a call to the handler with the method's arguments and a callback object. */
    private static void inject(String owner, MethodNode m, AbstractInsnNode head, String handler, String handlerDesc,
                               boolean privateHandler, boolean cancellable) {
        Type ret = Type.getReturnType(m.desc);
        boolean isStatic = (m.access & Opcodes.ACC_STATIC) != 0;
        String cb = ret.getSort() == Type.VOID ? CI : CIR;
        int ci = m.maxLocals++;
        InsnList code = new InsnList();
        code.add(new TypeInsnNode(Opcodes.NEW, cb));
        code.add(new InsnNode(Opcodes.DUP));
        code.add(new LdcInsnNode(m.name));
        code.add(new InsnNode(cancellable ? Opcodes.ICONST_1 : Opcodes.ICONST_0));
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, cb, "<init>", "(Ljava/lang/String;Z)V"));
        code.add(new VarInsnNode(Opcodes.ASTORE, ci));
        if (!isStatic) code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        if (Type.getArgumentTypes(handlerDesc).length > 1) { // a handler may also take only the callback
            int slot = isStatic ? 0 : 1;
            for (Type t : Type.getArgumentTypes(m.desc)) {
                code.add(new VarInsnNode(t.getOpcode(Opcodes.ILOAD), slot));
                slot += t.getSize();
            }
        }
        code.add(new VarInsnNode(Opcodes.ALOAD, ci));
        int call = isStatic ? Opcodes.INVOKESTATIC : privateHandler ? Opcodes.INVOKESPECIAL : Opcodes.INVOKEVIRTUAL;
        code.add(new MethodInsnNode(call, owner, handler, handlerDesc));
        // When a cancellable injection into a non-void method is cancelled, Mixin returns the
        // callback's return value; this code emits only a return without a value.
        if (cancellable) {
            LabelNode go = new LabelNode();
            code.add(new VarInsnNode(Opcodes.ALOAD, ci));
            code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CI, "isCancelled", "()Z"));
            code.add(new JumpInsnNode(Opcodes.IFEQ, go));
            code.add(new InsnNode(Opcodes.RETURN)); // the mod cancels only void methods
            code.add(go);
        }
        m.instructions.insertBefore(head, code);
    }
}
