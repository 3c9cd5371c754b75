#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between its GENERATED markers) from build/deps.txt.

Android libraries' poms often name an AAR without <type>aar</type>, which Maven then looks up as
a jar and fails. So the whole closure of build/deps.txt is worked out here, each artifact at the
highest version asked for (as Gradle does), with its real packaging, and pom.xml lists it flat
with transitive resolution turned off. Run it after changing build/deps.txt:
    python3 build/closure.py
deps.txt: one group:artifact:version a line; "force group:artifact:version" pins a version;
"skip group:artifact" leaves one out.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = "https://repo.maven.apache.org/maven2"
LOCAL = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v):
    rel = "%s/%s/%s/%s-%s.pom" % (g.replace(".", "/"), a, v, a, v)
    p = os.path.join(LOCAL, rel)
    if not os.path.exists(p):
        os.makedirs(os.path.dirname(p), exist_ok=True)
        data = urllib.request.urlopen(REPO + "/" + rel, timeout=60).read()
        open(p, "wb").write(data)
    return ET.parse(p).getroot()


def packaging(g, a, v, none="aar"):
    """For a pom without <packaging>, or a wrong one (some Android libraries' poms): the file that is served."""
    rel = "%s/%s/%s/%s-%s." % (g.replace(".", "/"), a, v, a, v)
    for t in ("jar", "aar"):
        if os.path.exists(os.path.join(LOCAL, rel + t)):
            return t
    for t in ("jar", "aar"):
        try:
            urllib.request.urlopen(urllib.request.Request(REPO + "/" + rel + t, method="HEAD"), timeout=60)
            return t
        except Exception:
            pass
    return none


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def props(root, g, a, v):
    out = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        out["project.parent.version"] = pv
        try:
            proot = fetch(pg, pa, pv)
            out.update(props(proot, pg, pa, pv))
            out.update(managed(proot, out))
        except Exception:
            pass
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            out[c.tag.replace(NS, "")] = (c.text or "").strip()
    out["project.version"] = v
    return out


def managed(root, p):
    out = {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            out["@" + sub(text(d, "groupId"), p) + ":" + text(d, "artifactId")] = sub(text(d, "version"), p)
    return out


def sub(s, p):
    if s is None:
        return None
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s)
    return s


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def main():
    roots, force, skip = [], {}, set()
    for line in open(os.path.join(ROOT, "build/deps.txt")):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("force "):
            g, a, v = line[6:].split(":")
            force[g + ":" + a] = v
        elif line.startswith("skip "):
            skip.add(line[5:])
        else:
            roots.append(line)
    chosen, pack, queue = {}, {}, list(roots)
    done = set()
    while queue:
        g, a, v = queue.pop(0).split(":")
        ga = g + ":" + a
        if ga in skip:
            continue
        v = force.get(ga, v)
        if ga in chosen and vkey(chosen[ga]) >= vkey(v):
            continue
        chosen[ga] = v
        if (ga, v) in done:
            continue
        done.add((ga, v))
        try:
            root = fetch(g, a, v)
        except Exception:
            # not served at that version: the next served one up
            meta = urllib.request.urlopen("%s/%s/%s/maven-metadata.xml" % (REPO, g.replace(".", "/"), a), timeout=60).read().decode()
            up = [x for x in re.findall(r"<version>([^<]+)", meta) if vkey(x) > vkey(v) and not re.search(r"alpha|beta|rc", x, re.I)]
            if not up:
                sys.exit("%s:%s is not served" % (ga, v))
            queue.insert(0, "%s:%s" % (ga, min(up, key=vkey)))
            del chosen[ga]
            continue
        pack[ga] = text(root, "packaging") or packaging(g, a, v)
        if pack[ga] == "pom":
            pack[ga] = packaging(g, a, v, "pom")  # a pom that says "pom" but has a library served beside it
        p = props(root, g, a, v)
        deps = root.find(NS + "dependencies")
        for d in (deps if deps is not None else []):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId"), p), text(d, "artifactId")
            dv = sub(text(d, "version"), p) or p.get("@" + dg + ":" + da)
            if not dv or "${" in dv:
                sys.stderr.write("no version for %s:%s in %s\n" % (dg, da, ga))
                continue
            dv = dv.strip("[]()").split(",")[0]
            queue.append("%s:%s:%s" % (dg, da, dv))
    lines = []
    for ga in sorted(chosen):
        g, a = ga.split(":")
        t = pack.get(ga, "jar")
        if t == "pom":
            continue
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                     % (g, a, chosen[ga], "<type>aar</type>" if t == "aar" else ""))
    pom = os.path.join(ROOT, "pom.xml")
    s = open(pom).read()
    s = re.sub(r"(<!-- GENERATED by build/closure.py from build/deps.txt -->\n).*?(\s*<!-- END GENERATED -->)",
               lambda m: m.group(1) + "\n".join(lines) + m.group(2), s, flags=re.S)
    open(pom, "w").write(s)
    print("%d artifacts" % len(lines))


main()
