#!/usr/bin/env bash
# The app's start: runs the backend stand-in (stubs/server) on loopback port 8089, the app's default
# base URL, then launches the manifest's launcher activity under Robolectric and prints what the
# screens show (the splash, then sign-in for a signed-out start).
set -uo pipefail
cd "$(dirname "$0")/.."
bash tools/standin.sh start 8089 > /dev/null || exit 1
trap 'bash tools/standin.sh stop' EXIT
mvn -B test -Dtest=LauncherTest -Dsurefire.failIfNoSpecifiedTests=false > target/start.log 2>&1
status=$?
grep -E '^(==|   )' target/start.log | sed 's/\x1b\[[0-9;]*m//g'
[ $status -eq 0 ] || { grep -E 'ERROR|FAIL' target/start.log | head -20; exit $status; }
