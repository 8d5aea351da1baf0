/*
 * Builds the app's resources from the command line, without Gradle. main unpacks each AAR and has
 * rewrite copy each library's res. It then runs aapt once over the app's sources and all those
 * copies, and reads aapt's R.txt into an id table keyed by type/name. writeLibraryR turns each
 * library package's R.txt lines into an R class that uses the ids from that table. Marker files
 * (.unpacked, .done) are written last, so later runs skip finished work and redo interrupted work.
 * Paths under src/main are relative to the working directory.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's resource step (run by the pom in phase initialize), in place of the Android Gradle plugin:
 * unpacks each AAR, rewrites the AARs' res folders into the forms that Debian's aapt 10 reads, packages the app's
 * res, assets and manifest with them, and writes the app's R class (from aapt) and each library's R class (from the
 * library's R.txt, with the ids that aapt gave). The app's code reads navigation-ui's R, a library not in the build:
 * aapt writes that R from the app's own resources of the same names.
 * Arguments: the build directory, framework-res.apk.
 */
public class AndroidRes {
    /**
     * A library whose manifest declares this package gets no R class of its own, because aapt
     * already writes the app's R for it.
     */
    static final String APP = "au.com.renralia.app";

    public static void main(String[] args) throws Exception {
        Path build = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path aars = build.resolve("aars");
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(build.resolve("aar-files"), "*.aar")) {
            for (Path aar : files) {
                // Reuse depends only on the .unpacked marker, so a replaced AAR with the same file
                // name keeps its old contents until aars/<name> is removed.
                Path dir = aars.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                if (!Files.exists(dir.resolve(".unpacked"))) unpack(aar, dir);
                libs.add(dir);
            }
        }
        // The directory stream's order is unspecified. Sorting fixes the order of the -S folders
        // and the order in which R.txt lines are merged per package, where the first line for a
        // name wins.
        Collections.sort(libs);
        Path aarRes = build.resolve("aar-res");
        // With -m, -J writes R.java into package folders under selected-src. --output-text-symbols
        // writes R.txt into the build directory, --extra-packages adds an R for
        // androidx.navigation.ui, and -F writes the packaged resources.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-J", build.resolve("selected-src").toString(),
                "--output-text-symbols", build.toString(), "--extra-packages", "androidx.navigation.ui", "-F", build.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/res"))) command.addAll(List.of("-S", "src/main/res"));
        if (Files.isDirectory(Paths.get("src/main/assets"))) command.addAll(List.of("-A", "src/main/assets"));
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path out = aarRes.resolve(lib.getFileName());
            // rewrite writes aar-res/<name>.done beside the copy only after the whole copy is
            // made, so an incomplete copy is redone and a finished one is reused as is.
            if (!Files.exists(aarRes.resolve(lib.getFileName() + ".done"))) rewrite(lib.resolve("res"), out);
            command.addAll(List.of("-S", out.toString()));
        }
        Files.createDirectories(build.resolve("selected-src").resolve(APP.replace('.', '/')));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        // An R.txt line has four fields, such as int attr colorPrimary 0x7f040001, which becomes
        // attr/colorPrimary mapped to 0x7f040001. int[] lines are left out of this table.
        for (String line : Files.readAllLines(build.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f[0].equals("int")) ids.put(f[1] + "/" + f[2], f[3]);
        }
        Map<String, List<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
            // The package is the first package="..." text in the manifest, found by pattern rather
            // than by parsing the XML.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find() && !m.group(1).equals(APP)) byPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).addAll(Files.readAllLines(rTxt));
        }
        for (Map.Entry<String, List<String>> e : byPackage.entrySet()) writeLibraryR(build.resolve("selected-src"), e.getKey(), e.getValue(), ids);
    }

    /**
     * Extracts only the jars, R.txt, the manifest and the res entries, overwriting files left by
     * an unfinished run. Directory entries are skipped because parent folders are made per file,
     * and Files.copy reads to the end of the current entry.
     */
    static void unpack(Path aar, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory() || !(name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar") || name.equals("R.txt")
                        || name.equals("AndroidManifest.xml") || name.startsWith("res/"))) continue;
                Path target = dir.resolve(name);
                Files.createDirectories(target.getParent());
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // dir is made here so the marker can be written even when no entry matched.
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(".unpacked"), "");
    }

    /** Copies a library's res folder, rewriting what aapt 10 (API 29, no aapt2 syntax) refuses. */
    static void rewrite(Path res, Path out) throws IOException {
        // All macros are gathered before any file is written, because a macro may be used in a
        // different file from the one that defines it. A later definition of the same name
        // replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) { files = walk.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path file : files) {
            if (!file.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(file));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path file : files) {
            String folder = res.relativize(file).getName(0).toString();
            Matcher version = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            // Folders qualified with version 30 or above are left out whole: values-v31 and
            // values-night-v31 are dropped, while drawable-v24 is copied.
            if (version.find() && Integer.parseInt(version.group(1)) >= 30) continue;
            Path target = out.resolve(res.relativize(file).toString());
            Files.createDirectories(target.getParent());
            if (!file.toString().endsWith(".xml")) { Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING); continue; }
            String xml = Files.readString(file);
            xml = macro.matcher(xml).replaceAll("");
            // Only two forms are replaced: text directly followed by < and a whole quoted
            // attribute value. With <macro name="m">@string/a</macro>, <item>@macro/m</item>
            // becomes <item>@string/a</item>.
            for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // In order: <id name="x"/> becomes an id item; format is dropped from android attrs
            // whether it comes after or before name; lStar is removed along with every use of it;
            // and <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                    .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Outside values folders, "@id/ becomes "@+id/, so aapt creates any id that a layout
            // refers to but no values file declares.
            if (!folder.startsWith("values")) xml = xml.replace("\"@id/", "\"@+id/");
            Files.writeString(target, xml);
        }
        // out is made even when nothing was copied, so both the -S folder passed to aapt and the
        // parent that holds the .done marker exist.
        Files.createDirectories(out);
        Files.writeString(out.resolveSibling(out.getFileName() + ".done"), "");
    }

    /** A library's R class from its R.txt, with the ids of the packaged table; styleables re-sorted by id. */
    static void writeLibraryR(Path src, String pkg, List<String> lines, Map<String, String> ids) throws IOException {
        Map<String, Map<String, String>> classes = new TreeMap<>();
        for (int n = 0; n < lines.size(); n++) {
            String[] f = lines.get(n).split(" ", 4);
            if (f.length < 4) continue;
            Map<String, String> fields = classes.computeIfAbsent(f[1], k -> new TreeMap<>());
            if (f[0].equals("int[]")) {
                // the array's children (its attr indexes) follow it: each names the attr at its index
                String[] values = f[3].replaceAll("[{}\\s]", "").split(",");
                List<String> mapped = new ArrayList<>(Arrays.asList(values));
                if (values.length == 1 && values[0].isEmpty()) mapped.clear();
                List<String[]> children = new ArrayList<>();
                // The children are the int styleable lines that come right after the array and are
                // named with the array's name plus an underscore. The loop stops at the first line
                // that is not.
                for (int c = n + 1; c < lines.size() && lines.get(c).startsWith("int styleable " + f[2] + "_"); c++) {
                    String[] child = lines.get(c).split(" ", 4);
                    int i = Integer.parseInt(child[3].trim());
                    // Foo_colorPrimary gives colorPrimary. android_ children, and attrs missing
                    // from aapt's table, keep the library's id.
                    String attr = child[2].substring(f[2].length() + 1);
                    if (i < mapped.size() && !attr.startsWith("android_")) mapped.set(i, ids.getOrDefault("attr/" + attr, mapped.get(i)));
                    children.add(child);
                }
                Integer[] index = IntStream.range(0, mapped.size()).boxed().toArray(Integer[]::new);
                Arrays.sort(index, Comparator.comparingLong(i -> Long.decode(mapped.get(i))));
                int[] order = new int[mapped.size()];
                // order maps each old position to its new one. For ids [0x7f040005, 0x0101001f,
                // 0x7f040002], sorting by Long.decode value gives index [1, 2, 0] and order [2, 0,
                // 1].
                for (int i = 0; i < index.length; i++) order[index[i]] = i;
                fields.put(f[2], "{ " + Arrays.stream(index).map(mapped::get).collect(Collectors.joining(", ")) + " }");
                // An entry with the [] prefix only marks the name as an array for the writer
                // below. No Java name starts with [], so it cannot clash with a real field.
                fields.put("[]" + f[2], "");
                for (String[] child : children) {
                    int i = Integer.parseInt(child[3].trim());
                    fields.put(child[2], String.valueOf(i < order.length ? order[i] : i));
                }
                n += children.size();
            } else {
                // When a name appears more than once, as when AARs share a package, the first
                // value is kept. aapt's id for class/name wins over the library's own value.
                fields.putIfAbsent(f[2], ids.getOrDefault(f[1] + "/" + f[2], f[3]));
            }
        }
        // Fields are static but not final, so they are not constant expressions and code compiled
        // against them reads the values at run time.
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> c : classes.entrySet()) {
            java.append("  public static final class ").append(c.getKey()).append(" {\n");
            for (Map.Entry<String, String> field : c.getValue().entrySet()) {
                if (field.getKey().startsWith("[]")) continue;
                boolean array = c.getValue().containsKey("[]" + field.getKey());
                java.append("    public static ").append(array ? "int[] " : "int ").append(field.getKey()).append(" = ").append(field.getValue()).append(";\n");
            }
            java.append("  }\n");
        }
        Path file = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n").toString());
    }
}
