#!/usr/bin/env bash
# Android build step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzips every AAR that Maven resolved (lists written by dependency:build-classpath),
#  2. expands their classes.jar + libs/*.jar into target/classes (runtime AARs) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire see them,
#  3. runs Debian's aapt v1 on the app's res/ merged with every AAR's res/ against the API 29
#     framework-res.apk: R.java for the app package and for every library package, and
#     target/android/resources.ap_ + AndroidManifest.xml + assets/ for Robolectric.
# Usage: android-res.sh <basedir> <builddir> <local-repository>
set -euo pipefail
base=$1
build=$2
repo=${3%/}
framework=/usr/share/android-framework-res/framework-res.apk

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$framework" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res: installing ${need[*]}" >&2
    apt-get update -qq >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >&2
  else
    echo "android-res: missing ${need[*]}: apt-get install ${need[*]}" >&2
    exit 1
  fi
fi

aar=$build/aar
out=$build/android
gen=$build/generated-sources/r
classes=$build/classes
test_classes=$build/test-classes
rm -rf "$aar/x" "$out" "$gen"
mkdir -p "$aar/x" "$out/assets" "$gen" "$classes" "$test_classes"
# remove the AAR classes expanded by the previous run (a changed version must not leave stale classes)
for dir in "$classes" "$test_classes"; do
  [ -f "$dir.aar.lst" ] && (cd "$dir" && xargs -d '\n' rm -f < "$dir.aar.lst")
  rm -f "$dir.aar.lst"
