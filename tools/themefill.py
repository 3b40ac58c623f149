#!/usr/bin/env python3
"""Gives every theme attribute the app declares a value in the three app themes (lead's styles.xml),
between the markers. Colours are distinct per attribute, dark/light variants readable."""
import re, os, glob, hashlib
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src/main/res/values'))
attrs = {}
for f in glob.glob('*.xml'):
    s = open(f).read()
    s = re.sub(r'<declare-styleable.*?</declare-styleable>', '', s, flags=re.S)
    for m in re.finditer(r'<attr\s+name="([^"]+)"(?:\s+format="([^"]*)")?\s*/?>', s):
        attrs[m.group(1)] = m.group(2) or ''
def color(name, light):
    # a market's odds cells (left, middle, right) share one fill, and one when disabled
    name = re.sub(r'^bg_m_odds_(bl|br|jackpot_tbl|jackpot_tbr)(_single)?$', 'bg_m_odds', name)
    name = re.sub(r'^bg_m_odds_(bl|br|(left|right)_rounded)_disable$', 'odd_disable_bg', name)
    # a list card's rows (top, middle, bottom, single) share one fill
    name = re.sub(r'^bg_favorite_(rect|rounded_top|rounded_bottom)$', 'bg_favorite_rounded', name)
    # a picked odds cell's text lies on the fixed selected blue in both themes: light
    light = light and name != 'txt_m_selected_odds'
    h = hashlib.md5(name.encode()).digest()
    r, g, b = h[0], h[1], h[2]
    background = 'bg' in name.split('_') or 'background' in name
    if light != background:   # text and icons on light, backgrounds on dark: dark shades
        r, g, b = r // 3, g // 3, b // 3
    else:                     # text and icons on dark, backgrounds on light: light shades
        r, g, b = 176 + r // 4, 176 + g // 4, 176 + b // 4
    return '#%02X%02X%02X' % (r, g, b)
refcolors = {}
# backgrounds that the code reads only as drawables (and may cast to GradientDrawable): a shape
src = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src/main/java')
read = {'color': set(), 'res': set()}
for d, _, fs in os.walk(src):
    for fn in fs:
        if fn.endswith('.java'):
            t = open(os.path.join(d, fn), errors='replace').read()
            read['color'] |= set(re.findall(r'resolveThemeColor\([^;]*?R\.attr\.(\w+)', t))
            read['res'] |= set(re.findall(r'resolveThemeResourceId\([^;]*?R\.attr\.(\w+)', t))
shapes = {n for n in read['res'] - read['color'] if n.startswith('bg_')}
SHAPE = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Theme background (tools/themefill.py) -->\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n    <solid android:color="@color/%s" />\n</shape>\n'
def value(name, fmt, light):
    f = fmt.split('|')
    if 'color' in f and 'reference' in f:  # read as a colour or as a drawable: a colour resource
        key = 'theme_%s%s' % (name, '_light' if light else '')
        refcolors[key] = color(name, light)
        if name in shapes:
            open('../drawable/%s.xml' % key, 'w').write(SHAPE % key)
            return '@drawable/' + key
        return '@color/' + key
    if 'color' in f: return color(name, light)
    if 'dimension' in f: return '8dp'
    if 'boolean' in f: return 'false'
    if 'integer' in f or 'float' in f: return '0'
    if 'string' in f: return ''
    if 'reference' in f: return '@android:color/transparent'
    return None
p = 'styles.xml'; s = open(p).read()
for theme, light in (('CommonTheme', False), ('CommonThemeLight', True)):
    m = re.search(r'(<style name="%s"[^>]*>)(.*?)(\n    </style>)' % theme, s, flags=re.S)
    body = m.group(2)
    body = re.sub(r'\n        <!-- theme attributes -->.*', '', body, flags=re.S)
    have = set(re.findall(r'<item name="([^"]+)"', body))
    items = []
    for name in sorted(attrs):
        if name in have: continue
        v = value(name, attrs[name], light)
        if v is not None:
            items.append('        <item name="%s">%s</item>' % (name, v))
    body += '\n        <!-- theme attributes -->\n' + '\n'.join(items) if items else ''
    s = s[:m.start()] + m.group(1) + body + m.group(3) + s[m.end():]
open(p, 'w').write(s)
open('theme_colors.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Colours of the theme attributes that are read as colours or drawables (tools/themefill.py) -->\n<resources>\n' + ''.join('    <color name="%s">%s</color>\n' % kv for kv in sorted(refcolors.items())) + '</resources>\n')
print(len(attrs), 'attrs')
