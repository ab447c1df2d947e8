#!/bin/bash
# Compiles the app's resources with the AARs' own (prepared by android-deps) using Debian's aapt:
# R.java for com.solteno (OUT/generated-sources/r), R.java for each library package whose classes read
# their own R (OUT/generated-sources/r-libs), and the resource package Robolectric loads (OUT/resources.ap_).
# usage: run_aapt.sh AAR_RES_DIR APP_MAIN_DIR OUT_DIR
set -e
L=$1; A=$2; O=$3
LIBS="androidx.activity androidx.appcompat androidx.appcompat.resources androidx.cardview androidx.constraintlayout.widget
androidx.coordinatorlayout androidx.core androidx.customview.poolingcontainer androidx.drawerlayout androidx.fragment
androidx.lifecycle.runtime androidx.lifecycle.viewmodel androidx.navigation.common androidx.recyclerview androidx.savedstate
androidx.startup androidx.swiperefreshlayout androidx.transition androidx.viewpager2 com.ashokvarma.bottomnavigation
com.bumptech.glide com.google.android.material de.hdodenhof.circleimageview com.chad.library com.luck.picture.lib"
S=""
for d in "$L"/*; do [ -d "$d/res" ] && S="$S -S $d/res"; done
P=$(echo $LIBS | tr ' ' ':')
rm -rf "$O/aapt-gen"; mkdir -p "$O/aapt-gen" "$O/generated-sources/r/com" "$O/generated-sources/r-libs"
aapt package -f -m --auto-add-overlay -M "$A/AndroidManifest.xml" -S "$A/res" $S \
  --extra-packages "$P" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$O/aapt-gen" -F "$O/resources.ap_"
rm -rf "$O/generated-sources/r/com/solteno" "$O/generated-sources/r-libs"/*
mkdir -p "$O/generated-sources/r/com/solteno"
mv "$O/aapt-gen/com/solteno/R.java" "$O/generated-sources/r/com/solteno/R.java"
cp -r "$O/aapt-gen"/* "$O/generated-sources/r-libs/"
