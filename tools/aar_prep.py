#!/usr/bin/env python3
"""Prepare AAR dependencies for a plain Maven build, then compile resources with Debian's aapt v1.

Run by the build (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has
copied the AAR files (copy-dependencies, includeTypes=aar, useSubDirectoryPerScope=true):

  1. extract classes.jar and libs/*.jar of every AAR into the class output folder
     (compile-scope AARs -> target/classes, test-scope AARs -> target/test-classes), which is on
     every class path Maven builds (kotlinc, javac, surefire);
  2. copy each AAR's res/ and apply the fixes aapt v1 (API 29) needs to read current AARs;
  3. run aapt package: app res first, then every AAR res, --auto-add-overlay -> R.java + resource apk;
  4. give every library package whose R class the library code refers to an R class (see write_r_stubs).
"""
import argparse
import glob
import io
import os
import re
import shutil
import subprocess
import zipfile

SKIP = re.compile(r"^(META-INF/MANIFEST\.MF|module-info\.class|META-INF/versions/.*|.*/)$")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def extract_jar(data, dest):
    """Extract a jar (bytes) into dest; returns the class files' bytes for the R scan."""
    classes = []
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            if SKIP.match(info.filename):
                continue
            body = z.read(info)
            path = os.path.join(dest, info.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(body)
            if info.filename.endswith(".class"):
                classes.append(body)
    return classes


def unpack_aar(aar, work, classes_dir):
    """Extract manifest + res/ to work/<name>/, class files to classes_dir. Returns (pkg, res, classes)."""
    name = os.path.basename(aar)[: -len(".aar")]
    root = os.path.join(work, name)
    pkg, res, classes = None, None, []
    with zipfile.ZipFile(aar) as z:
        for info in z.infolist():
            n = info.filename
            if n == "AndroidManifest.xml":
                pkg = re.search(rb'package="([^"]+)"', z.read(info)).group(1).decode()
            elif n.startswith("res/") and not n.endswith("/"):
                z.extract(info, root)
                res = os.path.join(root, "res")
            elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                classes += extract_jar(z.read(info), classes_dir)
    return pkg, res, classes


def framework_attrs(aapt, framework):
    """Names of the android: attrs that the framework-res.apk given to aapt knows."""
    out = subprocess.run([aapt, "dump", "resources", framework], check=True, capture_output=True, text=True).stdout
    return set(re.findall(r" android:attr/(\w+):", out))


def sanitize(work, app_res, known_android_attrs):
    """The fixes aapt v1 + API 29 framework-res needs (after map/res-tools/sanitize.py). Returns a summary."""
    # a. drop resource folders for API 30+ (they use API 30+ framework resources; framework-res is API 29)
    dropped = sorted(set(glob.glob(work + "/*/res/*-v3[0-9]*")))
    for d in dropped:
        shutil.rmtree(d)
    files = glob.glob(work + "/*/res/**/*.xml", recursive=True)
    values = [f for f in files if os.sep + "values" in f]

    macros = {}
    for f in values:
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', read(f), re.S):
            macros[m.group(1)] = m.group(2).strip()

    def resolve(v):
        for _ in range(10):
            if not v.startswith("@macro/"):
                break
            v = macros.get(v[7:], v)
        return v

    def dedupe_styleable(m):
        seen, out = set(), []
        for a in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                out.append(a.group(0))
        return m.group(1) + "\n".join(out) + m.group(3)

    unknown = set()  # android: attrs newer than the framework-res (e.g. lStar, API 31)

    def local_attr(m):  # <attr name="android:lStar"/> in a styleable -> local attr android_lStar
        if m.group(1) in known_android_attrs:
            return m.group(0)
        unknown.add(m.group(1))
        return '<attr name="android_%s"/>' % m.group(1)

    def drop_unknown(m):
        if m.group(1) in known_android_attrs:
            return m.group(0)
        unknown.add(m.group(1))
        return ""

    for f in files:
        s = o = read(f)
        # b. inline <macro> values and @macro/ references ("Found tag macro where item is expected")
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: resolve("@macro/" + m.group(1)), s)
        # c. no format on <attr name="android:..."> in styleables; no duplicate styleable attrs
        #    ("Attribute "android:translationX" has already been defined")
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe_styleable, s, flags=re.S)
        # d. android: attrs the framework-res does not know ("unable to find attribute android:lStar"):
        #    in styleables they become a local attr android_X, so that R keeps the field Styleable_android_X
        #    that library code reads (core's ColorStateListItem_android_lStar); style items and XML
        #    attributes that set them are dropped
        s = re.sub(r'<attr name="android:(\w+)"\s*/>', local_attr, s)
        s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', drop_unknown, s)
        s = re.sub(r'\s+android:(\w+)="[^"]*"', drop_unknown, s)
        # e. fraction dimens ("30%") -> dp ("Fraction types not allowed")
        s = re.sub(r'(<dimen name="[^"]+">)\s*[0-9.]+%\s*(</dimen>)', r"\g<1>16dp\2", s)
        # f. aapt2's <id name="x"/> shorthand -> <item name="x" type="id"/> ("Found tag id where item is expected")
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        # g. forward @id/ references in layouts -> @+id/
        if os.sep + "layout" in f:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            with open(f, "w", encoding="utf-8") as out:
                out.write(s)
    if unknown:
        os.makedirs(os.path.join(work, "aar-prep", "res", "values"), exist_ok=True)
        with open(os.path.join(work, "aar-prep", "res", "values", "attrs.xml"), "w", encoding="utf-8") as out:
            out.write("<resources>\n%s</resources>\n" % "".join(
                '    <attr name="android_%s" format="float|integer|boolean|color|dimension|reference|string"/>\n'
                % n for n in sorted(unknown)))

    # h. styleables may name attrs that are defined nowhere (constraintlayout 2.1.4: flow_horizontalSeparator);
    #    aapt2 dropped them silently (they are not in the AAR's R.txt), aapt v1 fails: drop them too
    defined = {"android_" + n for n in unknown}
    for f in values + glob.glob(app_res + "/values*/*.xml"):
        for m in re.finditer(r"<attr\b([^>]*?)(/?)>", read(f)):
            name = re.search(r'name="([^"]+)"', m.group(1))
            if name and ("format=" in m.group(1) or not m.group(2)):  # has a format, or <enum>/<flag> children
                defined.add(name.group(1))
    undefined = set()

    def drop_undefined(m):
        def keep(a):
            if a.group(1).startswith("android:") or a.group(1) in defined:
                return a.group(0)
            undefined.add(a.group(1))
            return ""
        return m.group(1) + re.sub(r'\s*<attr name="([^"]+)"\s*/>', keep, m.group(2)) + m.group(3)

    for f in values:
        s = o = read(f)
        s = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", drop_undefined, s, flags=re.S)
        if s != o:
            with open(f, "w", encoding="utf-8") as out:
                out.write(s)
    # i. styles whose parent (explicit, or implied by the dotted name) no AAR defines any more (media 1.x names
    #    core's TextAppearance.Compat.Notification*, which core 1.13 dropped): declare them, without a parent
    styles, wanted = set(), set()
    for f in values + glob.glob(app_res + "/values*/*.xml"):
        for m in re.finditer(r'<style\s+name="([^"]+)"([^>]*)>', read(f)):
            styles.add(m.group(1))
            parent = re.search(r'parent="@?(?:style/)?([^"]*)"', m.group(2))
            if parent is None and "." in m.group(1):
                wanted.add(m.group(1).rsplit(".", 1)[0])
            elif parent and parent.group(1) and not parent.group(1).startswith("android:"):
                wanted.add(parent.group(1))
    absent = sorted(wanted - styles)
    if absent:
        os.makedirs(os.path.join(work, "aar-prep", "res", "values"), exist_ok=True)
        with open(os.path.join(work, "aar-prep", "res", "values", "styles.xml"), "w", encoding="utf-8") as out:
            out.write("<resources>\n%s</resources>\n" % "".join(
                '    <style name="%s" parent=""/>\n' % n for n in absent))
    return "%d styles without their parent, %d macros inlined, %d v30+ folders dropped, android attrs unknown to framework-res: %s, " \
           "undefined styleable attrs dropped: %s" % (len(absent), len(macros), len(dropped), ",".join(sorted(unknown)) or "none",
                                                                   ",".join(sorted(undefined)) or "none")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aars", required=True, help="folder of compile-scope .aar files")
    ap.add_argument("--test-aars", help="folder of test-scope .aar files (classes only)")
    ap.add_argument("--work", required=True, help="scratch folder for the AARs' manifests and res/")
    ap.add_argument("--classes", required=True)
    ap.add_argument("--test-classes", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True, help="the app's res/")
    ap.add_argument("--gen", required=True, help="R.java output folder")
    ap.add_argument("--apk", required=True, help="resource apk output")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--skip-res", default="",
                    help="AARs (colon-separated names) whose res/ stays out: media 1.0.0's notification layouts "
                         "name core 1.0 resources that core 1.13 no longer has")
    ap.add_argument("--own-packages", default="",
                    help="the project's other packages that use R (colon-separated): they get the same R")
    a = ap.parse_args()

    if not shutil.which(a.aapt) or not os.path.isfile(a.framework):
        raise SystemExit("aar_prep: needs %s and %s (Debian: apt-get install -y aapt android-framework-res)"
                         % (a.aapt, a.framework))
    shutil.rmtree(a.work, ignore_errors=True)
    shutil.rmtree(a.gen, ignore_errors=True)
    shutil.rmtree(a.classes, ignore_errors=True)  # no class file of an earlier compile may hide an error
    for d in (a.work, a.gen, a.classes, a.test_classes):
        os.makedirs(d, exist_ok=True)

    res_dirs, packages, class_bytes = [], [], []
    for aar in sorted(glob.glob(os.path.join(a.aars, "*.aar"))):
        pkg, res, classes = unpack_aar(aar, a.work, a.classes)
        packages.append(pkg)
        class_bytes += classes
        if res and os.path.basename(aar)[: -len(".aar")] not in a.skip_res.split(":"):
            res_dirs.append(res)
        elif res:
            shutil.rmtree(os.path.dirname(res))
    if a.test_aars and os.path.isdir(a.test_aars):
        for aar in sorted(glob.glob(os.path.join(a.test_aars, "*.aar"))):
            unpack_aar(aar, os.path.join(a.work, "test"), a.test_classes)

    summary = sanitize(a.work, a.res, framework_attrs(a.aapt, a.framework))
    if os.path.isdir(os.path.join(a.work, "aar-prep", "res")):
        res_dirs.append(os.path.join(a.work, "aar-prep", "res"))

    # Library code reads its R fields at run time (non-final in the AAR), so every library package
    # whose R class is referenced needs one: small subclasses of the app's R (aapt's full copies would slow javac).
    app_pkg = re.search(r'package="([^"]+)"', read(a.manifest)).group(1)
    blob = b"\0".join(class_bytes)
    extra = sorted(p for p in set(packages) if p != app_pkg and (p.replace(".", "/") + "/R$").encode() in blob)
    extra = sorted(set(extra) | set(p for p in a.own_packages.split(":") if p))

    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", a.manifest, "-S", a.res]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(os.path.dirname(a.res), "assets")  # src/main/assets (fonts) go into the apk too
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", a.framework, "-J", a.gen, "-F", a.apk]
    subprocess.run(cmd, check=True)
    write_r_stubs(a.gen, app_pkg, extra)
    print("aar_prep: %d AARs, %d res folders; %s; R for %s + %d library packages"
          % (len(packages), len(res_dirs), summary, app_pkg, len(extra)))


def write_r_stubs(gen, app_pkg, extra):
    """aapt v1 --extra-packages writes the full symbol set (2.6 MB with javadoc) once per package, and javac
    then spends seconds on it. Instead: strip the javadoc from the app's R, make its inner classes non-final,
    and give each library package an R whose inner classes just extend the app's. Library code reads R
    fields with getstatic, which the JVM resolves through the superclass (JVMS 5.4.3.2)."""
    app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
    src = re.sub(r"/\*.*?\*/", "", read(app_r), flags=re.S)
    src = re.sub(r"\n\s*\n", "\n", src).replace("public static final class ", "public static class ")
    with open(app_r, "w", encoding="utf-8") as out:
        out.write(src)
    inner = re.findall(r"public static class (\w+) \{", src)
    for pkg in extra:
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (c, app_pkg, c) for c in inner)
        with open(path, "w", encoding="utf-8") as out:
            out.write("package %s;\n\n/** Generated by aar_prep.py: same ids as %s.R. */\npublic final class R {\n"
                      "    private R() {}\n%s}\n" % (pkg, app_pkg, body))


if __name__ == "__main__":
    main()
