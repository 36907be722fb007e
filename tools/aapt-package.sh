#!/usr/bin/env bash
# Unpack the AARs copied by maven-dependency-plugin, then compile app + AAR resources with
# Debian's aapt (v1) into target/resources.ap_ (binary resources for Robolectric) and R.java sources.
# usage: aapt-package.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
APP_PACKAGES_EXTRA=com.cyrenix.project_base:com.netease.nim.uikit   # more app R packages, ':'-separated
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# 1. unpack each AAR into target/aars/<artifactId-version>/
rm -rf "$OUT/aars"; mkdir -p "$OUT/aars"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$OUT/aars/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done

# 2. aapt v1 does not know some aapt2-only syntax found in AAR values: rewrite it
#    <id name="x"/>                                   -> <item type="id" name="x"/>
#    <attr format="float" name="android:alpha"/> (in a styleable) -> <attr name="android:alpha"/>
find "$OUT/aars" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'

# 3. aapt v1 cannot resolve "@id/x" used before "@+id/x" in the same layout: pre-declare all ids from R.txt
for d in "$OUT"/aars/*/; do
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    mkdir -p "$d/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      awk '$1=="int" && $2=="id" {print "  <item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt"
      echo '</resources>'; } > "$d/res/values/zz_aapt1_ids.xml"
  fi
done

# 4. collect res dirs (app first = wins), library packages (one R class each), assets
res_args=(-S "$BASE/src/main/res")
pkgs=("$APP_PACKAGES_EXTRA")
rm -rf "$OUT/merged-assets"; mkdir -p "$OUT/merged-assets"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"; fi
for d in "$OUT"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    res_args+=(-S "$d/res")
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/merged-assets/"; fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

# 5. one aapt run: resources.ap_ (+ assets) and R.java for the app package and every --extra-packages entry
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  --extra-packages "$extra" \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$OUT/merged-assets" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for: $extra"
