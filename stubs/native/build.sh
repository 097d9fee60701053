#!/bin/sh
# Stand-in build: compiles the native core's stand-in (nativecore.c) with gcc for this machine and puts it
# into OUT_DIR as lib<name>.so under every name the app's code loads with System.loadLibrary. Run by the
# pom (antrun, generate-resources); OUT_DIR goes on java.library.path.
# Usage: build.sh JAVA_HOME OUT_DIR
set -eu
java_home=$1
out=$2
here=$(dirname "$0")
# CoreFramework (core, ECC, BWC), NativeUtilities, com/cisco/newb, LogFilePrint, wme/NativeMediaSession,
# wseclient/usb/uvc.
names="androidscf GLESv2 csflogger enhanced-callcontrol bwc native-utilities whiteboarding_jni android-logging
c++_shared util wtp wqos srtp wrtp openh264 wmeutil wseclient audioengine appshare wmeclient sdp mediasession
UVCCamera dualCamerasCapture"
mkdir -p "$out"
gcc -shared -fPIC -Os -s -fno-asynchronous-unwind-tables -Wall -Werror -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$out/nativecore-standin.so" "$here/nativecore.c"
for n in $names; do
  cp -f "$out/nativecore-standin.so" "$out/lib$n.so"
done
rm -f "$out/nativecore-standin.so"
