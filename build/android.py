#!/usr/bin/env python3
"""Android part of the Maven build (phase initialize), what the Android Gradle plugin would do:
1. unzips the AARs that maven-dependency-plugin copied to target/aars and puts their classes in
   target/aar-classes (kotlinc's class path) and target/classes (javac's and surefire's);
2. rewrites the AARs' res/ (written for aapt2) into forms Debian's aapt v1 accepts;
3. compiles src/main/res with them, every resource that src/main/java/com/dratelio/R.java names
   pinned to R.java's id through a generated public.xml, and fails when an id differs;
4. compiles the libraries' R classes and writes Robolectric's test_config.properties.
Arguments: the jar class path, the local Maven repository."""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'aar-classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_R = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'dratelio', 'R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APK = os.path.join(TARGET, 'resources.ap_')
# The dots indicator's POM imports a BOM that is not served, so Maven can't resolve it as a
# dependency: its AAR alone is fetched by the old dependency:get that reads no descriptor.
EXTRA_AARS = {'com.tbuonomo:dotsindicator:5.1.0:aar': 'com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar'}


def unpack(jar_classpath, repository):
    for artifact, path in EXTRA_AARS.items():
        if not os.path.exists(os.path.join(repository, path)):
            subprocess.run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:2.8:get',
                            '-Dartifact=' + artifact, '-Dtransitive=false'], check=True, cwd=TARGET)
        shutil.copy(os.path.join(repository, path), AARS)
    shutil.rmtree(UNPACKED, ignore_errors=True)
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(CLASSES)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        folder = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
        zipfile.ZipFile(aar).extractall(folder)
        for jar in glob.glob(os.path.join(folder, 'classes.jar')) + glob.glob(os.path.join(folder, 'libs', '*.jar')):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF/versions')])
        package = re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml')).read()).group(1)
        libraries.append((folder, package))
    return libraries


def patch_res(folder):
    """aapt v1 wants <item type="id">, no format on android: attrs, and every @+id declared up front."""
    res = os.path.join(folder, 'res')
    ids = set()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', new))
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w') as out:
            out.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    return res


def r_java_ids():
    ids, kind = {}, None
    for line in open(APP_R):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'public static int (\w+) = (\d+);', line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def aapt(res_dirs, packages, symbols, java_out):
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(java_out, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', MANIFEST,
               '-I', FRAMEWORK, '-J', java_out, '-F', APK, '--output-text-symbols', symbols,
               '--extra-packages', ':'.join(packages)]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    table = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        parts = line.split()
        if parts[0] == 'int':
            table[(parts[1], parts[2])] = int(parts[3], 16)
    return table


# aapt v1 requires attr to be the package's first type (0x01), where R.java has anim. So the anims
# are built at type 0x03 and the two type ids are swapped afterwards in the compiled resources
# and the generated R classes.
ANIM, ANIM_BUILT_AS = 0x01, 0x03


def swap_type(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ANIM, ANIM_BUILT_AS):
        return value ^ ((ANIM ^ ANIM_BUILT_AS) << 16)
    return value


def swap_word(data, offset):
    struct.pack_into('<I', data, offset, swap_type(struct.unpack_from('<I', data, offset)[0]))


