#!/usr/bin/env bash
# Android resources and AAR classes for a Gradle-less Maven build.
#
#   bash android-res.sh install               # once per machine, as root: Debian's aapt + API 29 framework-res.apk
#   bash android-res.sh build BASEDIR TARGET  # run by Maven (exec-maven-plugin) at generate-sources
#
# Before "build", maven-dependency-plugin has copied every AAR of the project into
#   TARGET/aar/main/*.aar   compile + runtime scope
#   TARGET/aar/test/*.aar   test (+ provided, system) scope
# "build" then
#   1. unpacks each AAR next to it (TARGET/aar/main/<name>/) and extracts its classes.jar (and libs/*.jar)
#      into TARGET/classes or TARGET/test-classes, so kotlinc, javac and surefire see them with no
#      extra class-path entry;
#   2. patches the library res/ dirs for aapt v1 (it is stricter than aapt2);
#   3. runs aapt once over app + library resources: R.java for the app package and for every
#      library package that has resources (--extra-packages, same ids), and TARGET/aapt/resources.ap_;
#   0. links the sources that are in the build (src/main/java and stubs/, less build/left-out.txt
#      and build/waiting.txt)
#      into TARGET/sources, which both compilers read;
#   4. writes com/android/tools/test_config.properties (the Android build-system API that
#      Robolectric reads) into TARGET/test-classes, pointing Robolectric at that apk.
set -euo pipefail

FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

install_tools() {
  if command -v aapt >/dev/null 2>&1 && [ -f "$FRAMEWORK_RES" ]; then return 0; fi
  export DEBIAN_FRONTEND=noninteractive
  apt-get update
  apt-get install -y --no-install-recommends aapt android-framework-res
}

# unzip ARCHIVE DEST (unzip if installed, else the JDK's jar)
unzip_to() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

# unpack_aars DIR DEST: unpack DIR/*.aar into DIR/<name>/, their classes into DEST
unpack_aars() {
  local a d j
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    rm -rf "$d"
    unzip_to "$a" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$2"; fi
    done
  done
}

# stage_sources BASEDIR DEST: a link in DEST for each source file not named in build/left-out.txt
# (first-commit files that don't compile yet) or build/waiting.txt (new files that wait on those)
stage_sources() {
  local f rel
  rm -rf "$2"; mkdir -p "$2"
  { cd "$1" && find src/main/java $(ls -d stubs 2>/dev/null) -type f \( -name '*.java' -o -name '*.kt' \) ! -path 'stubs/server/*'; } | sort |
    comm -23 - <(cat "$1/build/left-out.txt" "$1/build/waiting.txt" 2>/dev/null | sort) | while read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/}
      mkdir -p "$2/$(dirname "$rel")"
      ln -sf "$1/$f" "$2/$rel"
    done
}

# aapt v1 (Debian's 10.0.0) rejects a few things that aapt2-built AARs contain. All edits are idempotent.
fix_library_res() {
  # <id name="x"/> shorthand  ->  <item type="id" name="x"/>
  # <attr format="float" name="android:alpha"/> inside declare-styleable: format of a framework attr
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  # forward references to ids declared later in the same layout: @id/x -> @+id/x
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

build() {
  local base out aar gen apkdir manifest pkg d p
  base=$(cd "$1" && pwd); out=$2
  mkdir -p "$out"; out=$(cd "$out" && pwd)
  aar=$out/aar gen=$out/generated-sources/aapt apkdir=$out/aapt
  manifest=$base/src/main/AndroidManifest.xml

  if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
    echo "android-res.sh: aapt or $FRAMEWORK_RES missing; run: bash android-res.sh install (as root)" >&2
    exit 1
  fi

  stage_sources "$base" "$out/sources"
  rm -rf "$gen" "$apkdir"
  mkdir -p "$gen" "$apkdir" "$out/classes" "$out/test-classes/com/android/tools"

  # 1. AARs: unpack, classes where the compilers and surefire look
  unpack_aars "$aar/main" "$out/classes"
  unpack_aars "$aar/test" "$out/test-classes"

  # 2. library resources and the packages that need an R class
  local -a sargs=() pkgs=()
  for d in "$aar"/main/*/; do
    d=${d%/}
    [ -d "$d" ] || continue
    if [ -d "$d/res" ]; then fix_library_res "$d/res"; sargs+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      if [ -n "$p" ]; then pkgs+=("$p"); fi
    fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)

  local -a extra=()
  if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
  local -a assets=()
  if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

  # 3. one aapt run: app res first (it wins), then the libraries
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" -S "$base/src/main/res" "${sargs[@]}" "${assets[@]}" \
    -I "$FRAMEWORK_RES" -J "$gen" -F "$apkdir/resources.ap_" \
    --output-text-symbols "$apkdir" "${extra[@]}"
  # aapt's javadoc makes every R.java ~2 MB; drop it (one-line comments first, so ranges can't run on)
  find "$gen" -name R.java -exec sed -i \
    -e '/^[[:space:]]*\/\*\*.*\*\/[[:space:]]*$/d' -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +

  # 4. Robolectric: binary resources from the apk
  cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apkdir/resources.ap_
android_custom_package=$pkg
EOF
}

case "${1:-}" in
  install) install_tools ;;
  build) shift; build "$@" ;;
  *) echo "usage: $0 install | build BASEDIR TARGET_DIR" >&2; exit 2 ;;
esac
