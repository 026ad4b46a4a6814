#!/usr/bin/env python3
"""Grows or shrinks the section "does not compile yet" of tools/excluded-sources.txt to the set of files
that keeps the build compiling: runs `mvn compile`, adds every source file that kotlinc or javac reports
an error in, and repeats until the compile passes.

  python3 tools/prune.py            start from the list as it is
  python3 tools/prune.py --retry    first put back every file of the section (to find what compiles now)
  python3 tools/prune.py --retry com/obvivio/   the same, for the section's files under a folder only
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "tools", "excluded-sources.txt")
MARK = "# -- does not compile yet (tools/prune.py keeps this section) --"
SEL = os.path.join(ROOT, "target", "selected-sources") + "/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(SEL) + r"(\S+?\.(?:kt|java))[:\[]")


def read_list():
    text = open(LIST, encoding="utf-8").read() if os.path.exists(LIST) else ""
    head, _, tail = text.partition(MARK)
    return head.rstrip("\n"), [l for l in tail.splitlines() if l.strip()]


def write_list(head, section):
    with open(LIST, "w", encoding="utf-8") as f:
        f.write((head + "\n\n" if head else "") + MARK + "\n" + "".join(l + "\n" for l in sorted(set(section))))


def main():
    head, section = read_list()
    if "--retry" in sys.argv:
        prefix = sys.argv[-1] if sys.argv[-1] != "--retry" else ""
        section = [l for l in section if not l.startswith(prefix)]
    write_list(head, section)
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
        write_list(head, section)
        print("prune: round %d, %d more files out (%d in the section)" % (round_no, len(bad), len(section)), flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
