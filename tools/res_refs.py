#!/usr/bin/env python3
"""List the app's resources that the code reads and that the linked R lacks.

Collects every R.<type>.<name> read in src/main/java (.kt/.java) from the app's own R packages: `R.x.y` through
`import <pkg>.R` (also `as Alias`), `import <pkg>.R.<type>` (+ alias) then `<type>.y`, the file's own package R
when nothing is imported, and fully-qualified `<pkg>.R.x.y`. Checks each against the R that the build generated
(target/generated-sources/r/com/daltadex/teams/R.java, after `mvn -o -q -DskipTests compile`).

Run from the project root:  python3 tools/res_refs.py [--all]   (--all: list every name read, not only the missing)
Exit status 1 if any is missing.
"""
import collections
import os
import re
import sys

OWN = ('com.daltadex.teams', 'com.cisco.newb', 'com.cisco.wx2.android')
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu '
         'mipmap navigation plurals raw string style styleable transition xml').split()
T = '|'.join(TYPES)


def own(pkg):
    return any(pkg == o or pkg.startswith(o + '.') for o in OWN)


def reads(root):
    """(type, name) -> files that read it."""
    refs = collections.defaultdict(set)
    for dp, _, fn in os.walk(root):
        for f in fn:
            if not f.endswith(('.kt', '.java')) or re.fullmatch(r'R(\.\d+)?\.java', f):
                continue
            path = os.path.join(dp, f)
            s = open(path, encoding='utf-8', errors='replace').read()
            s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
            s = re.sub(r'(?m)^\s*//.*$', '', s)
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            ralias, talias = {}, {}
            for m in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\.(%s))?(?:\s+as\s+(\w+))?\s*;?\s*$' % T, s, re.M):
                ip, ty, al = m.groups()
                if ty:
                    talias[al or ty] = (ip, ty)
                else:
                    ralias[al or 'R'] = ip
            ralias.setdefault('R', pkg)
            for al, ip in ralias.items():
                if own(ip):
                    for m in re.finditer(r'(?<![\w.$])%s\.(%s)\.(\w+)' % (re.escape(al), T), s):
                        refs[(m.group(1), m.group(2))].add(path)
            for al, (ip, ty) in talias.items():
                if own(ip):
                    for m in re.finditer(r'(?<![\w.$])%s\.(\w+)' % re.escape(al), s):
                        refs[(ty, m.group(1))].add(path)
            for m in re.finditer(r'(?<![\w$])((?:[a-z]\w*\.)+)R\.(%s)\.(\w+)' % T, s):
                if own(m.group(1)[:-1]):
                    refs[(m.group(2), m.group(3))].add(path)
    return refs


def generated(path):
    have, cls = set(), None
    for m in re.finditer(r'class (\w+)|int(?:\[\])? (\w+)\s*=', open(path, encoding='utf-8').read()):
        if m.group(1):
            cls = m.group(1)
        else:
            have.add((cls, m.group(2)))
    return have


def main():
    refs = reads('src/main/java')
    have = generated('target/generated-sources/r/com/daltadex/teams/R.java')
    show = refs if '--all' in sys.argv else {k: v for k, v in refs.items() if k not in have}
    for (t, n) in sorted(show):
        print('R.%s.%s\t%s' % (t, n, sorted(refs[(t, n)])[0]))
    missing = sum(1 for k in refs if k not in have)
    print('%d names read, %d missing from the generated R' % (len(refs), missing), file=sys.stderr)
    sys.exit(1 if missing else 0)


if __name__ == '__main__':
    main()
