#!/bin/bash
set -e
command -v aapt || { apt-get update -qq; apt-get install -y -qq aapt; }
npm ci -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
cp=target/classes:src/test/resources; res=(-S $cap/res); pkgs=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp=$cp:$d/classes.jar
  v=$d/res/values/values.xml; [ -f $v ] && sed -i "s/<id name/<item type=\"id\" name/" $v && res+=(-S $d/res)
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
cp=$cp:$(echo target/lib/*.jar | tr ' ' :)
mkdir -p target/gen
aapt package -f -m -J target/gen -F target/app.apk -I target/lib/android-all-*.jar -M src/main/AndroidManifest.xml \
  "${res[@]}" --auto-add-overlay -A src/main/assets -A $cap/assets --custom-package com.getcapacitor.android --extra-packages ${pkgs:1}
javac -d target/classes -cp $cp $(find src/main/java src/test/java $cap/java target/gen -name '*.java')
java -cp $cp org.junit.runner.JUnitCore com.mivator.ljd.MainActivityTest
