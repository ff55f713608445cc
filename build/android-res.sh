#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources).
# Input : target/aars.txt written by dependency:list (includeTypes=aar, absolute paths, scope)
#         app/ui/ids/ViewIds.java, whose numbers every R.id of the same name is pinned to
# Output: target/aar/<group>.<artifact>/   unpacked AARs
#         target/classes/ + target/test-classes/  classes of compile/test-scope AARs (classes.jar + libs/*.jar)
#         target/generated-sources/aapt/   R.java for the app package and every library package
#         target/resources.ap_             compiled resources (what Robolectric loads)
#         target/test-classes/com/android/tools/test_config.properties   (Robolectric "build system API")
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AARS_TXT=$TARGET/aars.txt
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
AP=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

extract() { # zip dest [unzip-args...]  (unzip if present, else the JDK's jar tool)
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$zip" -d "$dest" "$@"
  else (cd "$dest" && jar xf "$zip"); rm -f "$dest/META-INF/MANIFEST.MF"; fi
}

rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

res_args=(); pkgs=(); n=0
# lines look like:  "   androidx.core:core:aar:1.1.0:compile:<local repo>/.../core-1.1.0.aar"  (classpath order)
while IFS= read -r line; do
  [[ $line =~ ^[[:space:]]*([^:[:space:]]+):([^:]+):aar:([^:]+):([a-z]+):(/[^[:space:]]+\.aar) ]] || continue
  g=${BASH_REMATCH[1]} a=${BASH_REMATCH[2]} scope=${BASH_REMATCH[4]} file=${BASH_REMATCH[5]}
  d=$AAR_DIR/$g.$a
  extract "$file" "$d"
  classes=$TARGET/classes; [ "$scope" = test ] && classes=$TARGET/test-classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$classes"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  n=$((n+1))
  [ "$scope" = test ] && continue          # test-only AARs (androidx.test:monitor ...): classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # an R class is needed for every library whose code references resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done < "$AARS_TXT"

# Pin R.id.<name> to ViewIds.<name>: public.xml fixes the number, ids.xml defines the name.
PINNED=$TARGET/pinned-res/values
mkdir -p "$PINNED"
pairs=$(sed -n 's/.*static final int \([A-Za-z0-9_]*\) *= *\([0-9]*\);.*/\1 \2/p' \
  "$BASEDIR/src/main/java/app/ui/ids/ViewIds.java")
{ echo '<resources>'; while read -r name val; do printf '  <public type="id" name="%s" id="0x%08x"/>\n' "$name" "$val"; done <<< "$pairs"; echo '</resources>'; } > "$PINNED/public.xml"
{ echo '<resources>'; while read -r name val; do printf '  <item type="id" name="%s"/>\n' "$name"; done <<< "$pairs"; echo '</resources>'; } > "$PINNED/ids.xml"

assets=(); [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
extra=$(IFS=:; echo "${pkgs[*]}")
# First -S wins on duplicates: app res first, then libraries in Maven classpath order.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" -S "$TARGET/pinned-res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$TARGET" -F "$AP" > "$TARGET/aapt.log" 2>&1 \
  || { echo "aapt failed:" >&2; grep -v '^\s*$' "$TARGET/aapt.log" | head -40 >&2; exit 1; }

cfg=$TARGET/test-classes/com/android/tools
mkdir -p "$cfg"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$app_pkg
PROPS
echo "android-res.sh: $n AARs, $(( ${#res_args[@]} / 2 )) library res dirs, ${#pkgs[@]} R packages + $app_pkg -> $AP"
