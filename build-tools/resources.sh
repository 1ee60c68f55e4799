#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): puts the classes of the AAR dependencies into
# target/classes (a copy of target/aar-classes), compiles the AARs' and the app's resources with Debian's aapt2 into
# target/resources.ap_ (the app's ids pinned to the checked-in R.java numbers), generates the
# library R classes and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_R=(src/main/java/com/mediatek/mt6381eco/R.java src/main/java/com/lorvino/widget/R.java)
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res-build

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.mediatek.mt6381eco
PROPS

stamp=$( { cat $T/aars.txt; cat build-tools/resources.sh "${APP_R[@]}" src/main/AndroidManifest.xml;
  find src/main/res -type f -printf '%p %T@ %s\n' 2>/dev/null | sort; } | sha1sum | cut -d' ' -f1)
if [ -f $T/res-build/stamp ] && [ "$(cat $T/res-build/stamp)" = "$stamp" ] && [ -f $T/resources.ap_ ] \
    && [ -d $T/aar-classes ]; then
  exit 0
fi

# 1. AAR classes and packages
rm -rf $T/res-build/aar $T/res-build/zips $T/aar-classes
mkdir -p $T/res-build/aar $T/res-build/zips $T/aar-classes
: > $T/res-build/packages
n=0
for aar in $(tr ':' '\n' < $T/aars.txt); do
  n=$((n+1)); d=$T/res-build/aar/$n
  unzip -q -o "$aar" -d $d
  for jar in $d/classes.jar $d/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d $T/aar-classes 2>/dev/null || true
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p;T;q' $d/AndroidManifest.xml >> $T/res-build/packages
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    aapt2 compile --dir $d/res -o $T/res-build/zips/$(printf %03d $n).zip
  fi
done
cp -r $T/aar-classes/. $T/classes/
mkdir -p src/main/res
aapt2 compile --dir src/main/res -o $T/res-build/app.zip

inputs=()
first=1
for z in $T/res-build/zips/*.zip $T/res-build/app.zip; do
  if [ $first = 1 ]; then inputs+=("$z"); first=0; else inputs+=(-R "$z"); fi
done
pkgs=$(sort -u $T/res-build/packages | grep -v '^com.mediatek.mt6381eco$' | grep -v '^com.lorvino.widget$')
base=$(echo "$pkgs" | sed -n 1p)
extra=$(echo "$pkgs" | tail -n +2 | paste -sd:)

# 2. ids of the checked-in R files, kept for the resources that exist
aapt2 link -o $T/res-build/probe.ap_ --auto-add-overlay --manifest src/main/AndroidManifest.xml -I $FW \
  --emit-ids $T/res-build/existing.txt "${inputs[@]}"
python3 - "$T/res-build" "${APP_R[@]}" <<'PY'
import re, sys
out = sys.argv[1]
# R names a style's dots as underscores (AppTheme_NoActionBar): match on that form, write the real name
existing = {}
for l in open(out + '/existing.txt'):
    if ' = ' in l:
        k = l.split(' = ')[0]
        pkg, name = k.split(':', 1)
        existing[pkg + ':' + name.replace('.', '_')] = k
ids = {}
for path in sys.argv[2:]:
    typ = None
    for line in open(path):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1); continue
        m = re.match(r'\s*public static final int (\w+) = (\w+);', line)
        if m and typ and typ != 'styleable':
            t = 'id' if typ == 'ViewIds' else typ  # com.lorvino.widget.R keeps its ids in ViewIds
            ids['com.mediatek.mt6381eco:%s/%s' % (t, m.group(1))] = int(m.group(2), 0)
with open(out + '/stable-ids.txt', 'w') as f:
    for k, v in sorted(ids.items()):
        if k in existing:
            f.write('%s = 0x%08x\n' % (existing[k], v))
PY

# 3. final link, library R classes
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.ap_ --auto-add-overlay --manifest src/main/AndroidManifest.xml -I $FW \
  --stable-ids $T/res-build/stable-ids.txt --java $T/generated-sources/r --non-final-ids \
  --custom-package "$base" ${extra:+--extra-packages "$extra"} "${inputs[@]}"
# one full R (nested classes open); the other packages' R classes extend it
basefile=$T/generated-sources/r/$(echo "$base" | tr . /)/R.java
sed -i -E 's/public static final class/public static class/; s/private ([a-z_]+)\(\) *\{/protected \1() {/' "$basefile"
types=$(sed -n -E 's/.*public static class (\w+) .*/\1/p' "$basefile")
for p in $(echo "$extra" | tr ':' ' '); do
  f=$T/generated-sources/r/$(echo "$p" | tr . /)/R.java
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $base.R.$t {}"; done
    echo "}"; } > "$f"
done
echo "$stamp" > $T/res-build/stamp
