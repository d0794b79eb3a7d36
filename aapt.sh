# Run by the build at generate-sources: unpacks the aars that Maven copied into target/aars, puts
# their classes into target/classes and has Debian's aapt make R (for the app and each aar's package)
# and target/resources.ap_ from the app's manifest, res/ and assets/.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
res= pkgs=
for aar in aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r \
  --extra-packages "${pkgs#:}" -F resources.ap_
