#!/usr/bin/env bash
# Links every source file of src/main/java that pom.xml's exclusion list leaves in the build into
# target/staged-sources, the Kotlin compiler's source root (kotlin-maven-plugin has no excludes;
# javac reads the same list from maven-compiler-plugin's <excludes>).
set -euo pipefail
B=$(cd "${1:?basedir}" && pwd)
SRC=$B/src/main/java; OUT=$B/target/staged-sources
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A EXCLUDED
while read -r p; do [ -n "$p" ] && EXCLUDED[$p]=1; done < <(
  sed -n '/<excludes>/,/<\/excludes>/s#.*<exclude>\(.*\)</exclude>.*#\1#p' "$B/pom.xml")
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | while read -r f; do
  [ -n "${EXCLUDED[$f]:-}" ] && continue
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"
done
