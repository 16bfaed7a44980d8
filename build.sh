#!/bin/sh
# Builds the app and launches MainActivity under Robolectric by running its test.
set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
R="-S $C/res"
P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d; jar xf ../../../$a; mv classes.jar ../../../$d.jar)
  [ -d $d/res ] && R="$R -S $d/res"
  P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
sed -i 's/<id name=/<item type="id" name=/' $(grep -rl '<id name' target/lib)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $R --extra-packages $P -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar -J target -F target/app.apk
rm target/app/lorbetro/mobile/R.java
javac -d target/classes -cp 'target/lib/*' $(find src/*/java $C/java target -name '*.java')
java -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore app.lorbetro.mobile.MainActivityTest
