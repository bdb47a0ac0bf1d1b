#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): puts the classes of the AAR dependencies on the class
# paths, links the app's and the AARs' resources with Debian's aapt2 into target/app.apk, writes R and
# Robolectric's test_config.properties.  Usage: build-res.sh <target dir> <framework-res.apk>
set -euo pipefail
t=$1 fw=$2 base=$(cd "$(dirname "$0")" && pwd)
aars=$t/aar x=$t/aar/x res=$t/res
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$res" "$t/generated-sources/r"
# the project's classes are compiled afresh each build, so that none of a file now left out stays behind
rm -rf "$t/classes/pt" "$t/classes/app" "$t/classes/META-INF/somossantander.kotlin_module"

stamp=$(ls "$aars"/main "$aars"/test 2>/dev/null | md5sum | cut -c1-32)
if [ "$(cat "$x/stamp" 2>/dev/null)" != "$stamp" ] || [ ! -f "$t/classes/androidx/appcompat/app/AppCompatActivity.class" ]; then
  rm -rf "$x" "$res" && mkdir -p "$x" "$res"
  for scope in main test; do
    dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
    for a in "$aars/$scope"/*.aar; do
      n=$(basename "$a" .aar) d=$x/$scope/$n
      [ -e "$a" ] && { [ $scope = main ] || [ ! -e "$aars/main/$n.aar" ]; } || continue
      mkdir -p "$d" && unzip -qo "$a" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && { unzip -qo "$j" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
      done
      if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o "$res/$n.zip"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$res/packages"
      fi
      [ $scope = main ] && [ -d "$d/assets" ] && mkdir -p "$x/assets" && cp -r "$d/assets/." "$x/assets/"
    done
  done
  echo "$stamp" > "$x/stamp"
fi

# the app's own resources last, so that its values win
rm -f "$res/app.zip"
[ -d "$base/src/main/res" ] && aapt2 compile --dir "$base/src/main/res" -o "$res/app.zip"
extra=$(sort -u "$res/packages" | grep -v '^pt.alvoria.somossantander$' | paste -sd: -)
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
assets=(); [ -d "$x/assets" ] && assets=(-A "$x/assets")
aapt2 link --auto-add-overlay --no-version-vectors -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$t/generated-sources/r" --custom-package pt.alvoria.somossantander --extra-packages "$extra" \
  "${assets[@]}" -o "$t/app.apk" $(ls "$res"/*.zip | grep -v '/app.zip$') $([ -f "$res/app.zip" ] && echo -R "$res/app.zip")

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=pt.alvoria.somossantander
EOF
