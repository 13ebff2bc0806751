#!/usr/bin/env bash
# Builds the app and runs its tests (extra arguments go to Maven, e.g. -Dtest=StartApp).
# Installs Debian's aapt and framework-res (and unzip) first when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi
exec mvn -B -ntp test "$@"
