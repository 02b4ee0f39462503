#!/bin/bash
# Links the app's resources with those of the AndroidX/Material AARs through Debian's aapt, and puts
# the AARs' classes on the class path. Called by Maven (pom.xml): "main" in generate-sources, "test"
# in generate-test-sources, after maven-dependency-plugin copied the AARs under target/aar/<kind>.
set -euo pipefail
kind=$1
target=target
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
[ "$kind" = test ] && classes=$target/test-classes
mkdir -p "$classes"

# Unpack each AAR once, and rewrite its res for aapt v1.
unpacked=()
for aar in "$target"/aar/"$kind"/*/*.aar; do
  dir=$target/aar/unpacked/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    # SmartRefreshLayout's bytecode still names the old support library: rename it to AndroidX.
    case "$dir" in *refresh-*)
      java -cp "$target/tools/*" org.pantsbuild.jarjar.Main process build/support-to-androidx.rules \
        "$dir/classes.jar" "$dir/classes-androidx.jar"
      mv "$dir/classes-androidx.jar" "$dir/classes.jar";;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dir/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dir/classes"; done
    touch "$dir/.done"
  fi
  [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$classes/"
  [ -d "$dir/res" ] && unpacked+=("$dir")
done
[ "$kind" = test ] && exit 0

# R for the app (final ids) and the resource package that Robolectric loads.
res_args=(-S src/main/res)
for dir in "${unpacked[@]}"; do res_args+=(-S "$dir/res"); done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" -A src/main/assets -J "$gen" -F "$target/resources.ap_"

# The same ids for the app's second name and for the packages whose classes read their own R.
packages="com.elvitec.puzzle com.google.android.material androidx.appcompat androidx.appcompat.resources
  androidx.constraintlayout.widget androidx.core androidx.transition androidx.fragment androidx.recyclerview
  androidx.coordinatorlayout androidx.cardview androidx.viewpager2 androidx.savedstate
  androidx.lifecycle.viewmodel androidx.lifecycle.runtime com.airbnb.lottie com.chad.library com.bumptech.glide
  com.gyf.immersionbar com.scwang.smart.refresh.layout.kernel com.scwang.smart.refresh.header.classics
  com.scwang.smart.refresh.footer.classics com.scwang.smart.drawable.paint com.cyranor.design"
for p in $packages; do
  mkdir -p "$gen/${p//.//}"
  sed "1,/^package /s/^package .*;/package $p;/" "$gen/com/elvitec/picture/R.java" > "$gen/${p//.//}/R.java"
done
