#!/usr/bin/env bash
# Prepares the Android build for Maven: unpacks the AARs that Maven copied to target/aars
# (their classes into target/classes, their res for aapt), links the app's res and manifest
# with Debian's aapt into R.java, and lays target/src: src/main/java and stubs/ less the
# files named in build/excluded.txt (Kotlin's Maven plugin takes no excludes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes

# 1. AARs
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; }
    done
    touch "$d/.unpacked"
  fi
done
# constraintlayout redeclares android:translationX/Y/Z with a format, which aapt v1 refuses
for d in $T/aar/constraintlayout-2*; do
  f=$d/res/values/values.xml
  [ -f "$f" ] && sed -i -E 's#<attr format="dimension" name="(android:translation[XYZ])"/>#<attr name="\1"/>#' "$f"
done

# 2. aapt: the app's res first, then each library's, consumers before what they override
ORDER="material navigation-ui navigation-fragment navigation-runtime navigation-common appcompat-resources appcompat
 fragment activity constraintlayout coordinatorlayout drawerlayout cardview viewpager2 recyclerview transition
 core-ktx core customview vectordrawable-animated vectordrawable glide gifdecoder startup-runtime"
RES=(-S src/main/res)
PKGS=()
for name in $ORDER; do
  for d in $T/aar/$name-[0-9]*; do
    [ -d "$d" ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  done
done
# library classes read their own R (lifecycle and savedstate read R.id.view_tree_* too): R for every AAR
for d in $T/aar/*/; do
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [[ " ${PKGS[*]} " != *" $p "* ]] && PKGS+=("$p")
done
mkdir -p $T/gen $T/res-out
IFS=:; EXTRA="${PKGS[*]}"; unset IFS
aapt package -f -m --auto-add-overlay "${RES[@]}" -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  -J $T/gen --extra-packages "$EXTRA" --output-text-symbols $T/res-out -F $T/res-out/resources.ap_
if [ -d src/main/assets ]; then
  (cd src/main && zip -qr ../../$T/res-out/resources.ap_ assets)
fi

# 3. sources
rm -rf $T/src; mkdir -p $T/src
cp -rs "$PWD/src/main/java/." $T/src/
[ -d stubs ] && cp -rs "$PWD/stubs/." $T/src/
cp -r $T/gen/. $T/src/
if [ -f build/excluded.txt ]; then
  { grep -v "^\s*#" build/excluded.txt | grep -v "^\s*$" || true; } | while read -r f; do rm -f "$T/src/$f"; done
fi
