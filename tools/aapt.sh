#!/bin/bash
# Unpacks the classes of each AAR into target/classes and builds R and the resource package with aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for file in target/aar/*.aar; do
  aar=target/aar/$(basename "$file" .aar)
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d target/classes
  if [ -d "$aar/res/values" ]; then
    # aapt reads <item type="id"> where newer libraries write <id>
    sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' "$aar"/res/values*/*.xml
    # android:lStar (API 31) is newer than aapt's framework; its index is given below as lStar's
    sed -i 's#<attr name="android:lStar"/>##g' "$aar"/res/values*/*.xml
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  ${extra:+--extra-packages "$extra"} -F target/resources.ap_
sed -i 's/\(public static \(final \)\?int ColorStateListItem_\)lStar\s*=\s*\([0-9]*\);/&\n\1android_lStar=\3;/' $(find target/generated-sources/r -name R.java)
