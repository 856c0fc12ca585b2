# Puts each AAR's classes on the class path and links its resources, the manifest and the assets
# into res.apk, with R classes in gen/. Runs in target/.
set -e
rm -rf aar gen; mkdir -p aar gen classes
for f in dependency/*.aar; do
    d=aar/$(basename $f .aar); mkdir $d
    (cd $d && jar xf ../../$f)
    (cd classes && jar xf ../$d/classes.jar)
    [ -d $d/res ] && res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages ${packages#:} -m -J gen -F res.apk
