/* Stand-in for the game's native engine: each native logs its name and arguments through android.util.Log, tag "engine". */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *name, jstring a, jstring b) {
	char msg[8192];
	snprintf(msg, sizeof msg, b ? "%s %s %s" : a ? "%s %s" : "%s", name, a ? (*env)->GetStringUTFChars(env, a, 0) : "", b ? (*env)->GetStringUTFChars(env, b, 0) : "");
	jclass log = (*env)->FindClass(env, "android/util/Log");
	(*env)->CallStaticIntMethod(env, log, (*env)->GetStaticMethodID(env, log, "v", "(Ljava/lang/String;Ljava/lang/String;)I"), (*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, msg));
}

#define NATIVE(name, a, b, ...) JNIEXPORT void JNICALL Java_com_obdato_jni_JniTestHelper_##name(JNIEnv *env, jclass c, ##__VA_ARGS__) { say(env, #name, a, b); }
NATIVE(PayS, 0, 0)
NATIVE(PayF, 0, 0)
NATIVE(PayC, 0, 0)
NATIVE(exitApp, 0, 0)
NATIVE(setUserID, id, 0, jstring id)
NATIVE(zszHttpCallBack, tag, reply, jstring tag, jstring reply)
