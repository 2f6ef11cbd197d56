#!/bin/bash
# The Android steps Maven has no plugin for, run by pom.xml before compiling ($1: ASM's class path,
# $2: the jar class path).
# Unpacks the AARs of target/aars, jetifies the support-library ones (build/Jetify.java), merges
# their classes into target/aar-classes (the class path's AAR part), then has Debian's aapt make R
# for the app and every library package and target/resources.ap_, which Robolectric reads.
set -e
T=target
if [ ! -f $T/aar.stamp ] || [ -n "$(find $T/aars -newer $T/aar.stamp)" ] || [ build/Jetify.java -nt $T/aar.stamp ]; then
  rm -rf $T/aar $T/aar-classes
  mkdir -p $T/aar $T/aar-classes
  for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # Old aapt: ids declared as <id/>, attrs that redeclare an android: format, @id/ before +id.
      find "$d/res" -name '*.xml' -path '*values*' -exec perl -pi -e \
        's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  done
  java -cp "$1" -Djars="$2" build/Jetify.java $T/aar-classes $T/aar/*/res
  touch $T/aar.stamp
fi

res=""
for d in $T/aar/*/res; do res="$res -S $d"; done
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | sort -u | paste -sd:)
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"

cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pribetia.pribetiaHDstatus
END
