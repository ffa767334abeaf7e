#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Does what the Android Gradle plugin would:
# unpacks the AARs listed by maven-dependency-plugin, compiles all resources with aapt (v1),
# and tells Robolectric where the binary resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
PKG=com.prilaria.park
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian's aapt: apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1
fi
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res=(-S src/main/res) pkgs=()
unpack() {  # $1 = colon-separated .aar paths, $2 = where their classes go
  local aar d
  IFS=: read -ra list <<< "$1"
  for aar in "${list[@]}"; do
    [ -n "$aar" ] || continue
    d=$T/aars/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      # aapt2-only syntax that aapt v1 rejects:
      #  <id name="x"/>                      -> <item type="id" name="x"/>
      #  <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (v1: "already defined")
      #  "@id/x" before its "@+id/x"         -> "@+id/x"                   (v1: "No resource found")
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
  done
}
unpack "$(cat "$T/aars-main.txt")" "$T/classes"
unpack "$(cat "$T/aars-test.txt")" "$T/test-classes"

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
# (Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk, android_custom_package)
android_custom_package=$PKG
EOF
echo "android-res.sh: ${#pkgs[@]} AARs with resources, R for $PKG:$extra"
