#!/usr/bin/env python3
"""Runs before compiling (pom.xml, generate-sources).

1. target/src: src/main/java and stubs/java, less what build/excluded.txt lists (and
   target/test-src: src/test/java, less the same).
2. Each AAR that Maven copied to target/aar: its classes (and libs/*.jar) into target/classes,
   its res/ (made readable to Debian's aapt, which knows Android 10) and assets to step 3.
3. Debian's aapt compiles src/main/res with the AARs' res into target/resources.ap_, with the
   ids that the committed R.java files give pinned by a generated public.xml, and writes R.java
   for every package that has no committed R (the AARs' and the project's own).
4. Robolectric's test_config.properties points at the resource APK, manifest and assets.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # what Debian's aapt and framework-res know


def excluded():
    out = []
    for line in open(os.path.join(ROOT, "build/excluded.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            out.append(line.rstrip("/"))
    return out


def copy_sources(dst, bases):
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    skip = excluded()
    for base in bases:
        if not os.path.isdir(base):
            continue
        for d, dirs, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                # a test goes with the package it tests: out while that package is out
                main = os.path.dirname(rel.replace("src/test/java/", "src/main/java/", 1))
                if any(rel == s or rel.startswith(s + "/") or main == s or main.startswith(s + "/") for s in skip):
                    continue
                out = os.path.join(dst, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.link(src, out)


# ---------------------------------------------------------------- AARs
def unpack_aars():
    """Returns [(name, package, res_dir or None, assets_dir or None)]."""
    aars = []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    src = os.path.join(T, "aar")
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        x = os.path.join(T, "aar-x", name)
        if not os.path.isdir(x):
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(x)
            jars = [os.path.join(x, "classes.jar")]
            libs = os.path.join(x, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for j in jars:
                if os.path.isfile(j):
                    with zipfile.ZipFile(j) as z:
                        for m in z.namelist():
                            if (m.endswith(".class") or m.endswith(".kotlin_module")) and not m.startswith("META-INF/versions"):
                                z.extract(m, classes)
                                if m.startswith(JETIFY_AARS):
                                    jetify(os.path.join(classes, m))
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        res = os.path.join(x, "res")
        assets = os.path.join(x, "assets")
        aars.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     assets if os.path.isdir(assets) else None))
    return aars


# Support-library AARs that Gradle's jetifier would map to AndroidX: their class files' names are
# rewritten here (SmartRefreshLayout 2.x and ARouter 1.5.2 still name android.support classes).
JETIFY_AARS = ("com/scwang/", "com/alibaba/android/arouter/")
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(path):
    """Rewrites the support-library names in one class file's constant pool."""
    import struct
    b = open(path, "rb").read()
    if b"android/support/" not in b:
        return
    out, i = bytearray(b[:10]), 10
    n = struct.unpack(">H", b[8:10])[0]
    k = 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = struct.unpack(">H", b[i + 1:i + 3])[0]
            t = b[i + 3:i + 3 + ln]
            for a, z in JETIFY:
                t = t.replace(a.encode(), z.encode())
            out += bytes([1]) + struct.pack(">H", len(t)) + t
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += b[i:i + size]
            i += size
        k += 2 if tag in (5, 6) else 1
    out += b[i:]
    open(path, "wb").write(bytes(out))


API_QUAL = re.compile(r"-v(\d+)$")
ID_REF = re.compile(r'@(?:\+)?id/([A-Za-z0-9_.]+)')
added_fields = {}  # styleable field -> index of a kept attr, for attrs Debian's aapt cannot take


def sanitize_res(name, res):
    """Copy of an AAR's res that Debian's aapt accepts."""
    out = os.path.join(T, "aar-res", name)
    shutil.rmtree(out, ignore_errors=True)
    ids = set()
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(res, d, f), encoding="utf-8").read()))
    for d in sorted(os.listdir(res)):
        m = API_QUAL.search(d)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(out, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            q = os.path.join(out, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, q)
                continue
            s = open(p, encoding="utf-8").read()
            for _ in range(3):
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            ids.update(ID_REF.findall(s))
            if d.startswith("values"):
                s = fix_values(s)
            open(q, "w", encoding="utf-8").write(s)
    write_ids(out, ids)
    return out


NEW_ATTRS = None


def framework_attrs():
    global NEW_ATTRS
    if NEW_ATTRS is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        NEW_ATTRS = set(re.findall(r"android:attr/([A-Za-z0-9_]+):", dump))
    return NEW_ATTRS


def fix_values(s):
    known = framework_attrs()
    s = re.sub(r"<macro\b.*?</macro>", "", s, flags=re.S)
    # android: attrs given a format are redeclarations that aapt refuses
    s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)

    def styleable(m):
        body = m.group(0)
        attrs = re.findall(r'<attr name="([^"]+)"', body)
        gone = [a for a in attrs if a.startswith("android:") and a[8:] not in known]
        if not gone:
            return body
        sname = re.search(r'name="([^"]+)"', body).group(1)
        kept = [a for a in attrs if a not in gone]
        for a in gone:
            body = re.sub(r'\s*<attr name="%s"\s*(/>|>.*?</attr>)' % re.escape(a), "", body, flags=re.S)
            # the classes still read the field: point it at a kept attr of the same name, or the first
            plain = a[8:]
            idx = kept.index(plain) if plain in kept else 0
            added_fields[(sname.replace(".", "_") + "_android_" + plain)] = ("styleable", sname, plain)
        return body

    s = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, s, flags=re.S)
    # items that set attrs this framework lacks
    s = re.sub(r'\s*<item name="android:([A-Za-z]+)"[^>]*>[^<]*</item>',
               lambda m: m.group(0) if m.group(1) in known else "", s)
    return s


