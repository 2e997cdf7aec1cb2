/*
 * Unpacks the Android library archives that Maven resolved and turns their resources into R
 * classes and one resource APK. main takes its list from target/aars.txt and extracts each archive
 * into target/aar/<name>. Along the way it collects each extracted res folder, plus the package of
 * each library whose classes.jar refers to its own R. It then builds a single aapt command from
 * the app's files and what it collected. The private helpers only copy zip entries, read a
 * manifest's package and search class bytes.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run in generate-sources: Maven resolves AARs but puts none on a classpath. This unpacks
 * each AAR listed in target/aars.txt (classes.jar and libs/*.jar into target/classes, or into
 * target/test-classes for the test-only ones), then runs aapt over the app's res and every AAR's res
 * to make R (for the app's packages and each library package whose classes read their R) and
 * target/app-resources.apk for Robolectric.
 *
 * Arguments: basedir, the app's packages (colon separated), the test-only AAR names (colon separated).
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String appPackages = args[1];
        // Test-only names are matched as prefixes of the archive name without ".aar", so "foo"
        // sends "foo-core.aar" to test-classes too.
        List<String> testOnly = List.of(args[2].split(":"));
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path aarDir = target.resolve("aar");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new LinkedHashSet<>();
        // trim drops the file's trailing newline, which would otherwise stick to the last path;
        // entries are split on File.pathSeparator, so ':' on Unix and ';' on Windows.
        String aars = Files.readString(target.resolve("aars.txt")).trim();
        for (String entry : aars.split(File.pathSeparator)) {
            // Plain jars and other non-AAR entries in the list are skipped here.
            if (!entry.endsWith(".aar")) {
                continue;
            }
            Path aar = Paths.get(entry);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            boolean test = testOnly.stream().anyMatch(name::startsWith);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry e = entries.nextElement();
                    if (e.isDirectory()) {
                        continue;
                    }
                    String n = e.getName();
                    // classes.jar and every jar under libs/ are kept under out and also unpacked
                    // into the classes folder. A class present in two jars ends up as whichever
                    // was unpacked last, since copy replaces existing files.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        Path jar = out.resolve(n);
                        copy(zip, e, jar);
                        unjar(jar, test ? testClasses : classes);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        copy(zip, e, out.resolve(n));
                    }
                }
            }
            // Only archives that ship a res folder add a -S directory, in aars.txt order.
            if (Files.isDirectory(out.resolve("res"))) {
                resDirs.add(out.resolve("res"));
            }
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            // A library's package is only added when the manifest yields one, classes.jar exists
            // and its classes mention the package's R. Otherwise no R is generated for that
            // package.
            if (pkg != null && Files.exists(out.resolve("classes.jar")) && readsOwnR(out.resolve("classes.jar"), pkg)) {
                libPackages.add(pkg);
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m creates package folders under the -J directory and -f overwrites old output. The
        // app's res is passed first, so with aapt's left-to-right precedence it wins over any
        // library resource of the same name. --auto-add-overlay lets resources that exist only in
        // a library be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // The app packages and the library packages are joined with ':'; e.g. "a.b" plus {x.y}
        // gives "a.b:x.y". With no library packages, no trailing colon is added.
        cmd.addAll(List.of("--extra-packages", appPackages + (libPackages.isEmpty() ? "" : ":" + String.join(":", libPackages)),
                "-J", gen.toString(), "-F", target.resolve("app-resources.apk").toString()));
        // aapt's output goes straight to the build console, and any nonzero exit fails the build
        // step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    private static void copy(ZipFile zip, ZipEntry e, Path to) throws IOException {
        // Zip entries are often nested, such as res/values/values.xml, so parent folders must
        // exist before the copy.
        Files.createDirectories(to.getParent());
        try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void unjar(Path jar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // META-INF entries such as jar manifests and signature files are left out of the
                // class folders.
                if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) {
                    copy(zip, e, into.resolve(e.getName()));
                }
            }
        }
    }

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // Only the first package="…" match in the manifest counts. A manifest without one yields
        // null, and that library then gets no R of its own.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** True when a class of the jar names the library's own R, so that R must exist at run time. */
    private static boolean readsOwnR(Path jar, String pkg) throws IOException {
        // Class files store referenced class names in slash form, so package "x.y" becomes
        // "x/y/R$". That matches nested classes like x/y/R$string. ISO-8859-1 maps each char to
        // one byte, which gives the same bytes as the class file for ASCII names.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1);
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // The scan stops at the first class that contains the needle.
                if (e.getName().endsWith(".class") && contains(zip.getInputStream(e).readAllBytes(), needle)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This is a plain byte-by-byte search. When the needle is longer than the data, the loop never
     * runs and the result is false.
     */
    private static boolean contains(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
