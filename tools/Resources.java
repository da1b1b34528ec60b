/*
 * Runs aapt once over the app's resources and every library's resource folder, producing
 * resources.ap_, R.txt and the app's R.java. R.txt is then read into a map keyed by "type name",
 * which supplies the final linked values. The app's R.java is copied unchanged into each package
 * of OWN_LIBRARIES. Every other library package gets a smaller R holding only the symbols named in
 * its own R.txt, each with the linked value. Last, a properties file for Robolectric is written
 * that points at the manifest and resources.ap_. All later steps read files that aapt writes, so
 * aapt must finish successfully first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build step of app/: Debian's aapt links the app's resources with the libraries' (as tools/Aars.java left
 * them) against the framework's, writing the resource package that Robolectric loads and R.txt; from that it
 * writes the app's R, an R for com.bralatro.supportlib (the app's own library, whose code reads the same
 * symbols), and for each library package only the symbols of its own R.txt; then Robolectric's
 * test_config.properties.
 * Run as: java tools/Resources.java MANIFEST APP_RES AAR_RES OUT R_SRC TEST_CLASSES
 */
public class Resources {
    /**
     * Must match the manifest's package, because the path of aapt's generated R.java is built from
     * it.
     */
    static final String APP = "com.bralatro.surveyor.network.internet.speedtest";
    static final String[] OWN_LIBRARIES = {"com.bralatro.supportlib"};
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]), appRes = Paths.get(args[1]), aarRes = Paths.get(args[2]);
        Path out = Paths.get(args[3]), rSrc = Paths.get(args[4]), testClasses = Paths.get(args[5]);
        Files.createDirectories(out);
        Files.createDirectories(rSrc);
        List<Path> libs;
        // Sorting keeps the order of the -S arguments and the library passes the same from one run
        // to the next.
        try (Stream<Path> s = Files.list(aarRes)) { libs = s.sorted().collect(Collectors.toList()); }

        // -m places R.java in package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", out.resolve("r").toString(),
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        // The optional seventh argument is the jar that supplies TZDB.dat.
        if (args.length > 6) {
            // The time-zone data that ThreeTenABP's AAR carries as an asset (app.tzdata.TzdbLoader
            // reads it from the assets), taken from the served threetenbp jar that holds the same file.
            Path assets = out.resolve("assets"), tzdb = assets.resolve("org/threeten/bp/TZDB.dat");
            Files.createDirectories(tzdb.getParent());
            try (java.util.zip.ZipFile jar = new java.util.zip.ZipFile(args[6])) {
                Files.copy(jar.getInputStream(jar.getEntry("org/threeten/bp/TZDB.dat")), tzdb, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // The -J output folder must exist before aapt runs.
        Files.createDirectories(out.resolve("r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's own messages, and a nonzero exit stops the step before it reads
        // files aapt may not have written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // A line reads like "int attr colorPrimary 0x7f010001"; the limit of 4 keeps a
            // styleable array value such as "{ 0x1, 0x2 }" whole despite its spaces, and shorter
            // lines are ignored.
            String[] f = line.split(" ", 4);
            if (f.length == 4) symbols.put(f[1] + " " + f[2], line);
        }
        String appR = new String(Files.readAllBytes(out.resolve("r").resolve(APP.replace('.', '/')).resolve("R.java")), "UTF-8");
        write(rSrc, APP, appR);
        // The library's code reads the same symbols as the app, so it gets the full app R with
        // only the package line changed.
        for (String own : OWN_LIBRARIES) write(rSrc, own, appR.replace("package " + APP + ";", "package " + own + ";"));

        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt"), libManifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(libManifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(libManifest));
            // Several AARs that share a package add their names into one set.
            if (!m.find() || m.group(1).equals(APP)) continue;
            Set<String> names = byPackage.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) names.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> pkg : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : pkg.getValue()) {
                String line = symbols.get(key);
                // When a name with "_android_" is missing from the linked symbols, it is looked up
                // again with "_android_" replaced by "_"; a name found in neither form is left
                // out.
                if (line == null) line = symbols.get(key.replace("_android_", "_"));
                if (line == null) continue;
                String[] f = line.split(" ", 4);
                // Array values lose all braces and get new ones with single spaces, so "{0x1,0x2}"
                // becomes "{ 0x1,0x2 }".
                String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("[{}]", "").trim() + " }" : f[3];
                // The field keeps the library's own name, not the fallback form, and is not final.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(f[0])
                        .append(' ').append(key.split(" ")[1]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            write(rSrc, pkg.getKey(), src.append("}\n").toString());
        }

        // Written under the test classes at the classpath location where Robolectric looks for
        // this configuration.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    static void write(Path rSrc, String pkg, String source) throws IOException {
        // The package becomes the folder path, and an existing R.java there is overwritten.
        Path file = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, source);
    }
}
