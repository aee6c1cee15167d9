#!/bin/bash
# Compiles the app's and the libraries' resources into every R class and a resource package for Robolectric.
set -e
cd "$(dirname "$0")"
aar=../libs/target/aar
out=target
res=(-S ../src/main/res)
pkgs=com.zaldadex.core:com.zaldadex.login:com.zaldadex.mine
for d in "$aar"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  rm -rf "$out/aar-res/$n"; mkdir -p "$out/aar-res"; cp -r "$d/res" "$out/aar-res/$n"
  # aapt 1 reads <item type="id"> where newer tools write <id>, and wants ids declared before use
  find "$out/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find "$out/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$out/aar-res/$n")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
  --extra-packages "$pkgs" -F $out/resources.ap_
mkdir -p $out/test-classes/com/android/tools
cat > $out/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.zaldadex.endofrest
P
