#!/usr/bin/env python3
"""Build step: pins resource ids that the sources give as numbers.

The resource id classes (ViewIds, StringIds, Dimens, ...) hold R values as literal constants. This
writes a values file with an id item for every view id they name and a <public> entry for each
named resource that the given res folders define, so that aapt gives R the same numbers.
Usage: public_ids.py SRC_DIR OUT_VALUES_XML RES_DIR...
"""
import os, re, sys

TYPES = {0x02: ("anim", "animator"), 0x03: ("array",), 0x05: ("bool",), 0x07: ("dimen",),
         0x09: ("font",), 0x0a: ("id",), 0x0b: ("integer",), 0x0e: ("menu",), 0x10: ("plurals",),
         0x12: ("string",)}
CONSTANT = re.compile(r"(?:static final int |^\s*)([A-Za-z_][A-Za-z_0-9]*)\s*=\s*(21\d{8}|0x7[fF][0-9a-fA-F]{6})\s*;", re.M)
VALUE = re.compile(r'<(string-array|integer-array|string|dimen|bool|integer|plurals|array|item)\b([^>]*)>')
NAME = re.compile(r'\bname="([^"]+)"')
KIND = re.compile(r'\btype="([^"]+)"')


def defined(res_dirs):
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for name in os.listdir(path):
                if kind != "values":
                    found.add((kind, name.split(".")[0]))
                    continue
                with open(os.path.join(path, name), encoding="utf-8", errors="replace") as f:
                    for tag, attrs in VALUE.findall(f.read()):
                        n = NAME.search(attrs)
                        if not n:
                            continue
                        if tag == "item":
                            k = KIND.search(attrs)
                            tag = k.group(1) if k else None
                        elif tag.endswith("array"):
                            tag = "array"
                        if tag:
                            found.add((tag, n.group(1)))
    return found


def main(src, out, res_dirs):
    pinned = {}
    for root, _, files in os.walk(src):
        for file in files:
            if file.endswith(".java"):
                with open(os.path.join(root, file), encoding="utf-8", errors="replace") as f:
                    for name, value in CONSTANT.findall(f.read()):
                        pinned[int(value, 0)] = name
    have = defined(res_dirs)
    lines = []
    for value, name in sorted(pinned.items()):
        kinds = TYPES.get((value >> 16) & 0xff, ())
        if kinds == ("id",):
            if ("id", name) not in have:
                lines.append('    <item type="id" name="%s"/>' % name)
            lines.append('    <public type="id" name="%s" id="0x%08x"/>' % (name, value))
            continue
        for kind in kinds:
            if (kind, name) in have:
                lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
                break
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
