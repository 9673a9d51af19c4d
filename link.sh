#!/bin/sh
# Links src/main/res with the manifest into target/app.apk by aapt2, each resource at the id that R.java
# gives it, and takes androidx.test:monitor's classes out of its AAR for Robolectric.
# $1: the local Maven repository.
set -e
mkdir -p target
awk '/static final class/ { type = $5 }
     /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
                    print "bg.galrovo.app:" type "/" name " = " $6 }' \
  src/main/java/bg/galrovo/app/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/stable-ids.txt target/res.zip
cd target && jar xf "$(ls "$1"/androidx/test/monitor/*/monitor-*.aar | sort -V | tail -n 1)" classes.jar
mv classes.jar monitor-classes.jar