done
expand() { # <jar> <classes dir>: unzip and record what came out. Keep META-INF/*.kotlin_module:
  # without them kotlinc does not find top-level functions (core-ktx's View.isVisible, ...)
  unzip -Z1 "$1" | grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' -e '^META-INF/[^/]*\.\(SF\|RSA\|DSA\|EC\)$' >> "$2.aar.lst" || true
  local rc=0 msg
  msg=$(unzip -qn "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.EC' 2>&1) || rc=$?
  grep -v '^caution: excluded filename not matched' <<< "$msg" >&2 || true
  [ $rc = 0 ] || [ $rc = 1 ] || [ $rc = 11 ]   # 1: warnings only, 11: nothing left to extract
}

# AAR files in Maven's class path order (nearest first); main = runtime scope, test = the rest
{ tr ':' '\n' < "$aar/main.txt"; echo; } | sed '/^$/d' > "$aar/main.lst"
{ tr ':' '\n' < "$aar/test.txt"; echo; } | sed '/^$/d' | grep -vxF -f "$aar/main.lst" > "$aar/test.lst" || true

unpack() { # <aar file> -> prints the directory it was unzipped into
  local f=$1 d
  d=${f#"$repo"/}
  d=$aar/x/${d%/*}
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  echo "$d"
}

# aapt v1 (Android 10) rejects things that AGP/aapt2 write into AARs: <id name=".."/>, <macro>,
# format="" on android: attrs in declare-styleable, and references to android: resources newer
# than API 29 (android:lStar, @android:color/system_*, ...). Rewrite each library's res/ in place.
aapt dump resources "$framework" | perl -ne 'print "$1/$2\n" if /spec resource 0x\S+ android:(\w+)\/(\S+): flags=0x(\S+)/ && hex($3) & 0x40000000' > "$aar/framework-public.txt"
read -r -d '' fixer <<'PERL' || true
my ($public, $compat, $enums) = @ARGV;
open my $f, "<", $public or die; while (<$f>) { chomp; $pub{$_} = 1 } close $f;
open $f, "<", $enums or die; while (<$f>) { chomp; $enum{$_} = 1 } close $f;
my @files = map { chomp; $_ } <STDIN>;
my (%text, %macro, %new, %defined);
for my $file (@files) {
  local $/; open my $in, "<", $file or die "$file: $!"; $_ = <$in>; close $in;
  s{<id\s+name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;
  s{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}{$macro{$1} = $2; ""}gse;
  s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
  s{(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  # a styleable entry for an android: attr newer than API 29 becomes a local attr android_X: same R field
  # name (Styleable_android_X), so library code that reads it still links
  s{<attr\s+name="android:(\w+)"\s*/>}{$pub{"attr/$1"} ? $& : do { $new{$1} = 1; qq{<attr name="android_$1"/>} }}ge;
  s{<item\s+name="android:(\w+)"\s*>.*?</item>}{$pub{"attr/$1"} ? $& : ""}gse;
  # an enum/flag attr that an earlier AAR already defined (ExoPlayer 2 ui beside media3-ui: same
  # names, same values) is an error for aapt v1 even when identical: keep the first definition only
  if ($file =~ m{/values[^/]*/[^/]+$}) {
    my $attr = qr{<attr\s+(?:format="[^"]*"\s+)?name="(\w+)"[^>/]*>(.*?)</attr>}s;
    s{(<declare-styleable\b.*?</declare-styleable>)}{my $b = $1; $b =~ s{$attr}{$enum{$1} ? qq{<attr name="$1"/>} : $&}ge; $b}gse;
    s{\s*$attr}{$enum{$1} ? "" : $&}ge;
    while (m{$attr}g) { my $name = $1; $defined{$name} = 1 if $2 =~ /<(?:enum|flag)\b/ }
  }
  if ($file !~ m{/values[^/]*/[^/]+$}) {
    s{\s+android:(\w+)="[^"]*"}{$pub{"attr/$1"} ? $& : ""}ge;
    s{="\@id/}{="\@+id/}g;   # aapt v1 wants @+id for an id declared further down the file
  }
  $text{$file} = $_;
}
for my $file (keys %text) {
  $_ = $text{$file};
  for my $pass (1 .. 5) { s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge }
  open my $out, ">", $file or die; print $out $_; close $out;
}
open my $c, ">>", $compat or die; print $c "$_\n" for sort keys %new; close $c;
open my $e, ">>", $enums or die; print $e "$_\n" for sort keys %defined; close $e;
PERL
fix_res() { # <res dir>: make an AAR's res/ digestible for aapt v1 and the API 29 framework
  # drop API 30+ qualified dirs (they hold what aapt v1 + API 29 can't link; base dirs have the defaults)
  find "$1" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9]|[1-9][0-9]{2})(-.*)?$' -exec rm -rf {} +
  find "$1" -name '*.xml' | perl -e "$fixer" "$aar/framework-public.txt" "$aar/compat-attrs.txt" "$aar/enum-attrs.txt"
}

res_args=(-S "$base/src/main/res")
packages=()
rm -f "$aar/compat-attrs.txt" "$aar/enum-attrs.txt"; touch "$aar/compat-attrs.txt" "$aar/enum-attrs.txt"
while IFS= read -r f; do
  d=$(unpack "$f")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && expand "$j" "$classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; res_args+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$out/assets/"
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < "$aar/main.lst"

while IFS= read -r f; do
  d=$(unpack "$f")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && expand "$j" "$test_classes"
  done
done < "$aar/test.lst"

# the local stand-ins for newer android: attrs, defined once, lowest priority
mkdir -p "$aar/compat/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sort -u "$aar/compat-attrs.txt" | sed 's#.*#    <attr name="android_&" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#'
  echo '</resources>'; } > "$aar/compat/res/values/compat_attrs.xml"
res_args+=(-S "$aar/compat/res")

if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$out/assets/"; fi
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"

packages+=(ro.privavel.customviews)   # the in-tree custom views library; com.privavel.exoplayerv2 keeps its committed R.java
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
extra_args=(); [ -n "$extra" ] && extra_args=(--extra-packages "$extra")
echo "android-res: $(wc -l < "$aar/main.lst") main AARs, $(wc -l < "$aar/test.lst") test AARs, $(( ${#res_args[@]} / 2 )) res dirs"

# The first -S has the highest priority: the app's res/, then the AARs nearest first.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$out/assets" \
  -J "$gen" \
  "${extra_args[@]}" \
  -F "$out/resources.ap_"
