#!/usr/bin/env bash
# Links the app's manifest and res with every AAR's res through Debian's aapt: R for the app and
# for each library package, the resource package Robolectric reads, and its test_config.
set -euo pipefail
main=$1 aars=$2 target=$3
gen=$target/generated-sources/r
config=$target/test-classes/com/android/tools
mkdir -p "$gen" "$config"
args=()
[ -d "$main/res" ] && args+=(-S "$main/res")
[ -d "$main/assets" ] && args+=(-A "$main/assets")
for d in "$aars"/res/*; do [ -d "$d" ] && args+=(-S "$d"); done
# Debian's framework-res is Android 10's; attributes newer than it come from a tiny "android" package.
extra=$target/newer-framework
mkdir -p "$extra/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$extra/AndroidManifest.xml"
cat > "$extra/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x0101055c"/>
</resources>
XML
aapt package -f -x -M "$extra/AndroidManifest.xml" -S "$extra/res" -F "$extra/framework.apk"
pkgs=$(grep -v '^com.solralin.musicampofficial$' "$aars/packages.txt" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M "$main/AndroidManifest.xml" \
    "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk -I "$extra/framework.apk" \
    ${pkgs:+--extra-packages "$pkgs"} -F "$target/app.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }
[ "${PIPESTATUS[0]}" = 0 ]
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.solralin.musicampofficial
PROPS
