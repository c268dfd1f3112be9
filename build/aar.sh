#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes where
# javac and surefire see them (target/classes), and runs Debian's aapt over the app's res/ and
# each AAR's res/: R sources go to target/generated-sources/r, the resource file to target/app.ap_.
set -euo pipefail
target=${1:-target}
aars=$target/aar
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/empty-sourcepath"
# The R packages that the app's code imports and that the first commit does not hold itself.
packages=com.lab.ugcmodule:com.melmemex.video:lab.com.commonview:video.perfection.com.commonbusiness
packages=$packages:video.perfection.com.minemodule:video.perfection.com.playermodule:com.example.kgdownload
res=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
  # An AAR whose own code reads its R gets that R generated too.
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/app.ap_" --extra-packages "$packages"
