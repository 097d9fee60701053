import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build helper for linking AndroidX resources with Debian's aapt (v1) against API-29 framework-res.apk.
 * JDK only; run as a single-file program (java tools/AarRes.java ...), so it is the same on x86 and Arm.
 *
 *   normalize DIR...            for every exploded AAR DIR/<aar>/x/res: rewrite the aapt2-only syntax
 *                               that aapt1 rejects, losslessly (once per AAR; marker file x/.aapt1):
 *                                 <id name="a"/>            -> <item type="id" name="a"/>
 *                                 <macro name="m">V</macro> -> removed, every @macro/m replaced by V
 *                                                             (what aapt2 does at compile time)
 *                                 a repeated <attr name="x"/> inside one declare-styleable -> dropped
 *                                 <attr format="f" name="android:x"/> in a styleable -> <attr name="android:x"/>
 *                                 <dimen name="d">30%</dimen> -> <item type="dimen" name="d" format="fraction">30%</item>
 *                                 every @+id/x of the AAR also declared in values/aapt1-ids.xml (forward refs)
 *   rclasses APP_R_TXT OUT_DIR AAR_ROOT...
 *                               an R class per library package with only the symbols of that library's R.txt,
 *                               valued from the app's final table (APP_R_TXT, aapt --output-text-symbols),
 *                               like AGP does; much smaller than aapt1's --extra-packages (a full copy each).
 *   framework-ext ANDROID_ALL_JAR FRAMEWORK_DUMP OUT_RES
 *                               write values for an "android" package holding the public attrs/colors/... of
 *                               the android-all jar that API-29 framework-res lacks (android:lStar,
 *                               @android:color/system_*), with their real ids (public.xml), to be built
 *                               with `aapt package -x` and passed as a second -I.
 *   navigation XML_RES_DIR R_GEN_DIR
 *                               aapt1 knows no res/navigation: the graphs are kept in res/xml, and every generated
 *                               R that has them in R.xml gets the same ids in an R.navigation class too.
 */
