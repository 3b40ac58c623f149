#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes, makes R for the app's package and every other R package the
# sources import with Debian's aapt, and packs the resources for Robolectric's default mode.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $out/classes $out/generated-sources/r $out/aapt
res=(-S src/main/res)
packages=()
for aar in $out/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")" classes.jar AndroidManifest.xml res 2>/dev/null || true)
    [ -f "$dir/classes.jar" ] && (cd $out/classes && jar xf "../../$dir/classes.jar" && rm -rf META-INF)
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# AARs that only the tests use: their classes go with the test classes.
for aar in $out/test-aars/*.aar; do
  [ -e "$aar" ] && [ ! -e "$out/aars/$(basename "$aar")" ] || continue
  mkdir -p $out/test-classes
  (cd $out/test-classes && jar xf "../test-aars/$(basename "$aar")" classes.jar && jar xf classes.jar && rm -rf classes.jar META-INF)
done
# R packages that the app's own sources import, besides the manifest's.
packages+=($(grep -rhoE '^import ([a-z][A-Za-z0-9_]*\.)+R;' src/main/java | sed 's/^import //; s/\.R;$//' | sort -u))
# Ids that the sources give as numbers keep them (tools/public_ids.py).
python3 tools/public_ids.py src/main/java $out/aapt/public/values/public.xml src/main/res $(printf '%s ' "${res[@]}" | sed 's/-S //g')
res+=(-S $out/aapt/public)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $framework \
  -J $out/generated-sources/r --extra-packages "$extra" -F $out/aapt/resources.ap_
# Robolectric's default (binary) resource mode reads the packed resources named here.
mkdir -p $out/classes/com/android/tools
cat > $out/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$out/aapt/resources.ap_
PROPS
