// Stand-in for FML's ASMDataTable (not the real class): finds classes in the classpath directories carrying a class-level annotation.
package cpw.mods.fml.common.discovery;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class ASMDataTable {
    /**
     * Holds only the class name here; FML's ASMData also has the annotation, object name and
     * values.
     */
    public static class ASMData {
        private final String className;
        public ASMData(String className) { this.className = className; }
        public String getClassName() { return className; }
    }

    private final ClassLoader loader;
    private Map<String, Path> classFiles; // class name -> .class file, filled on first use

    public ASMDataTable() { this(ASMDataTable.class.getClassLoader()); }
    public ASMDataTable(ClassLoader loader) { this.loader = loader; }

    /** Classes (in the classpath directories) annotated with the given annotation type, in class-name order. */
    public Set<ASMData> getAll(String annotationClassName) {
        // Cheap filter on the class file bytes, then confirm by loading the class (not initialised).
        byte[] desc = ("L" + annotationClassName.replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        Set<ASMData> out = new LinkedHashSet<>();
        for (Map.Entry<String, Path> e : classFiles().entrySet()) {
            try {
                if (!contains(Files.readAllBytes(e.getValue()), desc)) continue;
                // Only class-level annotations are found here; FML's table also records annotated
                // fields and methods.
                for (Annotation a : Class.forName(e.getKey(), false, loader).getDeclaredAnnotations())
                    if (a.annotationType().getName().equals(annotationClassName)) out.add(new ASMData(e.getKey()));
            } catch (Throwable ignored) { }
        }
        return out;
    }

    private synchronized Map<String, Path> classFiles() {
        if (classFiles != null) return classFiles;
        Set<Path> roots = new LinkedHashSet<>();
        // Only classpath directories are scanned, never jars; FML's discovery reads the mods' jar
        // files too.
        for (String s : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!s.isEmpty() && new File(s).isDirectory()) roots.add(Paths.get(s).toAbsolutePath().normalize());
        try {
            for (URL u : Collections.list(loader.getResources("")))
                if ("file".equals(u.getProtocol())) roots.add(Paths.get(u.toURI()).toAbsolutePath().normalize());
        } catch (Exception ignored) { }
        Map<String, Path> found = new TreeMap<>();
        for (Path root : roots) {
            try {
                Files.walk(root).filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    String n = root.relativize(p).toString().replace(File.separatorChar, '.');
                    n = n.substring(0, n.length() - 6);
                    if (!n.endsWith("module-info") && !n.endsWith("package-info")) found.putIfAbsent(n, p);
                });
            } catch (IOException ignored) { }
        }
        return classFiles = found;
    }

    private static boolean contains(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }
}
