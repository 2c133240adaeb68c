#!/usr/bin/env bash
# Makes the R classes (com.vellevia.R and those of the library packages) and the resources APK that Robolectric
# loads, with Debian's aapt, from src/main/res and the res/ of each unpacked AAR (android-libs/target/aar).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$root/target
aars=$root/android-libs/target/aar
res=(-S "$root/src/main/res")
pkgs=(com.vellevia.cg.app.lib)
for d in "$aars"/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ " ${pkgs[*]} " == *" $p "* ]] || pkgs+=("$p")
  fi
done
rm -rf "$out/generated-sources/r" "$out/src-in" "$out/assets"
# the app's assets, with the chart library unpacked from its webjar beside echarts.html
mkdir -p "$out/assets" && cp -r "$root/src/main/assets/." "$out/assets/"
find "$out/webjars" -name echarts.min.js -exec cp {} "$out/assets/" \; 2>/dev/null || true
mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -A "$out/assets" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# com.vellevia.Manifest (the permission names) is one of the app's own sources
rm -f "$out/generated-sources/r/com/vellevia/Manifest.java"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.vellevia
PROPS