def swap_value(data, offset):
    """A Res_value: references and attribute references carry resource ids."""
    if data[offset + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_word(data, offset + 4)


def swap_chunks(data, start, end):
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', data, start)
        if kind in (0x0002, 0x0003):  # table, xml: containers
            swap_chunks(data, start + header, start + size)
        elif kind == 0x0200:  # package: the type names are looked up by id - 1
            types = start + struct.unpack_from('<I', data, start + 268)[0]
            names = types + struct.unpack_from('<H', data, types + 2)[0]
            a, b = names + 4 * (ANIM - 1), names + 4 * (ANIM_BUILT_AS - 1)
            data[a:a + 4], data[b:b + 4] = data[b:b + 4], data[a:a + 4]
            swap_chunks(data, start + header, start + size)
        elif kind in (0x0201, 0x0202):  # type, type spec
            if data[start + 8] in (ANIM, ANIM_BUILT_AS):
                data[start + 8] ^= ANIM ^ ANIM_BUILT_AS
            if kind == 0x0201:
                count, entries = struct.unpack_from('<II', data, start + 12)
                for i in range(count):
                    entry = struct.unpack_from('<I', data, start + header + 4 * i)[0]
                    if entry == 0xFFFFFFFF:
                        continue
                    entry += start + entries
                    entry_size, flags = struct.unpack_from('<HH', data, entry)
                    if flags & 0x0001:  # a bag: parent, then (attribute, value) pairs
                        swap_word(data, entry + 8)
                        for j in range(struct.unpack_from('<I', data, entry + 12)[0]):
                            swap_word(data, entry + entry_size + 12 * j)
                            swap_value(data, entry + entry_size + 12 * j + 4)
                    else:
                        swap_value(data, entry + entry_size)
        elif kind == 0x0180:  # xml resource map: the attribute ids
            for offset in range(start + header, start + size, 4):
                swap_word(data, offset)
        elif kind == 0x0102:  # xml start element: its attributes' values
            ext = start + header
            first, attr_size, count = struct.unpack_from('<HHH', data, ext + 8)
            for i in range(count):
                swap_value(data, ext + first + attr_size * i + 12)
        start += size


def swap_anim_and_attr(apk, sources, table):
    with zipfile.ZipFile(apk) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, content in entries:
            if info.filename == 'resources.arsc' or info.filename.endswith('.xml'):
                content = bytearray(content)
                swap_chunks(content, 0, len(content))
            z.writestr(info, bytes(content))
    for path in sources:
        text = open(path).read()
        text = re.sub(r'0x7f0[13][0-9a-f]{4}', lambda m: '0x%08x' % swap_type(int(m.group(0), 16)), text)
        open(path, 'w').write(text)
    return {key: swap_type(value) for key, value in table.items()}


def style_names(res_dirs):
    names = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                names[name.replace('.', '_')] = name
    return names


def main():
    jar_classpath, repository = sys.argv[1], sys.argv[2]
    libraries = unpack(jar_classpath, repository)
    lib_res = [patch_res(folder) for folder, _ in libraries if os.path.isdir(os.path.join(folder, 'res'))]
    packages = [package for folder, package in libraries
                if os.path.getsize(os.path.join(folder, 'R.txt')) > 0 and package != 'com.dratelio']
    res_dirs = [APP_RES] + lib_res

    first = aapt(res_dirs, packages, os.path.join(TARGET, 'aapt-first'), os.path.join(TARGET, 'aapt-first', 'java'))
    wanted = r_java_ids()
    styles = style_names(res_dirs)
    public = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(public, exist_ok=True)
    with open(os.path.join(public, 'public.xml'), 'w') as out:
        out.write('<resources>\n')
        for (kind, name), value in sorted(wanted.items()):
            if (kind, name) in first:
                real = styles.get(name, name) if kind == 'style' else name
                out.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, real, swap_type(value)))
        out.write('</resources>\n')

    shutil.rmtree(GEN, ignore_errors=True)
    final = aapt([APP_RES, os.path.dirname(public)] + lib_res, packages, TARGET, GEN)
    sources = glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True)
    final = swap_anim_and_attr(APK, sources, final)
    wrong = ['%s/%s: R.java %d, aapt %d' % (k, n, v, final[(k, n)])
             for (k, n), v in sorted(wanted.items()) if (k, n) in final and final[(k, n)] != v]
    if wrong:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(wrong))

    # The first commit's R.java is compiled with the sources; the libraries' R classes here.
    os.remove(os.path.join(GEN, 'com', 'dratelio', 'R.java'))
    sources.remove(os.path.join(GEN, 'com', 'dratelio', 'R.java'))
    subprocess.run(['javac', '--release', '8', '-nowarn', '-d', CLASSES] + sources, check=True)
    shutil.copytree(CLASSES, os.path.join(TARGET, 'classes'), dirs_exist_ok=True)

    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dratelio\n'
                  % (MANIFEST, APK))


if __name__ == '__main__':
    main()
