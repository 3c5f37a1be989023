/*
 * Holds build settings as string constants: asset file patterns per kind, window size and title,
 * app identity and signing, SDK levels, ad and feature switches, manifest fragments and version
 * numbers. Every value is a String, so on/off switches read as "0" or "1" and numbers are stored
 * as text. Other code reads these only as constants, since every field is static and final.
 */
package com.valrator.happygame;

class MonkeyConfig {
	/**
	 * This path value carries its own embedded double quotes, as PROJECT_DIR does.
	 */
	final static String BUILD_PATH="\"/Users/developer/Dropbox/Toddler-Apps/JumpNRun/_Released/Happy-TheGame/main.buildv86e/android\"";
	final static String CD="";
	final static String PROJECT_DIR="\"/Users/developer/Dropbox/Toddler-Apps/JumpNRun/_Released/Happy-TheGame\"";
	final static String MODPATH="";
	/**
	 * Glob patterns here are joined by both '|' and ';' separators.
	 */
	final static String TEXT_FILES="*.bin|*.dat|*.ini|*.txt|*.json|*.xml|*.cbl|*.lang|*.der|*.fnt|*.htm|*.html|*.css;*.atlas;*.json;;*.txt|*.xml|*.json";
	final static String IMAGE_FILES="*.png|*.jpg|*.gif|*.bmp";
	final static String SOUND_FILES="*.mp3;*.ogg|*.mp3|*.m4a";
	final static String MUSIC_FILES="*.mp3;*.ogg|*.mp3|*.m4a";
	final static String BINARY_FILES="*.bin|*.dat|*.ini|*.txt|*.json|*.xml|*.cbl|*.lang|*.der|*.fnt|*.htm|*.html|*.css;*.bin|*.dat";
	final static String HOST="macos";
	final static String LANG="java";
	final static String CONFIG="release";
	final static String TARGET="android";
	/**
	 * The window settings give 1334 by 750 with the fullscreen flag at "0".
	 */
	final static String GLFW_WINDOW_WIDTH="1334";
	final static String GLFW_WINDOW_HEIGHT="750";
	final static String GLFW_WINDOW_TITLE="Be Happy";
	final static String GLFW_WINDOW_FULLSCREEN="0";
	final static String BRL_GAMETARGET_IMPLEMENTED="1";
	final static String IOS_INTERFACE_ORIENTATION="landscape";
	final static String IOS_PRODUCT_NAME="Be Happy";
	final static String IOS_BUNDLE_ID="com.valrator.behappy";
	/**
	 * The package name matches this class's own package.
	 */
	final static String ANDROID_APP_PACKAGE="com.valrator.happygame";
	final static String ANDROID_APP_LABEL="Be Happy";
	final static String ANDROID_SCREEN_ORIENTATION="landscape";
	final static String ANDROID_GAMEPAD_ENABLED="0";
	/**
	 * Signing is "0", yet the key store, alias and both password entries are still set below.
	 */
	final static String ANDROID_SIGN_APP="0";
	final static String ANDROID_KEY_STORE="../release-key.keystore";
	final static String ANDROID_KEY_ALIAS="sophiasworld";
	final static String ANDROID_KEY_STORE_PASSWORD="KEY_STORE_PASSWORD";
	final static String ANDROID_KEY_ALIAS_PASSWORD="KEY_ALIAS_PASSWORD";
	final static String ANDROID_BUILD_TOOLS_VERSION="26.0.0";
	final static String ANDROID_LANGUTIL_ENABLED="1";
	final static String ANDROID_NATIVE_GL_ENABLED="0";
	final static String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	/**
	 * Each ad-network switch in this block reads "0"; the test-device and publisher entries sit
	 * next to them.
	 */
	final static String APPODEAL_ADS="0";
	final static String ADMOB_ADS="0";
	final static String ADMOB_ANDROID_TEST_DEVICE1="TEST_EMULATOR";
	final static String ADMOB_ANDROID_TEST_DEVICE2="ABCDABCDABCDABCDABCDABCDABCDABCD";
	final static String ADMOB_ANDROID_TEST_DEVICE3="";
	final static String ADMOB_ANDROID_TEST_DEVICE4="";
	final static String ADMOB_PUBLISHER_ID="abcdabcdabcdabc";
	final static String CHARTBOOST_ADS="0";
	final static String REVMOB_ADS="0";
	final static String VUNGLE_ADS="0";
	final static String WIN8_DISPLAY_NAME="Be Happy";
	final static String WIN8_PRODUCT_ID="{PRODUCTID_WINDOWS_PHONE}";
	final static String WIN8_DESCRIPTION="";
	final static String WIN8_SCREEN_ORIENTATION="2";
	final static String OPENGL_GLES20_ENABLED="0";
	/**
	 * The version code and version name are both "12", the same as VERSION and BUILD below.
	 */
	final static String ANDROID_VERSION_CODE="12";
	final static String ANDROID_VERSION_NAME="12";
	final static String ANDROID_MANIFEST_ACTIVITY="\n";
	final static String APP_IS_FREE="0";
	/**
	 * The minimum SDK level is 21 and the target is 28, both kept as text.
	 */
	final static String ANDROID_MIN_SDK_VERSION="21";
	final static String ANDROID_TARGET_SDK_VERSION="28";
	/**
	 * Of the manifest fragments, only this one adds content, the billing permission; the activity,
	 * application and dependency entries are a bare newline.
	 */
	final static String ANDROID_MANIFEST_MAIN="<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	final static String ANDROID_MANIFEST_APPLICATION="\n";
	final static String ANDROID_DEPENDENCIES="\n";
	final static String VERSION="12";
	final static String BUILD="12";
	final static String PLATFORM="";
	final static String SAFEMODE="0";
	/**
	 * All the *_IMPLEMENTED entries in this class, including the one for the game target above,
	 * read "1".
	 */
	final static String BRL_THREAD_IMPLEMENTED="1";
	final static String MOJO_DRIVER_IMPLEMENTED="1";
	final static String BRL_HTTPREQUEST_IMPLEMENTED="1";
	final static String BRL_MONKEYSTORE_IMPLEMENTED="1";
	final static String BRL_FILESTREAM_IMPLEMENTED="1";
	final static String BRL_STREAM_IMPLEMENTED="1";
	final static String BRL_DATABUFFER_IMPLEMENTED="1";
	final static String BRL_FILESYSTEM_IMPLEMENTED="1";
	final static String MOJO_IMAGE_FILTERING_ENABLED="0";
	final static String MOJO_HICOLOR_TEXTURES="1";
	final static String CPP_GC_MODE="1";
	final static String CPP_GC_TRIGGER="500000";
	final static String OUTPUT_RENDER_NODE_INFO="0";
	/**
	 * Names one added source, an AIDL interface for the in-app billing service.
	 */
	final static String SRCS="/Applications/Monkey/modules/brl/native/android_iab/src/main/aidl/com/android/vending/billing/IInAppBillingService.aidl";
}
