#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the pom copies to target/aars, puts their
# classes into target/classes, and has Debian's aapt make R for the app and every library, plus the
# resource APK and test_config.properties through which Robolectric finds them.
set -e
root=$PWD
cd target
rm -rf aar gen && mkdir -p aar gen classes/com/android/tools
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
done
shopt -s nullglob
for j in aar/*/classes.jar aar/*/libs/*.jar aars/*.jar; do unzip -qo "$j" -d classes; done
rm -rf classes/META-INF
# What aapt 10 rejects in these AARs' resources.
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' aar/*/res/values/values.xml
sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|' aar/*/res/values/values.xml
sed -i 's|"@id/|"@+id/|g' aar/*/res/layout*/*.xml
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
res=$(for d in aar/*/res; do echo -S "$d"; done)
aapt package -f -m --auto-add-overlay --no-version-vectors -J gen -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -S "$root/src/main/res" $res -A "$root/src/main/assets" -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/target/resources.ap_
android_custom_package=paper.ocvnaew.simidachengyu
P
