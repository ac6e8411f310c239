/*
 * Prepares Android resources and classes for a JVM build. `main` first mirrors the source trees
 * into one staging folder, then unpacks the main and test AAR archives, and finally links
 * resources. Order matters: `aapt` reads the AAR folders that `explode` created under aar/main.
 * `explode` copies each AAR's jars into the classes folders and rewrites its res XML. `aapt`
 * merges the manifests, merges the assets, runs the external aapt tool, and then builds one R
 * class per library package from the R.txt symbol files. It finishes by writing a properties file
 * that points at everything it produced.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/** Run by Maven in generate-sources: java tools/AndroidPrep.java BASEDIR BUILDDIR APP_PACKAGE [ALIASES [EXCLUDES]].
 *  Stages src/main/java and stubs/android into BUILDDIR/src-included without the EXCLUDES globs. Explodes target/aar/{main,test}-files/*.aar (classes into target/classes resp. target/test-classes), patches their
 *  res for aapt v1, merges manifests, runs aapt, writes R.java per AAR package and test_config.properties. */
public final class AndroidPrep {
  /**
   * Namespace URI of the android: prefix; `mergeManifests` reads android:name through it with
   * `getAttributeNS`.
   */
  static final String A = "http://schemas.android.com/apk/res/android";

  /**
   * Arguments are positional: a[0] is the project base, a[1] the build folder and a[2] the app
   * package. a[3] (aliases) and a[4] (excludes) are optional and become "" when absent.
   */
  public static void main(String[] a) throws Exception {
    Path build = Path.of(a[1]);
    stage(List.of(Path.of(a[0], "src/main/java"), Path.of(a[0], "stubs/android")), build.resolve("src-included"),
        a.length > 4 ? a[4] : "");
    explode(build.resolve("aar/main-files"), build.resolve("aar/main"), build.resolve("classes"));
    explode(build.resolve("aar/test-files"), build.resolve("aar/test"), build.resolve("test-classes"));
    aapt(Path.of(a[0]), build, a[2], a.length > 3 ? a[3] : "");
  }

  /** Copies the source trees into one folder, leaving out files matching the globs; unchanged files keep their times. */
  static void stage(List<Path> roots, Path out, String excludes) throws IOException {
    List<PathMatcher> ex = new ArrayList<>();
    for (String g : excludes.split("[,\\s]+")) if (!g.isBlank()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    Set<Path> keep = new HashSet<>();
    for (Path root : roots) if (Files.isDirectory(root)) try (Stream<Path> s = Files.walk(root)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        Path rel = root.relativize(f);
        // Globs are matched against the path relative to its root, so a pattern never includes
        // src/main/java or stubs/android.
        if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
        Path o = out.resolve(rel.toString());
        // Every staged target is recorded, including unchanged ones, so the cleanup pass below
        // keeps it.
        keep.add(o);
        // Identical content is not copied again, which leaves the existing file's modification
        // time untouched.
        if (Files.exists(o) && Arrays.equals(Files.readAllBytes(o), Files.readAllBytes(f))) continue;
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Deletes any staged file that this run did not produce, such as one now excluded or removed
    // from the sources; empty directories remain.
    if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) if (!keep.contains(f)) Files.delete(f);
    }
  }

