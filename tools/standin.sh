#!/usr/bin/env bash
# Starts or stops the stand-in for the cloud backend (stubs/server) on loopback, in the background.
#   tools/standin.sh start [port, default 8089] [seed, default stubs/server/seed.json]
#   tools/standin.sh stop
# The app reaches it at http://127.0.0.1:<port>/ (PreferenceUtil.getBaseURL, System property
# smarthome.port). Log: target/standin.log.
set -euo pipefail
cd "$(dirname "$0")/.."
PID=target/standin.pid
case "${1:-}" in
  start)
    PORT=${2:-8089}; SEED=${3:-stubs/server/seed.json}
    mkdir -p target/standin
    GSON=$(mvn -B -q dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile=/dev/stdout | sed "s/\x1b\[[0-9;]*m//g")
    javac -nowarn -d target/standin -cp "$GSON" stubs/server/src/standin/*.java
    nohup java -cp "target/standin:$GSON" standin.Backend "$PORT" "$SEED" > target/standin.log 2>&1 &
    echo $! > "$PID"
    for _ in $(seq 50); do
      if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then cat target/standin.log; exit 0; fi
      kill -0 "$(cat "$PID")" 2>/dev/null || break
      sleep 0.2
    done
    cat target/standin.log >&2; echo "the stand-in did not start" >&2; exit 1 ;;
  stop)
    [ -f "$PID" ] && kill "$(cat "$PID")" 2>/dev/null || true
    rm -f "$PID" ;;
  *) echo "usage: $0 start [port] [seed] | stop" >&2; exit 2 ;;
esac
