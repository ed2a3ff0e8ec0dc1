#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR that the build copied to aars/, puts its classes
# in classes/, and runs Debian's aapt over the app's and the AARs' resources, writing R for the
# app and for each library package with resources to gen/, and the resource file app.ap_.
set -e
rm -rf aar gen
mkdir -p aar gen classes
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
rm -rf classes/META-INF
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${packages#:}" -J gen -F app.ap_
