#!/usr/bin/env bash
# Robolectric brings androidx.test:monitor as an AAR: its classes go to target/test-aar-classes,
# which surefire adds to the test class path.
set -euo pipefail
target=${1:-target}
mkdir -p "$target/test-aar-classes"
for aar in "$target"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > "$target/test-aar.jar" || continue
  unzip -q -o "$target/test-aar.jar" -d "$target/test-aar-classes"
done