def write_ids(out, ids):
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids_refs.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")


# ---------------------------------------------------------------- ids the committed R gives
DUMP = r"""
import java.io.File; import java.lang.reflect.*; import java.net.*;
public class Dump { public static void main(String[] a) throws Exception {
  URLClassLoader l = new URLClassLoader(new URL[]{new File(a[0]).toURI().toURL()});
  for (int i = 1; i < a.length; i++) for (Class<?> c : l.loadClass(a[i]).getDeclaredClasses()) {
    String t = c.getSimpleName();
    for (Field f : c.getDeclaredFields()) { f.setAccessible(true);
      if (f.getType() == int.class) System.out.println(t + " " + f.getName() + " " + f.getInt(null));
      else if (f.getType() == int[].class) { StringBuilder b = new StringBuilder();
        for (int v : (int[]) f.get(null)) b.append(" ").append(v);
        System.out.println("array " + f.getName() + b); } } } } }
"""


def committed_r():
    """(type, name) -> id, from the committed R.java files (compiled and read, whatever their form)."""
    files = []
    for d, _, fs in os.walk(JAVA):
        if "R.java" in fs:
            files.append(os.path.join(d, "R.java"))
    out = os.path.join(T, "r-committed")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    subprocess.run(["javac", "-nowarn", "-d", out] + files, check=True, capture_output=True)
    open(os.path.join(T, "Dump.java"), "w").write(DUMP)
    classes = [re.search(r"package\s+([\w.]+)", open(f, encoding="utf-8").read()).group(1) + ".R" for f in files]
    dump = subprocess.run(["java", os.path.join(T, "Dump.java"), out] + classes, check=True,
                          capture_output=True, text=True).stdout
    ids, arrays, indexes = {}, {}, {}
    for line in dump.splitlines():
        w = line.split()
        if w[0] == "array":
            arrays[w[1]] = [int(v) for v in w[2:]]
        elif w[0] == "styleable":
            indexes[w[1]] = int(w[2])
        elif int(w[2]):
            ids[(w[0], w[1])] = int(w[2])
    for field, i in indexes.items():
        for arr, vals in arrays.items():
            if field.startswith(arr + "_") and i < len(vals):
                attr = field[len(arr) + 1:]
                if not attr.startswith("android_") and vals[i] >> 24 == 0x7f:
                    ids.setdefault(("attr", attr), vals[i])
    return ids


def defined(res):
    """(type, R name) of each resource a res dir defines."""
    out = set()
    for d in os.listdir(res):
        t = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            if t != "values":
                out.add((t, f.split(".")[0]))
                if f.endswith(".xml"):
                    for i in re.findall(r"@\+id/([A-Za-z0-9_]+)", open(os.path.join(res, d, f), encoding="utf-8").read()):
                        out.add(("id", i))
                continue
            s = open(os.path.join(res, d, f), encoding="utf-8").read()
            s = re.sub(r"<declare-styleable\b[^>]*>", "", s)
            for tag, nm in re.findall(r"<(string|color|dimen|style|attr|bool|integer|plurals|array|string-array|integer-array|drawable|fraction)\b[^>]*?name=\"([^\"]+)\"", s):
                if tag == "attr" and nm.startswith("android:"):
                    continue
                tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                out.add((tag, nm.replace(".", "_")))
            for nm, tag in re.findall(r"<item\b[^>]*name=\"([^\"]+)\"[^>]*type=\"(\w+)\"", s):
                out.add((tag, nm.replace(".", "_")))
            for tag, nm in re.findall(r"<item\b[^>]*type=\"(\w+)\"[^>]*name=\"([^\"]+)\"", s):
                out.add((tag, nm.replace(".", "_")))
    return out


def dotted_names(res_dirs):
    """R name -> resource name, for styles whose names have dots."""
    out = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if d.startswith("values"):
                for f in os.listdir(os.path.join(res, d)):
                    for nm in re.findall(r"<style\b[^>]*name=\"([^\"]+)\"", open(os.path.join(res, d, f), encoding="utf-8").read()):
                        out[nm.replace(".", "_")] = nm
    return out


