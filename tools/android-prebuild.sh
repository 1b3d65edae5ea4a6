#!/usr/bin/env bash
# Called by exec-maven-plugin.  $1 = main|test, $2 = basedir, $3 = build dir (target)
#  main: copy src/main/java minus build-excludes.txt into target/src-main,
#        put classes.jar (+ libs/*.jar) of every main-scope AAR into target/classes,
#        fix the AARs' res/ for aapt1 (tools/AarResFix.java), run aapt: target/app.ap_ (resources.arsc,
#        compiled xml, assets), R.java for the app package and src/main/r-packages.txt, target/R.txt;
#        then R.java for every AAR package from its own R.txt (tools/LibR.java)
#  test: put classes.jar of test-only AARs (androidx.test:monitor...) into target/test-classes
set -euo pipefail
mode=$1; base=$2; target=$3
aars=$target/aars
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

extract_jars() {  # $1 = unpacked AAR dir, $2 = destination class dir
  local d=$1 dest=$2 j
  mkdir -p "$dest"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # jar is in every JDK, unzip may not be installed
    (cd "$dest" && jar xf "$j")
  done
  rm -rf "$dest/META-INF/MANIFEST.MF"
}

aar_dirs() {  # unpack every $1-files/*.aar (copied there by maven-dependency-plugin) into $1/NAME, list the dirs
  local f d
  for f in "$1"-files/*.aar; do
    [ -f "$f" ] || continue
    d=$1/$(basename "$f" .aar)
    if [ ! -f "$d/AndroidManifest.xml" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$f")   # jar is in every JDK; dependency:unpack knows no 'aar' archiver
    fi
    echo "$d"
  done
}

if [ "$mode" = main ]; then
  # 1. sources minus excludes (one path or glob per line, relative to src/main/java, # comments)
  rm -rf "$target/src-main"; mkdir -p "$target/src-main"
  (cd "$base/src/main/java" && tar cf - .) | (cd "$target/src-main" && tar xf -)
  # stand-ins for outside code that no registry serves (stubs/) are compiled beside the project's code
  [ -d "$base/stubs" ] && (cd "$base/stubs" && tar cf - .) | (cd "$target/src-main" && tar xf -)
  if [ -f "$base/build-excludes.txt" ]; then
    while IFS= read -r line; do
      line=${line%%#*}; line=$(echo "$line" | xargs)
      [ -z "$line" ] && continue
      # shellcheck disable=SC2086
      (cd "$target/src-main" && rm -rf -- $line)
    done < "$base/build-excludes.txt"
  fi

  # 2. AARs: unpack, put their classes into target/classes, make their res/ acceptable to aapt1.
  #    Redone whenever the set of AAR files changes.
  ls "$aars/main-files" > "$aars/main.list.new"
  if ! cmp -s "$aars/main.list.new" "$aars/main.list" 2>/dev/null; then
    rm -rf "$aars/main"
    # what the Android build's Jetifier does: AARs that still use android.support.* are rewritten to AndroidX
    # (AndroidX's own AARs are left as they are, as the Android build does)
    java -cp "$target/jetifier/*" "$base/tools/Jetify.java" $(ls "$aars"/main-files/*.aar | grep -v '/androidx\.')
    aapt dump resources "$fw" \
      | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\): flags=0x40000000.*/\1/p' \
      > "$aars/framework-public.txt"
    res_dirs=()
    for d in $(aar_dirs "$aars/main"); do
      extract_jars "$d" "$target/classes"
      [ -d "$d/res" ] && res_dirs+=("$d/res")
    done
    [ ${#res_dirs[@]} -gt 0 ] && java "$base/tools/AarResFix.java" "$aars/framework-public.txt" "$aars/compat-res" "${res_dirs[@]}"
    mv "$aars/main.list.new" "$aars/main.list"
  fi

  # 3. resources
  res_args=(-S "$base/src/main/res")
  lib_r=()
  for d in $(aar_dirs "$aars/main"); do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] && lib_r+=("$pkg=$d/R.txt")
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
  done
  [ -d "$aars/compat-res" ] && res_args+=(-S "$aars/compat-res")
  # the app's other R packages (same ids as the app's R): one package a line in src/main/r-packages.txt
  extra=()
  if [ -f "$base/src/main/r-packages.txt" ]; then
    extra=(--extra-packages "$(grep -v '^\s*#' "$base/src/main/r-packages.txt" | xargs | tr ' ' :)")
  fi
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" "${assets[@]}" \
    -I "$fw" \
    "${extra[@]}" \
    -J "$target/generated-sources/r" \
    --output-text-symbols "$target" \
    -F "$target/app.ap_"
  # R classes of the AARs: their own symbols (their R.txt), the app's values
  java "$base/tools/LibR.java" "$target/R.txt" "$target/generated-sources/r" "${lib_r[@]}"
else
  # test-only AARs (androidx.test:monitor ...): the ones not already in main-files
  mkdir -p "$aars/test-only-files"
  rm -f "$aars/test-only-files"/*.aar
  for f in "$aars"/test-files/*.aar; do
    [ -f "$f" ] || continue
    [ -f "$aars/main-files/$(basename "$f")" ] || cp "$f" "$aars/test-only-files/"
  done
  stamp=$aars/.test-classes-extracted
  if [ ! -f "$stamp" ]; then
    for d in $(aar_dirs "$aars/test-only"); do extract_jars "$d" "$target/test-classes"; done
    touch "$stamp"
  fi
fi
