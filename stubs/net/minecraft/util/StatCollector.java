// Stand-in for Minecraft 1.7.10's StatCollector (not the real class): translates keys with the en_US.lang files under assets/<domain>/lang on the classpath.
package net.minecraft.util;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class StatCollector {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<String, String>();
        try {
            ClassLoader cl = StatCollector.class.getClassLoader();
            for (Enumeration<URL> e = cl.getResources("assets"); e.hasMoreElements();) {
                URL u = e.nextElement();
                if (!"file".equals(u.getProtocol())) continue;
                File[] domains = new File(u.toURI()).listFiles();
                if (domains == null) continue;
                for (File d : domains) {
                    InputStream in = cl.getResourceAsStream("assets/" + d.getName() + "/lang/en_US.lang");
                    if (in == null) continue;
                    try (Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                        while (s.hasNextLine()) {
                            String line = s.nextLine();
                            int eq = line.indexOf('=');
                            // Values are stored as written, unlike Minecraft, which rewrites %d
                            // and %f placeholders in lang values to %s when loading them.
                            if (eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq), line.substring(eq + 1));
                        }
                    }
                }
            }
        } catch (Exception ex) { ex.printStackTrace(); }
        return table;
    }

    /** translateToLocal: the key itself when there is no entry. */
    public static String func_74838_a(String key) { String v = table().get(key); return v == null ? key : v; }
}
