#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs Maven copied to target/aars
# (classes into target/classes, test AARs into target/test-classes), compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_ and writes R for the app and
# for every library package. Ids keep the values that R$id.java lists.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=kz.fentabex.bizbirgemiz
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/aar $T/app-res $T/generated-res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/app-res $T/generated-res/values $T/generated-sources/r

# Libraries: classes on the class path, resources fixed for aapt 1, packages for R.
packages=()
res_args=()
for aar in $T/aars/*.aar $T/aars-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  case "$aar" in
    $T/aars-test/*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  case "$aar" in $T/aars-test/*) continue ;; esac
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
      's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The app's resources; navigation graphs compile as xml resources.
cp -r src/main/res/. $T/app-res/
if [ -d $T/app-res/navigation ]; then
  mkdir -p $T/app-res/xml
  for f in $T/app-res/navigation/*.xml; do
    perl -pe 's/"\@id\//"\@+id\//g' "$f" > $T/app-res/xml/"$(basename "$f")"
  done
  rm -rf $T/app-res/navigation
fi

# Pin every id of R$id.java to its value.
perl -ne 'BEGIN { print "<resources>\n" }
  printf "  <item type=\"id\" name=\"%s\"/>\n  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2
    if /public static final int (\w+) = (\d+);/;
  END { print "</resources>\n" }' "src/main/java/kz/fentabex/bizbirgemiz/R\$id.java" > $T/generated-res/values/public_ids.xml

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S $T/app-res -S $T/generated-res "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J $T/generated-sources/r \
  -F $T/resources.ap_

# R.navigation, as the navigation plugin names the graphs.
r=$T/generated-sources/r/${APP//.//}/R.java
graphs=$(perl -ne 'print "    public static final int $1 = $2;\n" if /public static final int (nav_\w+_graph)=(0x7f\w+);/' \
  <(perl -0ne 'print $1 if /class xml \{(.*?)\}/s' "$r"))
perl -0pi -e "s/(public final class R \\{\\n)/\$1    public static final class navigation {\\n${graphs//$'\n'/\\n}    }\\n/" "$r"
