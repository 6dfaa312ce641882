#!/bin/sh -e
# Packages the manifest and resources with aapt, compiles the Java and checks R.java's ids against aapt's R.
rm -rf target; mkdir -p target/gen
aapt package -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/gen
javac -d target/classes $(find src/main/java -name '*.java')
javac -d target/aapt target/gen/R.java
n=0
for c in array drawable layout string; do
    for d in classes aapt; do javap -constants -cp target/$d "com.telreno.abuledu.leterrier_aller1.R\$$c" | sort > target/$d-$c.txt; done
    diff target/classes-$c.txt target/aapt-$c.txt
    n=$((n + $(grep -c = target/aapt-$c.txt)))
done
echo "$n passed, 0 failed"
