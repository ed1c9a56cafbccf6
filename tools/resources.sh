#!/usr/bin/env bash
# Puts the AARs' classes on the class path (test-only AARs on the test class path) and links the
# resources with Debian's aapt: the resource APK that Robolectric reads, and R classes for the app,
# its own library packages and each AAR package, all with the ids of that one link.
set -euo pipefail
T=target
OUT=$T/generated-sources/aapt
rm -rf $T/aar $OUT
mkdir -p $T/aar $OUT $T/classes $T/test-classes $T/robolectric
res=()
libs=()
for dir in aars test-aars; do
  dest=$T/classes
  [ $dir = test-aars ] && dest=$T/test-classes
  for aar in $T/$dir/*.aar; do
    [ -e "$aar" ] || continue
    [ $dir = test-aars ] && [ -e "$T/aars/$(basename "$aar")" ] && continue
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $dest
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -s "$d/R.txt" ] && libs+=("$pkg:$d/R.txt")
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $T/aar --output-text-symbols $T/aar -F $T/robolectric/resources.ap_
rm -f $T/aar/com/solmetix/findphone/R.java

# Writes R for package $1 from the link's R.txt, keeping only the names listed in $2 if given.
write_r() {
  local pkg=$1 keep=${2:-} file=$OUT/${1//.//}/R.java
  mkdir -p "$(dirname "$file")"
  awk -v pkg="$pkg" -v keep="$keep" '
    BEGIN { if (keep != "") while ((getline line < keep) > 0) { split(line, f, " "); want[f[2] " " f[3]] = 1 } }
    keep != "" && !(($2 " " $3) in want) { next }
    { type[$2] = type[$2] "\n" (($1 == "int[]") ? "        public static final int[] " $3 " = " substr($0, index($0, "{")) ";" \
                                           : "        public static final int " $3 " = " $4 ";") }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in type) print "    public static final class " t " {" type[t] "\n    }"
      print "}"
    }' $T/aar/R.txt > "$file"
}
for pkg in com.solmetix.findphone com.solmetix.whistlelibrary com.ixsalor.basemvvmimpl; do
  write_r $pkg
done
for lib in "${libs[@]}"; do
  write_r "${lib%%:*}" "${lib#*:}"
done
