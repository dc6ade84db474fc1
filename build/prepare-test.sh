#!/usr/bin/env bash
# Unpacks the test-only AARs (androidx.test:monitor for Robolectric) into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/test-classes
for a in target/test-aars/*.aar; do
  [ -f "$a" ] || continue
  d=target/test-aar/$(basename "$a" .aar)
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d target/test-classes -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; }
done
true
