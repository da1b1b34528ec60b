/*
 * Turns every .aar in AAR_DIR into two build inputs: one shared class folder and one resource
 * folder per library. The first pass opens the AARs in sorted order, extracts the jars' classes
 * straight into CLASSES_OUT, and holds each AAR's resources, manifest and R.txt in memory. It also
 * collects every macro defined in any res/values file, so all of them are known before the second
 * pass rewrites XML. The second pass writes each library's files under RES_OUT/<aar name>,
 * dropping folders qualified for API 30 and up and passing each XML resource through rewrite.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step of libs/: unpacks each AAR, merges its classes.jar and libs/*.jar into one class folder, and
 * copies its resources, manifest and R.txt to a folder of its own, rewritten where Debian's aapt (v1) refuses
 * them as shipped. Run as: java tools/Aars.java AAR_DIR CLASSES_OUT RES_OUT
 */
public class Aars {
    /**
     * Reads the API level from a folder qualifier such as "values-v31" (31) or
     * "drawable-anydpi-v26" (26); the level must be followed by "-" or the end of the name.
     */
    static final Pattern NEW_API = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Captures a macro's name and text body; a body that holds another tag does not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        Files.createDirectories(classes);
        Map<String, Map<String, byte[]>> resources = new TreeMap<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) { dir.forEach(files::add); }
        Collections.sort(files);
        for (Path aar : files) {
            // For "core-1.9.0.aar" this gives "core-1.9.0", which becomes the library's folder
            // under RES_OUT.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Map<String, byte[]> own = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        mergeJar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Macros come from every AAR into one shared map, so a later definition
                        // with the same name replaces an earlier one.
                        if (n.startsWith("res/values")) {
                            Matcher m = MACRO.matcher(new String(data, "UTF-8"));
                            while (m.find()) macros.put(m.group(1), m.group(2));
                        }
                        own.put(n, data);
                    }
                }
            }
            // Results are held in memory rather than written now, because rewriting needs the
            // complete macro map from every AAR.
            resources.put(name, own);
        }
        for (Map.Entry<String, Map<String, byte[]>> lib : resources.entrySet()) {
            Path base = resOut.resolve(lib.getKey());
            for (Map.Entry<String, byte[]> f : lib.getValue().entrySet()) {
                String n = f.getKey();
                byte[] data = f.getValue();
                if (n.startsWith("res/")) {
                    Matcher v = NEW_API.matcher(n.split("/")[1]);
                    // Takes the folder part of the path: "res/values-v31/values.xml" gives
                    // "values-v31", whose level of 31 drops the whole file, XML or not.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    // Only XML under res/ is rewritten; the manifest and R.txt are written byte
                    // for byte.
                    if (n.endsWith(".xml")) data = rewrite(n, new String(data, "UTF-8"), macros).getBytes("UTF-8");
                }
                Path out = base.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    /**
     * Reads a nested jar as a stream from the AAR entry without extracting it to disk. A class at
     * the same path in a later jar overwrites the earlier copy.
     */
    static void mergeJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's manifest and module descriptor are left out, since one merged folder
            // cannot hold a separate copy per jar.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }

    /** The rewrites that aapt v1 needs, each for a construct it refuses. */
    static String rewrite(String path, String xml, Map<String, String> macros) {
        if (path.startsWith("res/values")) {
            // Turns "<id name=\"x\"/>" into "<item type=\"id\" name=\"x\"/>".
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Macro definitions are removed here because their values were already collected in
            // main.
            xml = MACRO.matcher(xml).replaceAll("");
            // Drops the format attribute from attr declarations in the android: namespace,
            // whichever of name and format comes first.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A dimen whose value ends in % becomes a generic item, so "<dimen
            // name=\"a\">50%</dimen>" becomes "<item type=\"dimen\" name=\"a\">50%</item>".
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        } else {
            // Outside values files, every id reference becomes a declaration, so an id used in a
            // layout is created even if no other file defines it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }
}
