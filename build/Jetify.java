/*
 * Rewrites compiled classes and XML layouts so that names under android/support point at the
 * AndroidX class with the same simple name. main first scans the class folder, recording every
 * class in present and indexing its androidx classes by simple name. It then adds the androidx
 * classes found in the listed jars. Next it passes each class file through an ASM remapper backed
 * by map, and rewrites dotted names in the XML files of the other folders the same way. Names left
 * without a match pile up in unmapped and are printed with the count.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool (run by build/android.sh): points the android.support classes that JiaoZi,
 * material-dialogs and OneSignal name at the AndroidX class of the same simple name, in the
 * merged class folder (args[0]) and in the layouts of the resource folders (args[1..]).
 * The system property jars names the class path's AndroidX jars. Support classes that AndroidX still ships (its AIDL interfaces) are left alone.
 */
public class Jetify {
    /**
     * Simple name to full internal name, such as Fragment to androidx/fragment/app/Fragment. The
     * folder is scanned before the jars and only putIfAbsent is used, so the first class seen for
     * a simple name always wins.
     */
    static final Map<String, String> androidx = new HashMap<>();
    /**
     * Every internal name in the class folder; a support name listed here stays unchanged.
     */
    static final Set<String> present = new TreeSet<>();
    static final Set<String> unmapped = new TreeSet<>();

    /**
     * For example, android/support/v4/app/Fragment looks up Fragment and returns the indexed
     * androidx name. A name outside android/support/, or one listed in present, comes back as is.
     * A support name with no match also comes back unchanged, but is first recorded in unmapped.
     */
    static String map(String name) {
        if (!name.startsWith("android/support/") || present.contains(name)) return name;
        String to = androidx.get(name.substring(name.lastIndexOf('/') + 1));
        if (to == null) unmapped.add(name);
        return to == null ? name : to;
    }

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]);
        List<Path> classes;
        try (Stream<Path> s = Files.walk(root)) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            // Backslashes are turned into slashes so that names built on Windows match the slash
            // form that ASM and map use.
            String n = root.relativize(p).toString().replace('\\', '/');
            n = n.substring(0, n.length() - ".class".length());
            present.add(n);
            if (n.startsWith("androidx/")) androidx.putIfAbsent(n.substring(n.lastIndexOf('/') + 1), n);
        }
        // With no property the split yields one empty string, which fails the .jar check, so no
        // jar is read.
        for (String jar : System.getProperty("jars", "").split(File.pathSeparator)) {
            if (!jar.endsWith(".jar")) continue;
            try (ZipFile zip = new ZipFile(jar)) {
                zip.stream().map(ZipEntry::getName).filter(n -> n.startsWith("androidx/") && n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - ".class".length()))
                        .forEach(n -> androidx.putIfAbsent(n.substring(n.lastIndexOf('/') + 1), n));
            }
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return Jetify.map(name);
            }
        };
        int count = 0;
        for (Path p : classes) {
            byte[] bytes = Files.readAllBytes(p);
            // ISO_8859_1 maps each byte to one char, so this finds the ASCII text in the raw class
            // bytes. A file without it is never read by ASM or rewritten.
            if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            // With flags 0, stack sizes and frames are copied from the reader, with their names
            // remapped, rather than recomputed.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
            count++;
        }
        // Lowercase package segments followed by one capitalised simple name, for example
        // android.support.v7.widget.RecyclerView. For an inner class written as Outer.Inner, the
        // match stops at Outer.
        Pattern tag = Pattern.compile("android\\.support\\.[a-z0-9_.]+\\.([A-Z][A-Za-z0-9_]*)");
        for (int i = 1; i < args.length; i++) {
            List<Path> xml;
            try (Stream<Path> s = Files.walk(Paths.get(args[i]))) {
                xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path p : xml) {
                String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                if (!text.contains("android.support.")) continue;
                Matcher m = tag.matcher(text);
                StringBuffer out = new StringBuffer();
                while (m.find()) {
                    // Dots become slashes so map's prefix and present rules apply, then the result
                    // is turned back into dots for the XML.
                    String to = map(m.group().replace('.', '/')).replace('/', '.');
                    // Quoted so that a $ or \ in the new name is not read as a group reference.
                    m.appendReplacement(out, Matcher.quoteReplacement(to));
                }
                m.appendTail(out);
                // Every file containing the text is written and counted, even when no name in it
                // changed.
                Files.write(p, out.toString().getBytes(StandardCharsets.UTF_8));
                count++;
            }
        }
        System.out.println("Jetify: " + count + " files rewritten, unmapped: " + unmapped);
    }
}
