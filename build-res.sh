#!/usr/bin/env bash
# Build step that Maven runs in generate-sources, after copy-dependencies has put each AAR in
# target/aar/<scope>/<artifact>/. Maven puts no AAR on a class path, so this unpacks each one,
# puts its classes.jar into target/classes (target/test-classes for test scope), and links the
# app's resources with those of the AARs through Debian's aapt into target/generated-sources/r
# (R of the app and of each library package) and target/app.ap_, which the tests load.
set -eu
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aar/*/*/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
  case $aar in aar/test/*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p "$out" && (cd "$out" && jar xf "../$dir/classes.jar" && rm -rf META-INF)
  if [ -d "$dir/res" ] && [ "$out" = classes ]; then
    # aapt 1 reads ids declared in values only in the <item type="id"> form.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
