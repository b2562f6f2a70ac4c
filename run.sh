#!/bin/bash
# Starts PICgrabber from the repo root, the working directory it reads IMAGES/ and DAT/ from.
cd "$(dirname "$0")"
JAR=target/picgrabber-1.0.jar
if [ ! -f "$JAR" ]; then
  mvn -B -q -DskipTests package || exit 1
fi
exec java -jar "$JAR" "$@"
