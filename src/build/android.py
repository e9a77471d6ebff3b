#!/usr/bin/env python3
"""Build step that Maven runs before compiling (there is no Android SDK here).

It unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
target/classes, patches copies of their resources into a form that Debian's aapt (aapt1, API 29)
reads, and links the app's resources with them. Out come R.java for the app and for each library
package whose classes read their own R, the resource package, and the file that tells Robolectric
where the manifest and that package are.

Usage: android.py TARGET_DIR
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.pelvalix.guard.screenfilter.hidescreen"

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar")
r_dir = os.path.join(target, "generated-sources", "r")
for folder in (classes, unpacked, r_dir):
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(folder)


def api_level(folder_name):
    match = re.search(r"-v(\d+)$", folder_name)
    return int(match.group(1)) if match else 0


def patch_resources(res):
    """Rewrites what aapt1 rejects in library resources, in place."""
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = [os.path.join(root, name) for root, _, names in os.walk(res)
             for name in names if name.endswith(".xml")]
    texts = {path: open(path, encoding="utf-8").read() for path in files}
    macros = {}
    for text in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for path, text in texts.items():
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith("values"):
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        for _ in range(5):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        with open(path, "w", encoding="utf-8") as out:
            out.write(text)


res_dirs, asset_dirs, packages, bytecode = [], [], [], []
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    folder = os.path.join(unpacked, aar[:-4])
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as archive:
        archive.extractall(folder)
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, name) for name in os.listdir(libs) if name.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as archive:
                archive.extractall(classes)
                bytecode += [archive.read(n) for n in archive.namelist() if n.endswith(".class")]
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    res = os.path.join(folder, "res")
    if os.path.isdir(res) and os.listdir(res):
        patch_resources(res)
        res_dirs.append(res)
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(folder, "assets")):
        asset_dirs.append(os.path.join(folder, "assets"))

# Only packages whose classes read their own R get one: R for every library is huge.
everything = b"".join(bytecode)
readers = [p for p in packages if (p.replace(".", "/") + "/R$").encode() in everything]

# aapt1 knows no manifest values newer than API 29; Robolectric reads the full manifest.
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
text = open(manifest, encoding="utf-8").read()
text = re.sub(r'\s+android:(foregroundServiceType|enableOnBackInvokedCallback)="[^"]*"', "", text)
text = re.sub(r"<property\b[^>]*/>", "", text)
aapt_manifest = os.path.join(target, "aapt", "AndroidManifest.xml")
os.makedirs(os.path.dirname(aapt_manifest), exist_ok=True)
with open(aapt_manifest, "w", encoding="utf-8") as out:
    out.write(text)

resource_apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", aapt_manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", resource_apk,
           "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
for assets in asset_dirs:
    command += ["-A", assets]
if readers:
    command += ["--extra-packages", ":".join(readers)]
subprocess.run(command, check=True)

# core reads the alias ColorStateListItem_android_lStar; aapt1 dropped android:lStar.
for root, _, names in os.walk(r_dir):
    for name in names:
        path = os.path.join(root, name)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                      r"\1 public static final int ColorStateListItem_android_lStar=\2;", text)
        with open(path, "w", encoding="utf-8") as out:
            out.write(text)

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write(f"android_merged_manifest={manifest}\n"
              f"android_resource_apk={resource_apk}\n"
              f"android_custom_package={APP_PACKAGE}\n")
