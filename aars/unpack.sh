#!/usr/bin/env bash
# Unpacks every AAR in $1/aar: its classes (and libs/*.jar) into $1/classes, its res into
# $1/res/<name>, rewritten for Debian's aapt v1, and its package into $1/packages.txt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/res"
: > "$target/packages.txt"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    work="$target/unpacked/$name"
    rm -rf "$work" "$target/res/$name"
    mkdir -p "$work"
    unzip -qo "$aar" -d "$work"
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1 >> "$target/packages.txt"
    if [ -d "$work/res" ]; then
        cp -r "$work/res" "$target/res/$name"
        find "$target/res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'
        find "$target/res/$name" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    fi
done