public class AarRes {
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "normalize":
        for (int i = 1; i < args.length; i++) normalizeAll(Paths.get(args[i]));
        break;
      case "rclasses":
        rclasses(Paths.get(args[1]), Paths.get(args[2]), java.util.Arrays.copyOfRange(args, 3, args.length));
        break;
      case "navigation":
        navigation(Paths.get(args[1]), Paths.get(args[2]));
        break;
      case "framework-ext":
        frameworkExt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        break;
      default:
        throw new IllegalArgumentException(args[0]);
    }
  }

  // ---------------------------------------------------------------- normalize
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr((?:\\s+name=\"android:[^\"]+\")?)\\s+format=\"[^\"]*\"((?:\\s+name=\"android:[^\"]+\")?)\\s*/>");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern SC_ATTR = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");

  static void normalizeAll(Path root) throws IOException {
    if (!Files.isDirectory(root)) return;
    try (Stream<Path> s = Files.list(root)) {
      for (Path aar : s.filter(Files::isDirectory).collect(Collectors.toList())) {
        Path res = aar.resolve("x/res");
        Path marker = aar.resolve("x/.aapt1");
        if (!Files.isDirectory(res) || Files.exists(marker)) continue;
        int n = normalize(res);
        Files.writeString(marker, "normalized " + n + " files\n");
        if (n > 0) System.out.println("[aar-res] " + aar.getFileName() + ": rewrote " + n + " files for aapt1");
      }
    }
  }

  static int normalize(Path res) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new LinkedHashMap<>();
    for (Path p : xmls) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(read(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // macros may name macros
    for (int round = 0; round < 5; round++)
      for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue(), macros));
    int changed = 0;
    for (Path p : xmls) {
      String in = read(p), out = in;
      if (p.getParent().getFileName().toString().startsWith("values")) {
        out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
        out = MACRO.matcher(out).replaceAll("");
        out = FRACTION_DIMEN.matcher(out).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        out = dedupeStyleables(out);
      }
      if (!macros.isEmpty() && out.contains("@macro/")) out = expand(out, macros);
      if (!out.equals(in)) {
        Files.writeString(p, out, StandardCharsets.UTF_8);
        changed++;
      }
    }
    // aapt2 collects every @+id globally, aapt1 only in file order: declare them all up front
    Set<String> declared = new HashSet<>(), used = new java.util.TreeSet<>();
    Pattern declaredId = Pattern.compile("<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"id\"");
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path p : xmls) {
      String s = read(p);
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      Matcher m = (values ? declaredId : plusId).matcher(s);
      while (m.find()) (values ? declared : used).add(m.group(1) != null ? m.group(1) : m.group(2));
    }
    used.removeAll(declared);
    if (!used.isEmpty()) {
      StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : used) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.createDirectories(res.resolve("values"));
      Files.writeString(res.resolve("values/aapt1-ids.xml"), ids.append("</resources>\n"));
      changed++;
    }
    return changed;
  }

  static String expand(String s, Map<String, String> macros) {
    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String dedupeStyleables(String s) {
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = SC_ATTR.matcher(m.group());
      StringBuilder block = new StringBuilder();
      while (a.find()) a.appendReplacement(block, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
      a.appendTail(block);
      // a styleable may not re-declare the format of a framework attr for aapt1 (the framework's format rules anyway)
      String b = ANDROID_ATTR_FORMAT.matcher(block.toString()).replaceAll("<attr$1$2/>");
      m.appendReplacement(sb, Matcher.quoteReplacement(b));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String read(Path p) throws IOException {
    return Files.readString(p, StandardCharsets.UTF_8);
  }

  // ---------------------------------------------------------------- rclasses
  static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

  static void rclasses(Path appRTxt, Path outDir, String[] aarRoots) throws IOException {
    // "int type name value" / "int[] styleable name { ... }"
    Map<String, String> table = new LinkedHashMap<>();
    for (String line : Files.readAllLines(appRTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], line);
    }
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (String root : aarRoots) {
      Path r = Paths.get(root);
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.list(r)) {
        for (Path aar : s.filter(Files::isDirectory).collect(Collectors.toList())) {
          Path rtxt = aar.resolve("x/R.txt"), man = aar.resolve("x/AndroidManifest.xml");
          if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
          Matcher m = PKG.matcher(read(man));
          if (!m.find()) continue;
          Set<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new java.util.TreeSet<>());
          for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) keys.add(f[1] + " " + f[2]);
          }
        }
      }
    }
    int classes = 0, absent = 0;
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String key : e.getValue()) {
        String line = table.get(key);
        if (line == null) { absent++; continue; }   // resource of an AAR whose res is not linked (e.g. test AARs)
        String[] f = line.split(" ", 4);
        String type = f[1], name = f[2], value = f[3];
        types.computeIfAbsent(type, k -> new StringBuilder())
            .append("    public static ").append(f[0]).append(' ').append(name).append(" = ")
            .append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("// generated by tools/AarRes.java rclasses\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = outDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      if (!Files.exists(out) || !read(out).equals(src.toString())) Files.writeString(out, src);
      classes++;
    }
    System.out.println("[rclasses] " + classes + " library R classes" + (absent > 0 ? ", " + absent + " symbols not in the app table (skipped)" : ""));
  }

  // ---------------------------------------------------------------- navigation
  static void navigation(Path xmlDir, Path rGen) throws IOException {
    List<String> graphs = new ArrayList<>();
    if (Files.isDirectory(xmlDir)) {
      try (Stream<Path> s = Files.list(xmlDir)) {
        for (Path f : s.sorted().collect(Collectors.toList())) {
          String name = f.getFileName().toString();
          if (name.endsWith(".xml") && Pattern.compile("^\\s*(<\\?xml[^>]*>\\s*)?<navigation\\b").matcher(read(f)).find())
            graphs.add(name.substring(0, name.length() - 4));
        }
      }
    }
    int classes = 0;
    List<Path> rs;
    try (Stream<Path> s = Files.walk(rGen)) {
      rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    for (Path r : rs) {
      String src = read(r);
      int xml = src.indexOf("public static final class xml {");
      if (xml < 0 || src.contains("public static final class navigation {")) continue;
      String body = src.substring(xml, src.indexOf('}', xml));
      StringBuilder nav = new StringBuilder();
      for (String g : graphs) {
        Matcher m = Pattern.compile("int " + g + "\\s*=\\s*(0x[0-9a-f]+);").matcher(body);
        if (m.find()) nav.append("        public static final int ").append(g).append('=').append(m.group(1)).append(";\n");
      }
      if (nav.length() == 0) continue;
      int end = src.lastIndexOf('}');
      Files.writeString(r, src.substring(0, end) + "    public static final class navigation {\n" + nav + "    }\n" + src.substring(end));
      classes++;
    }
    System.out.println("[navigation] " + graphs.size() + " graphs in R.navigation of " + classes + " R classes");
  }

  // ---------------------------------------------------------------- framework-ext
  // simple value types we can declare; styles/layouts/drawables are not needed by the AARs we link
  static final Map<String, String> DUMMY = new TreeMap<>(Map.of(
      "attr", "", "color", "#FF000000", "dimen", "0dp", "integer", "0", "bool", "false", "string", "", "id", ""));
  static final Map<String, String> ATTR_FORMAT = Map.of("lStar", "float");

  static void frameworkExt(Path androidAll, Path fwDump, Path outRes) throws Exception {
    // "spec resource 0x0101000f android:attr/foo: flags=..." lines of `aapt dump resources framework-res.apk`
    Set<String> have = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]{8} android:(\\w+)/([\\w.]+):").matcher(read(fwDump));
    while (m.find()) have.add(m.group(1) + "/" + m.group(2));
    Map<String, Map<String, Integer>> missing = new TreeMap<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : DUMMY.keySet()) {
        Class<?> c = Class.forName("android.R$" + type, false, cl);
        for (Field f : c.getDeclaredFields()) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          int id = f.getInt(null);
          // ids of staged (SDK-extension) resources use high type bytes; aapt1 cannot place them
          if ((id >>> 24) == 0x01 && ((id >>> 16) & 0xff) < 0x20 && !have.contains(type + "/" + f.getName()))
            missing.computeIfAbsent(type, k -> new TreeMap<>()).put(f.getName(), id);
        }
      }
    }
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder val = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0;
    for (Map.Entry<String, Map<String, Integer>> t : missing.entrySet()) {
      String type = t.getKey();
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        String name = e.getKey();
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getValue()));
        switch (type) {
          case "attr":
            val.append(String.format("  <attr name=\"%s\" format=\"%s\"/>%n", name,
                ATTR_FORMAT.getOrDefault(name, "reference|string|integer|boolean|color|float|dimension|fraction")));
            break;
          case "id":
            val.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name));
            break;
          default:
            val.append(String.format("  <%s name=\"%s\">%s</%s>%n", type, name, DUMMY.get(type), type));
        }
        n++;
      }
    }
    pub.append("</resources>\n");
    val.append("</resources>\n");
    Files.createDirectories(outRes.resolve("values"));
    Files.writeString(outRes.resolve("values/public.xml"), pub);
    Files.writeString(outRes.resolve("values/values.xml"), val);
    System.out.println("[framework-ext] " + n + " framework resources newer than framework-res.apk: "
        + missing.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().size()).collect(Collectors.joining(", ")));
  }
}
