#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml):

1. lays out the source set: src/main/java less the paths in excluded-paths.txt, into target/src;
2. unpacks the AARs that Maven copied to target/aar-files and puts each one's classes.jar (and libs/*.jar) into target/classes;
3. rewrites the AARs' newer resource constructs for Debian's aapt, compiles them with src/main/res into
   target/resources.apk, and writes R.java for the app's R packages and for each AAR's package (just the
   names in its R.txt, values from the one table);
4. writes com/android/tools/test_config.properties so that Robolectric finds the APK and manifest.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
PACKAGE = 'com.tornevo.core'
APP_R_PACKAGES = [PACKAGE, 'us.zoom.videomeetings', 'us.zoom.prism', 'app']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def excluded_paths():
    paths = []
    for line in open(os.path.join(ROOT, 'excluded-paths.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            paths.append(line.rstrip('/'))
    return paths


def lay_out_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    excluded = excluded_paths()
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if any(rel == e or rel.startswith(e + '/') for e in excluded):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(path, dest)


def unpack_aars():
    for path in glob.glob(os.path.join(TARGET, 'aar-files/*.aar')):
        out = os.path.join(AAR, os.path.basename(path)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as z:
                z.extractall(out)


def aars():
    return sorted(d for d in glob.glob(os.path.join(AAR, '*')) if os.path.isdir(d))


def unpack_classes():
    classes = os.path.join(TARGET, 'classes')
    stamp = os.path.join(TARGET, 'aar-classes.stamp')
    jars = [j for d in aars() for j in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs/*.jar'))
            if os.path.exists(j)]
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(jars):
        return
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith('.class') and not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                    z.extract(entry, classes)
    open(stamp, 'w').write('\n'.join(jars))


# --- resources -------------------------------------------------------------------------------------

def aar_package(d):
    manifest = open(os.path.join(d, 'AndroidManifest.xml')).read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def expand_macros(text, macros):
    for name, value in macros.items():
        text = re.sub('@macro/%s\\b' % name, value, text)
    return text


def fix_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<macro\s+name="[^"]*">[^<]*</macro>', '', text)
    # android: attrs take no format in a styleable
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = text.replace('android:lStar', 'lStar')

    # percentages as fractions
    def dimen(m):
        return '<item name="%s" type="dimen" format="float">%s</item>' % (m.group(1), float(m.group(2)) / 100)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+)%\s*</dimen>', dimen, text)

    # duplicate attrs in one styleable
    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def fix_aar_res(d, out):
    res = os.path.join(d, 'res')
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*/*.xml')):
        for name, value in re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(path).read()):
            macros[name] = value.strip()
    ids = set()
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, name)
            dest = os.path.join(out, folder, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if name.endswith('.xml'):
                text = expand_macros(open(src, encoding='utf-8').read(), macros)
                if folder.startswith('values'):
                    text = fix_values(text, macros)
                else:
                    text = text.replace('android:lStar', 'app:lStar')
                    if 'app:lStar' in text and 'xmlns:app=' not in text:
                        text = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
                    ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
                open(dest, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(src, dest)
    return ids


def compile_resources(framework):
    gen = os.path.join(TARGET, 'generated-sources/r')
    work = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    dirs, packages, ids = [], {}, set()
    for d in aars():
        if not os.path.isdir(os.path.join(d, 'res')) or not os.listdir(os.path.join(d, 'res')):
            if os.path.exists(os.path.join(d, 'R.txt')):
                packages.setdefault(aar_package(d), []).append(os.path.join(d, 'R.txt'))
            continue
        out = os.path.join(work, os.path.basename(d))
        ids |= fix_aar_res(d, out)
        dirs.append(out)
        packages.setdefault(aar_package(d), []).append(os.path.join(d, 'R.txt'))
    for path in glob.glob(os.path.join(ROOT, 'src/main/res/layout*/*.xml')):
        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(path).read()))
    ids_dir = os.path.join(work, 'ids/values')
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M',
           os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', framework,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in dirs + [os.path.dirname(ids_dir)]:
        cmd += ['-S', d]
    os.makedirs(os.path.join(TARGET, 'aapt-gen'), exist_ok=True)
    cmd += ['-F', os.path.join(TARGET, 'resources.apk'), '-m', '-J', os.path.join(TARGET, 'aapt-gen'),
            '--output-text-symbols', TARGET]
    subprocess.run(cmd, check=True)
    table = read_symbols(os.path.join(TARGET, 'R.txt'))
    for package in APP_R_PACKAGES:
        write_r(gen, package, table, None)
    for package, txts in packages.items():
        if package in APP_R_PACKAGES:
            continue
        names = {}
        for txt in txts:
            if os.path.exists(txt):
                for line in open(txt):
                    parts = line.split()
                    if len(parts) >= 3:
                        names[(parts[1], parts[2])] = parts[0]
        write_r(gen, package, table, names)


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(gen, package, table, names):
    """R for one package: every name of the table, or just the given names ((kind, name) to Java type). A
    name that the build renamed (android:lStar) takes its new name's value; one whose resource was
    dropped (a -v30+ folder) gets 0 or an empty array."""
    types = {}
    for kind, name in sorted(table if names is None else names):
        jtype, value = (table.get((kind, name)) or table.get((kind, name.replace('android_lStar', 'lStar')))
                        or (names[(kind, name)], '{ }' if names[(kind, name)] == 'int[]' else '0'))
        types.setdefault(kind, []).append('    public static final %s %s = %s;\n' % (jtype, name, value))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('/* Generated by build/resources.py from target/R.txt. */\npackage %s;\n\npublic final class R {\n' % package)
        for kind, decls in sorted(types.items()):
            f.write('  public static final class %s {\n%s  }\n' % (kind, ''.join(decls)))
        f.write('}\n')


def test_config():
    folder = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.apk'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    lay_out_sources()
    unpack_aars()
    unpack_classes()
    compile_resources(sys.argv[1])
    test_config()
