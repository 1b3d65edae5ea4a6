import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the res/ folders of unpacked AARs (written for aapt2) so that Debian's aapt (aapt1, framework
 * res of API 29) accepts them.  Usage: java AarResFix.java FRAMEWORK_PUBLIC_LIST COMPAT_RES_DIR RES_DIR...
 *  - drops folders qualified -v30 and higher (aapt1's framework knows nothing newer than API 29)
 *  - <id name=".."/>  ->  <item type="id" name=".."/>
 *  - <macro> definitions are removed and every @macro/NAME is replaced by the macro's value
 *  - an attr named twice in one declare-styleable is kept once
 *  - android: attributes / resources that the API 29 framework doesn't publish are removed; in a
 *    declare-styleable, android:X becomes a local attr android_X (defined in COMPAT_RES_DIR) so that the
 *    R.styleable.Foo_android_X field the library's code reads still exists
 */
public class AarResFix {
    static Set<String> fw = new HashSet<>();            // "attr/theme", "color/white", ...
    static Map<String, String> macros = new HashMap<>();
    static Set<String> compatAttrs = new TreeSet<>();

    public static void main(String[] a) throws IOException {
        fw.addAll(Files.readAllLines(Paths.get(a[0])));
        List<Path> dirs = new ArrayList<>();
        Path compat = Paths.get(a[1]);
        for (int i = 2; i < a.length; i++) dirs.add(Paths.get(a[i]));
        // drop -v30+ folders
        Pattern v = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            try (Stream<Path> s = Files.list(d)) {
                for (Path sub : s.collect(Collectors.toList())) {
                    Matcher m = v.matcher(sub.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(sub);
                }
            }
        }
        List<Path> files = new ArrayList<>();
        for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            text.put(f, s);
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String s = e.getValue(), o = s;
            s = macro.matcher(s).replaceAll("");
            s = replaceMacros(s);
            s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
            s = dedupeStyleables(s);
            // aapt1 takes no fraction in <dimen>
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>",
                             "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            s = dropUnknownAndroid(s);
            s = s.replaceAll("(<attr\\s+[^>]*name=\"android:[A-Za-z0-9_]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                 .replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:)", "$1$2");
            if (!s.equals(o)) Files.writeString(e.getKey(), s, StandardCharsets.UTF_8);
            text.put(e.getKey(), s);
        }
        // aapt1 wants an id declared before a layout uses @id/x; aapt2 collects @+id/x everywhere first.
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        Pattern declared = Pattern.compile("<item(?=[^>]*\\stype=\"id\")[^>]*\\sname=\"([A-Za-z0-9_]+)\"");
        for (Path d : dirs) {
            Set<String> ids = new TreeSet<>(), have = new HashSet<>();
            for (Map.Entry<Path, String> e : text.entrySet()) {
                if (!e.getKey().startsWith(d)) continue;
                Matcher m = plusId.matcher(e.getValue());
                while (m.find()) ids.add(m.group(1));
                m = declared.matcher(e.getValue());
                while (m.find()) have.add(m.group(1));
            }
            ids.removeAll(have);
            if (ids.isEmpty()) continue;
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(d.resolve("values"));
            Files.writeString(d.resolve("values/aapt1_ids.xml"), b.append("</resources>\n").toString());
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : compatAttrs)
            b.append("    <attr name=\"android_").append(n)
             .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.createDirectories(compat.resolve("values"));
        Files.writeString(compat.resolve("values/aapt1_compat_attrs.xml"), b.append("</resources>\n").toString());
    }

    static String replaceMacros(String s) {
        for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    static String dedupeStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) {
                Matcher n = NAME.matcher(am.group());
                boolean dup = n.find() && !seen.add(n.group(1));
                am.appendReplacement(body, dup ? "" : Matcher.quoteReplacement(am.group()));
            }
            am.appendTail(body);
            m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(b);
        return b.toString();
    }

    static String dropUnknownAndroid(String s) {
        // <attr name="android:X"/> in a declare-styleable -> <attr name="android_X"/>
        Matcher am = Pattern.compile("<attr\\s+[^>]*name=\"android:([A-Za-z0-9_]+)\"[^>]*/>").matcher(s);
        StringBuilder ab = new StringBuilder();
        while (am.find()) {
            String n = am.group(1);
            if (fw.contains("attr/" + n)) { am.appendReplacement(ab, Matcher.quoteReplacement(am.group())); continue; }
            compatAttrs.add(n);
            am.appendReplacement(ab, Matcher.quoteReplacement("<attr name=\"android_" + n + "\"/>"));
        }
        am.appendTail(ab);
        s = ab.toString();
        s = replaceIf(s, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL), "attr");
        // android:X="..." attributes in layouts, drawables, colors
        s = replaceIf(s, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""), "attr");
        // whole <item>/<style> children that point at framework resources API 29 doesn't publish
        Matcher m = Pattern.compile("<item\\b[^>]*>\\s*[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)\\s*</item>").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            boolean known = fw.contains(type + "/" + m.group(2)) || type.equals("id");
            m.appendReplacement(b, known ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(b);
        return b.toString();
    }

    static String replaceIf(String s, Pattern p, String type) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            boolean known = fw.contains(type + "/" + m.group(1));
            m.appendReplacement(b, known ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(b);
        return b.toString();
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
