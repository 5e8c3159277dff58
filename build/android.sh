#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path and compiles all resources with aapt.
# $1: the local Maven repository (for ASM, which rewrites the support-library names in SmartRefreshLayout 2.x).
set -eu
REPO=$1
T=target; X=$T/aar-x; rm -rf $X $T/generated-sources/r; mkdir -p $X $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
S=(); P=()
for f in $T/aar/*.aar; do
  n=$(basename "$f" .aar); d=$X/$n; mkdir -p $d; unzip -q -o "$f" -d $d
  case $n in monitor-*) out=$T/test-classes;; *) out=$T/classes;; esac
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $out
  if [ -d $d/res ]; then
    find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find $d/res -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
# SmartRefreshLayout 2.x is built against the support library: point it at the androidx classes.
ASM=$(for a in asm asm-commons; do ls $REPO/org/ow2/asm/$a/*/$a-*.jar | grep -v sources | sort -V | tail -1; done | tr '\n' :)
java -cp "$ASM" build/Jetify.java $T/classes/com/scwang $T/classes/com/scwang
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${P[*]}") -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
