#!/usr/bin/env bash
# Build step (run by Maven's antrun in generate-sources, given the build directory): unpacks the AARs that
# copy-dependencies put in <build>/aars, puts their classes on the class path (<build>/classes), runs Debian's aapt over the app's and
# the AARs' resources to make R (for the app's packages and each AAR's) and <build>/resources.ap_, and writes
# the test config that points Robolectric at them.
set -euo pipefail
t=${1:-$PWD/target}
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"
res=()
pkgs=(com.prileza com.prileza.account com.prileza.messages com.prileza.nearbys com.prileza.payings com.prileza.utils)
for aar in "$t"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' || [ $? = 11 ]  # 11: the jar holds nothing else
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prileza.medical
PROPS
