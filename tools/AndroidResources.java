/*
 * Build step (run by exec-maven-plugin in generate-sources, with Java's single-file launcher):
 * puts the classes of the AAR libraries into target/classes (test-only ones into
 * target/test-classes), compiles the app's and the libraries' resources with Debian's aapt into
 * target/resources.ap_, writes the R classes of the app and of every library package, and the
 * test_config.properties that Robolectric reads.
 *
 * Arguments: <basedir> <file with the runtime AAR paths> <file with the test AAR paths>
 */

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * main runs the steps in a fixed order, and they share the static base and target paths: unpack
 * fills target/aar, fixResources edits those copies and writes generated-res, runAapt compiles
 * them into resources.ap_ and an R.txt, and writeRClasses reads that R.txt.
 */
public class AndroidResources {
    /**
     * aapt's -J output already carries the R class of this package, so writeRClasses writes none
     * for a library that declares it; the test config names it as the custom package.
     */
    static final String APP_PACKAGE = "com.calsario.drivingschool";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern PACKAGE_ATTR = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Group 1 is the tag's attributes, and group 3 is the body, or null for a self-closing tag:
     * <attr name="x" format="color"/> gives group 1 ' name="x" format="color"' and no body; the
     * lazy body stops at the first </attr>.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    /**
     * Set once by main before any step runs; every method resolves its paths against them.
     */
    static Path base, target;

