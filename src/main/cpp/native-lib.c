/*
 * native-lib: the natives of com.cj.common.jni.JNIUtil that the app calls, init() and md5(byte[]).
 * The other natives of JNIUtil (key getters, signature check) are not part of this library.
 */
#include <jni.h>

/* Nothing to set up: md5 keeps no state. */
JNIEXPORT void JNICALL Java_com_cj_common_jni_JNIUtil_init(JNIEnv *env, jclass cls) {
}

/* MD5 of the bytes (through java.security.MessageDigest) as 32 lower-case hex digits. */
JNIEXPORT jstring JNICALL Java_com_cj_common_jni_JNIUtil_md5(JNIEnv *env, jclass cls, jbyteArray bytes) {
    static const char hex[] = "0123456789abcdef";
    jclass mdClass = (*env)->FindClass(env, "java/security/MessageDigest");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, mdClass, "getInstance",
                                                      "(Ljava/lang/String;)Ljava/security/MessageDigest;");
    jmethodID digest = (*env)->GetMethodID(env, mdClass, "digest", "([B)[B");
    jobject md = (*env)->CallStaticObjectMethod(env, mdClass, getInstance, (*env)->NewStringUTF(env, "MD5"));
    jbyteArray hash = (jbyteArray) (*env)->CallObjectMethod(env, md, digest, bytes);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    jbyte h[16];
    char out[33];
    (*env)->GetByteArrayRegion(env, hash, 0, 16, h);
    for (int i = 0; i < 16; i++) {
        out[2 * i] = hex[(h[i] >> 4) & 15];
        out[2 * i + 1] = hex[h[i] & 15];
    }
    out[32] = 0;
    return (*env)->NewStringUTF(env, out);
}
