#!/usr/bin/env bash
# Called by exec-maven-plugin from the project's folder.
#   main: gather the app's sources (src/main/java and stubs/lib, less the files named in
#         src/build/excluded.txt) into target/app-src; put every unpacked AAR's classes on the
#         class path (target/classes); run aapt over the app's res and every AAR's res, which
#         makes R for the app and every library package plus the resource APK; write
#         Robolectric's test_config.properties.
#   test: put the test-only AARs' classes (androidx.test:monitor, ...) into target/test-classes.
set -euo pipefail
mode=${1:-main}
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = target/aar-files/{main,test} (from copy-dependencies) -> target/aars/{main,test}/<aar>/
  local out=$T/aars/$(basename "$1")
  rm -rf "$out"; mkdir -p "$out"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    # the test-scope copy also holds the main AARs: keep only the test-only ones
    [ "$(basename "$1")" = test ] && [ -f "$T/aar-files/main/$(basename "$a")" ] && continue
    n=$(basename "$a" .aar); mkdir -p "$out/$n"; unzip -qo "$a" -d "$out/$n"
  done
}

unzip_classes() { # $1 = dir holding unpacked AARs, $2 = destination
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  return 0
}

if [ "$mode" = test ]; then
  unpack "$T/aar-files/test"
  unzip_classes "$T/aars/test" "$T/test-classes"
  exit 0
fi

src=$T/app-src
rm -rf "$src"; mkdir -p "$src"
cp -r src/main/java/. "$src"/
if [ -d stubs/lib ]; then cp -r stubs/lib/. "$src"/; fi
grep -v '^\s*\(#\|$\)' src/build/excluded.txt | while read -r f; do rm -rf "${src:?}/$f"; done

unpack "$T/aar-files/main"
rm -rf "$T/classes"  # no class of an earlier build may stand in for a file that is left out now
unzip_classes "$T/aars/main" "$T/classes"

# aapt (v1) rejects two spellings that newer AARs' values use; rewrite them to the aapt1 form:
#   <id name="x"/>                        -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/> -> <attr name="android:x"/>   (format of a framework attr)
find "$T"/aars/main/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null |
  xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
# and aapt1 wants an id that a layout names before the view that declares it as @+id/
find "$T"/aars/main/*/res -path '*/layout*' -name '*.xml' -print0 2>/dev/null |
  xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'

res_args=(-S src/main/res)
pkgs=()
for d in "$T"/aars/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d}res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

gen=$T/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen" "$T/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" -A src/main/assets \
  -J "$gen" --extra-packages "$extra" \
  -F "$T/aapt/resources.ap_"

cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.lantetix.sdkrifhghf
PROPS
