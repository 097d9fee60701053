#!/usr/bin/env python3
"""Keep the first commit's resource ids.

For every resource that src/main/res defines, writes the id that the first-commit R classes
(src/main/java/**/R.java of the app's own packages) give it, as <public type name id/> lines in
res/values/public.xml (not for attrs: aapt1 makes attr the first type, 0x7f01). aapt1 needs a public id to be defined in values, so ids defined only as
"@+id/x" in res xml files get an <item type="id"/> line in res/values/ids_public.xml.

Run from the project root:  python3 tools/public_ids.py [src/main]
"""
import glob
import os
import re
import sys

OWN = ('com/daltadex/teams/', 'com/cisco/newb/', 'com/cisco/wx2/android/')
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool',
              'integer': 'integer', 'style': 'style', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'fraction': 'fraction', 'declare-styleable': None}


def first_ids(java):
    """(type, name) -> id from the first-commit R.java files of the own packages."""
    ids = {}
    for path in glob.glob(os.path.join(java, '**', 'R.java'), recursive=True):
        if not os.path.relpath(path, java).replace(os.sep, '/').startswith(OWN):
            continue
        text = re.sub(r'/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
        cls = None
        for m in re.finditer(r'class\s+(\w+)|int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
            if m.group(1):
                cls = 'id' if m.group(1) == 'Id' else m.group(1)
            elif cls != 'styleable' and int(m.group(3), 0) >> 24 == 0x7f:
                ids.setdefault((cls, m.group(2)), int(m.group(3), 0))
    return ids


def defined(res):
    """(type, name) pairs that res defines, and the ids declared in values."""
    found, value_ids = set(), set()
    for d in sorted(os.listdir(res)):
        rtype = d.split('-')[0]
        for path in sorted(glob.glob(os.path.join(res, d, '*'))):
            name = os.path.basename(path).split('.')[0]
            text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
            if rtype == 'values':
                if os.path.basename(path) in ('public.xml', 'ids_public.xml'):
                    value_ids |= set(re.findall(r'<item\s+type="id"\s+name="(\w+)"', text))
                    continue
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                for m in re.finditer(r'<(\w[\w-]*)\s+(?:type="(\w+)"\s+)?name="([\w.]+)"(?:\s+type="(\w+)")?', text):
                    tag, t1, name, t2 = m.groups()
                    if tag == 'item':
                        t = t1 or t2
                        if t:
                            found.add((t, name))
                            if t == 'id':
                                value_ids.add(name)
                    elif tag == 'attr':
                        if ':' not in name and 'format=' in text[m.end():text.find('>', m.end()) + 1]:
                            found.add(('attr', name))
                    elif VALUE_TAGS.get(tag):
                        found.add((VALUE_TAGS[tag], name.replace('.', '_')))
            else:
                found.add((rtype, name))
                for i in re.findall(r'"@\+id/(\w+)"', text):
                    found.add(('id', i))
    return found, value_ids


def main():
    app = sys.argv[1] if len(sys.argv) > 1 else 'src/main'
    res, java = os.path.join(app, 'res'), os.path.join(app, 'java')
    ids = first_ids(java)
    found, value_ids = defined(res)
    # aapt1 wants attr as the package's first type (0x7f01): the attrs keep aapt's own ids
    public = sorted((ids[k], k) for k in found if k in ids and k[0] != 'attr')
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- The ids that the first commit\'s R classes give the resources defined here: aapt keeps them.',
             '     Written by tools/public_ids.py: rerun it after adding resources. -->', '<resources>']
    lines += ['  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v) for v, (t, n) in public]
    lines.append('</resources>')
    open(os.path.join(res, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')
    extra = sorted(n for v, (t, n) in public if t == 'id' and n not in value_ids)
    old = os.path.join(res, 'values', 'ids_public.xml')
    kept = set(re.findall(r'name="(\w+)"', open(old).read())) if os.path.exists(old) else set()
    extra = sorted(set(extra) | {n for n in kept if ('id', n) in found})
    if extra:
        open(old, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Ids defined as "@+id/..." only: aapt1 needs'
                             ' a public id defined in values. Written by tools/public_ids.py. -->\n<resources>\n'
                             + ''.join('  <item type="id" name="%s"/>\n' % n for n in extra) + '</resources>\n')
    elif os.path.exists(old):
        os.remove(old)
    print('public ids: %d of %d defined resources (%d first-commit ids)' % (len(public), len(found), len(ids)))


if __name__ == '__main__':
    main()
