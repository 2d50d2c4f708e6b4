#!/usr/bin/env python3
"""Android pre-build step, run by Maven (exec-maven-plugin, phase generate-sources) after
maven-dependency-plugin has copied every .aar dependency to target/aar-files/<artifactId>.aar.

 1. explodes each .aar into target/aars/<artifactId>/ and unzips its classes.jar (+ libs/*.jar)
    into target/classes, so kotlinc, javac and surefire see the library classes;
 2. rewrites the few aapt2-era constructs Debian's aapt (v1) rejects: <id name=.../>, <macro>,
    <dimen>30%</dimen>, format= on android: attrs, forward @id/ references in layouts;
 3. builds target/aapt/android-api-ext.apk: an "android" package holding the framework
    resources newer than the API-29 framework-res.apk (android:lStar, @android:color/system_*,
    ...) with their real IDs, read from android.R in the android-all jar used at runtime;
 4. merges the AARs' manifest entries (components, meta-data, permissions) into
    target/AndroidManifest.xml, a minimal stand-in for AGP's manifest merger;
 5. runs aapt over the app res + every AAR's res (app first, libraries as overlays) ->
    target/app-resources.apk and R.java for the app package and every AAR package;
 6. writes com/android/tools/test_config.properties so Robolectric (binary resources mode)
    loads that apk.
usage: android-prebuild.py <basedir> <build-dir> <android-all.jar>
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, OUT, ANDROID_ALL = sys.argv[1:4]
FW = '/usr/share/android-framework-res/framework-res.apk'
AARS, CLASSES = f'{OUT}/aars', f'{OUT}/classes'
GEN, WORK = f'{OUT}/generated-sources/aapt', f'{OUT}/aapt'
APP_MANIFEST = f'{BASE}/src/main/AndroidManifest.xml'
MANIFEST = f'{OUT}/AndroidManifest.xml'      # merged

def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        noise = re.compile(r'ResourceType W|warning: Package not found for resource #01')
        sys.exit('\n'.join(l for l in (r.stdout + r.stderr).splitlines() if not noise.search(l))
                 + f'\nFAILED: {" ".join(cmd[:3])} ...')
    return r.stdout

def manifest_package(path):
    m = re.search(r'\bpackage="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None

for tool, pkg in (('aapt', 'aapt'), ('javap', 'openjdk-17-jdk-headless')):
    if not shutil.which(tool):
        sys.exit(f'{tool} not found: apt-get install {pkg}')
if not os.path.exists(FW):
    sys.exit(f'{FW} not found: apt-get install android-framework-res')
for d in (AARS, CLASSES, WORK):
    os.makedirs(d, exist_ok=True)

# 1. explode AARs, library classes -> target/classes
SKIP = re.compile(r'^(module-info\.class|META-INF/versions/.*|META-INF/MANIFEST\.MF|META-INF/.*\.(SF|RSA|DSA))$')
for f in sorted(os.listdir(f'{OUT}/aar-files')):
    if not f.endswith('.aar'):
        continue
    src, d = f'{OUT}/aar-files/{f}', f'{AARS}/{f[:-4]}'
    fresh = not (os.path.isdir(d) and os.path.getmtime(d) >= os.path.getmtime(src))
    if fresh:
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(d)
    jars = [f'{d}/classes.jar'] + ([f'{d}/libs/{j}' for j in sorted(os.listdir(f'{d}/libs'))]
                                   if os.path.isdir(f'{d}/libs') else [])
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                names = [n for n in z.namelist() if not SKIP.match(n)]
                probe = next((n for n in names if n.endswith('.class')), None)
                if fresh or (probe and not os.path.exists(f'{CLASSES}/{probe}')):
                    z.extractall(CLASSES, names)
    if not fresh:
        continue

    # 2. aapt2-era constructs -> aapt v1
    res = f'{d}/res'
    if not os.path.isdir(res):
        continue
    files = [os.path.join(dp, x) for dp, _, fs in os.walk(res) for x in fs if x.endswith('.xml')]
    text = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {}
    for p, t in text.items():
        if '/values' in p:
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
    def expand(v, depth=0):
        return v if depth > 10 else re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v)
    for p, t in text.items():
        n = t
        if '/values' in p:
            n = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', n, flags=re.S)
            n = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', n)
            n = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
            n = re.sub(r'<attr\b[^>]*\bname="android:[^"]*"[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), n)
        else:
            n = n.replace('"@id/', '"@+id/')
        if '@macro/' in n:
            n = expand(n)
        if n != t:
            open(p, 'w', encoding='utf-8').write(n)

# 3. framework resources newer than API 29, with their API-35 IDs
EXT = f'{WORK}/android-api-ext.apk'
if not os.path.exists(EXT) or os.path.getmtime(EXT) < os.path.getmtime(ANDROID_ALL):
    old = set(re.findall(r'spec resource 0x01\w+ android:(\w+/[\w.]+):', run(['aapt', 'dump', 'resources', FW])))
    body = {'attr': '<attr name="{n}"{f}/>', 'color': '<color name="{n}">#00000000</color>',
            'dimen': '<dimen name="{n}">0dp</dimen>', 'string': '<string name="{n}"></string>',
            'bool': '<bool name="{n}">false</bool>', 'integer': '<integer name="{n}">0</integer>',
            'id': '<item type="id" name="{n}"/>', 'drawable': '<drawable name="{n}">#00000000</drawable>'}
    defs, pubs = [], []
    listing = run(['javap', '-cp', ANDROID_ALL, '-constants', *[f'android.R${t}' for t in body]])
    for t, cls in re.findall(r'class android\.R\$(\w+) \{(.*?)\n\}', listing, re.S):
        tpl = body[t]
        for n, v in re.findall(r'int (\w+) = (\d+);', cls):
            if f'{t}/{n}' not in old:
                defs.append(tpl.format(n=n, f=' format="float"' if n == 'lStar' else ''))
                pubs.append(f'<public type="{t}" name="{n}" id="0x{int(v):08x}"/>')
    shutil.rmtree(f'{WORK}/ext', ignore_errors=True)
    os.makedirs(f'{WORK}/ext/res/values')
    open(f'{WORK}/ext/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(defs + pubs) + '\n</resources>\n')
    open(f'{WORK}/ext/AndroidManifest.xml', 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', f'{WORK}/ext/AndroidManifest.xml', '-S', f'{WORK}/ext/res', '-F', EXT])

# 4. minimal manifest merge: app manifest + <application> children and permissions of each AAR
A, T = 'http://schemas.android.com/apk/res/android', 'http://schemas.android.com/tools'
ET.register_namespace('android', A); ET.register_namespace('tools', T)
app_pkg = manifest_package(APP_MANIFEST)
root = ET.fromstring(open(APP_MANIFEST, encoding='utf-8').read().replace('${applicationId}', app_pkg))
application = root.find('application')
def key(e):
    return (e.tag, e.get(f'{{{A}}}name'))
seen_top = {key(e) for e in root}
seen_app = {key(e): e for e in application}
for lib in sorted(os.listdir(AARS)):
    mf = f'{AARS}/{lib}/AndroidManifest.xml'
    if not os.path.exists(mf):
        continue
    txt = open(mf, encoding='utf-8').read().replace('${applicationId}', app_pkg)
    lib_root = ET.fromstring(txt)
    for e in lib_root:
        if e.tag in ('uses-permission', 'uses-permission-sdk-23', 'uses-feature', 'permission') and key(e) not in seen_top:
            root.insert(list(root).index(application), e); seen_top.add(key(e))
    lib_app = lib_root.find('application')
    for e in (lib_app if lib_app is not None else []):
        if e.get(f'{{{T}}}node') == 'remove':
            continue
        k = key(e)
        if k in seen_app:       # same component from several libs (e.g. androidx.startup): merge children
            have = {key(c) for c in seen_app[k]}
            seen_app[k].extend(c for c in e if key(c) not in have)
        else:
            application.append(e); seen_app[k] = e
for e in root.iter():            # drop tools:* attributes
    for a in [a for a in e.attrib if a.startswith(f'{{{T}}}')]:
        del e.attrib[a]
ET.ElementTree(root).write(MANIFEST, encoding='utf-8', xml_declaration=True)

# 5. aapt: app res first (wins), then each AAR's res as an overlay
res_args, pkgs = ['-S', f'{BASE}/src/main/res'], set()
for lib in sorted(os.listdir(AARS)):
    d = f'{AARS}/{lib}'
    if os.path.isdir(f'{d}/res'):
        res_args += ['-S', f'{d}/res']
    if os.path.exists(f'{d}/R.txt') and os.path.getsize(f'{d}/R.txt') > 0:
        p = manifest_package(f'{d}/AndroidManifest.xml')
        if p and p != app_pkg:
            pkgs.add(p)
assets = ['-A', f'{BASE}/src/main/assets'] if os.path.isdir(f'{BASE}/src/main/assets') else []
shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
     *res_args, *assets, '-I', FW, '-I', EXT, '--extra-packages', ':'.join(sorted(pkgs)),
     '-J', GEN, '-F', f'{OUT}/app-resources.apk'])

# 6. Robolectric binary-resources config
os.makedirs(f'{OUT}/test-classes/com/android/tools', exist_ok=True)
open(f'{OUT}/test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_merged_manifest={MANIFEST}\n'
    f'android_resource_apk={OUT}/app-resources.apk\n'
    f'android_custom_package={app_pkg}\n')
print(f'android-prebuild: {len(os.listdir(AARS))} aars, R for {app_pkg} + {len(pkgs)} library packages')
