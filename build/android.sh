#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unzips the classes of every aar into the class
# directories, compiles src/main/res with the aars' resources through Debian's aapt (R classes for
# the app and each library package, and the resource package with the assets that Robolectric
# loads) and writes the test configuration Robolectric reads.
# Usage: build/android.sh <target directory>
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
rm -rf "$work" "$target/generated-sources/r" "$target/assets"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" \
    "$target/generated-sources/r" "$target/assets"

# unzip_classes <aar> <class directory>: the aar's classes.jar and libs/*.jar
unzip_classes() {
    local dir=$work/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

resources=() packages=()
for aar in "$target"/aars/main/*.aar; do
    unzip_classes "$aar" "$target/classes"
    dir=$work/$(basename "$aar" .aar)
    package=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    [ -n "$package" ] && packages+=("$package")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads neither <id name=".."/> nor android: attributes declared with a format.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
            -e 's|(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
            -e 's|<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)|<attr \1|g' {} +
        resources+=(-S "$dir/res")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
done
# aars that only the tests use (Robolectric's own)
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unzip_classes "$aar" "$target/test-classes"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    "${resources[@]}" -A "$target/assets" -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.soldalio.maze
PROPS
