#!/usr/bin/env bash
# Run by the build in generate-sources. Unpacks the AARs that Maven copied to target/aar: their
# classes go to target/classes (androidx.test's, which only the tests use, to target/test-classes),
# their resources go to aapt beside the app's. aapt then writes R for the app and for each AAR's
# package, and the resource apk that Robolectric loads (src/test/resources/.../test_config.properties).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar-unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$root/$aar")
    case $name in
        androidx.test.*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && jar xf "$root/$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -F target/resources.ap_
