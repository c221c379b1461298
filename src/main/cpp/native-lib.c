#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* The content server's address comes from one setting, CONTENT_SERVER; by default this machine. */
static jstring address(JNIEnv *env, const char *path) {
    const char *base = getenv("CONTENT_SERVER");
    char url[512];
    snprintf(url, sizeof url, "%s%s", base ? base : "http://localhost:8080", path);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_dravirex_videosong_englishvideosong_Activity_ActivityVideoStatusCategory_VideoStatusCategory(JNIEnv *env, jobject thiz) {
    return address(env, "/categories");
}

JNIEXPORT jstring JNICALL
Java_com_dravirex_videosong_englishvideosong_adview_FbFullScreen_Category(JNIEnv *env, jobject thiz) {
    return address(env, "/videos");
}
