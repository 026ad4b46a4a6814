#!/usr/bin/env python3
"""Grows or shrinks the sections "does not compile yet" of the lists in tools/excluded-sources/ to the set of
files that keeps the build compiling: runs `mvn compile`, adds every source file that kotlinc or javac reports
an error in (to the list of its part of the tree), and repeats until the compile passes.

  python3 tools/prune.py            start from the list as it is
  python3 tools/prune.py --retry    first put back every file of the section (to find what compiles now)
  python3 tools/prune.py --retry com/obvivio/   the same, for the section's files under a folder only
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LISTS = os.path.join(ROOT, "tools", "excluded-sources")
AREAS = [("com/obvivio/driver/", "driver"), ("com/obvivio/", "rider"), ("com/bravirex/", "bravirex"),
         ("com/dranebex/", "dranebex"), ("com/jalnoria/", "jalnoria"), ("com/google/android/libraries/", "island"),
         ("com/google/android/apps/", "island"), ("", "other")]
MARK = "# -- does not compile yet (tools/prune.py keeps this section) --"
SEL = os.path.join(ROOT, "target", "selected-sources") + "/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(SEL) + r"(\S+?\.(?:kt|java))[:\[]")


def area(path):
    return next(name for prefix, name in AREAS if path.startswith(prefix))


def read_lists():
    heads, section = {}, []
    for name in sorted(os.listdir(LISTS)):
        if name.endswith(".txt"):
            head, _, tail = open(os.path.join(LISTS, name), encoding="utf-8").read().partition(MARK)
            heads[name[:-4]] = head.rstrip("\n")
            section += [l for l in tail.splitlines() if l.strip()]
    return heads, section


def write_lists(heads, section):
    for name in sorted(set(heads) | {area(l) for l in section}):
        mine = sorted({l for l in section if area(l) == name})
        head = heads.get(name, "")
        with open(os.path.join(LISTS, name + ".txt"), "w", encoding="utf-8") as f:
            f.write((head + "\n\n" if head else "") + MARK + "\n" + "".join(l + "\n" for l in mine))


def main():
    heads, section = read_lists()
    if "--retry" in sys.argv:
        prefix = sys.argv[-1] if sys.argv[-1] != "--retry" else ""
        section = [l for l in section if not l.startswith(prefix)]
    write_lists(heads, section)
    for round_no in range(1, 200):
        out = subprocess.run(["mvn", "-B", "-o", "-Dmaven.test.skip=true", "compile"], cwd=ROOT,
                             capture_output=True, text=True).stdout
        bad = sorted({m.group(1) for m in map(ERR.match, out.splitlines()) if m})
        if "BUILD SUCCESS" in out:
            print("prune: compiles after %d rounds, %d files in the section" % (round_no, len(section)))
            return 0
        if not bad:
            print(out[-4000:])
            print("prune: the build fails outside the sources")
            return 1
        section += bad
        write_lists(heads, section)
        print("prune: round %d, %d more files out (%d in the section)" % (round_no, len(bad), len(section)), flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