def write_public(res_dirs, gen):
    ids = committed_r()
    names = dotted_names(res_dirs)
    have = set()
    for r in res_dirs:
        have |= defined(r)
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    with open(os.path.join(gen, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
            # Debian's aapt wants attr as the first type (0x7f01): attr and anim, which the
            # committed R put at 0x7f04 and 0x7f01, take the ids aapt gives them.
            if (t, n) in have and v >> 24 == 0x7f and t not in ("attr", "anim"):
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, names.get(n, n) if t == "style" else n, v))
        f.write("</resources>\n")


# ---------------------------------------------------------------- aapt
def aapt(aars):
    gen = os.path.join(T, "gen-res")
    shutil.rmtree(gen, ignore_errors=True)
    own = os.path.join(ROOT, "src/main/res")
    own_ids = set()
    for d, _, fs in os.walk(own):
        for f in fs:
            if f.endswith(".xml"):
                own_ids.update(ID_REF.findall(open(os.path.join(d, f), encoding="utf-8").read()))
    write_ids(gen, own_ids)
    res_dirs = [own] + [sanitize_res(n, r) for n, _, r, _ in aars if r]
    write_public(res_dirs, gen)

    assets = os.path.join(T, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for a in [a for _, _, _, a in aars if a] + [os.path.join(ROOT, "src/main/assets")]:
        if os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)

    rdir = os.path.join(T, "generated-sources/r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    committed = set()
    for d, _, fs in os.walk(JAVA):
        if "R.java" in fs:
            committed.add(re.search(r"package\s+([\w.]+)", open(os.path.join(d, "R.java"), encoding="utf-8").read()).group(1))
    own_pkgs = set(open(os.path.join(ROOT, "build/r-packages.txt")).read().split())
    extra = sorted((set(p for _, p, _, _ in aars) | own_pkgs) - committed)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", gen, "-A", assets, "-J", rdir, "--extra-packages", ":".join(extra),
           "-F", os.path.join(T, "resources.ap_")]
    for r in res_dirs:
        cmd += ["-S", r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt failed")
    # the manifest's package gets an R too; nothing needs it when the package has a committed one
    for pkg in committed:
        f = os.path.join(rdir, pkg.replace(".", "/"), "R.java")
        if os.path.exists(f):
            os.remove(f)
    add_fields(rdir)
    remap_attrs(rdir)
    return assets


def remap_attrs(rdir):
    """The committed R files' attr ids, in their copies under target/src, become the ones aapt gave
    (it cannot keep them, see write_public), so that their styleables read the layouts' attributes."""
    given = {}
    for d, _, fs in os.walk(rdir):
        for f in fs:
            m = re.search(r"class attr \{(.*?)\n    \}", open(os.path.join(d, f), encoding="utf-8").read(), re.S)
            if m:
                given.update((n, int(v, 0)) for n, v in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", m.group(1)))
    moved = {v: given[n] for (t, n), v in committed_r().items() if t == "attr" and n in given}
    for d, _, fs in os.walk(JAVA):
        if "R.java" in fs:
            p = os.path.join(T, "src", os.path.relpath(d, JAVA), "R.java")
            s = open(p, encoding="utf-8").read()
            s2 = re.sub(r"\b(0x[0-9a-fA-F]{8}|\d{10})\b", lambda m: str(moved.get(int(m.group(1), 0), m.group(1))), s)
            if s2 != s:
                os.remove(p)  # a hard link to the committed file
                open(p, "w", encoding="utf-8").write(s2)


def add_fields(rdir):
    """Styleable fields for attrs that the sanitizer had to take out (see fix_values)."""
    if not added_fields:
        return
    for d, _, fs in os.walk(rdir):
        for f in fs:
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            extra = []
            for field, (_, sname, plain) in added_fields.items():
                if re.search(r" %s\s*=" % field, s):
                    continue
                arr = sname.replace(".", "_")
                m = re.search(r" %s_(\w+)\s*=\s*(\d+);" % re.escape(arr), s)
                if m:
                    extra.append("        public static int %s = %s;\n" % (field, m.group(2)))
            if extra:
                s = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + "".join(extra), s, count=1)
                open(p, "w", encoding="utf-8").write(s)


def robolectric_config(assets):
    d = os.path.join(T, "robolectric-config/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.kdx.starcontrol\n")


def natives():
    """stubs/native/<name>.c -> target/native/lib<name>.so, for this machine (surefire's java.library.path)."""
    src = os.path.join(ROOT, "stubs/native")
    out = os.path.join(T, "native")
    os.makedirs(out, exist_ok=True)
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if f.endswith(".c"):
            subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
                            "-o", os.path.join(out, "lib" + f[:-2] + ".so"), os.path.join(src, f)], check=True)


if __name__ == "__main__":
    copy_sources(os.path.join(T, "src"), (JAVA, os.path.join(ROOT, "stubs/java")))
    copy_sources(os.path.join(T, "test-src"), (os.path.join(ROOT, "src/test/java"),))
    natives()
    aars = unpack_aars()
    robolectric_config(aapt(aars))
