#!/bin/sh -e
# Packs the resources with R.java's ids pinned, then runs the test.
gradle -q testClasses
cp -r src/main/res build
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/ class /{t=$6}/int /{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>";if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books2118/R.java >build/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S build/res -I $(find ~/.gradle -name 'android-all-14*.jar') -F build/app.ap_
unzip -p $(find ~/.gradle -name 'monitor-*.aar') classes.jar >build/monitor.jar
gradle test
