#!/usr/bin/env bash
# Does for Maven what the Android Gradle plugin would, then runs mvn test.
set -e
npm ci
t=target
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/deps
mkdir -p $t/test-classes/com/android/tools
pkgs=com.getcapacitor.android
for a in $t/deps/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $t/classes
    [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
    pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $cap/res -o $t/deps/capacitor.zip
aapt2 compile --dir src/main/res -o $t/deps/app.zip
aapt2 link -o $t/app.apk -I $t/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets \
    -A $cap/assets --java $t/gen --extra-packages $pkgs --auto-add-overlay $(printf -- '-R %s ' $t/deps/*.zip)
# R.java for the app's own package is committed
rm -r $t/gen/in
javac -nowarn -d $t/classes -cp "$t/deps/*:$t/classes" $(find $cap/java $t/gen -name '*.java')
echo android_resource_apk=$PWD/$t/app.apk > $t/test-classes/com/android/tools/test_config.properties
mvn test "$@"
