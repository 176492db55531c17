#!/usr/bin/env bash
# Unpacks AAR dependencies and compiles app + AAR resources with Debian's aapt (v1).
# Called by exec-maven-plugin in phase generate-sources; all inputs come from the environment:
#   BUILD_DIR        ${project.build.directory}
#   AAR_MAIN_LIST    file written by dependency:build-classpath (compile+runtime-scope *.aar, ':'-separated)
#   AAR_TEST_LIST    same for test scope (a superset of the compile-scope list)
#   MANIFEST         app AndroidManifest.xml          RES_DIR     app res/ dir
#   JETIFIED_DIR     jetified AARs to add      STUBS_RES_DIR  res/ of the stand-ins in stubs/
#   ASSETS_DIR       app assets/ dir (optional)       R_OUT       where R.java files are generated
#   APP_PACKAGE      the app's R package              EXTRA_APP_PACKAGES  ':'-separated extra R packages
#   FRAMEWORK_RES    -I input (default /usr/share/android-framework-res/framework-res.apk)
#   AAPT             aapt binary (default: aapt)
#   TEST_CONFIG_DIR  receives com/android/tools/test_config.properties (a test resource dir)
# Outputs: $BUILD_DIR/aars/{main,test}/<artifact>-<version>/ (classes.jar, res/, AndroidManifest.xml ...),
#          $BUILD_DIR/android/resources.ap_, R.java for APP_PACKAGE + EXTRA_APP_PACKAGES + every AAR package.
set -euo pipefail
: "${BUILD_DIR:?}" "${AAR_MAIN_LIST:?}" "${AAR_TEST_LIST:?}" "${MANIFEST:?}" "${RES_DIR:?}" \
  "${R_OUT:?}" "${APP_PACKAGE:?}" "${TEST_CONFIG_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null; then
  echo "android-res.sh: '$AAPT' not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1
fi

# Unpack $1 (.aar) into $2 unless already unpacked from an older-or-same .aar. Returns 0 if it unpacked.
unpack() {
  local aar=$1 dest=$2
  if [ -f "$dest/.unpacked" ] && [ ! "$aar" -nt "$dest/.unpacked" ]; then return 1; fi
  rm -rf "$dest"; mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -qo "$aar" -d "$dest"; else (cd "$dest" && jar xf "$aar"); fi
  touch "$dest/.unpacked"
}

# aapt v1 rejects a few constructs that AGP's aapt2 accepts; rewrite them in the unpacked copy.
patch_res() {
  local res=$1 f
  # <id name="x"/> -> <item type="id" name="x"/>       (aapt1: "Found tag id where item is expected")
  # <attr format=".." name="android:x"/> -> <attr name="android:x"/>
  #                                                    (aapt1: 'Attribute "android:x" has already been defined')
  # <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item>  (aapt1: "Fraction types not allowed")
  for f in $(grep -rlE '<id |<attr [^>]*name="android:|<dimen [^>]*>[^<]*%<' "$res" --include=*.xml || true); do
    sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g
               s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g
               s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g
               s#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$f"
  done
  # forward references "@id/x" in layouts -> "@+id/x"  (aapt1: "No resource found that matches the given name")
  for f in $(grep -rlE '"@id/' "$res" --include=*.xml | grep -v '/values' || true); do
    sed -i 's#"@id/#"@+id/#g' "$f"
  done
}

aar_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -E '\.aar$' || true; fi; }
mapfile -t MAIN < <(aar_list "$AAR_MAIN_LIST")
mapfile -t ALL  < <(aar_list "$AAR_TEST_LIST")
# jetified AARs (android.support rewritten to AndroidX) join the app's AARs
if [ -n "${JETIFIED_DIR:-}" ] && [ -d "$JETIFIED_DIR" ]; then
  for aar in "$JETIFIED_DIR"/*.aar; do MAIN+=("$aar"); ALL+=("$aar"); done
fi

AARS="$BUILD_DIR/aars"
mkdir -p "$AARS/main" "$AARS/test"
declare -A IS_MAIN=() KEEP=()
RES_ARGS=(); PKGS=()
for aar in "${MAIN[@]}"; do
  IS_MAIN[$aar]=1
  d="$AARS/main/$(basename "$aar" .aar)"; KEEP[$d]=1
  if unpack "$aar" "$d" && [ -d "$d/res" ]; then patch_res "$d/res"; fi
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  # R class for the AAR's package, unless its R.txt exists and is empty (then AGP's R would be empty too)
  pkg=$(grep -oE '[[:space:]]package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/.*"(.*)"/\1/' || true)
  if [ -n "$pkg" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$pkg"); fi
done
for aar in "${ALL[@]}"; do   # test-only AARs (androidx.test:monitor etc.): classes only, no resources
  if [ -z "${IS_MAIN[$aar]:-}" ]; then
    d="$AARS/test/$(basename "$aar" .aar)"; KEEP[$d]=1
    unpack "$aar" "$d" || true
  fi
done
# drop AARs left over from earlier builds (e.g. after a version bump without 'mvn clean'):
# the class path picks up every $AARS/*/*/classes.jar
for d in "$AARS"/main/* "$AARS"/test/*; do
  if [ -d "$d" ] && [ -z "${KEEP[$d]:-}" ]; then rm -rf "$d"; fi
done

IFS=: read -r -a APP_EXTRA <<< "${EXTRA_APP_PACKAGES:-}"
EXTRA=$(printf '%s\n' "${APP_EXTRA[@]}" "${PKGS[@]}" | grep -vxF "$APP_PACKAGE" | grep . | awk '!seen[$0]++' | paste -sd: - || true)

APK="$BUILD_DIR/android/resources.ap_"
rm -rf "$R_OUT"; mkdir -p "$R_OUT" "$(dirname "$APK")"
EXTRA_ARGS=(); if [ -n "$EXTRA" ]; then EXTRA_ARGS=(--extra-packages "$EXTRA"); fi
ASSET_ARGS=(); if [ -n "${ASSETS_DIR:-}" ] && [ -d "${ASSETS_DIR}" ]; then ASSET_ARGS=(-A "$ASSETS_DIR"); fi
APP_RES=(); if [ -d "$RES_DIR" ]; then APP_RES=(-S "$RES_DIR"); fi
if [ -n "${STUBS_RES_DIR:-}" ] && [ -d "$STUBS_RES_DIR" ]; then APP_RES+=(-S "$STUBS_RES_DIR"); fi
# -S order is precedence (first wins): app res, then AARs in Maven's dependency order.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" --custom-package "$APP_PACKAGE" "${EXTRA_ARGS[@]}" \
  -J "$R_OUT" -F "$APK"

# Robolectric's build-system API: keys read by org.robolectric.internal.DefaultManifestFactory.
mkdir -p "$TEST_CONFIG_DIR/com/android/tools"
cat > "$TEST_CONFIG_DIR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$APK")
android_custom_package=$APP_PACKAGE
PROPS
