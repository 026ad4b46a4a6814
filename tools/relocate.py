#!/usr/bin/env python3
"""Relocate served library jars/AARs into target/classes under another package prefix (a small jarjar).

The verification SDK (com.bravirex) calls its DI and crash-reporting libraries under its own prefix:
org.koin -> com.bravirex.sdk_components.koin, io.sentry -> com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.
This step takes the served jars (an AAR's classes.jar) and writes their classes with every class name in the
constant pool rewritten, so the SDK's imports resolve to the real library code. Kotlin libraries also get their
META-INF/*.kotlin_module (the index of top-level functions per package) rewritten.

usage: relocate.py --out DIR --rule FROM=TO [--rule ...] [--rename OLD=NEW ...] file.jar|file.aar ...
A rule maps a slash-separated package prefix (org/koin/=com/bravirex/sdk_components/koin/); the dotted form
is rewritten too for rules marked with a trailing '+' (FROM=TO+). --rename OLD=NEW renames one class (and its
inner classes) in the library's own names before the rules apply.
"""
import argparse
import io
import os
import struct
import zipfile


def cp_rewrite(data, mapper):
    """Rewrite every CONSTANT_Utf8 entry of a class file through mapper(bytes) -> bytes."""
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, idx = 10, 1
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = mapper(bytes(data[i + 3:i + 3 + n]))
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out += data[i:]
    return bytes(out)


def varint(data, i):
    v, shift = 0, 0
    while True:
        b = data[i]
        v |= (b & 0x7F) << shift
        i += 1
        if not b & 0x80:
            return v, i
        shift += 7


def enc_varint(v):
    out = bytearray()
    while True:
        b = v & 0x7F
        v >>= 7
        out.append(b | (0x80 if v else 0))
        if not v:
            return bytes(out)


def pb_rewrite(data, mapper, nested):
    """Rewrite a protobuf message: length-delimited fields in `nested` are messages (recursed with the
    same mapper, nested=()), every other length-delimited field is passed through mapper."""
    out, i = bytearray(), 0
    while i < len(data):
        key, j = varint(data, i)
        wire = key & 7
        if wire == 0:
            _, k = varint(data, j)
            out += data[i:k]
            i = k
        elif wire == 1:
            out += data[i:j + 8]
            i = j + 8
        elif wire == 5:
            out += data[i:j + 4]
            i = j + 4
        elif wire == 2:
            n, k = varint(data, j)
            body = data[k:k + n]
            body = pb_rewrite(body, mapper, ()) if (key >> 3) in nested else mapper(body)
            out += enc_varint(key) + enc_varint(len(body)) + body
            i = k + n
        else:
            raise ValueError("unexpected wire type %d" % wire)
    return bytes(out)


def kotlin_module_rewrite(data, mapper):
    # header: int n, n version ints, int flags (metadata 1.4+), then the Module message
    n = struct.unpack(">i", data[:4])[0]
    head = 4 + 4 * n + 4
    # Module: 1 = package parts, 2 = metadata parts (both PackageParts messages), 3 = string table
    return data[:head] + pb_rewrite(data[head:], mapper, (1, 2, 3))


def make_mapper(rules, renames):
    """Renames first (in the library's own names), then the prefix rules."""
    pairs = [(a.encode(), b.encode()) for a, b in renames]
    for frm, to, dotted in rules:
        pairs.append((frm.encode(), to.encode()))
        if dotted:
            pairs.append((frm.replace("/", ".").encode(), to.replace("/", ".").encode()))

    def mapper(s):
        for a, b in pairs:
            s = s.replace(a, b)
        return s

    return mapper


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--out", required=True)
    ap.add_argument("--rule", action="append", default=[])
    ap.add_argument("--rename", action="append", default=[])
    ap.add_argument("inputs", nargs="+")
    a = ap.parse_args()
    rules = []
    for r in a.rule:
        frm, to = r.split("=", 1)
        rules.append((frm, to.rstrip("+"), to.endswith("+")))
    renames = [tuple(r.split("=", 1)) for r in a.rename]
    mapper = make_mapper(rules, renames)
    written = 0
    for path in a.inputs:
        with zipfile.ZipFile(path) as z:
            if path.endswith(".aar"):
                z = zipfile.ZipFile(io.BytesIO(z.read("classes.jar")))
            for info in z.infolist():
                name = info.filename
                if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.startswith("META-INF/versions/") \
                        or name == "module-info.class":
                    continue
                body = z.read(info)
                if name.endswith(".class"):
                    body = cp_rewrite(body, mapper)
                    name = mapper(name[:-6].encode()).decode() + ".class"
                elif name.endswith(".kotlin_module"):
                    body = kotlin_module_rewrite(body, mapper)
                    name = "META-INF/relocated-" + os.path.basename(name)
                elif name.startswith("META-INF/"):
                    continue
                dest = os.path.join(a.out, name)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(body)
                written += 1
    print("relocate.py: %d files into %s" % (written, a.out))


if __name__ == "__main__":
    main()
