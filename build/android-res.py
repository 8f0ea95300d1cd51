#!/usr/bin/env python3
"""Build step: puts every unpacked AAR's classes on the class path (target/classes), makes a copy of each
library's res/ that Debian's aapt (v1, API 29) can read, and runs aapt once to make R.java for the app and
for every library package, plus the resource package that Robolectric loads (test_config.properties).
Usage: android-res.py <target dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
for f in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
    d = os.path.join(target, 'aar', os.path.basename(f)[:-4])
    if not os.path.isdir(d):
        zipfile.ZipFile(f).extractall(d)
aars = sorted(glob.glob(os.path.join(target, 'aar', '*')))
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)

def unpack(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/'):
                continue
            if n == 'module-info.class':
                continue
            out = os.path.join(classes, n)
            if not os.path.exists(out):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(n))

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # inside declare-styleable an android: attr takes no format
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")', r'\1\2', text)
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
    return text

# library modules whose R the code names but whose AAR is not on the class path (the app's own adsystem
# module and the ad SDKs stood in under stubs/): aapt makes their R from the merged resources too
packages, res_dirs = ['com.dradaza.bible.adsystem', 'com.unity3d.ads', 'com.applovin.sdk', 'com.tradplus.adx'], []
for aar in aars:
    for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
        if os.path.exists(jar):
            unpack(jar)
    man = os.path.join(aar, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    res = os.path.join(aar, 'res')
    if os.path.isdir(res) and os.listdir(res):
        out = os.path.join(target, 'aar-res', os.path.basename(aar))
        if not os.path.isdir(out):
            shutil.copytree(res, out)
            for f in glob.glob(os.path.join(out, '*', '*.xml')):
                folder = os.path.basename(os.path.dirname(f))
                t = open(f, encoding='utf-8').read()
                if folder.startswith('values'):
                    t = fix_values(t)
                elif folder.startswith('layout'):
                    t = t.replace('"@id/', '"@+id/')
                open(f, 'w', encoding='utf-8').write(t)
        res_dirs.append(out)

gen_r = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen_r, exist_ok=True)
apk = os.path.join(target, 'app.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen_r, '-M', manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)

cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
            % (apk, manifest, 'com.bible.holybible.nkjv.dailyverse'))