    /**
     * One runtime AAR: support is true for the old support and arch libraries, told apart by their
     * Maven path; pkg is null when the manifest has no package attribute, res is null without a
     * res folder, and rTxt stays empty without an R.txt.
     */
    static class Library {
        String name;
        String pkg;
        boolean support;
        Path res;
        List<String> rTxt = new ArrayList<>();
    }

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]);
        target = base.resolve("target");
        Set<String> mainAars = readPaths(Path.of(args[1]));
        Set<String> testAars = readPaths(Path.of(args[2]));
        // An AAR on both lists is unpacked once, into target/classes only; test-only AARs never
        // join libraries, so their resources are not compiled and they get no R class.
        testAars.removeAll(mainAars);

        List<Library> libraries = new ArrayList<>();
        // The TreeSet yields the AARs sorted by path, and that order decides which library comes
        // first wherever a first definition is kept.
        for (String aar : mainAars) {
            libraries.add(unpack(Path.of(aar), target.resolve("classes")));
        }
        for (String aar : testAars) {
            unpack(Path.of(aar), target.resolve("test-classes"));
        }
        // fixResources must run before aapt, which compiles the renamed layouts and generated-res;
        // writeRClasses needs the R.txt that aapt writes.
        Map<String, String> renamed = fixResources(libraries);
        Path symbols = runAapt(libraries);
        writeRClasses(libraries, symbols, renamed);
        writeTestConfig();
    }

    /**
     * The file holds paths joined by the platform path separator (':' on Linux); blank pieces are
     * dropped and the TreeSet drops duplicates, so an empty file gives an empty set.
     */
    static Set<String> readPaths(Path file) throws IOException {
        Set<String> paths = new TreeSet<>();
        for (String path : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!path.isBlank()) {
                paths.add(path.trim());
            }
        }
        return paths;
    }

    /** Extracts the classes of one AAR and copies its res folder and R.txt aside. */
    static Library unpack(Path aar, Path classes) throws IOException {
        Library library = new Library();
        library.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String path = aar.toString().replace('\\', '/');
        // Backslashes become slashes first, so the path test also matches a Windows path.
        library.support = path.contains("/com/android/support/") || path.contains("/android/arch/");
        Path out = target.resolve("aar/" + library.name);
        Path stamp = classes.resolve("META-INF/aar/" + library.name);
        // The stamp lives in the classes tree, which persists between builds, so jars already
        // extracted are not extracted again, while the res copy under target/aar is deleted and
        // rebuilt on every run.
        boolean extractClasses = !Files.exists(stamp);
        deleteTree(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // classes.jar and any jar under libs/ all land in the same classes tree; entries
                // outside these two branches are not extracted.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    if (extractClasses) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            extractJar(in, classes);
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    Path file = out.resolve(name);
                    Files.createDirectories(file.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // The stamp is written only after every entry was read, so an AAR that fails midway is
        // extracted again on the next run.
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
        // Reading the manifest throws if the AAR carries none, which stops the build.
        Matcher m = PACKAGE_ATTR.matcher(Files.readString(out.resolve("AndroidManifest.xml")));
        library.pkg = m.find() ? m.group(1) : null;
        if (Files.exists(out.resolve("R.txt"))) {
            library.rTxt = Files.readAllLines(out.resolve("R.txt"));
        }
        library.res = Files.isDirectory(out.resolve("res")) ? out.resolve("res") : null;
        return library;
    }

    /**
     * Files.copy reads the ZipInputStream only to the end of the current entry, so each entry
     * becomes its own file; META-INF entries are skipped, and a class file that two jars share is
     * overwritten by the later one.
     */
    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                continue;
            }
            Path file = classes.resolve(entry.getName());
            Files.createDirectories(file.getParent());
            Files.copy(jar, file, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Makes the libraries' resources acceptable to Debian's aapt, gives the layouts that both
     * library worlds hold different names, and declares every id that is referenced. Returns,
     * for each layout that both worlds hold, the new name of the support library's copy.
     */
    static Map<String, String> fixResources(List<Library> libraries) throws IOException {
        Map<String, String> renamed = new HashMap<>();
        // Maps each layout name to the world of the first library holding it; when a library of
        // the other world holds the same name, renamed gets it: a layout x found in an AndroidX
        // and a support library gives x to support_x. Two libraries of one world sharing a name
        // get no entry.
        Map<String, Boolean> layoutWorlds = new HashMap<>();
        for (Library library : libraries) {
            if (library.res == null) {
                continue;
            }
            for (Path layout : list(library.res, "layout")) {
                String name = layout.getFileName().toString().replace(".xml", "");
                Boolean other = layoutWorlds.putIfAbsent(name, library.support);
                // AndroidX keeps the name, also for the layouts that the AlertDialog theme reaches
                // by name, since the app's dialogs are AndroidX ones.
                if (other != null && other != library.support) {
                    renamed.put(name, "support_" + name);
                }
            }
        }
        // Every library defines an attr the same way as the first definition (AndroidX first),
        // since aapt refuses two definitions of one attr in different formats.
        Map<String, String> attrs = new HashMap<>();
        List<Path> valueFiles = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        // Ids start with those referenced in the app's own res.
        collectIds(base.resolve("src/main/res"), ids);
        // false comes first: every AndroidX library is scanned before any support one, so
        // putIfAbsent records the AndroidX definition of a shared attr, and valueFiles lists
        // AndroidX files first.
        for (boolean support : new boolean[]{false, true}) {
            for (Library library : libraries) {
                if (library.res == null || library.support != support) {
                    continue;
                }
                // Each subfolder of res, qualified ones such as values-v21 included, in sorted
                // order.
                for (Path dir : list(library.res, null)) {
                    for (Path file : list(dir, null)) {
                        if (!file.toString().endsWith(".xml")) {
                            continue;
                        }
                        String text = Files.readString(file, StandardCharsets.UTF_8);
                        // Ids are collected from every XML file, value files too, before any
                        // layout is moved.
                        collectIds(text, ids);
                        String dirName = dir.getFileName().toString();
                        if (dirName.startsWith("values")) {
                            valueFiles.add(file);
                            Matcher m = ATTR.matcher(text);
                            while (m.find()) {
                                Matcher name = NAME.matcher(m.group(1));
                                // Only real definitions are recorded: android: attrs belong to the
                                // framework, and a bare <attr name="x"/> only refers to one.
                                if (name.find() && !name.group(1).startsWith("android:") && defines(m)) {
                                    attrs.putIfAbsent(name.group(1), m.group());
                                }
                            }
                        } else if (dirName.startsWith("layout")) {
                            String name = file.getFileName().toString().replace(".xml", "");
                            // Only the support library's copy is renamed, in whichever layout
                            // folder it sits, so AndroidX code keeps the original name.
                            String newName = support ? renamed.get(name) : null;
                            if (newName != null) {
                                Files.move(file, dir.resolve(newName + ".xml"));
                            }
                        }
                    }
                }
            }
        }
        // aapt reads the last resource folder first: the first definition it meets stays.
        java.util.Collections.reverse(valueFiles);
        // Shared across all files, so after the reversal only the first file aapt meets keeps a
        // definition of each attr, replaced by the one recorded in attrs; fixValues cuts down or
        // drops every later one.
        Set<String> defined = new HashSet<>();
        for (Path file : valueFiles) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String fixed = fixValues(text, attrs, defined);
            // Files that need no change are not rewritten.
            if (!fixed.equals(text)) {
                Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
        // The ids go into a folder of their own, passed to aapt as the last -S, so each referenced
        // id is declared once even where no library declares it with @+id.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) {
            xml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        xml.append("</resources>\n");
        Path idsFile = target.resolve("generated-res/values/ids.xml");
        Files.createDirectories(idsFile.getParent());
        Files.writeString(idsFile, xml);
        return renamed;
    }

    /**
     * True when the tag gives a format or has child elements: <attr name="o"><enum .../></attr>
     * defines, while <attr name="o"/> and an attr whose body is plain text do not.
     */
    static boolean defines(Matcher attr) {
        return attr.group(1).contains("format=") || (attr.group(3) != null && attr.group(3).contains("<"));
    }

    /**
     * Rewrites one values file: <id name=...> tags become <item type="id">, an android: attr is
     * cut to a bare reference, the first definition of each attr met in the pass becomes the
     * recorded one, and a later definition becomes a bare reference inside a declare-styleable and
     * is removed elsewhere; references stay as they are.
     */
    static String fixValues(String text, Map<String, String> attrs, Set<String> defined) {
        text = text.replaceAll("<id name=", "<item type=\"id\" name=");
        Matcher m = ATTR.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Matcher name = NAME.matcher(m.group(1));
            // A nameless attr is left untouched: skipping appendReplacement keeps its text in the
            // stretch that the next append or appendTail copies.
            if (!name.find()) {
                continue;
            }
            String attr = name.group(1);
            String replacement = m.group();
            if (attr.startsWith("android:")) {
                replacement = "<attr name=\"" + attr + "\"/>";
            } else if (defines(m) && defined.add(attr)) {
                replacement = attrs.get(attr);
            } else if (defines(m)) {
                String before = text.substring(0, m.start());
                // Inside a styleable when the last <declare-styleable before the match comes after
                // the last closing tag; with neither present, both give -1 and the test is false.
                boolean inStyleable = before.lastIndexOf("<declare-styleable") > before.lastIndexOf("</declare-styleable>");
                replacement = inStyleable ? "<attr name=\"" + attr + "\"/>" : "";
            }
            // quoteReplacement keeps a $ or backslash in the XML from being read as a group
            // reference.
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Walks the whole tree, so XML in every res subfolder counts; a missing folder adds nothing.
     */
    static void collectIds(Path res, Set<String> ids) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (var files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                collectIds(Files.readString(file, StandardCharsets.UTF_8), ids);
            }
        }
    }

    static void collectIds(String text, Set<String> ids) {
        Matcher m = ID_REF.matcher(text);
        while (m.find()) {
            ids.add(m.group(1));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.isDirectory(dir)) {
            try (var files = Files.walk(dir)) {
                // Reverse order puts each file before the folder holding it, so every folder is
                // empty when it is deleted; a missing folder is left alone.
                for (Path file : (Iterable<Path>) files.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    Files.delete(file);
                }
            }
        }
    }

    /**
     * A null child lists dir itself; a missing folder gives an empty list, and the sort keeps the
     * order the same from run to run.
     */
    static List<Path> list(Path dir, String child) throws IOException {
        Path d = child == null ? dir : dir.resolve(child);
        List<Path> paths = new ArrayList<>();
        if (Files.isDirectory(d)) {
            try (var stream = Files.list(d)) {
                stream.sorted().forEach(paths::add);
            }
        }
        return paths;
    }

    static Path runAapt(List<Library> libraries) throws Exception {
        Path rSources = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-txt");
        Files.createDirectories(rSources);
        Files.createDirectories(symbols);
        // -m writes R.java under folders named after the package, --auto-add-overlay lets a later
        // -S folder add resources the earlier ones lack, and -I links against the framework
        // resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK));
        // Folders go in as app res, then AndroidX libraries, then support libraries, then
        // generated-res, which is the order fixResources assumed when it chose the surviving
        // definitions.
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        }
        for (boolean support : new boolean[]{false, true}) {
            for (Library library : libraries) {
                if (library.res != null && library.support == support) {
                    cmd.addAll(List.of("-S", library.res.toString()));
                }
            }
        }
        cmd.addAll(List.of("-S", target.resolve("generated-res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        cmd.addAll(List.of("-J", rSources.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to this console; a nonzero exit stops the build.
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // This R.txt lists every resource with the value it has in resources.ap_.
        return symbols.resolve("R.txt");
    }

    /** Writes each library package's R class from its own R.txt, with the app's ids. */
    static void writeRClasses(List<Library> libraries, Path symbols, Map<String, String> renamed) throws IOException {
        Map<String, String> appValues = new HashMap<>();
        for (String line : Files.readAllLines(symbols)) {
            // Each line is 'type kind name value', and the limit of 4 keeps an array value whole:
            // 'int[] styleable Foo { 0x7f010001, 0x7f010002 }' gives key 'styleable Foo' and value
            // 'int[] { 0x7f010001, 0x7f010002 }'.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                appValues.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
            }
        }
        Map<String, Map<String, Map<String, String>>> packages = new LinkedHashMap<>();
        for (Library library : libraries) {
            // The app's package gets no second R class, and a library without a package has none
            // to write.
            if (library.pkg == null || library.pkg.equals(APP_PACKAGE)
                    || library.pkg.equals("com.android.databinding.library")) {
                continue;
            }
            // Libraries sharing a package share one R class; a name in both gets the same value,
            // taken from aapt's table.
            Map<String, Map<String, String>> classes = packages.computeIfAbsent(library.pkg, k -> new LinkedHashMap<>());
            for (String line : library.rTxt) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 3) {
                    continue;
                }
                String type = parts[1], name = parts[2];
                // The field keeps its name from the library's R.txt but takes its value from
                // aapt's table, since only those values match resources.ap_; a support layout is
                // looked up under its new name, so its R.layout.x points at support_x.
                String lookup = name;
                if (type.equals("layout") && library.support) {
                    lookup = renamed.getOrDefault(name, name);
                }
                String value = appValues.get(type + " " + lookup);
                // A name that aapt did not produce is left out of the class.
                if (value == null) {
                    continue;
                }
                classes.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, value);
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> type : pkg.getValue().entrySet()) {
                java.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String> field : type.getValue().entrySet()) {
                    String[] value = field.getValue().split(" ", 2);
                    String javaType = value[0].equals("int[]") ? "int[]" : "int";
                    // From the example above: type int[] with literal new int[]{ 0x7f010001,
                    // 0x7f010002 }; any other value is written as an int.
                    String literal = value[0].equals("int[]") ? "new int[]" + value[1] : value[1];
                    java.append("        public static ").append(javaType).append(' ').append(field.getKey())
                            .append(" = ").append(literal).append(";\n");
                }
                java.append("    }\n");
            }
            java.append("}\n");
            // Written beside the app's own R.java from aapt, in the same generated-sources/r tree.
            Path file = target.resolve("generated-sources/r/" + pkg.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
    }

    static void writeTestConfig() throws IOException {
        // Robolectric looks for this file on the test classpath, where target/test-classes puts
        // it; it names the manifest, the compiled resources and the app package.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }
}
