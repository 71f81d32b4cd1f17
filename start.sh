#!/usr/bin/env bash
# Starts the update-server stand-in, runs the app under Robolectric (its host here), then stops the server.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/update-server/UpdateServer.java &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
