#!/bin/bash
# Starts PICgrabber from the repo root, the working directory it reads IMAGES/ and DAT/ from, with
# the stand-ins for the Windows host: stubs/bin (the shell) first on PATH and the native library of
# stubs/native (the browser's URL) on java.library.path.
cd "$(dirname "$0")"
JAR=target/picgrabber-1.0.jar
if [ ! -f "$JAR" ]; then
  mvn -B -q -DskipTests package || exit 1
fi
LIB=stubs/native/libeldaRia_URL_Browser.so
if [ ! -f "$LIB" ]; then
  JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" -o "$LIB" stubs/native/Browser.c || exit 1
fi
# An update that DialogUpdate installed in CLASSES/ comes ahead of the built jar.
PATH="$PWD/stubs/bin:$PATH" exec java -Djava.library.path=stubs/native \
  -cp CLASSES/PIC-GRABBER.jar:CLASSES/Components.jar:"$JAR" eldaRia.Image.PICGRABBER "$@"
