#!/usr/bin/env python3
"""Declares the build's source set: every file under src/main/java except those that the lists in
tools/excluded-sources/ name (one list per part of the tree; each group says why it is out). The selected
files are hard-linked into the folder given (target/selected-sources), which is the compile source root.

Lines of the list: a path relative to src/main/java, a folder ending in "/", or a glob
("*" stays inside one folder, "**" crosses folders); "#" starts a comment.
"""
import os
import re
import shutil
import sys


def patterns(list_dir):
    out = []
    lines = []
    for name in sorted(os.listdir(list_dir)):
        if name.endswith(".txt"):
            lines += open(os.path.join(list_dir, name), encoding="utf-8").read().splitlines()
    for line in lines:
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.endswith("/"):
            line += "**"
        rx = re.escape(line).replace(r"\*\*", "\0").replace(r"\*", "[^/]*").replace("\0", ".*")
        out.append(rx)
    return re.compile("^(?:%s)$" % "|".join(out)) if out else None


def main(src, list_dir, dest):
    rx = patterns(list_dir)
    shutil.rmtree(dest, ignore_errors=True)
    kept = left = 0
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src).replace(os.sep, "/")
            if rx and rx.match(rel):
                left += 1
                continue
            target = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            try:
                os.link(path, target)
            except OSError:
                shutil.copy2(path, target)
            kept += 1
    print("sources: %d files in the build, %d left out (%s)" % (kept, left, os.path.basename(list_dir)))


if __name__ == "__main__":
    main(*sys.argv[1:4])
