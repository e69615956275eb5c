#!/usr/bin/env bash
# Stands in for the app's backend: compiles and starts the stand-in server (see README.md).
# Usage, from the project folder: stubs/backend/run.sh [port]
set -euo pipefail
cd "$(dirname "$0")/../.."
GSON_JAR=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar}
OUT=${BACKEND_CLASSES:-target/backend-classes}
rm -rf "$OUT" && mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -cp "$GSON_JAR" -d "$OUT" $(find stubs/backend/java -name '*.java')
exec java -cp "$OUT:$GSON_JAR" com.renvolix.backend.BackendServer "$@"
