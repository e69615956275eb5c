#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. jetifies SmartRefreshLayout's AARs (kernel, classic header and footer), whose classes still name android.support.*;
#  2. unpacks each AAR's classes.jar into the classes folder and its res/ for aapt;
#  3. gathers the sources in the build: src/main/java and stubs/android/java, less build/excluded.txt;
#  4. runs Debian's aapt: R.java for the app, com.renvolix.common and every library, and resources.ap_;
#  5. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
OUT=${BUILD_DIR:-$ROOT/target}
case $OUT in /*) ;; *) OUT=$ROOT/$OUT ;; esac
AARS=$OUT/aars
LIBS=$OUT/aar-libs
SRC=$OUT/src-included
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/classes" "$LIBS" "$OUT/test-classes/com/android/tools"

# 1. jetify
for aar in "$AARS"/refresh-*.aar; do
  jet=$OUT/jetified/$(basename "$aar")
  if [ ! -f "$jet" ]; then
    mkdir -p "$OUT/jetified"
    mvn -q -f build/jetify/pom.xml dependency:build-classpath -Dmdep.outputFile="$OUT/jetifier.classpath" >/dev/null
    java -cp "$(cat "$OUT/jetifier.classpath")" build/jetify/Jetify.java "$aar" "$jet"
  fi
  cp "$jet" "$aar"
done

# 2. unpack the AARs
packages=()
res_dirs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$LIBS/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -x 'module-info.class' 'META-INF/*' -d "$OUT/classes" 2>/dev/null || [ $? -eq 11 ]
    fi
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read <id name="x"/> in library values files
      { grep -rl '<id name=' "$dir/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. the sources in the build: a tree of links, less each file or folder that build/excluded.txt names
rm -rf "$SRC" && mkdir -p "$SRC"
cp -rs "$ROOT/src/main/java/." "$SRC/"
[ -d stubs/android/java ] && cp -rs "$ROOT/stubs/android/java/." "$SRC/"
{ grep -v '^[[:space:]]*\(#\|$\)' "${EXCLUDED:-build/excluded.txt}" || true; } | while read -r entry; do rm -rf "${SRC:?}/$entry"; done

# 4. aapt
extra=$(printf '%s\n' com.renvolix.common "${packages[@]}" | sort -u | grep -v '^com\.renvolix\.delivery$' | paste -sd: -)
app_res=(-S src/main/res)
[ -d stubs/android/res ] && app_res+=(-S stubs/android/res)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_dirs[@]}" \
  -I "$FRAMEWORK" -J "$SRC" -F "$OUT/resources.ap_" --extra-packages "$extra"

# 5. Robolectric's test config
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.renvolix.delivery
EOF
