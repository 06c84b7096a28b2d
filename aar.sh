# target/dependency/*.aar -> target/classes + aapt1 resources.ap_ + R classes (app's, and one per library package)
set -e
cd target
rm -rf aar res0 gen
mkdir -p aar gen classes/com/android/tools
cp -r ../src/main/res res0
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
done
rm -r dependency # re-copied each build: no stale AARs
# aapt2-only syntax -> aapt1: drop API 30+ dirs (@android:color/system_* ...), forward @id refs,
# fraction dimens ("30%"), format= on framework attrs in styleables
rm -rf aar/*/res/*-v3[0-9]*
grep -rlZ '"@id/' res0 aar/*/res | xargs -0r sed -i 's#"@id/#"@+id/#g'
sed -i -E 's#<dimen name="(\w+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#;s#<attr format="[^"]*" name="android:#<attr name="android:#g' aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $(printf ' -S %s' res0 aar/*/res) -J gen -F resources.ap_ \
  --extra-packages $(grep -ho 'package="[^"]*' aar/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d classes $(find gen -name R.java)
echo "android_resource_apk=$PWD/resources.ap_
android_merged_manifest=${PWD%/*}/src/main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