  /**
   * Lists the direct children whose names end with the suffix, sorted by path; "" matches every
   * entry, and a missing directory gives an empty list. The sorting fixes the order of the -S
   * folders passed to aapt.
   */
  static List<Path> ls(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList(); }
  }

  static void explode(Path aars, Path out, Path classes) throws IOException {
    Files.createDirectories(classes);
    for (Path aar : ls(aars, ".aar")) {
      Path dir = out.resolve(aar.getFileName().toString().replace(".aar", ""));
      // The marker is written only after unpacking and sanitizing finish, so an interrupted run
      // unpacks that AAR again.
      if (Files.exists(dir.resolve(".done"))) continue; // file names carry the version: never stale
      unzip(aar, dir, e -> true);
      List<Path> jars = new ArrayList<>(ls(dir.resolve("libs"), ".jar"));
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      // All jars share one classes folder, so a later jar overwrites same-named entries from an
      // earlier one; jar manifests are skipped.
      for (Path jar : jars) unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF"));
      sanitize(dir.resolve("res"));
      Files.writeString(dir.resolve(".done"), "");
    }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path f = dest.resolve(e.getName());
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * ID matches both `<id name="x"/>` and `<id name="x"></id>`, with the name in group 1.
   * ANDROID_ATTR matches one attr opening tag whose name begins with android:. FORMAT then removes
   * the format attribute inside that match.
   */
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)"),
      ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>"),
      FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /** aapt v1 vs aapt2-era AARs: "@id/x" -> "@+id/x" outside values/ (aapt v1 has no forward references);
   *  <id name="x"/> -> <item type="id" name="x"/>; drop format= on android: attrs of a declare-styleable. */
  static void sanitize(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
    for (Path f : xmls) {
      String in = Files.readString(f), out;
      // The parent directory name decides the rewrite, so values, values-v21 and the like get the
      // id and attr rewrites. Every other folder only gets the `"@id/` to `"@+id/` replacement.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        out = ID.matcher(in).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // quoteReplacement makes any $ or backslash in the matched tag count as literal text in
        // the replacement.
        out = ANDROID_ATTR.matcher(out).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
      } else out = in.replace("\"@id/", "\"@+id/");
      // A file is rewritten only when a replacement changed it.
      if (!out.equals(in)) Files.writeString(f, out);
    }
  }

  static void aapt(Path base, Path build, String appPkg, String aliases) throws Exception {
    String fw = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    Path libsDir = build.resolve("aar/main"), gen = build.resolve("generated-sources/r"), assets = build.resolve("merged-assets"),
        apk = build.resolve("resources.ap_"), manifest = build.resolve("AndroidManifest.xml"), res = base.resolve("src/main/res"),
        cfg = build.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
    // Skips all work when the properties file exists and no file under any input is newer than
    // resources.ap_. The tools folder and pom.xml are inputs too, so changing either one forces a
    // relink.
    if (Files.exists(cfg) && upToDate(apk, res, base.resolve("src/main/AndroidManifest.xml"), base.resolve("src/main/assets"),
        libsDir, base.resolve("tools"), base.resolve("pom.xml"))) return;
    // Paths are deleted in reverse order so that children go before their parents and each
    // directory is empty when deleted; this clears stale R.java files and assets.
    for (Path d : List.of(gen, assets)) if (Files.exists(d)) try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
    Files.createDirectories(cfg.getParent());
    List<Path> libs = ls(libsDir, "");
    List<String> cmd = new ArrayList<>(List.of(System.getenv().getOrDefault("AAPT", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(), "-I", fw, "-S", res.toString()));
    TreeMap<String, List<Path>> rtxts = new TreeMap<>();
    Pattern pkg = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");
    for (Path lib : libs) { // app res is the first -S and wins; libraries follow in name order
      // A library res folder is passed to aapt only when it exists and has at least one entry.
      if (!ls(lib.resolve("res"), "").isEmpty()) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
      // Library assets are copied first; the app assets copied afterwards overwrite any same-named
      // paths.
      copyTree(lib.resolve("assets"), assets);
      Path rtxt = lib.resolve("R.txt");
      // The package is read with a regex that needs whitespace before `package=`. Each library
      // folder must contain an AndroidManifest.xml, or readString throws.
      Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
      // Only non-empty R.txt files of packages other than the app's are kept. Several AARs that
      // share a package are grouped under one key and produce one R class.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0 && m.find() && !m.group(1).equals(appPkg))
        rtxts.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
    }
    copyTree(base.resolve("src/main/assets"), assets);
    // The folder is created even when no assets exist, so the -A argument always names an existing
    // directory.
    Files.createDirectories(assets);
    Files.createDirectories(gen);
    mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libs, appPkg, manifest);
    // A comma list of aliases becomes aapt's colon list; for example, "a.b,c.d" becomes "a.b:c.d".
    if (!aliases.isBlank()) cmd.addAll(List.of("--extra-packages", aliases.trim().replace(',', ':')));
    cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "--custom-package", appPkg,
        "--output-text-symbols", build.toString(), "-F", apk.toString()));
    // inheritIO shows aapt's output in the build log; a non-zero exit aborts with the full command
    // line.
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd));
    // One R per AAR package: the symbols of its own R.txt with the ids of the linked R.txt.
    Map<String, String[]> linked = new HashMap<>();
    // Each R.txt line reads "type kind name value", for example "int id foo 0x7f0a0001". A limit
    // of 4 keeps a spaced int[] value in one field, and the map key is "kind name", for example
    // "id foo".
    for (String l : Files.readAllLines(build.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) linked.put(f[1] + " " + f[2], f);
    }
    for (var e : rtxts.entrySet()) {
      Map<String, Map<String, String>> types = new TreeMap<>();
      for (Path rtxt : e.getValue()) for (String l : Files.readAllLines(rtxt)) {
        // Only the kind and name of a library line are used; the value comes from the linked
        // R.txt. Symbols missing from the linked file are dropped.
        String[] f = l.split(" ", 4), v = f.length == 4 ? linked.get(f[1] + " " + f[2]) : null;
        // Sorted maps order the inner classes and fields, and duplicates from several R.txt files
        // collapse into one. An int[] value such as "{ 0x1, 0x2 }" loses its outer braces and is
        // wrapped again.
        if (v != null) types.computeIfAbsent(v[1], k -> new TreeMap<>()).put(v[2], "    public static final " + v[0] + " "
            + v[2] + " = " + (v[0].equals("int[]") ? "{" + v[3].replaceAll("^\\{|\\}$", "") + "}" : v[3]) + ";\n");
      }
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      types.forEach((t, fields) -> sb.append("  public static final class ").append(t).append(" {\n")
          .append(String.join("", fields.values())).append("  }\n"));
      Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append("}\n"));
    }
    // The merged-resources entry points at the app's own res folder, not at the library folders.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_merged_resources=" + res + "\nandroid_merged_assets="
        + assets + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + appPkg + "\n");
    System.out.println("[AndroidPrep] linked app + " + libs.size() + " AARs; R for " + appPkg + " + " + rtxts.size() + " AAR packages");
  }

  /** Minimal manifest merge: adds each library's uses-permission and application components (unless the app has that
   *  android:name), replaces ${applicationId}, drops tools:* attributes. */
  static void mergeManifests(Path appManifest, List<Path> libs, String appPkg, Path out) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    var db = dbf.newDocumentBuilder();
    // The parser is namespace-aware so that getAttributeNS(A, "name") can resolve android:name.
    Document doc = db.parse(appManifest.toFile());
    Element root = doc.getDocumentElement(), app = child(root, "application");
    Set<String> seen = new HashSet<>(), comps = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data");
    // The seen keys join the tag and the android:name, for example "activitycom.x.Main". For a tag
    // with no name, only the first such element counts.
    for (Element e : kids(root)) seen.add(e.getTagName() + e.getAttributeNS(A, "name"));
    for (Element e : kids(app)) seen.add(e.getTagName() + e.getAttributeNS(A, "name"));
    for (Path lib : libs) {
      Element lr = db.parse(lib.resolve("AndroidManifest.xml").toFile()).getDocumentElement(), la = child(lr, "application");
      for (Element e : kids(lr))
        if (e.getTagName().equals("uses-permission") && seen.add(e.getTagName() + e.getAttributeNS(A, "name")))
          root.insertBefore(clean((Element) doc.importNode(e, true), appPkg), app);
      if (la != null) for (Element e : kids(la))
        if (comps.contains(e.getTagName()) && seen.add(e.getTagName() + e.getAttributeNS(A, "name")))
          app.appendChild(clean((Element) doc.importNode(e, true), appPkg));
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static Element clean(Element e, String appPkg) {
    NamedNodeMap at = e.getAttributes();
    // The loop runs backwards because removing an attribute shifts the indices of the live
    // NamedNodeMap.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      if (a.getName().startsWith("tools:") || a.getName().equals("xmlns:tools")) e.removeAttributeNode(a);
      else a.setValue(a.getValue().replace("${applicationId}", appPkg));
    }
    // Child elements are cleaned recursively, so nested intent-filter or meta-data attributes are
    // rewritten too.
    kids(e).forEach(c -> clean(c, appPkg));
    return e;
  }

  static Element child(Element p, String tag) {
    return kids(p).stream().filter(c -> c.getTagName().equals(tag)).findFirst().orElse(null);
  }

  static List<Element> kids(Element p) {
    List<Element> l = new ArrayList<>();
    // Only element children are collected; text and comment nodes are skipped.
    for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) l.add(el);
    return l;
  }

  /**
   * Returns false when the output is missing or when any path under an existing input, the input
   * root included, is newer than the output. Inputs that do not exist are ignored.
   */
  static boolean upToDate(Path output, Path... inputs) throws IOException {
    if (!Files.exists(output)) return false;
    long t = Files.getLastModifiedTime(output).toMillis();
    for (Path in : inputs) if (Files.exists(in)) try (Stream<Path> s = Files.walk(in)) {
      if (s.anyMatch(f -> f.toFile().lastModified() > t)) return false;
    }
    return true;
  }

  /**
   * Overwrites same-named files at the target and does nothing when the source folder is missing.
   */
  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        Path o = to.resolve(from.relativize(f).toString());
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
