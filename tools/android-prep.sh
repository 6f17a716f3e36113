#!/usr/bin/env bash
# Build step (Maven generate-sources): copies src/main/java less the files named in left-out.txt
# into target/src-main (what both compilers read), extracts the AARs' classes onto the class path
# (target/classes starts from them afresh each build),
# makes their resources readable by Debian's aapt (fixres.py), builds R for the app and for every
# AAR package, the resource package, and Robolectric's test_config.properties.
# Usage: android-prep.sh TARGET_DIR, run from the project's root.
set -euo pipefail
t=$1; here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$t/src-main"; mkdir -p "$t/src-main" "$t/aar-classes" "$t/r-tmp"
sed -e 's/[[:space:]]*$//' -e '/^$/d' -e '/^#/d' -e 's|^|/|' left-out.txt > "$t/left-out.rsync"
rsync -a --exclude-from="$t/left-out.rsync" src/main/java/ "$t/src-main/"
res=(); pk=()
for a in "$t"/aars/*.aar; do
  d="${a%.aar}"
  if [ ! -f "$d.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$a")
    [ -f "$d/classes.jar" ] && (cd "$t/aar-classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF')
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$t/aar-classes" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'); done
    touch "$d.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk+=("$p")
done
# target/classes starts from the AARs' classes alone, so no class of a file now left out stays.
rsync -a --delete "$t/aar-classes/" "$t/classes/"; rm -rf "$t/maven-status"
python3 "$here/fixres.py" "$t/aars"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r-tmp" -F "$t/resources.ap_"
r=$(find "$t/r-tmp" -name R.java | head -1)
python3 "$here/lstar.py" "$r"
# R for the app and each AAR package, compiled once per change of the resources and put on the
# class path beside the AARs' classes.
stamp=$( (md5sum "$r"; printf '%s\n' "$app" "${pk[@]}") | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/r-classes.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$t/generated-sources/r" "$t/r-classes"; mkdir -p "$t/r-classes"
  for p in "$app" "${pk[@]}"; do
    o="$t/generated-sources/r/${p//.//}"; mkdir -p "$o"
    sed "s/^package .*;/package $p;/" "$r" > "$o/R.java"
  done
  find "$t/generated-sources/r" -name R.java > "$t/r-sources.txt"
  javac -J-Xmx2g -nowarn -encoding UTF-8 -d "$t/r-classes" @"$t/r-sources.txt"
  echo "$stamp" > "$t/r-classes.stamp"
fi
rsync -a "$t/r-classes/" "$t/classes/"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
P
