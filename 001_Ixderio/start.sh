#!/usr/bin/env bash
# Starts the app's launcher activity in Robolectric (the app's host here) against the stand-in server on this
# machine (port 8085, or the first argument), and reads taps from standard input (see src/test/java/Ixderio/example/Start.java).
cd "$(dirname "$0")"
exec java -Dixderio.server=http://127.0.0.1:${1:-8085} -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt):target/aars/monitor/classes.jar" \
  org.junit.runner.JUnitCore Ixderio.example.Start
