#!/usr/bin/env bash
# Maven puts no .aar on a class path: this unpacks the AARs that the build copied to target/aars,
# puts their classes beside the app's (test-scope ones beside the tests'), makes R with aapt from
# the app's res and theirs, and tells Robolectric where the manifest and resources are.
set -euo pipefail
T=target X=target/aar-x R=target/generated-sources/r
rm -rf "$X" "$R"
mkdir -p "$X" "$R" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$T"/aars/*/*/*.aar; do
    scope=$(basename "$(dirname "$(dirname "$aar")")")
    d="$X/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    if [ -d "$d/res" ]; then
        # aapt v1 knows no <id name="x"/> inside <resources>.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" "${assets[@]}" -J "$R" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.hwzh.arqjdtdh
PROPS
