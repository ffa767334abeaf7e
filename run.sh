#!/usr/bin/env bash
# Starts the app under Robolectric (the Android host here) against the two stand-in servers of stubs/.
# Usage: bash run.sh [TAP ...]   each TAP is the text of a view to tap, in order.
set -euo pipefail
cd "$(dirname "$0")"
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT
start() {  # $1 = server source; sets port to the port it listens on
  local log; log=$(mktemp)
  java "$1" 0 > "$log" 2>&1 & pids+=($!)
  for _ in $(seq 300); do
    port=$(sed -n 's/^listening on //p' "$log" | head -1)
    [ -n "$port" ] && return
    sleep 0.1
  done
  cat "$log" >&2; exit 1
}
start stubs/server/ParkApiServer.java; park=$port
start stubs/server/WeatherApiServer.java; weather=$port
taps=$(IFS='|'; echo "$*")
mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dpark.api.url="http://127.0.0.1:$park/" -Dweather.api.url="http://127.0.0.1:$weather/" -Dlauncher.taps="$taps"
